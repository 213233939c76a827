/*
 * Abstract binding type for nearyby_location_footer.xml, forwarding its component, root and
 * observed-field count to ViewDataBinding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of nearyby_location_footer.xml.
 */
public abstract class NearybyLocationFooterBinding extends ViewDataBinding {

    protected NearybyLocationFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
