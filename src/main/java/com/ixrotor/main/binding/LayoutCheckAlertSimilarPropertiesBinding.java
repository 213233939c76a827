package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for layout_check_alert_similar_properties; no screen in the tree binds its views yet. */
public class LayoutCheckAlertSimilarPropertiesBinding extends LayoutRootBinding {

    public LayoutCheckAlertSimilarPropertiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
