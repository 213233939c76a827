/*
 * Abstract binding type for the ranges dialog; it adds no views or variables and only passes its
 * constructor arguments to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_ranges.xml.
 */
public abstract class DialogRangesBinding extends ViewDataBinding {

    protected DialogRangesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
