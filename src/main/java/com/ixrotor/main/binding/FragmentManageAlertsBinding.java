package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for fragment_manage_alerts; no screen in the tree binds its views yet. */
public class FragmentManageAlertsBinding extends LayoutRootBinding {

    public FragmentManageAlertsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
