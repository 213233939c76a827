/*
 * Abstract binding base with no view fields, whose constructor just passes its three arguments up
 * to ViewDataBinding unchanged.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_mortagage_new.xml.
 */
public abstract class ActivityMortagageNewBinding extends ViewDataBinding {

    protected ActivityMortagageNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
