/*
 * Opens blog pages in a web view activity, always started for a result, and reports the screen
 * under the blog page name. The content is a BlogWebviewFragment built from the URL and title it
 * is given.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;

import com.ixrotor.main.views.fragments.BlogWebviewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;

/**
 * The blog (from the drawer and the More tab): its pages in the blog web view.
 */
public class BlogActivity extends BaseWebViewActivity {

    /**
     * Unlike the guides screen there is no plain-start overload; the caller's requestCode comes
     * back with the result.
     */
    public static void open(Activity activity, String title, String url, int requestCode) {
        Intent intent = new Intent(activity, BlogActivity.class);
        intent.putExtra(URL_TO_LOAD, url);
        intent.putExtra(WEBPAGE_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_BLOG.getValue();
    }

    @Override
    protected BaseWebViewFragment<?, ?> getWebContentHolderFragment(String url, String title) {
        return BlogWebviewFragment.getInstance(url, title);
    }
}
