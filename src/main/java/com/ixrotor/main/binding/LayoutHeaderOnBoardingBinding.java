/*
 * Exposes the views of the layout_header_on_boarding layout, among them the nested binding of an
 * included content layout, plus static inflate and bind factories. The constructor stores each
 * view and registers the nested binding as contained, so a rebind requested by the inner layout is
 * routed through this one. Overloads without a component fetch DataBindingUtil's default component
 * and defer to the deprecated ones. Those call ViewDataBinding with the layout id.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class LayoutHeaderOnBoardingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout backgroundLayer;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnSkip;

    /**
     * This is a ContentHomeBinding rather than a view; its root and inner views are reached
     * through that binding's getRoot() and fields.
     */
    @NonNull
    public final ContentHomeBinding contentView;

    /**
     * Typed as a plain ConstraintLayout, not a Toolbar widget, so it has no menu or navigation API
     * of its own.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView txtTitle;

    protected LayoutHeaderOnBoardingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout backgroundLayer, ImageView btnBack, TextView btnSkip,
            ContentHomeBinding contentView, ConstraintLayout toolbar, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayer = backgroundLayer;
        this.btnBack = btnBack;
        this.btnSkip = btnSkip;
        this.contentView = contentView;
        // Must run after contentView is assigned because it reads that field. Without it, the
        // inner binding would schedule its rebinds apart from this one.
        setContainedBinding(this.contentView);
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static LayoutHeaderOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHeaderOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeaderOnBoardingBinding>inflateInternal(inflater, R.layout.layout_header_on_boarding, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutHeaderOnBoardingBinding>inflateInternal(inflater, R.layout.layout_header_on_boarding, null, false, component);
    }

    public static LayoutHeaderOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeaderOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHeaderOnBoardingBinding)bind(component, view, R.layout.layout_header_on_boarding);
    }
}
