/*
 * Holds the web view, its loader views and the included toolbar binding for a subclass. It also
 * declares three variables: a view model, a retry click listener and an error-view visibility.
 * Each has a protected field and an abstract setter that the subclass implements.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.base.AppBaseViewModel;

import im.delight.android.webview.AdvancedWebView;

/**
 * Binding of a web page under the title, back and share toolbar, with the loader and the error
 * view (its view model, retry and visibility).
 */
public abstract class BaseWebViewBinding extends ViewDataBinding {

    /**
     * A plain View, kept separately from the loader ProgressBar field below.
     */
    public final View layoutLoader;

    public final ToolbarWithTitleBackAndShareButtonBinding layoutToolbar;

    public final ProgressBar loader;

    public final AdvancedWebView webview;

    @Nullable
    protected AppBaseViewModel mVm;

    @Nullable
    protected View.OnClickListener mRetryListener;

    /**
     * An int visibility that defaults to 0, which equals View.VISIBLE, until
     * setErrorViewVisibility stores another value.
     */
    protected int mErrorViewVisibility;

    protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutLoader,
            ToolbarWithTitleBackAndShareButtonBinding layoutToolbar, ProgressBar loader, AdvancedWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoader = layoutLoader;
        this.layoutToolbar = layoutToolbar;
        // Makes the toolbar binding a child, so it rebinds along with this one.
        setContainedBinding(this.layoutToolbar);
        this.loader = loader;
        this.webview = webview;
    }

    public abstract void setVm(@Nullable AppBaseViewModel vm);

    public abstract void setRetryListener(@Nullable View.OnClickListener retryListener);

    public abstract void setErrorViewVisibility(int errorViewVisibility);
}
