/*
 * Abstract binding type for progressbar_black_transparent.xml; its constructor passes component,
 * root view and observed-field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of progressbar_black_transparent.xml.
 */
public abstract class ProgressbarBlackTransparentBinding extends ViewDataBinding {

    protected ProgressbarBlackTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
