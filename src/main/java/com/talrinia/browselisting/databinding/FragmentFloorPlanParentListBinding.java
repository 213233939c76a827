/*
 * Abstract binding type for the floor-plan parent list fragment layout; it adds no views or
 * variables and only passes construction through to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_floor_plan_parent_list.xml.
 */
public abstract class FragmentFloorPlanParentListBinding extends ViewDataBinding {

    protected FragmentFloorPlanParentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
