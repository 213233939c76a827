/*
 * Holds the three title TextViews of the layout_item_static_page_heading layout in final fields.
 * Static bind attaches to an existing tree of that layout and inflate creates one. Each path
 * passes that layout id and a data-binding component to ViewDataBinding.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class LayoutItemStaticPageHeadingBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtTitle1;

    @NonNull
    public final TextView txtTitle2;

    @NonNull
    public final TextView txtTitle3;

    /**
     * Only subclasses call this; the three titles are stored in the order given, so swapping
     * arguments would swap which view each field points at.
     */
    protected LayoutItemStaticPageHeadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView txtTitle1, TextView txtTitle2, TextView txtTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.txtTitle3 = txtTitle3;
    }

    @NonNull
    public static LayoutItemStaticPageHeadingBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set
        // through DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemStaticPageHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutItemStaticPageHeadingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view's binding is a LayoutItemStaticPageHeadingBinding.
        return (LayoutItemStaticPageHeadingBinding)bind(component, view, R.layout.layout_item_static_page_heading);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutItemStaticPageHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new root to root at once; false only borrows root's layout
        // parameters.
        return (LayoutItemStaticPageHeadingBinding)inflateInternal(inflater, R.layout.layout_item_static_page_heading, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemStaticPageHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutItemStaticPageHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root is left detached and without container layout parameters.
        return (LayoutItemStaticPageHeadingBinding)inflateInternal(inflater, R.layout.layout_item_static_page_heading, null, false, component);
    }
}
