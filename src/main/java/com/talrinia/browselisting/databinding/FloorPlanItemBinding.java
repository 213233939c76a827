/*
 * Abstract binding type for the floor-plan item layout, with no views or variables of its own
 * beyond what ViewDataBinding keeps.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of floor_plan_item.xml.
 */
public abstract class FloorPlanItemBinding extends ViewDataBinding {

    protected FloorPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
