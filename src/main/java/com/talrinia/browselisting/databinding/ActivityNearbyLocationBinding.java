/*
 * Exposes no views of its own; the single constructor forwards the component, root and field count
 * unchanged to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_nearby_location.xml.
 */
public abstract class ActivityNearbyLocationBinding extends ViewDataBinding {

    protected ActivityNearbyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
