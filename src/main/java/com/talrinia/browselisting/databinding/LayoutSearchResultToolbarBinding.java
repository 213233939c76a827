/*
 * Abstract binding type for layout_search_result_toolbar.xml; it only passes its component, root
 * view and observed-field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_search_result_toolbar.xml.
 */
public abstract class LayoutSearchResultToolbarBinding extends ViewDataBinding {

    protected LayoutSearchResultToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
