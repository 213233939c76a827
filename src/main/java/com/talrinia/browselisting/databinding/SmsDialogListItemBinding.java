/*
 * Abstract data-binding base for the SMS dialog list item layout; the constructor only forwards to
 * ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of sms_dialog_list_item.xml.
 */
public abstract class SmsDialogListItemBinding extends ViewDataBinding {

    protected SmsDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
