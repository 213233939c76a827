/*
 * Abstract binding type for the amenity grid "more" item layout; it declares no view fields of its
 * own.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of amenity_grid_item_more.xml.
 */
public abstract class AmenityGridItemMoreBinding extends ViewDataBinding {

    protected AmenityGridItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
