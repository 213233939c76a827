/*
 * Declares the binding type for quick_filter_item_sort.xml, passing the binding component, root
 * view and local field count straight to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of quick_filter_item_sort.xml.
 */
public abstract class QuickFilterItemSortBinding extends ViewDataBinding {

    protected QuickFilterItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
