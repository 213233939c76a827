/*
 * Exposes the views of the fragment_about layout, including the nested binding of an included
 * toolbar layout, and offers static factories to create it. Inflate and bind calls without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass R.layout.fragment_about to ViewDataBinding. Because the toolbar has its own
 * binding, the constructor registers it as contained, so rebind requests raised by the toolbar go
 * through this binding.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.progress.LayoutToolbarBinding;

import com.bproperty.bpropertyapp.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {

    @NonNull
    public final TextView bpropertyLedBy;

    @NonNull
    public final ConstraintLayout constraintInnerDpLeft;

    @NonNull
    public final ConstraintLayout constraintInnerDpRight;

    @NonNull
    public final ConstraintLayout contraintInner;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView headingWhoWeAre;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView44;

    /**
     * This is the binding of an included layout, not a view; reach the toolbar's own views through
     * its fields and its getRoot().
     */
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView ourTeam;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView77;

    /**
     * The parameters follow the fields' alphabetical order, and many share a type (nine TextViews,
     * three ConstraintLayouts, three ImageViews). Passing two views of the same type in swapped
     * order still compiles and silently wires the wrong views.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bpropertyLedBy,
            ConstraintLayout constraintInnerDpLeft, ConstraintLayout constraintInnerDpRight,
            ConstraintLayout contraintInner, Guideline guideline2, TextView headingWhoWeAre,
            ImageView imageView3, ImageView imageView4, ImageView imageView44,
            LayoutToolbarBinding layoutToolbar, LinearLayout linearLayout, TextView ourTeam,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView66, TextView textView7, TextView textView77) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bpropertyLedBy = bpropertyLedBy;
        this.constraintInnerDpLeft = constraintInnerDpLeft;
        this.constraintInnerDpRight = constraintInnerDpRight;
        this.contraintInner = contraintInner;
        this.guideline2 = guideline2;
        this.headingWhoWeAre = headingWhoWeAre;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView44 = imageView44;
        this.layoutToolbar = layoutToolbar;
        // Links the toolbar binding to this one so that its rebind requests are forwarded here
        // instead of being scheduled separately. It has to follow the field assignment because it
        // reads this.layoutToolbar.
        setContainedBinding(this.layoutToolbar);
        this.linearLayout = linearLayout;
        this.ourTeam = ourTeam;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView66 = textView66;
        this.textView7 = textView7;
        this.textView77 = textView77;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is not attached to anything; with no parent, layout params declared on the
        // root in XML take effect only once it is added to a container.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view inflated from fragment_about; the binding returned
        // for it is cast to this class.
        return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
