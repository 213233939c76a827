/*
 * Abstract binding for the toolbar layout, holding its two variables, an icon drawable and a title
 * string. The subclass implements the setters, which store these fields and schedule a rebind.
 */
package com.talrinia.browselisting.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of toolbar_with_title_and_back_button.xml: a back button with its icon and a title.
 */
public abstract class ToolbarWithTitleAndBackButtonBinding extends ViewDataBinding {

    /**
     * The last value given to setIcon; it is read on the next executeBindings.
     */
    @Nullable
    protected Drawable mIcon;

    /**
     * The last value given to setTitle; it is read on the next executeBindings.
     */
    @Nullable
    protected String mTitle;

    protected ToolbarWithTitleAndBackButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setTitle(@Nullable String title);
}
