/*
 * Loads the signed-in user's detail with the "quota_info" field requested and stores its quota in
 * the view model. It then fills the credit count, the package label and the breakdown list from
 * that stored quota. The observer runs on each emission while the view exists, so every update
 * redraws all three parts and replaces the list's adapter.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.QuotaBreakdownAdapter;
import com.ixrotor.main.binding.FragmentQuotaBinding;
import com.ixrotor.main.viewmodels.QuotaViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.model.api6.QuotaInfo;

import java.util.ArrayList;

/**
 * The quota screen (drawer item "Quota"): the signed-in user's credits left, the package, the
 * breakdown per product, and "Buy credits", which opens the paid packages information page.
 */
public class QuotaFragment extends BaseFragment<QuotaViewModel, FragmentQuotaBinding> {
    /**
     * Page id handed to openStaticInformationPageActivity when the Buy credits button is tapped.
     */
    public static final int STATIC_INFORMATION_PAGE = 41;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_quota;
    }

    @Override
    public Class<QuotaViewModel> getViewModel() {
        return QuotaViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before any data arrives, so showQuota only has to supply an
        // adapter.
        binding.breakdownRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.btnBuyCredits.setOnClickListener(v ->
                viewModel.openStaticInformationPageActivity(requireActivity(), STATIC_INFORMATION_PAGE));
        // The observer is tied to the view's lifecycle owner, so it stops when the view is
        // destroyed even if the fragment itself lives on.
        viewModel.getUserDetail(viewModel.getUserManager().getUserId(), "quota_info", 0).observe(getViewLifecycleOwner(), userDetail -> {
            // A null detail, or a detail without quota info, leaves the screen as it was; nothing
            // is cleared or reset.
            if (userDetail == null || userDetail.getQuotaInfo() == null) {
                return;
            }
            // The quota is stored in the view model first and then read back, so the screen shows
            // exactly what the view model holds.
            viewModel.setQuotaInfoModel(userDetail.getQuotaInfo());
            showQuota(viewModel.getQuotaInfoModel());
        });
    }

    private void showQuota(QuotaInfo quotaInfo) {
        // Credits are rounded to the nearest whole number for display; for example, 12.5 shows as
        // 13 and 12.4 shows as 12.
        binding.txtAvailableQuota.setText(getString(R.string.quota_available_credits, Math.round(quotaInfo.getAvailableQuota())));
        // Only a premium flag of exactly 1 shows the premium package; 0 or any other value shows
        // basic.
        binding.txtPackage.setText(quotaInfo.getPremiumUser() == 1 ? R.string.quota_package_premium : R.string.quota_package_basic);
        // A null breakdown becomes an empty list, so the adapter always gets a list and the
        // recycler simply shows no rows.
        binding.breakdownRecycler.setAdapter(new QuotaBreakdownAdapter(quotaInfo.getQuotaBreakdown() == null
                ? new ArrayList<>() : quotaInfo.getQuotaBreakdown()));
    }
}
