package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nav_header_home.xml, the drawer's header with the user's name (or the log-in
 * button); the concrete class is LoginNameBinding.
 */
public abstract class LoginNameBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView tvLoginName;

    @Bindable
    protected boolean mIsUserLoggedIn;

    @Bindable
    protected ObservableField<String> mUserName;

    protected LoginNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLoginName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoginName = tvLoginName;
    }

    public abstract void setIsUserLoggedIn(boolean isUserLoggedIn);

    public abstract void setUserName(ObservableField<String> userName);
}
