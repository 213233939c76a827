/*
 * Abstract binding type for the floor-plan parent list item layout; it declares no views or
 * variables and only forwards its constructor arguments.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of floor_plan_parent_list_item.xml.
 */
public abstract class FloorPlanParentListItemBinding extends ViewDataBinding {

    protected FloorPlanParentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
