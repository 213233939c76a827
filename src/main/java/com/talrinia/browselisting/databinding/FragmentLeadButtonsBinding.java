package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_lead_buttons.xml.
 */
public abstract class FragmentLeadButtonsBinding extends ViewDataBinding {

    protected FragmentLeadButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
