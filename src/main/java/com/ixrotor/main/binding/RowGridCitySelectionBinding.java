package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for row_grid_city_selection; no screen in the tree binds its views yet. */
public class RowGridCitySelectionBinding extends LayoutRootBinding {

    public RowGridCitySelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
