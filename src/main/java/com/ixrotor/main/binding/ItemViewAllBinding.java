/*
 * Gives typed access to the two views of the item_view_all layout, an icon and a text label. The
 * bind overloads wrap an already inflated item_view_all tree and the inflate overloads create one;
 * all reach ViewDataBinding with that layout id.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class ItemViewAllBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivViewAll;

    @NonNull
    public final TextView tvViewAll;

    /**
     * The constructor is protected and the class abstract, so only a subclass builds it, passing
     * the two views it found; both are then fixed in final fields.
     */
    protected ItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivViewAll, TextView tvViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivViewAll = ivViewAll;
        this.tvViewAll = tvViewAll;
    }

    @NonNull
    public static ItemViewAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemViewAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ItemViewAllBinding, which holds only if the view is the root of an
        // item_view_all tree.
        return (ItemViewAllBinding)bind(component, view, R.layout.item_view_all);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemViewAllBinding)inflateInternal(inflater, R.layout.item_view_all, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This passes null and false, so the new item is unattached and has no container layout
        // parameters; pass a parent through the other overload when those parameters matter.
        return (ItemViewAllBinding)inflateInternal(inflater, R.layout.item_view_all, null, false, component);
    }
}
