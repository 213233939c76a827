package com.ixrotor.main.views.fragments;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.FragmentWebviewContentBinding;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

/**
 * A service's web page (home loan, interior design). Its back button calls the hosting screen's
 * onBackButtonPressed (set in the layout), which leads home.
 */
public class WebviewContentFragment extends BaseWebViewFragment<BaseWebViewViewModel, FragmentWebviewContentBinding> {

    public static WebviewContentFragment getInstance(String url, String title) {
        return withArguments(new WebviewContentFragment(), url, title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_webview_content;
    }
}
