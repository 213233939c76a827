/*
 * Abstract binding type for the amenity grid item layout; it has no fields and only forwards to
 * its base.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of amenity_grid_item.xml.
 */
public abstract class AmenityGridItemBinding extends ViewDataBinding {

    protected AmenityGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
