/*
 * Abstract ViewDataBinding type declaring nothing but a protected constructor that forwards the
 * component, the root view and the local field count.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of applied_filter_excluded_loc_item.xml.
 */
public abstract class AppliedFilterExcludedLocItemBinding extends ViewDataBinding {

    protected AppliedFilterExcludedLocItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
