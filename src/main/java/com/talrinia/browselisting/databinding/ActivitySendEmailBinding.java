package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_send_email.xml.
 */
public abstract class ActivitySendEmailBinding extends ViewDataBinding {

    protected ActivitySendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
