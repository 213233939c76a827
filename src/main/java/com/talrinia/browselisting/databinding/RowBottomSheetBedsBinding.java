/*
 * Abstract data-binding type for row_bottom_sheet_beds.xml whose constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_bottom_sheet_beds.xml.
 */
public abstract class RowBottomSheetBedsBinding extends ViewDataBinding {

    protected RowBottomSheetBedsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
