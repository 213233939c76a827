/*
 * Abstract binding type for row_listing_horizontal.xml; the constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_listing_horizontal.xml.
 */
public abstract class RowListingHorizontalBinding extends ViewDataBinding {

    protected RowListingHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
