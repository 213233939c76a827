/*
 * Abstract type binding row_item_agency.xml; its constructor forwards the binding component, root
 * view and field count unchanged to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_item_agency.xml.
 */
public abstract class RowItemAgencyBinding extends ViewDataBinding {

    protected RowItemAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
