/*
 * Abstract binding type for layout_monthly_payment_value.xml; its one constructor hands the
 * binding component, root view and observed-field count unchanged to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_monthly_payment_value.xml.
 */
public abstract class LayoutMonthlyPaymentValueBinding extends ViewDataBinding {

    protected LayoutMonthlyPaymentValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
