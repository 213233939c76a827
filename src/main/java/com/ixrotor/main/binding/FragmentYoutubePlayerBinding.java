/*
 * Wraps the fragment_youtube_player layout, whose single exposed view is a FrameLayout, and
 * supplies the usual inflate and bind factories. Calls without a component use DataBindingUtil's
 * default component. They forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class FragmentYoutubePlayerBinding extends ViewDataBinding {

    /**
     * This binding places nothing inside this frame; any content added to it at runtime comes from
     * the caller.
     */
    @NonNull
    public final FrameLayout youtubeLayout;

    protected FragmentYoutubePlayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout youtubeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubeLayout = youtubeLayout;
    }

    @NonNull
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentYoutubePlayerBinding>inflateInternal(inflater, R.layout.fragment_youtube_player, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentYoutubePlayerBinding>inflateInternal(inflater, R.layout.fragment_youtube_player, null, false, component);
    }

    public static FragmentYoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYoutubePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_youtube_player.
        return (FragmentYoutubePlayerBinding)bind(component, view, R.layout.fragment_youtube_player);
    }
}
