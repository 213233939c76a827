/*
 * Abstract data-binding base for the save-search dialog layout; the constructor forwards to
 * ViewDataBinding and the subclass does the binding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of save_search_dialog.xml.
 */
public abstract class SaveSearchDialogBinding extends ViewDataBinding {

    protected SaveSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
