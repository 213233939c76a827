/*
 * Abstract binding type for property_verification_dialog.xml; its constructor only forwards
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of property_verification_dialog.xml.
 */
public abstract class PropertyVerificationDialogBinding extends ViewDataBinding {

    protected PropertyVerificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
