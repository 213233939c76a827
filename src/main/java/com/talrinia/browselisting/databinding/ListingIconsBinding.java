/*
 * Abstract binding type for listing_icons.xml that adds nothing beyond forwarding its constructor
 * arguments to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of listing_icons.xml.
 */
public abstract class ListingIconsBinding extends ViewDataBinding {

    protected ListingIconsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
