/*
 * Gives typed access to the row_recent_searches_section layout, which exposes one TextView and one
 * RecyclerView, together with the standard static inflate and bind factories. Overloads without a
 * component take DataBindingUtil's default component and pass through to the deprecated ones.
 * Those supply the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

public abstract class RowRecentSearchesSectionBinding extends ViewDataBinding {

    /**
     * No adapter is set here; the caller must supply one before the list can show any items.
     */
    @NonNull
    public final RecyclerView recyclerRecentSearches;

    @NonNull
    public final TextView tvRecentSearch;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable fields
     * it can track for this binding.
     */
    protected RowRecentSearchesSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerRecentSearches, TextView tvRecentSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerRecentSearches = recyclerRecentSearches;
        this.tvRecentSearch = tvRecentSearch;
    }

    @NonNull
    public static RowRecentSearchesSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowRecentSearchesSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against the given parent; with attachToRoot false, the returned root keeps the
        // parent's layout params but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowRecentSearchesSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowRecentSearchesSectionBinding>inflateInternal(inflater, R.layout.row_recent_searches_section, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowRecentSearchesSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowRecentSearchesSectionBinding>inflateInternal(inflater, R.layout.row_recent_searches_section, null, false, component);
    }

    public static RowRecentSearchesSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowRecentSearchesSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from row_recent_searches_section.
        return (RowRecentSearchesSectionBinding)bind(component, view, R.layout.row_recent_searches_section);
    }
}
