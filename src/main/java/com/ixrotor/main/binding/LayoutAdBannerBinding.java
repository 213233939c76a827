package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for layout_ad_banner; no screen in the tree binds its views yet. */
public class LayoutAdBannerBinding extends LayoutRootBinding {

    public LayoutAdBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
