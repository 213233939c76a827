package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for toolbar_with_title_and_back_button_lower_case; no screen in the tree binds its views yet. */
public class ToolbarWithTitleAndBackButtonLowerCaseBinding extends LayoutRootBinding {

    public ToolbarWithTitleAndBackButtonLowerCaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
