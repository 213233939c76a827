package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_property_details_new.xml.
 */
public abstract class ActivityPropertyDetailsNewBinding extends ViewDataBinding {

    protected ActivityPropertyDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
