package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for row_shimmer_latest_news; no screen in the tree binds its views yet. */
public class RowShimmerLatestNewsBinding2 extends LayoutRootBinding {

    public RowShimmerLatestNewsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
