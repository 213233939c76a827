package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for activity_get_started; no screen in the tree binds its views yet. */
public class ActivityGetStartedBinding extends LayoutRootBinding {

    public ActivityGetStartedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
