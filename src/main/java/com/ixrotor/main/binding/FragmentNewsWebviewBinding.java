/*
 * Binds the fragment_news_webview layout: a toolbar with back and share icons and a title, a web
 * view, a progress bar, a loader view, and an included error layout kept as a nested binding. One
 * observable variable, a boolean for the hamburger menu, is exposed by a getter and an abstract
 * setter. The bind and inflate overloads pass the fragment_news_webview id to ViewDataBinding with
 * either the default component or a given one.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;

import com.bproperty.bpropertyapp.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentNewsWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final LayoutErrorBinding constraintError;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    /**
     * The loader field is typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View loader;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tbTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AdvancedWebView webview;

    /**
     * This is an ObservableBoolean holder rather than a plain boolean, so its value can change
     * through set() and notify listeners without calling the setter again. The field is null until
     * a setter implementation stores one.
     */
    protected ObservableBoolean mToShowHamburgerMenu;

    protected FragmentNewsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView ivBack,
            ImageView ivShare, View loader, ProgressBar progressBar, AppCompatTextView tbTitle,
            Toolbar toolbar, AdvancedWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.constraintError = constraintError;
        // The included error layout is registered as contained, so ViewDataBinding links it to
        // this binding; the field must be assigned before this call reads it.
        setContainedBinding(this.constraintError);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.loader = loader;
        this.progressBar = progressBar;
        this.tbTitle = tbTitle;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static FragmentNewsWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ObservableBoolean getToShowHamburgerMenu() {
        return mToShowHamburgerMenu;
    }

    /**
     * Abstract; the subclass implementing it decides how the holder is stored and observed.
     */
    public abstract void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu);

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentNewsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewsWebviewBinding)bind(component, view, R.layout.fragment_news_webview);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends layout parameters; with true the new root
        // is added to it at once.
        return (FragmentNewsWebviewBinding)inflateInternal(inflater, R.layout.fragment_news_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentNewsWebviewBinding)inflateInternal(inflater, R.layout.fragment_news_webview, null, false, component);
    }
}
