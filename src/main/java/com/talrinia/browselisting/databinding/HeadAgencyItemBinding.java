/*
 * Declares the head-agency item's binding type, which has no fields or variables and passes its
 * arguments straight to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of head_agency_item.xml.
 */
public abstract class HeadAgencyItemBinding extends ViewDataBinding {

    protected HeadAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
