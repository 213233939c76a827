package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for layout_property_category_item; no screen in the tree binds its views yet. */
public class LayoutPropertyCategoryItemBinding extends LayoutRootBinding {

    public LayoutPropertyCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
