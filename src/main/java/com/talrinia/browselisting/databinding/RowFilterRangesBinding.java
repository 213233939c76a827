/*
 * Abstract binding for row_filter_ranges.xml; its only constructor hands the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_filter_ranges.xml.
 */
public abstract class RowFilterRangesBinding extends ViewDataBinding {

    protected RowFilterRangesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
