/*
 * Binding type for the shimmer card item: no views, no variables, and a constructor that only
 * calls ViewDataBinding's.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_shimmer_fat_cardview.xml.
 */
public abstract class ItemShimmerFatCardviewBinding extends ViewDataBinding {

    protected ItemShimmerFatCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
