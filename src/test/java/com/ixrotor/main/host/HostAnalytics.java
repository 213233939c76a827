package com.ixrotor.main.host;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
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
     * impression, else the first listing). A CriteoEventsEnums name goes to Criteo.
     */
    static void track(String arg) {
        int eq = arg.indexOf('=');
        String name = eq < 0 ? arg : arg.substring(0, eq);
        if (isCriteoEvent(name)) {
            trackCriteo(CriteoEventsEnums.valueOf(name), eq < 0 ? null : arg.substring(eq + 1));
            return;
        }
        FcmEventsEnums event = FcmEventsEnums.valueOf(name);
        if (eq < 0) {
            AppApplication.getInstance().getAnalyticsComponent().trackingController().pushEvent(event, PageNamesEnum.PAGE_HOME, "host");
            return;
        }
        ArrayList<PropertyInfo> listings = listings(arg.substring(eq + 1));
        Object model = event == FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION ? listings : listings.get(0);
        AppApplication.getInstance().getAnalyticsComponent().trackingController()
                .pushEvent(event, PageNamesEnum.PAGE_SEARCH_RESULTS, null, model);
    }

    private static ArrayList<PropertyInfo> listings(String ids) {
        ArrayList<PropertyInfo> listings = new ArrayList<>();
        for (String id : ids.split(",")) {
            PropertyInfo listing = new PropertyInfo();
            listing.setExternalID(id);
            listing.setPurpose(PurposeEnum.for_sale.getSlug());
            listing.setPrice(2500000.0);
            listings.add(listing);
        }
        return listings;
    }

    private static boolean isCriteoEvent(String name) {
        for (CriteoEventsEnums event : CriteoEventsEnums.values()) {
            if (event.name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** A Criteo event: the deep link's text, the listings, or the first listing, as the event takes. */
    private static void trackCriteo(CriteoEventsEnums event, String arg) {
        Object model = null;
        if (event == CriteoEventsEnums.EVENT_DEEP_LINK) {
            model = arg;
        } else if (arg != null) {
            model = event == CriteoEventsEnums.EVENT_PROPERTY_LISTING ? listings(arg) : listings(arg).get(0);
        }
        AppApplication.getInstance().getAnalyticsComponent().trackingController().logCriteoEvents(event, model);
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
