/*
 * Wraps the activity_youtube_player layout, whose one exposed view is a FrameLayout field called
 * main. Bind overloads attach to an existing tree of that layout and inflate overloads build one,
 * all through ViewDataBinding with that id.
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

public abstract class YoutubePlayerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout main;

    /**
     * Only subclasses construct it; the FrameLayout is fixed in a final field after the superclass
     * records the component, root and field count.
     */
    protected YoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
    }

    @NonNull
    public static YoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static YoutubePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works only when the view's binding is a YoutubePlayerBinding, that is, for an
        // activity_youtube_player root.
        return (YoutubePlayerBinding)bind(component, view, R.layout.activity_youtube_player);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root joins root at once; with false, root only lends
        // layout parameters.
        return (YoutubePlayerBinding)inflateInternal(inflater, R.layout.activity_youtube_player, root, attachToRoot, component);
    }

    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the root detached and without container layout parameters.
        return (YoutubePlayerBinding)inflateInternal(inflater, R.layout.activity_youtube_player, null, false, component);
    }
}
