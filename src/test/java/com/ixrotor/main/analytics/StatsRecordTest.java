/*
 * Pushes one search-results impression for two listings through TrackingController and compares
 * the backend's stats counters with a map of one count per listing. Each test starts its own
 * backend and routes RxJava's io scheduler to the calling thread, so the stats call completes
 * inside pushEvent. The after hook restores the schedulers and stops the backend.
 */
package com.ixrotor.main.analytics;

import static org.junit.Assert.assertEquals;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A search results impression published by a screen is recorded as a stats call (through the Tag
 * Manager tag StatsRepository) and counted by the backend, once per listing.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsRecordTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    @Test
    public void impressionIsCountedPerListing() {
        ArrayList<Object> listings = new ArrayList<>();
        listings.add(AnalyticsEventPathTest.listing("L1"));
        listings.add(AnalyticsEventPathTest.listing("L2"));

        AppApplication.getInstance().getAnalyticsComponent().trackingController()
                .pushEvent(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION, PageNamesEnum.PAGE_SEARCH_RESULTS, null, listings);

        // Keys are path, stat type and listing id. Map equality means no other stat was recorded
        // and each listing was counted exactly once.
        Map<String, Integer> expected = new TreeMap<>();
        expected.put("record_property_impression_and_views/impression/L1", 1);
        expected.put("record_property_impression_and_views/impression/L2", 1);
        assertEquals(expected, BackendServer.statsCounts());
    }
}
