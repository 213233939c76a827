package com.talrinia.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talrinia.common.base.BaseViewModel;

/**
 * The base of the view models of the screens that show a web page and run the app's scripts in it
 * (each subclass holds its script).
 */
public class BaseWebViewViewModel extends BaseViewModel {

    public BaseWebViewViewModel(@NonNull Application application) {
        super(application);
    }
}
