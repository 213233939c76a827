/*
 * Abstract binding type for row_places_list_item.xml; its constructor hands the binding component,
 * root view and local field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_places_list_item.xml.
 */
public abstract class RowPlacesListItemBinding extends ViewDataBinding {

    protected RowPlacesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
