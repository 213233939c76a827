/*
 * Binds the property_details_section_button_layout layout, exposing seven views and five nullable
 * variables: background colour, description, icon, title and visibility. The getters only return
 * the protected fields. A concrete subclass implements the abstract setters, and nothing here
 * writes those fields. Static factories inflate the layout or bind an existing view, and the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.ixrotor.main.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class PropertyDetailsSectionButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final View topBottom;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtTitle;

    /**
     * This is a boxed Integer, so null means no value was set; unboxing it to int without a null
     * check throws NullPointerException.
     */
    @Nullable
    protected Integer mBgcolor;

    @Nullable
    protected String mDesc;

    @Nullable
    protected Drawable mIcon;

    @Nullable
    protected String mTitle;

    /**
     * Also a boxed Integer and null until setVisibility runs, so anyone reading it through
     * getVisibility must handle null.
     */
    @Nullable
    protected Integer mVisibility;

    protected PropertyDetailsSectionButtonLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout container, ImageView ivArrow, ImageView ivIcon,
            RelativeLayout rlMain, View topBottom, TextView txtDesc, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.rlMain = rlMain;
        this.topBottom = topBottom;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns whatever was last stored in mBgcolor, or null if no setter has run; reading it never
     * touches the views.
     */
    @Nullable
    public Integer getBgcolor() {
        return mBgcolor;
    }

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Integer getVisibility() {
        return mVisibility;
    }

    /**
     * The abstract declarations let callers set each variable through this type without knowing
     * the concrete subclass.
     */
    public abstract void setBgcolor(@Nullable Integer bgcolor);

    public abstract void setDesc(@Nullable String desc);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setTitle(@Nullable String title);

    /**
     * Takes a nullable Integer rather than an int, so the signature allows passing null.
     */
    public abstract void setVisibility(@Nullable Integer visibility);

    @NonNull
    public static PropertyDetailsSectionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertyDetailsSectionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PropertyDetailsSectionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PropertyDetailsSectionButtonLayoutBinding>inflateInternal(inflater, R.layout.property_details_section_button_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PropertyDetailsSectionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached view with no parent layout params, which the caller must add to a
        // container.
        return ViewDataBinding.<PropertyDetailsSectionButtonLayoutBinding>inflateInternal(inflater, R.layout.property_details_section_button_layout, null, false, component);
    }

    public static PropertyDetailsSectionButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertyDetailsSectionButtonLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's layout is property_details_section_button_layout.
        return (PropertyDetailsSectionButtonLayoutBinding)bind(component, view, R.layout.property_details_section_button_layout);
    }
}
