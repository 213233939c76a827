package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for layout_search_property_by_id; no screen in the tree binds its views yet. */
public class LayoutSearchPropertyByIdBinding extends LayoutRootBinding {

    public LayoutSearchPropertyByIdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
