/*
 * Gives typed access to the views of the activity_splash layout and offers static ways to get a
 * binding, either by inflating the layout or by binding a view already inflated from it. Each
 * convenience overload fills in DataBindingUtil's default component and forwards to an overload
 * that takes the component explicitly. That overload calls ViewDataBinding's inflate or bind
 * helper with the splash layout id.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes; the constructor assigns it once from the mapped view.
     */
    @NonNull
    public final ImageView splash;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView splash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splash = splash;
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
    }

    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view gets no parent layout params
        // and is not attached, so the caller must add it to a container.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
