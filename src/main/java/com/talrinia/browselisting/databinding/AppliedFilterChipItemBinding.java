/*
 * Abstract ViewDataBinding type that adds no members; its protected constructor forwards the
 * component, root and local field count to the superclass.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of applied_filter_chip_item.xml.
 */
public abstract class AppliedFilterChipItemBinding extends ViewDataBinding {

    protected AppliedFilterChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
