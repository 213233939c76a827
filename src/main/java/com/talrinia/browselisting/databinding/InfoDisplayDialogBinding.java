/*
 * Gives the info dialog layout a binding type with no views or variables; its constructor only
 * forwards to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of info_display_dialog.xml.
 */
public abstract class InfoDisplayDialogBinding extends ViewDataBinding {

    protected InfoDisplayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
