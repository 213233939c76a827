package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for alert_button_design; no screen in the tree binds its views yet. */
public class AlertButtonDesignBinding extends LayoutRootBinding {

    public AlertButtonDesignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
