/*
 * Abstract ViewDataBinding subclass with no fields or methods of its own; the protected
 * constructor only passes its three arguments to the superclass.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of applied_filter_clear_all_item.xml.
 */
public abstract class AppliedFilterClearAllItemBinding extends ViewDataBinding {

    protected AppliedFilterClearAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
