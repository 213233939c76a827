/*
 * Holds typed references to the views of the fragment_blog_webview layout: a toolbar with a back
 * image, an AdvancedWebView, a progress bar, a loader view and an included error layout. The
 * static factories route through ViewDataBinding, which calls the protected constructor with the
 * views it found. The constructor stores them and registers the error layout's binding as
 * contained, so that binding's rebind requests are forwarded to this one.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentBlogWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    /**
     * The error panel is an included layout's binding, not a plain view, so its own views are
     * reached through this object.
     */
    @NonNull
    public final LayoutErrorBinding constraintError;
    @NonNull
    public final ImageView ivBack;
    /**
     * loader is a plain View. This type attaches no behaviour to it, so showing or hiding it is
     * left to whatever code holds the binding.
     */
    @NonNull
    public final View loader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * AdvancedWebView comes from the im.delight.android.webview package. Screen code drives it
     * directly through this field.
     */
    @NonNull
    public final AdvancedWebView webview;

    protected FragmentBlogWebviewBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView ivBack, View loader, ProgressBar progressBar, Toolbar toolbar, AdvancedWebView webview) {
        super(bindingComponent, view, localFieldCount);
        this.clMain = clMain;
        this.constraintError = constraintError;
        // Only constraintError needs this registration; the other fields are ordinary views.
        setContainedBinding(this.constraintError);
        this.ivBack = ivBack;
        this.loader = loader;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static FragmentBlogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. A fragment's onCreateView must not attach its
        // own view. To keep parent layout params, use the root overload with attachToRoot false.
        return (FragmentBlogWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blog_webview, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBlogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBlogWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blog_webview, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the binding for a view inflated from fragment_blog_webview, using the default
     * component.
     */
    public static FragmentBlogWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlogWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBlogWebviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_blog_webview);
    }
}
