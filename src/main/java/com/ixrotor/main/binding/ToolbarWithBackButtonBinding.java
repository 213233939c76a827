package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for toolbar_with_back_button; no screen in the tree binds its views yet. */
public class ToolbarWithBackButtonBinding extends LayoutRootBinding {

    public ToolbarWithBackButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
