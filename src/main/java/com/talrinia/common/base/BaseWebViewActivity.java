package com.talrinia.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.analytics.PageNamesEnum;

/**
 * The web content screens. The title and the page address travel as intent extras under these keys.
 * The screen holds one web fragment, which each kind of web screen chooses; back goes back within
 * the page first.
 */
public class BaseWebViewActivity extends BaseActivity<BaseViewModel, ViewDataBinding> {
    public static final String URL_TO_LOAD = "url_to_load";
    public static final String WEBPAGE_TITLE = "title";

    public static void open(Activity activity, String title, String url) {
        activity.startActivity(intent(activity, title, url));
    }

    public static void open(Activity activity, String title, String url, int requestCode) {
        activity.startActivityForResult(intent(activity, title, url), requestCode);
    }

    private static Intent intent(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        intent.putExtra(URL_TO_LOAD, url);
        intent.putExtra(WEBPAGE_TITLE, title);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_webview_fragment;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_WEB_CONTENT.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra(URL_TO_LOAD);
            String title = getIntent().getStringExtra(WEBPAGE_TITLE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.web_content_container, getWebContentHolderFragment(url, title))
                    .commit();
        }
    }

    /** The fragment showing the page; a plain web page unless the screen chooses another. */
    protected BaseWebViewFragment<?, ?> getWebContentHolderFragment(String url, String title) {
        return BaseWebViewFragment.getInstance(url, title);
    }

    /** A link of the page that leaves the web (a deep link) was opened. */
    public void onDeepLinkEvent(String deepLink) {
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.web_content_container);
        if (fragment instanceof BaseWebViewFragment && ((BaseWebViewFragment<?, ?>) fragment).backPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /** Opens the page from a fragment, which gets the result. */
    public static void open(Fragment fragment, String title, String url, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireActivity(), title, url), requestCode);
    }
}
