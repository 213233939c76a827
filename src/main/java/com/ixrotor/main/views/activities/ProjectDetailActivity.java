/*
 * Shows a project page in a web view. open passes the url and title as extras and starts the
 * screen for a result. The base class asks getWebContentHolderFragment for a
 * ProjectDetailWebviewFragment to host the page, and deep-link events are logged as analytics
 * events through AppBaseViewModel.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.views.fragments.ProjectDetailWebviewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;

public class ProjectDetailActivity extends BaseWebViewActivity {

  private AppBaseViewModel appBaseViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The view model is fetched before super.onCreate, so it is set before any base-class code
    // that runs during creation.
    appBaseViewModel = ViewModelProviders.of(this,viewModelFactory).get(AppBaseViewModel.class);
    super.onCreate(savedInstanceState);
  }

  public static void open(Activity activity , String title , String url , int requestCode){
    Intent intent = new Intent(activity , ProjectDetailActivity.class);
    intent.putExtra(URL_TO_LOAD, url);
    intent.putExtra(BaseWebViewActivity.WEBPAGE_TITLE, title);
    // Started for a result, so the caller receives the outcome under its own requestCode.
    activity.startActivityForResult(intent,requestCode);
  }

  @Override
  protected BaseWebViewFragment getWebContentHolderFragment(String title, String url) {
    return ProjectDetailWebviewFragment.getInstance(title, url);
  }

  @Override
  public String getFirebaseScreenName() {
    return PageNamesEnum.PAGE_PROJECT_WEB_VIEW.getValue();
  }

  @Override
  public void onDeepLinkEvent(String  s) {
    // Logs the deep-link string it receives as a deep-link analytics event.
    appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_DEEP_LINK,s);
  }
}
