/*
 * Binds the row_interviews_section layout: a title, a view-all text, a list of interviews and a
 * view stub for a shimmer placeholder. The stub is wrapped in a ViewStubProxy, so its content
 * exists only after inflation. Static bind and inflate all resolve to ViewDataBinding with the
 * row_interviews_section id.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

public abstract class RowInterviewsSectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerInterviews;

    @NonNull
    public final TextView tvInterviewTitle;

    @NonNull
    public final TextView tvViewAllVideos;

    /**
     * A ViewStubProxy wraps the stub; the inflated view is reachable through it only after the
     * stub has been inflated, and before that its root is null.
     */
    @NonNull
    public final ViewStubProxy viewStubShimmer;

    /**
     * Each view argument is kept in a final field; the count goes to ViewDataBinding to size its
     * observed-field table.
     */
    protected RowInterviewsSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerInterviews, TextView tvInterviewTitle,
            TextView tvViewAllVideos, ViewStubProxy viewStubShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInterviews = recyclerInterviews;
        this.tvInterviewTitle = tvInterviewTitle;
        this.tvViewAllVideos = tvViewAllVideos;
        this.viewStubShimmer = viewStubShimmer;
    }

    @NonNull
    public static RowInterviewsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowInterviewsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static RowInterviewsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from row_interviews_section; another binding type
        // throws ClassCastException here.
        return (RowInterviewsSectionBinding)bind(component, view, R.layout.row_interviews_section);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RowInterviewsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends layout parameters without the row being added to it.
        return (RowInterviewsSectionBinding)inflateInternal(inflater, R.layout.row_interviews_section, root, attachToRoot, component);
    }

    @NonNull
    public static RowInterviewsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RowInterviewsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the row detached with no container layout parameters.
        return (RowInterviewsSectionBinding)inflateInternal(inflater, R.layout.row_interviews_section, null, false, component);
    }
}
