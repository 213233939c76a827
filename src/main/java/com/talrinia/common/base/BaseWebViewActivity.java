package com.talrinia.common.base;

import androidx.databinding.ViewDataBinding;

/**
 * The web content screens. The title and the page address travel as intent extras under these keys.
 */
public abstract class BaseWebViewActivity extends BaseActivity<BaseViewModel, ViewDataBinding> {
    public static final String URL_TO_LOAD = "url_to_load";
    public static final String WEBPAGE_TITLE = "title";
}
