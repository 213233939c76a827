/*
 * Binding type for row_listings.xml whose constructor forwards the binding component, root view
 * and local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_listings.xml.
 */
public abstract class RowListingsBinding extends ViewDataBinding {

    protected RowListingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
