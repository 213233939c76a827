package com.ixrotor.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of a listing card's binding (row_listings) as the layouts that include a card hold it.
 */
public abstract class PropertyCardBindingBase extends ViewDataBinding {

    protected PropertyCardBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
