/*
 * Binds the layout_home_tabs layout through two variables, a tab icon and tab text, and exposes no
 * view fields. Callers set the variables with the abstract setters, whose bodies come from the
 * concrete binding that ViewDataBinding creates. The protected fields hold the values, and the
 * getters read them back. The inflate and bind factories delegate to ViewDataBinding.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class LayoutHomeTabsBinding extends ViewDataBinding {
    @Bindable
    protected int mTabIcon;
    /**
     * Null until something assigns it.
     */
    @Bindable
    protected String mTabText;

    protected LayoutHomeTabsBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Abstract here; the concrete binding supplies the body that applies the icon.
     */
    public abstract void setTabIcon(int tabIcon);

    public abstract void setTabText(String tabText);

    /**
     * Returns the stored field as is, which is 0 if it was never assigned.
     */
    public int getTabIcon() {
        return this.mTabIcon;
    }

    /**
     * Returns the stored text, which is null if it was never assigned.
     */
    public String getTabText() {
        return this.mTabText;
    }

    @NonNull
    public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutHomeTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_tabs, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutHomeTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_tabs, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the binding for a view inflated from layout_home_tabs, using the default component.
     */
    public static LayoutHomeTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutHomeTabsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_home_tabs);
    }
}
