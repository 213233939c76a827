package com.ixrotor.main.views.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.ActivitySplashBinding;
import com.ixrotor.main.home2.GetStartedData;
import com.ixrotor.main.viewmodels.SplashViewModel;
import com.ixrotor.main.views.fragments.GetStartedPageFragment;
import com.talrinia.common.base.BaseActivity;

/**
 * The launcher: shows activity_splash, then goes on to home through the view model and closes. On
 * the first run, where the remote settings ask for it, the get-started page is shown first and its
 * button goes on to home.
 */
public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewModel.isOnboardingDue()) {
            showOnboarding();
            return;
        }
        viewModel.startHomeActivity(this);
        finish();
    }

    private void showOnboarding() {
        View onboarding = getLayoutInflater().inflate(R.layout.splash_onboarding_home, null);
        addContentView(onboarding, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getSupportFragmentManager().beginTransaction().replace(R.id.onboarding_page, GetStartedPageFragment.newInstance(
                new GetStartedData(getString(R.string.get_started_heading_home), getString(R.string.get_started_description_home)))).commit();
        onboarding.findViewById(R.id.btn_get_started).setOnClickListener(v -> {
            viewModel.setOnboardingShown();
            viewModel.startHomeActivity(this);
            finish();
        });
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
