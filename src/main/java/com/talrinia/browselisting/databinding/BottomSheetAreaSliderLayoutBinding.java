/*
 * Abstract ViewDataBinding subclass that declares only a protected constructor, forwarding the
 * binding component, root view and local field count unchanged.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_area_slider_layout.xml.
 */
public abstract class BottomSheetAreaSliderLayoutBinding extends ViewDataBinding {

    protected BottomSheetAreaSliderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
