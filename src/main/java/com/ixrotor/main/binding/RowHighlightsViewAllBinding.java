/*
 * Gives typed access to the two views of the row_highlights_view_all layout, an icon and a text
 * label. The static inflate and bind methods delegate to ViewDataBinding, which calls the
 * protected constructor with the views it found. The constructor only stores them, as the layout
 * has no included bindings or variables.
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

public abstract class RowHighlightsViewAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivViewAll;
    @NonNull
    public final TextView tvViewAll;

    protected RowHighlightsViewAllBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivViewAll, TextView tvViewAll) {
        super(bindingComponent, view, localFieldCount);
        this.ivViewAll = ivViewAll;
        this.tvViewAll = tvViewAll;
    }

    @NonNull
    public static RowHighlightsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHighlightsViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent. For a RecyclerView row, use the overload that takes the
        // parent, with attachToRoot false, so the row keeps the width and height set in the
        // layout.
        return (RowHighlightsViewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_highlights_view_all, null, false, bindingComponent);
    }

    @NonNull
    public static RowHighlightsViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHighlightsViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowHighlightsViewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_highlights_view_all, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the binding for a view that was inflated from row_highlights_view_all, using the
     * default component.
     */
    public static RowHighlightsViewAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHighlightsViewAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowHighlightsViewAllBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_highlights_view_all);
    }
}
