/*
 * Abstract binding type for property_details_icons.xml, passing its constructor arguments through
 * to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of property_details_icons.xml.
 */
public abstract class PropertyDetailsIconsBinding extends ViewDataBinding {

    protected PropertyDetailsIconsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
