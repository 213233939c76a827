package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for fragment_profile_revision_one; no screen in the tree binds its views yet. */
public class FragmentProfileRevisionOneBinding extends LayoutRootBinding {

    public FragmentProfileRevisionOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
