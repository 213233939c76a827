/*
 * Abstract ViewDataBinding subtype whose lone constructor hands the binding component, root view
 * and local field count unchanged to the superclass.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of amenity_row.xml.
 */
public abstract class AmenityRowBinding extends ViewDataBinding {

    protected AmenityRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
