package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_property_amenities.xml.
 */
public abstract class FragmentPropertyAmenitiesBinding extends ViewDataBinding {

    protected FragmentPropertyAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
