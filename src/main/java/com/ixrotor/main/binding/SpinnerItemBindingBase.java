/*
 * Holds a spinner row's text view and its current string value for a subclass, which implements
 * setValue. The constructor stores the view that the subclass found, after the base
 * ViewDataBinding has been set up.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of simple_spinner_item_add_property.xml: one spinner row showing its value; the concrete class is SpinnerItemBinding.
 */
public abstract class SpinnerItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView spinnerItemText;

    /**
     * Written by the subclass's setValue, and it may be null.
     */
    @Nullable
    protected String mValue;

    protected SpinnerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView spinnerItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerItemText = spinnerItemText;
    }

    public abstract void setValue(@Nullable String value);
}
