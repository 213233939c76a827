/*
 * Abstract binding that exposes three views of its layout as public final fields: an image, a text
 * view and a WebView. A subclass locates them and passes them in this constructor's order.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_web_view: a toolbar with a back button and a title over a web view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tbTitle;

    @NonNull
    public final WebView webview;

    /**
     * Each argument is stored unchanged in the field with the matching name.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, TextView tbTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tbTitle = tbTitle;
        this.webview = webview;
    }
}
