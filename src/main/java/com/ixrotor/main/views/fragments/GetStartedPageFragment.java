/*
 * Shows one get-started page. newInstance stores a GetStartedData in the arguments, and
 * onViewCreated hands it to the binding so that the layout's data-binding expressions render it.
 * Without arguments nothing is bound.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.View;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.GetStartedBinding;
import com.ixrotor.main.home2.GetStartedData;
import com.ixrotor.main.viewmodels.GetStartedViewModel;
import com.talrinia.common.base.BaseFragment;

public class GetStartedPageFragment extends BaseFragment<GetStartedViewModel, GetStartedBinding> {
    /**
     * Key shared by newInstance and onViewCreated for the page data.
     */
    private static String KEY_GET_STARTED_DATA = "getStartedData";

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_get_started_page;
    }

    @Override
    public Class<GetStartedViewModel> getViewModel() {
        return GetStartedViewModel.class;
    }


    public static GetStartedPageFragment newInstance(GetStartedData getStartedData) {

        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_STARTED_DATA, getStartedData);

        GetStartedPageFragment fragment = new GetStartedPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle extra = getArguments();
        if (extra != null) {
            GetStartedData getStartedData = extra.getParcelable(KEY_GET_STARTED_DATA);
            binding.setGetStartedData(getStartedData);
        }
    }
}
