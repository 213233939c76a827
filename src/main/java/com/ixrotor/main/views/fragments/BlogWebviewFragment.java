package com.ixrotor.main.views.fragments;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.FragmentBlogWebviewBinding;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

/** The blog and guides pages, in the web view with its title, loader and error view. */
public class BlogWebviewFragment extends BaseWebViewFragment<BaseWebViewViewModel, FragmentBlogWebviewBinding> {

    public static BlogWebviewFragment getInstance(String url, String title) {
        return withArguments(new BlogWebviewFragment(), url, title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_blog_webview;
    }
}
