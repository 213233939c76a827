/*
 * Abstract binding type for the floor-plan search list fragment layout; it forwards construction
 * to ViewDataBinding and declares no views or variables.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_floor_plan_search_list.xml.
 */
public abstract class FragmentFloorPlanSearchListBinding extends ViewDataBinding {

    protected FragmentFloorPlanSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
