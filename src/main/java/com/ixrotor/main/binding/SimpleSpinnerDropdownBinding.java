package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for simple_spinner_dropdown; no screen in the tree binds its views yet. */
public class SimpleSpinnerDropdownBinding extends LayoutRootBinding {

    public SimpleSpinnerDropdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
