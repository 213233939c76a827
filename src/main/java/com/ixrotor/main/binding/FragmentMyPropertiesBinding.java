/*
 * Gives typed access to the views of the fragment_my_properties layout: a RecyclerView of
 * properties inside a pull-to-refresh view, a shimmer placeholder, a progress bar and an included
 * error panel. The static inflate and bind methods delegate to ViewDataBinding, which calls the
 * protected constructor. The constructor stores the views and registers the error panel's binding
 * as contained, so that binding's rebinds go through this one.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.yalantis.phoenix.PullToRefreshView;

public abstract class FragmentMyPropertiesBinding extends ViewDataBinding {
    @NonNull
    public final LayoutErrorBinding constraintError;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * PullToRefreshView comes from the com.yalantis.phoenix package and the shimmer container from
     * com.facebook.shimmer. This binding only holds them and attaches no behaviour to either.
     */
    @NonNull
    public final PullToRefreshView pullToRefresh;
    @NonNull
    public final RecyclerView recyclerMyproperties;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * This is a plain reference: nothing in this binding starts, stops or hides the shimmer.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    protected FragmentMyPropertiesBinding(Object bindingComponent, View view, int localFieldCount, LayoutErrorBinding constraintError, ProgressBar progressBar, PullToRefreshView pullToRefresh, RecyclerView recyclerMyproperties, RelativeLayout rlMain, ShimmerFrameLayout shimmerViewContainer) {
        super(bindingComponent, view, localFieldCount);
        this.constraintError = constraintError;
        // The included binding is registered right after its field is set. The remaining fields
        // are plain views and need no such call.
        setContainedBinding(this.constraintError);
        this.progressBar = progressBar;
        this.pullToRefresh = pullToRefresh;
        this.recyclerMyproperties = recyclerMyproperties;
        this.rlMain = rlMain;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @NonNull
    public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMyPropertiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_properties, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root at once. For a fragment view, pass
        // false, because the fragment manager attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMyPropertiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_properties, root, attachToRoot, bindingComponent);
    }

    /**
     * Looks up the binding for a view inflated from fragment_my_properties, using the default
     * component, and casts it to this type.
     */
    public static FragmentMyPropertiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyPropertiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMyPropertiesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_properties);
    }
}
