package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_mortgage_adcb_bank.xml.
 */
public abstract class ActivityMortgageAdcbBankBinding extends ViewDataBinding {

    protected ActivityMortgageAdcbBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
