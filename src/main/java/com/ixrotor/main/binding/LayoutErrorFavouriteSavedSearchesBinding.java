package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for layout_error_favourite_saved_searches; no screen in the tree binds its views yet. */
public class LayoutErrorFavouriteSavedSearchesBinding extends LayoutRootBinding {

    public LayoutErrorFavouriteSavedSearchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
