/*
 * Abstract binding type for quick_filter_item.xml that just forwards its constructor arguments to
 * ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of quick_filter_item.xml.
 */
public abstract class QuickFilterItemBinding extends ViewDataBinding {

    protected QuickFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
