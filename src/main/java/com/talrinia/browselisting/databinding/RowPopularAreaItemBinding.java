/*
 * Abstract data-binding base for the popular-area row layout; its constructor only forwards to
 * ViewDataBinding, and the subclass does the binding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_popular_area_item.xml.
 */
public abstract class RowPopularAreaItemBinding extends ViewDataBinding {

    protected RowPopularAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
