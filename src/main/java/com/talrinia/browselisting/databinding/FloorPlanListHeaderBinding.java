/*
 * Abstract binding type for the floor-plan list header layout; it only forwards construction to
 * ViewDataBinding and declares no fields.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of floor_plan_list_header.xml.
 */
public abstract class FloorPlanListHeaderBinding extends ViewDataBinding {

    protected FloorPlanListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
