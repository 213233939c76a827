/*
 * Abstract binding type for row_inline_location_fat_card.xml; its constructor passes the binding
 * component, root view and local field count on to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_inline_location_fat_card.xml.
 */
public abstract class RowInlineLocationFatCardBinding extends ViewDataBinding {

    protected RowInlineLocationFatCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
