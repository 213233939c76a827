package com.talrinia.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talrinia.common.base.BaseViewModel;

/**
 * The view model of the web content screens; those that put a script into their pages extend it.
 */
public class BaseWebViewViewModel extends BaseViewModel {

    public BaseWebViewViewModel(@NonNull Application application) {
        super(application);
    }
}
