package com.ixrotor.main.views.activities;

import android.os.Bundle;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.ActivitySplashBinding;
import com.ixrotor.main.viewmodels.SplashViewModel;
import com.talrinia.common.base.BaseActivity;

/**
 * The launcher: shows activity_splash, then goes on to home through the view model and closes.
 */
public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.startHomeActivity(this);
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<SplashViewModel> getViewModel() {
        return SplashViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return "Splash";
    }
}
