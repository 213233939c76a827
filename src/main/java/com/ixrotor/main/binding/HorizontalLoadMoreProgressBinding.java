/*
 * Wraps the horizontal_load_more_progress layout and exposes its single referenced view, a small
 * progress bar. The inflate and bind methods delegate to ViewDataBinding, which passes the found
 * progress bar to the protected constructor to be stored.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class HorizontalLoadMoreProgressBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor. Any change to its visibility or progress is made by
     * callers through this field.
     */
    @NonNull
    public final ProgressBar progressSmall;

    protected HorizontalLoadMoreProgressBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar progressSmall) {
        super(bindingComponent, view, localFieldCount);
        this.progressSmall = progressSmall;
    }

    @NonNull
    public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. Code inflating this into a list would instead
        // call the overload that takes the parent, with attachToRoot false, so the view gets its
        // parent's layout params.
        return (HorizontalLoadMoreProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_load_more_progress, null, false, bindingComponent);
    }

    @NonNull
    public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HorizontalLoadMoreProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_load_more_progress, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static HorizontalLoadMoreProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HorizontalLoadMoreProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HorizontalLoadMoreProgressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.horizontal_load_more_progress);
    }
}
