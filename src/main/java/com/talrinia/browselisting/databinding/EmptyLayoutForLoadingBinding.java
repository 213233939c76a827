/*
 * Abstract binding type for the loading placeholder layout; it declares no views or variables and
 * only hands its constructor arguments to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of empty_layout_for_loading.xml.
 */
public abstract class EmptyLayoutForLoadingBinding extends ViewDataBinding {

    protected EmptyLayoutForLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
