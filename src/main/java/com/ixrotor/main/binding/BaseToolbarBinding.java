/*
 * Holds a fragment holder and the included toolbar's binding for a subclass that finds both and
 * passes them to the constructor.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a screen made of the toolbar_layout include above a fragment holder.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {

    public final FrameLayout fragmentHolder;

    public final AbstractToolbarBinding layoutToolbar;

    protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentHolder, AbstractToolbarBinding layoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHolder = fragmentHolder;
        this.layoutToolbar = layoutToolbar;
        // Registers the toolbar binding as a child, so its pending bindings run as part of this
        // binding's rebind.
        setContainedBinding(this.layoutToolbar);
    }
}
