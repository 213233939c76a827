/*
 * Base type for the add agency layout's binding; it exposes no views and only passes the binding
 * component, the root and the local field count on to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_add_agency.xml.
 */
public abstract class ActivityAddAgencyBinding extends ViewDataBinding {

    protected ActivityAddAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
