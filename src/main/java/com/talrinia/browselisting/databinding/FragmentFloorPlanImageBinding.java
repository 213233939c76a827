/*
 * Abstract binding type for the floor-plan image fragment layout; it declares no fields and only
 * forwards its constructor arguments.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_floor_plan_image.xml.
 */
public abstract class FragmentFloorPlanImageBinding extends ViewDataBinding {

    protected FragmentFloorPlanImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
