/*
 * Binding type for row_inline_item.xml that only forwards its binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_inline_item.xml.
 */
public abstract class RowInlineItemBinding extends ViewDataBinding {

    protected RowInlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
