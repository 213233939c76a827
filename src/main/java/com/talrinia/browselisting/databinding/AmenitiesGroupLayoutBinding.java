/*
 * Abstract binding type for the amenities group layout; it adds no view fields and only passes
 * construction to its base.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of amenities_group_layout.xml.
 */
public abstract class AmenitiesGroupLayoutBinding extends ViewDataBinding {

    protected AmenitiesGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
