package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for row_banner_ads_section; no screen in the tree binds its views yet. */
public class RowBannerAdsSectionBinding extends LayoutRootBinding {

    public RowBannerAdsSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
