/*
 * Holds the toolbar's icon drawable for a subclass, which implements setIcon and decides whether
 * the icon reaches a view. The constructor passes its arguments straight to ViewDataBinding.
 */
package com.ixrotor.main.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of toolbar_with_title_back_and_share_button: a toolbar whose back icon is a variable.
 */
public abstract class ToolbarWithTitleBackAndShareButtonBinding extends ViewDataBinding {

    @Nullable
    protected Drawable mIcon;

    protected ToolbarWithTitleBackAndShareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(@Nullable Drawable icon);
}
