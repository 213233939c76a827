package com.talrinia.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.util.ErrorViewHelper;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The activity every screen extends: it is injected, binds its layout, gets its view model from
 * the injected factory and drives the layout's error view and progress loader.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends DaggerAppCompatActivity {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    protected VM viewModel;

    protected B binding;

    protected ErrorViewHelper errorViewHelper;

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    public abstract String getFirebaseScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        errorViewHelper = new ErrorViewHelper(findViewById(android.R.id.content));
    }

    public void showProgress() {
        findViewById(R.id.loader).setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        findViewById(R.id.loader).setVisibility(View.GONE);
    }
}
