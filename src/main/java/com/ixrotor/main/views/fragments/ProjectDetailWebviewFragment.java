package com.ixrotor.main.views.fragments;

import com.ixrotor.main.binding.FragmentWebviewBinding;
import com.ixrotor.main.viewmodels.WebViewScriptViewModel;
import com.talrinia.common.base.BaseWebViewFragment;

/**
 * A new project's page. The project page script is put into the page, so back first closes the
 * page's open image slider, contact section, call numbers or directions.
 */
public class ProjectDetailWebviewFragment extends BaseWebViewFragment<WebViewScriptViewModel, FragmentWebviewBinding> {

    public static ProjectDetailWebviewFragment getInstance(String url, String title) {
        return withArguments(new ProjectDetailWebviewFragment(), url, title);
    }

    @Override
    public Class<WebViewScriptViewModel> getViewModel() {
        return WebViewScriptViewModel.class;
    }

    @Override
    protected String getPageScript() {
        return viewModel.getCustomJs();
    }
}
