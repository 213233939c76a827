/*
 * Holds the highlights section's views, passed in once by a subclass: the list, its title, the
 * view-all link and a stubbed shimmer layout. The class declares no variables, so there is nothing
 * to bind beyond these views.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of row_projects_section.xml: the project highlights section of the home page; the concrete class is HighlightsBinding2.
 */
public abstract class HighlightsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerHighlights;

    @NonNull
    public final AppCompatTextView tvHighlight;

    @NonNull
    public final TextView tvViewAllProjects;

    /**
     * Wraps a ViewStub whose layout is inflated only on demand; getRoot and getBinding stay null
     * until then, so check isInflated first.
     */
    @NonNull
    public final ViewStubProxy viewStubShimmer;

    protected HighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerHighlights, AppCompatTextView tvHighlight, TextView tvViewAllProjects, ViewStubProxy viewStubShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerHighlights = recyclerHighlights;
        this.tvHighlight = tvHighlight;
        this.tvViewAllProjects = tvViewAllProjects;
        this.viewStubShimmer = viewStubShimmer;
    }
}
