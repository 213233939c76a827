package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for add_property_features_activity; no screen in the tree binds its views yet. */
public class AddPropertyFeaturesActivityBinding extends LayoutRootBinding {

    public AddPropertyFeaturesActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
