/*
 * Base data-binding type for row_listing_remarketing.xml; its constructor passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_listing_remarketing.xml.
 */
public abstract class RowListingRemarketingBinding extends ViewDataBinding {

    protected RowListingRemarketingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
