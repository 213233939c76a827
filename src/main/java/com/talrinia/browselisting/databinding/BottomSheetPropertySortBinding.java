/*
 * Abstract ViewDataBinding subclass whose only member is a protected constructor passing its
 * arguments on to the superclass unchanged.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_property_sort.xml.
 */
public abstract class BottomSheetPropertySortBinding extends ViewDataBinding {

    protected BottomSheetPropertySortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
