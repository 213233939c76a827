/*
 * Declares the binding for a layout with no variables and no named views; it adds nothing beyond
 * passing its arguments to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_my_property_action_section.xml.
 */
public abstract class FragmentMyPropertyActionSectionBinding extends ViewDataBinding {

    protected FragmentMyPropertyActionSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
