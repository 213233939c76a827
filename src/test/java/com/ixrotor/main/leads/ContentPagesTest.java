/*
 * Opens three content fragments inside FragmentHostActivity, with a local backend running for the
 * whole class. For the blog it checks the WebView's URL and toolbar title, and fetches the page
 * over HTTP. For the plot finder it checks the URL and the title it shows without one being
 * passed, and that back on its first page is left to the activity. For the about page it checks a
 * heading from the layout.
 */
package com.ixrotor.main.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.fragments.AboutFragment;
import com.ixrotor.main.views.fragments.BlogWebviewFragment;
import com.ixrotor.main.views.fragments.PlotFinderFragment;
import com.talrinia.common.base.BaseWebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** The blog, plot finder and about pages open with their content. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves every test in the class and is stopped after the last one.
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Wraps the fragment's class name in a host intent and adds the URL and title extras, which
     * may be null. It then builds the activity through setup and drains the main looper so posted
     * work has run.
     */
    private static AppCompatActivity show(Class<?> fragment, String url, String title) {
        AppApplication app = AppApplication.getInstance();
        // The network is marked as up before the screen is created, so the screen sees it from its
        // first lifecycle step.
        Host.connectNetwork(app);
        Intent intent = FragmentHostActivity.intentFor(app, new Intent().setClassName(app, fragment.getName()))
                .putExtra(BaseWebViewActivity.URL_TO_LOAD, url).putExtra(BaseWebViewActivity.WEBPAGE_TITLE, title);
        AppCompatActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theBlogLoadsItsPageFromTheBackend() throws Exception {
        String url = BackendServer.url() + "pages/blog";
        AppCompatActivity activity = show(BlogWebviewFragment.class, url, "Blog");
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("Blog", ((TextView) activity.findViewById(R.id.tbTitle)).getText().toString());
        // Robolectric's WebView only records the URL it was asked to load. The page itself is
        // therefore fetched directly, to show the backend serves HTML for it.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream body = page.getInputStream()) {
            assertTrue(new String(body.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>"));
        }
    }

    @Test
    public void thePlotFinderOpensWithItsTitleAndGoesBackOutOfItsFirstPage() {
        String url = BackendServer.url() + "pages/plot-finder?webview=1";
        AppCompatActivity activity = show(PlotFinderFragment.class, url, null);
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // No title was passed, so "Plot finder" comes from the fragment itself.
        assertEquals("Plot finder", ((TextView) activity.findViewById(R.id.tbTitle)).getText().toString());
        // Takes the first fragment in the manager, which is expected to be the hosted one.
        PlotFinderFragment fragment = (PlotFinderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // false means the fragment does not handle back on its first page, leaving it to the
        // activity.
        assertFalse(fragment.backPressed());
    }

    @Test
    public void aboutShowsWhoWeAre() {
        // The about page needs neither URL nor title; its text comes from its own layout.
        AppCompatActivity activity = show(AboutFragment.class, null, null);
        View heading = activity.findViewById(R.id.heading_who_we_are);
        assertEquals("Who we are", ((TextView) heading).getText().toString());
    }
}
