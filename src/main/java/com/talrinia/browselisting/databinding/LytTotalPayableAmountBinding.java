/*
 * Abstract binding type for lyt_total_payable_amount.xml; its constructor only forwards component,
 * root and observed-field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of lyt_total_payable_amount.xml.
 */
public abstract class LytTotalPayableAmountBinding extends ViewDataBinding {

    protected LytTotalPayableAmountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
