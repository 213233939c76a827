/*
 * Abstract ViewDataBinding subtype with no state; its protected constructor forwards the binding
 * component, root view and local field count unchanged.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_property_stats.xml.
 */
public abstract class BottomSheetPropertyStatsBinding extends ViewDataBinding {

    protected BottomSheetPropertyStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
