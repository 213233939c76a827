package com.talrinia.browselisting.detail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bproperty.bpropertyapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdcbBankWebViewActivityTest {

    /** Opens the screen the way the app does, through AdcbBankWebViewActivity.open from a caller. */
    private ActivityController<AdcbBankWebViewActivity> open(String title, String url) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // open is a member of the Kotlin companion object, hence the Companion reference from
        // Java.
        AdcbBankWebViewActivity.Companion.open(caller, title, url);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(AdcbBankWebViewActivity.class, intent).setup();
    }

    @Test
    public void showsTheTitleAndLoadsTheAddress() {
        AdcbBankWebViewActivity activity = open("Home loan", "http://127.0.0.1:1/loan").get();

        assertEquals("Home loan", ((TextView) activity.findViewById(R.id.tbTitle)).getText().toString());
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:1/loan", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_error).getVisibility());
    }

    @Test
    public void offlineShowsTheNoInternetErrorAndRetryLoadsOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored for the retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline before the screen is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdcbBankWebViewActivity activity = open("Home loan", "http://127.0.0.1:1/loan").get();

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraint_error).getVisibility());
        assertEquals("No internet connection",
                ((TextView) activity.findViewById(R.id.search_result_error_detail)).getText().toString());
        // Offline, nothing is loaded at all.
        assertNull(shadowOf(webView).getLastLoadedUrl());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Retry runs only after the network is back, and it loads the same address.
        activity.findViewById(R.id.search_again_btn).performClick();

        assertEquals("http://127.0.0.1:1/loan", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_error).getVisibility());
    }

    @Test
    public void anAlertOfThePageDoesNotReloadIt() {
        AdcbBankWebViewActivity activity = open("Home loan", "http://127.0.0.1:1/loan").get();
        WebView webView = activity.findViewById(R.id.webview);

        // The alert is sent straight to the chrome client, as the page would send it; a null
        // JsResult is passed.
        shadowOf(webView).getWebChromeClient().onJsAlert(webView, "http://127.0.0.1:1/loan/form", "Please enter your name", null);

        // The last loaded address is still the first one, so the alert caused no reload.
        assertEquals("http://127.0.0.1:1/loan", shadowOf(webView).getLastLoadedUrl());
    }
}
