/*
 * Abstract ViewDataBinding subclass without members of its own beyond a protected constructor
 * passing component, root and local field count upward.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_more_filter_layout.xml.
 */
public abstract class BottomSheetMoreFilterLayoutBinding extends ViewDataBinding {

    protected BottomSheetMoreFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
