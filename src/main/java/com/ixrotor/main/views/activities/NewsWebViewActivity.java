/*
 * Shows a news page in the shared web-view screen. open() passes the URL and title as extras, the
 * content fragment is built as a news fragment with a localised default title when none is given,
 * and deep-link events from the page are logged through a view model.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.views.fragments.NewsWebviewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;

public class NewsWebViewActivity extends BaseWebViewActivity {
    private AppBaseViewModel appBaseViewModel;

    public static void open(Activity activity, String title, String url, int requestCode) {
        Intent intent = new Intent(activity, NewsWebViewActivity.class);
        intent.putExtra(URL_TO_LOAD, url);
        intent.putExtra(WEBPAGE_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseWebViewFragment getWebContentHolderFragment(String url, String title) {
        // A null or empty title is replaced with the news page title string.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.news_page_title);
        }

        return NewsWebviewFragment.getInstance(url, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model is created before super.onCreate, and onDeepLinkEvent relies on it being
        // set.
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppBaseViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDeepLinkEvent(String deepLinkUrl) {
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_DEEP_LINK, deepLinkUrl);
    }

    @Override
    public String getFirebaseScreenName() {
        return null;
    }
}
