/*
 * Base binding type for row_grid_agency.xml; the constructor just passes the binding component,
 * root view and field count upward.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_grid_agency.xml.
 */
public abstract class RowGridAgencyBinding extends ViewDataBinding {

    protected RowGridAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
