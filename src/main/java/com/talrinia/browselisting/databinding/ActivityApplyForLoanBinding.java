package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_apply_for_loan.xml.
 */
public abstract class ActivityApplyForLoanBinding extends ViewDataBinding {

    protected ActivityApplyForLoanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
