/*
 * Abstract binding type for the seller profile layout; it declares no view fields and adds nothing
 * to its base.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_seller_profile.xml.
 */
public abstract class ActivitySellerProfileBinding extends ViewDataBinding {

    protected ActivitySellerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
