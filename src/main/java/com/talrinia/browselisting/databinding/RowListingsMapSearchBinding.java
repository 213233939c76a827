/*
 * Abstract binding type for row_listings_map_search.xml; the constructor passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_listings_map_search.xml.
 */
public abstract class RowListingsMapSearchBinding extends ViewDataBinding {

    protected RowListingsMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
