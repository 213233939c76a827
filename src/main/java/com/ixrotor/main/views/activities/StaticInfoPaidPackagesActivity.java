package com.ixrotor.main.views.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.viewmodels.StaticInfoPaidPackagesViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;

/**
 * The paid packages page (from the listing form when its quota is spent): "buy credits" sends the
 * call-back request for quota credits and shows the backend's answer; no payment is made here.
 */
public class StaticInfoPaidPackagesActivity extends BaseActivity<StaticInfoPaidPackagesViewModel, ViewDataBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_paid_packages_pmform;
    }

    @Override
    public Class<StaticInfoPaidPackagesViewModel> getViewModel() {
        return StaticInfoPaidPackagesViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return "paid_packages";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String interactedFrom = getIntent().getStringExtra(GADataLayerEnums.INTERACTED_FROM.getValue());
        TextView answer = findViewById(R.id.packages_answer_pmform);
        findViewById(R.id.buy_credits_pmform).setOnClickListener(view -> {
            viewModel.publishRequestCallbackEvent(FirebaseEventsEnums.BEGIN_CHECKOUT, "quota", interactedFrom, null, null);
            viewModel.makeBuyQuotaRequest().observe(this, message -> answer.setText(message));
        });
    }
}
