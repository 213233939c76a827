/*
 * Abstract binding type for the email alert dialog layout; it declares no fields and only forwards
 * construction.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of alert_email_dialog.xml.
 */
public abstract class AlertEmailDialogBinding extends ViewDataBinding {

    protected AlertEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
