/*
 * Declares the views of a web page screen: a toolbar with back icon and title, a loader, a
 * progress bar, a web view and an included error layout. It also declares two variables, an
 * observable flag for the hamburger menu and the title, whose setters a subclass implements. Each
 * field is assigned once in the constructor from views the subclass mapped.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * Binding of a web page screen with its own toolbar (title, back, optional menu), loader and the
 * error view.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    public final ConstraintLayout clMain;

    /**
     * This is the child binding of the included error layout, not a view.
     */
    public final LayoutErrorBinding constraintError;

    public final ImageView ivBack;

    public final View loader;

    public final ProgressBar progressBar;

    public final AppCompatTextView tbTitle;

    public final Toolbar toolbar;

    public final AdvancedWebView webview;

    /**
     * It is an ObservableBoolean, so its value can change after it is set.
     */
    @Nullable
    protected ObservableBoolean mToShowHamburgerMenu;

    @Nullable
    protected String mTitle;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView ivBack, View loader,
            ProgressBar progressBar, AppCompatTextView tbTitle, Toolbar toolbar, AdvancedWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.constraintError = constraintError;
        // Registers the error binding as contained in this one, so that its rebind requests go
        // through this binding.
        setContainedBinding(this.constraintError);
        this.ivBack = ivBack;
        this.loader = loader;
        this.progressBar = progressBar;
        this.tbTitle = tbTitle;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    public abstract void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu);

    public abstract void setTitle(@Nullable String title);
}
