/*
 * Holds typed references to the views of the activity_static_information_page layout: an app bar
 * with a collapsing toolbar, four heading sections, four property cards, four listings of
 * checkable items, hover images, separators and a send button. Screen code can reach these views
 * directly instead of looking them up. All the static inflate and bind factories lead into
 * ViewDataBinding, which creates a concrete subclass of this abstract type and passes the views it
 * found to the protected constructor. The constructor stores each view in a final field and
 * registers every included sub-binding as contained. Once stored, the fields are never reassigned.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import app.binding.CheckableItemBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityStaticInformationPageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;
    /**
     * The four heading sections are bindings of an included layout rather than plain views. Their
     * inner views are reached through these objects, for example through containerHeading1's own
     * fields.
     */
    @NonNull
    public final LayoutItemStaticPageHeadingBinding containerHeading1;
    @NonNull
    public final LayoutItemStaticPageHeadingBinding containerHeading2;
    @NonNull
    public final LayoutItemStaticPageHeadingBinding containerHeading3;
    @NonNull
    public final LayoutItemStaticPageHeadingBinding containerHeading4;
    @NonNull
    public final FrameLayout containerLayout1;
    @NonNull
    public final FrameLayout containerLayout2;
    @NonNull
    public final FrameLayout containerLayout3;
    @NonNull
    public final LinearLayout containerListing1;
    @NonNull
    public final LinearLayout containerListing2;
    @NonNull
    public final LinearLayout containerListing3;
    @NonNull
    public final LinearLayout containerListing4;
    /**
     * Only the first property container is a RelativeLayout; the other three are FrameLayouts.
     * Code that treats the four containers alike must go through a shared supertype such as
     * ViewGroup.
     */
    @NonNull
    public final RelativeLayout containerPropertyItem1;
    @NonNull
    public final FrameLayout containerPropertyItem2;
    @NonNull
    public final FrameLayout containerPropertyItem3;
    @NonNull
    public final FrameLayout containerPropertyItem4;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageButton ibCancel;
    @NonNull
    public final ImageView imgHover1;
    @NonNull
    public final ImageView imgHover2;
    /**
     * The property cards are typed as PropertyCardBindingBase and are included bindings, like the
     * headings. The constructor registers each of them as contained.
     */
    @NonNull
    public final PropertyCardBindingBase itemProperty1;
    @NonNull
    public final PropertyCardBindingBase itemProperty2;
    @NonNull
    public final PropertyCardBindingBase itemProperty3;
    @NonNull
    public final PropertyCardBindingBase itemProperty4;
    /**
     * The field names place the ten checkable item bindings in four listings: three in listing 1,
     * two in listing 2, one in listing 3 and four in listing 4.
     */
    @NonNull
    public final CheckableItemBinding listing1Item1;
    @NonNull
    public final CheckableItemBinding listing1Item2;
    @NonNull
    public final CheckableItemBinding listing1Item3;
    @NonNull
    public final CheckableItemBinding listing2Item1;
    @NonNull
    public final CheckableItemBinding listing2Item2;
    @NonNull
    public final CheckableItemBinding listing3Item1;
    @NonNull
    public final CheckableItemBinding listing4Item1;
    @NonNull
    public final CheckableItemBinding listing4Item2;
    @NonNull
    public final CheckableItemBinding listing4Item3;
    @NonNull
    public final CheckableItemBinding listing4Item4;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final Button sendBtn;
    @NonNull
    public final TextView titleTvTb;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtHeading1;
    @NonNull
    public final TextView txtHeading2;
    @NonNull
    public final View viewSeparator1;
    @NonNull
    public final View viewSeparator2;
    @NonNull
    public final View viewSeparator3;
    @NonNull
    public final View viewSeparator4;

    /**
     * Parameters arrive in the same order as the fields are declared. localFieldCount is passed
     * straight to ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ActivityStaticInformationPageBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapseToolbar, LayoutItemStaticPageHeadingBinding containerHeading1, LayoutItemStaticPageHeadingBinding containerHeading2, LayoutItemStaticPageHeadingBinding containerHeading3, LayoutItemStaticPageHeadingBinding containerHeading4, FrameLayout containerLayout1, FrameLayout containerLayout2, FrameLayout containerLayout3, LinearLayout containerListing1, LinearLayout containerListing2, LinearLayout containerListing3, LinearLayout containerListing4, RelativeLayout containerPropertyItem1, FrameLayout containerPropertyItem2, FrameLayout containerPropertyItem3, FrameLayout containerPropertyItem4, Guideline guideline, ImageButton ibCancel, ImageView imgHover1, ImageView imgHover2, PropertyCardBindingBase itemProperty1, PropertyCardBindingBase itemProperty2, PropertyCardBindingBase itemProperty3, PropertyCardBindingBase itemProperty4, CheckableItemBinding listing1Item1, CheckableItemBinding listing1Item2, CheckableItemBinding listing1Item3, CheckableItemBinding listing2Item1, CheckableItemBinding listing2Item2, CheckableItemBinding listing3Item1, CheckableItemBinding listing4Item1, CheckableItemBinding listing4Item2, CheckableItemBinding listing4Item3, CheckableItemBinding listing4Item4, RelativeLayout rlMain, Button sendBtn, TextView titleTvTb, Toolbar toolbar, TextView txtHeading1, TextView txtHeading2, View viewSeparator1, View viewSeparator2, View viewSeparator3, View viewSeparator4) {
        super(bindingComponent, view, localFieldCount);
        this.appbar = appbar;
        this.collapseToolbar = collapseToolbar;
        this.containerHeading1 = containerHeading1;
        // setContainedBinding makes this binding the container of the included one. A rebind
        // requested by the child is then forwarded to this parent instead of being scheduled on
        // its own.
        setContainedBinding(this.containerHeading1);
        this.containerHeading2 = containerHeading2;
        setContainedBinding(this.containerHeading2);
        this.containerHeading3 = containerHeading3;
        setContainedBinding(this.containerHeading3);
        this.containerHeading4 = containerHeading4;
        setContainedBinding(this.containerHeading4);
        this.containerLayout1 = containerLayout1;
        this.containerLayout2 = containerLayout2;
        this.containerLayout3 = containerLayout3;
        this.containerListing1 = containerListing1;
        this.containerListing2 = containerListing2;
        this.containerListing3 = containerListing3;
        this.containerListing4 = containerListing4;
        this.containerPropertyItem1 = containerPropertyItem1;
        this.containerPropertyItem2 = containerPropertyItem2;
        this.containerPropertyItem3 = containerPropertyItem3;
        this.containerPropertyItem4 = containerPropertyItem4;
        this.guideline = guideline;
        this.ibCancel = ibCancel;
        this.imgHover1 = imgHover1;
        this.imgHover2 = imgHover2;
        this.itemProperty1 = itemProperty1;
        // The same registration is repeated for the four property cards and, further down, for all
        // ten checkable items. Plain views such as the containers and separators get no such call.
        setContainedBinding(this.itemProperty1);
        this.itemProperty2 = itemProperty2;
        setContainedBinding(this.itemProperty2);
        this.itemProperty3 = itemProperty3;
        setContainedBinding(this.itemProperty3);
        this.itemProperty4 = itemProperty4;
        setContainedBinding(this.itemProperty4);
        this.listing1Item1 = listing1Item1;
        setContainedBinding(this.listing1Item1);
        this.listing1Item2 = listing1Item2;
        setContainedBinding(this.listing1Item2);
        this.listing1Item3 = listing1Item3;
        setContainedBinding(this.listing1Item3);
        this.listing2Item1 = listing2Item1;
        setContainedBinding(this.listing2Item1);
        this.listing2Item2 = listing2Item2;
        setContainedBinding(this.listing2Item2);
        this.listing3Item1 = listing3Item1;
        setContainedBinding(this.listing3Item1);
        this.listing4Item1 = listing4Item1;
        setContainedBinding(this.listing4Item1);
        this.listing4Item2 = listing4Item2;
        setContainedBinding(this.listing4Item2);
        this.listing4Item3 = listing4Item3;
        setContainedBinding(this.listing4Item3);
        this.listing4Item4 = listing4Item4;
        setContainedBinding(this.listing4Item4);
        this.rlMain = rlMain;
        this.sendBtn = sendBtn;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.txtHeading1 = txtHeading1;
        this.txtHeading2 = txtHeading2;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
        this.viewSeparator3 = viewSeparator3;
        this.viewSeparator4 = viewSeparator4;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one. It
     * inflates without a parent, so the root's layout attributes are not resolved against any
     * parent.
     */
    @NonNull
    public static ActivityStaticInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload lets the caller pass the binding component explicitly. With root
     * null and attachToRoot false, the returned root view is detached, and the caller must add it
     * to a hierarchy, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    @Deprecated
    public static ActivityStaticInformationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityStaticInformationPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_static_information_page, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout params. If root is null, attachToRoot has no effect.
     */
    @NonNull
    public static ActivityStaticInformationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaticInformationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        // Naming a different layout id here would make the cast fail at runtime.
        return (ActivityStaticInformationPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_static_information_page, root, attachToRoot, bindingComponent);
    }

    public static ActivityStaticInformationPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaticInformationPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (ActivityStaticInformationPageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_static_information_page);
    }
}
