/*
 * Holds the news section's views, passed in once by a subclass: the list, its title, the view-all
 * link and a stubbed shimmer layout. The class declares no variables, so there is nothing to bind
 * beyond these views.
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
 * Binding of row_news_section.xml: the latest news section of the home page; the concrete class is LatestNewsBinding.
 */
public abstract class LatestNewsBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerLatestNews;

    @NonNull
    public final AppCompatTextView tvLatestNews;

    @NonNull
    public final TextView tvViewAllNews;

    /**
     * Until the stub inflates, getRoot and getBinding return null; check isInflated before
     * touching the shimmer's views.
     */
    @NonNull
    public final ViewStubProxy viewStubShimmer;

    protected LatestNewsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerLatestNews, AppCompatTextView tvLatestNews, TextView tvViewAllNews, ViewStubProxy viewStubShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLatestNews = recyclerLatestNews;
        this.tvLatestNews = tvLatestNews;
        this.tvViewAllNews = tvViewAllNews;
        this.viewStubShimmer = viewStubShimmer;
    }
}
