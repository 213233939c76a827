/*
 * Base binding of the similar-properties layout; it defines no views or variables and simply hands
 * its three arguments to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_similar_properties.xml.
 */
public abstract class FragmentSimilarPropertiesBinding extends ViewDataBinding {

    protected FragmentSimilarPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
