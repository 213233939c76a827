package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding the app's mapper names for row_shimmer_youtube_video; no screen in the tree binds its views yet. */
public class RowShimmerYoutubeVideoBinding extends LayoutRootBinding {

    public RowShimmerYoutubeVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
