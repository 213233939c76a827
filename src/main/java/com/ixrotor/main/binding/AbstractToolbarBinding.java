package com.ixrotor.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of toolbar_layout (the back arrow and title bar that forms include); the screens find
 * its views by id.
 */
public abstract class AbstractToolbarBinding extends ViewDataBinding {

    protected AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
