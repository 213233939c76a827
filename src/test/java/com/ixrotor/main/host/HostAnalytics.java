package com.ixrotor.main.host;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The start command's analytics steps: publish an event as a screen does, and print the stats the
 * backend counted.
 */
final class HostAnalytics {

    private HostAnalytics() {
    }

    /**
     * track:EVENT publishes a plain event from the home page; track:EVENT=ID,ID publishes it for
     * for-sale listings with those ids from the search results (a list for a search results
     * impression, else the first listing).
     */
    static void track(String arg) {
        int eq = arg.indexOf('=');
        FcmEventsEnums event = FcmEventsEnums.valueOf(eq < 0 ? arg : arg.substring(0, eq));
        if (eq < 0) {
            AppApplication.getInstance().getAnalyticsComponent().trackingController().pushEvent(event, PageNamesEnum.PAGE_HOME, "host");
            return;
        }
        ArrayList<PropertyInfo> listings = new ArrayList<>();
        for (String id : arg.substring(eq + 1).split(",")) {
            PropertyInfo listing = new PropertyInfo();
            listing.setExternalID(id);
            listing.setPurpose(PurposeEnum.for_sale.getSlug());
            listing.setPrice(2500000.0);
            listings.add(listing);
        }
        Object model = event == FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION ? listings : listings.get(0);
        AppApplication.getInstance().getAnalyticsComponent().trackingController()
                .pushEvent(event, PageNamesEnum.PAGE_SEARCH_RESULTS, null, model);
    }

    /**
     * log:METHOD or log:METHOD=TEXT calls that log* method of the application's FirebaseEventTracker
     * (one taking nothing or one String).
     */
    static void log(String arg) throws Exception {
        int eq = arg.indexOf('=');
        Object tracker = AppApplication.getInstance().getAnalyticsComponent().firebaseEventTracker();
        if (eq < 0) {
            tracker.getClass().getMethod(arg).invoke(tracker);
        } else {
            tracker.getClass().getMethod(arg.substring(0, eq), String.class).invoke(tracker, arg.substring(eq + 1));
        }
    }

    /** The backend runs outside the app's class loader, so its counts are read over HTTP. */
    static void printStats() throws Exception {
        try (InputStream in = new URL(System.getProperty("app.backend.url") + "stats").openStream()) {
            System.out.println("backend stats: " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
