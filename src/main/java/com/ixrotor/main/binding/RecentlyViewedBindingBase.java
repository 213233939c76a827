/*
 * Holds typed references to the recently viewed screen's root LinearLayout and its RecyclerView; a
 * subclass finds the views and passes them in once.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_recently_viewed_properties.xml: the recently viewed properties list; the concrete class is RecentlyViewedBinding.
 */
public abstract class RecentlyViewedBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout lytRootViewedProperties;

    @NonNull
    public final RecyclerView recyclerViewedProperties;

    protected RecentlyViewedBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytRootViewedProperties, RecyclerView recyclerViewedProperties) {
        // localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.lytRootViewedProperties = lytRootViewedProperties;
        this.recyclerViewedProperties = recyclerViewedProperties;
    }
}
