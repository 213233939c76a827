/*
 * Abstract base for the full-image floor-plan binding: one constructor that forwards the
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_floor_plan_full_image.xml.
 */
public abstract class ActivityFloorPlanFullImageBinding extends ViewDataBinding {

    protected ActivityFloorPlanFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
