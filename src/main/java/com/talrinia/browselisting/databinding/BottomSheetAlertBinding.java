/*
 * Abstract ViewDataBinding subtype with one protected constructor that passes its component, root
 * and field count straight to the superclass.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_alert.xml.
 */
public abstract class BottomSheetAlertBinding extends ViewDataBinding {

    protected BottomSheetAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
