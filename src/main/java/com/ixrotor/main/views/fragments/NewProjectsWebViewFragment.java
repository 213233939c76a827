package com.ixrotor.main.views.fragments;

import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

/**
 * The new projects' web pages inside home: back goes back through the pages first, then home.
 */
public class NewProjectsWebViewFragment extends BaseWebViewFragment<BaseWebViewViewModel, ViewDataBinding>
        implements HomeActivity.BackPressHandler {

    public static NewProjectsWebViewFragment getInstance(String url, String title) {
        return withArguments(new NewProjectsWebViewFragment(), url, title);
    }
}
