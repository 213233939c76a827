/*
 * Abstract ViewDataBinding type with nothing but a protected constructor that forwards the binding
 * component, root view and local field count.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_price_slider_layout.xml.
 */
public abstract class BottomSheetPriceSliderLayoutBinding extends ViewDataBinding {

    protected BottomSheetPriceSliderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
