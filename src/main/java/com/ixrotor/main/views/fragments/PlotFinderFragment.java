package com.ixrotor.main.views.fragments;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.FragmentPlotfinderWebviewBinding;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

/**
 * The plot finder page in the web view; back goes back within the page until its first page
 * (backPressed, which the home screen asks first).
 */
public class PlotFinderFragment extends BaseWebViewFragment<BaseWebViewViewModel, FragmentPlotfinderWebviewBinding> {

    public static PlotFinderFragment getInstance(String url) {
        return withArguments(new PlotFinderFragment(), url, null);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (title == null) {
            title = getString(R.string.plot_finder_leads);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_plotfinder_webview;
    }
}
