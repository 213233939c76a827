/*
 * Publishes one phone lead through the application's TrackingController and reads what each
 * tracker wrote to the Robolectric log. Firebase, Facebook app events and Criteo each log under
 * their own tag, and the test checks the event name and fields in those lines. The before and
 * after hooks route RxJava's io scheduler to the calling thread, so work scheduled there runs
 * inside the calls, and then restore the defaults. listing and logged are shared with the other
 * analytics tests.
 */
package com.ixrotor.main.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * An event a screen publishes through the application's TrackingController reaches Firebase,
 * Facebook and Criteo with the fields the engine puts in; no user is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventPathTest {

    @Before
    public void runOnCallingThread() {
        // Trampoline runs io work synchronously, so the log lines exist before the assertions read
        // them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /**
     * Builds a for-sale listing priced 2,500,000 in which only the id varies. That price later
     * shows up as the Facebook purchase amount and in the Criteo line.
     */
    static PropertyInfo listing(String id) {
        PropertyInfo listing = new PropertyInfo();
        listing.setExternalID(id);
        listing.setPurpose(PurposeEnum.for_sale.getSlug());
        listing.setPrice(2500000.0);
        return listing;
    }

    /**
     * Collects the messages logged under one tag, in log order.
     */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void phoneLeadReachesEachTracker() {
        TrackingController tracking = AppApplication.getInstance().getAnalyticsComponent().trackingController();

        tracking.pushEvent(FcmEventsEnums.PHONE_LEAD, PageNamesEnum.PAGE_OFFER_DETAIL, null, listing("L7"));
        tracking.logCriteoEvents(CriteoEventsEnums.EVENT_PHONE_CLICK, listing("L7"));

        List<String> firebase = logged("FirebaseAnalytics");
        // Exactly one Firebase line is expected after both calls, so the Criteo call must add
        // nothing under that tag.
        assertEquals(1, firebase.size());
        String event = firebase.get(0);
        assertTrue(event, event.startsWith("phone_lead "));
        assertTrue(event, event.contains("listing_id=L7"));
        assertTrue(event, event.contains("listing_pagetype=" + PageNamesEnum.PAGE_OFFER_DETAIL.getValue()));
        assertTrue(event, event.contains("is_user_logged_in=false"));
        List<String> facebook = logged("AppEventsLogger");
        // Only the last two Facebook lines are checked, so earlier lines under that tag do not
        // matter: the lead event, then a purchase with the listing price in BDT.
        assertTrue(facebook.toString(), facebook.get(facebook.size() - 2).startsWith("phone_lead "));
        assertTrue(facebook.toString(), facebook.get(facebook.size() - 1).startsWith("purchase 2500000.0 BDT"));
        List<String> criteo = logged("CriteoEvents");
        assertTrue(criteo.toString(), criteo.get(0).startsWith("TransactionConfirmationEvent phone_"));
        // The Criteo line carries the listing id, its price and a quantity of 1.
        assertTrue(criteo.toString(), criteo.get(0).contains("L7 2500000.0 x1"));
    }
}
