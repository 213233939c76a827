/*
 * A static about page with no logic of its own. BaseFragment inflates fragment_about and binds it
 * through FragmentAboutBinding. The plain BaseViewModel is enough because the page loads no data,
 * and getScreenResId gives the base a string id rather than text.
 */
package com.ixrotor.main.views.fragments;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.FragmentAboutBinding;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseViewModel;

/** About us: who the marketplace is, its listings, agents and team. */
public class AboutFragment extends BaseFragment<BaseViewModel, FragmentAboutBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_about;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.about_us;
    }
}
