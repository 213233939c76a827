/*
 * Opens a guide page in a web view activity. Both open methods build the same intent, with the
 * URL, title and guide type. One starts the activity plainly and the other starts it for a result.
 * BlogWebviewFragment shows the page itself.
 */
package com.ixrotor.main.views;

import android.app.Activity;
import android.content.Intent;

import com.ixrotor.main.views.fragments.BlogWebviewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;

/**
 * The area, building and school guides (from the drawer and the More tab), the guide's kind in
 * GUIDE_TYPE (1 area, 2 buildings, 3 schools), in the blog web view.
 */
public class GuidesWebviewActivity extends BaseWebViewActivity {

    public static final String GUIDE_TYPE = "guide_type";

    public static void open(Activity activity, String title, String url, int guideType) {
        activity.startActivity(intent(activity, title, url, guideType));
    }

    public static void open(Activity activity, String title, String url, int guideType, int requestCode) {
        activity.startActivityForResult(intent(activity, title, url, guideType), requestCode);
    }

    /**
     * Shared by both open overloads so their extras stay identical; URL_TO_LOAD and WEBPAGE_TITLE
     * are keys inherited from BaseWebViewActivity.
     */
    private static Intent intent(Activity activity, String title, String url, int guideType) {
        Intent intent = new Intent(activity, GuidesWebviewActivity.class);
        intent.putExtra(URL_TO_LOAD, url);
        intent.putExtra(WEBPAGE_TITLE, title);
        intent.putExtra(GUIDE_TYPE, guideType);
        return intent;
    }

    /**
     * Only the URL and title reach the fragment; the guide type stays in the intent.
     */
    @Override
    protected BaseWebViewFragment<?, ?> getWebContentHolderFragment(String url, String title) {
        return BlogWebviewFragment.getInstance(url, title);
    }
}
