/*
 * Exposes the content_home layout's views as final fields: an outer LinearLayout, a FrameLayout
 * that hosts fragments, and a FrameLayout holding the bottom navigation bar. Static bind wraps an
 * already inflated tree, while inflate builds a new one; both pass the content_home id to
 * ViewDataBinding.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ContentHomeBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavView;

    @NonNull
    public final FrameLayout bottomNavigationBar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The int is handed to ViewDataBinding, which sizes its table of observed-field listeners from
     * it; each view reference is then fixed in a final field.
     */
    protected ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavView, FrameLayout bottomNavigationBar,
            LinearLayout container, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavView = bottomNavView;
        this.bottomNavigationBar = bottomNavigationBar;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ContentHomeBinding bind(@NonNull View view) {
        // This short form supplies DataBindingUtil's default component, which may be null when
        // none was set, and delegates to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound only when the view came from content_home; a binding of another type
        // would throw ClassCastException here.
        return (ContentHomeBinding)bind(component, view, R.layout.content_home);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentHomeBinding)inflateInternal(inflater, R.layout.content_home, root, attachToRoot, component);
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no container layout parameters and stays detached
        // until the caller adds it.
        return (ContentHomeBinding)inflateInternal(inflater, R.layout.content_home, null, false, component);
    }
}
