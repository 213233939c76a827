/*
 * Declares no view fields; its lone constructor hands the binding component, root view and local
 * field count straight to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_floor_plan_search.xml.
 */
public abstract class ActivityFloorPlanSearchBinding extends ViewDataBinding {

    protected ActivityFloorPlanSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
