/*
 * Abstract binding type for row_listing_shimmer.xml; its constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_listing_shimmer.xml.
 */
public abstract class RowListingShimmerBinding extends ViewDataBinding {

    protected RowListingShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
