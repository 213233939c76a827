package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for row_grid_selection_hint; no screen in the tree binds its views yet. */
public class RowGridSelectionHintBinding extends LayoutRootBinding {

    public RowGridSelectionHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
