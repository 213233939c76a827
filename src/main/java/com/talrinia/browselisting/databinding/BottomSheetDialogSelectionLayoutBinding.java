/*
 * Abstract ViewDataBinding type that holds no state and offers only a protected constructor
 * handing its three arguments to the superclass.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_dialog_selection_layout.xml.
 */
public abstract class BottomSheetDialogSelectionLayoutBinding extends ViewDataBinding {

    protected BottomSheetDialogSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
