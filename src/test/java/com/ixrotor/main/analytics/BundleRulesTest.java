/*
 * Calls EventBundleBuilder and AnalyticsBundleFactory directly and inspects the returned bundles;
 * nothing is sent. Each test pins one selection rule: listing ids joined with an empty slot kept
 * for null entries, the trace id only on SMS views, the deal impression and click flags set one at
 * a time with the other left empty, and the purpose word and location fields of the detail bundle.
 * The listings come from AnalyticsEventPathTest.listing, so all are for sale and share one price.
 */
package com.ixrotor.main.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.ixrotor.main.analytics.constants.StatsParamKey;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.helpers.AnalyticsBundleFactory;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * What the stats builder (EventBundleBuilder) and AnalyticsBundleFactory choose to put in a bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class BundleRulesTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own builder.
     */
    private final EventBundleBuilder builder = new EventBundleBuilder();

    @Test
    public void impressionKeepsASlotForEachListing() {
        ArrayList<PropertyInfo> listings = new ArrayList<>();
        listings.add(AnalyticsEventPathTest.listing("A"));
        // A null entry yields an empty slot, so positions still line up with the list: A, null, B
        // gives "A,,B".
        listings.add(null);
        listings.add(AnalyticsEventPathTest.listing("B"));

        Bundle bundle = builder.pushSearchResultImpression(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION, PageNamesEnum.PAGE_SEARCH_RESULTS, listings);

        assertEquals("A,,B", bundle.getString(StatsParamKey.STATS_LISTING_ID.getValue()));
        assertEquals("impression", bundle.getString(StatsParamKey.STAT_TYPE.getValue()));
        assertEquals(TrackingController.STATS_EVENT_TARGET, bundle.getString(AnalyticsParam.EVENT_TARGET.getValue()));
    }

    @Test
    public void onlyAnSmsViewCarriesTheTraceId() {
        PropertyInfo listing = AnalyticsEventPathTest.listing("A");
        listing.setTraceId("T1");

        // The same listing with a trace id, varying only the event: the SMS bundle carries T1,
        // while the phone bundle lacks the key and marks a phone impression of "1".
        Bundle sms = builder.pushPhoneandSmsView(FcmEventsEnums.SMS_VIEW, PageNamesEnum.PAGE_OFFER_DETAIL, listing);
        Bundle phone = builder.pushPhoneandSmsView(FcmEventsEnums.PHONE_VIEW, PageNamesEnum.PAGE_OFFER_DETAIL, listing);

        assertEquals("T1", sms.getString(StatsParamKey.OVATION_TRACE_ID.getValue()));
        assertFalse(phone.containsKey(StatsParamKey.OVATION_TRACE_ID.getValue()));
        assertEquals("1", phone.getString(StatsParamKey.STATS_PH_IMP.getValue()));
    }

    @Test
    public void dealImpressionAndClickAreExclusive() {
        PropertyInfo listing = AnalyticsEventPathTest.listing("A");
        listing.setDealOfWeekId("D9");

        // The impression bundle sets the deal impression to "1" and the click to an empty string,
        // and the view bundle does the reverse. Empty strings, not missing keys, are expected.
        Bundle impression = builder.pushDOTWImpression(FcmEventsEnums.EVENT_DOTW_PROPERTY_IMPRESSION, PageNamesEnum.PAGE_HOME, listing);
        Bundle view = builder.pushDOTWView(FcmEventsEnums.EVENT_DOTW_PROPERTY_VIEW, PageNamesEnum.PAGE_HOME, listing);

        assertEquals("1", impression.getString(StatsParamKey.STATS_DEAL_IMP.getValue()));
        assertEquals("", impression.getString(StatsParamKey.STATS_CLK_L.getValue()));
        assertEquals("1", view.getString(StatsParamKey.STATS_CLK_L.getValue()));
        assertEquals("", view.getString(StatsParamKey.STATS_DEAL_IMP.getValue()));
    }

    @Test
    public void detailBundleNamesThePurposeAndTheLastLocation() {
        PropertyInfo sale = AnalyticsEventPathTest.listing("A");
        // The expected city name is the second entry's, and the expected location id is the last
        // entry's, 9.
        sale.setLocation(new PropertyInfo.Location[]{
                new PropertyInfo.Location(1, 0, "Bangladesh"), new PropertyInfo.Location(2, 1, "Dhaka"),
                new PropertyInfo.Location(9, 2, "Gulshan")});
        PropertyInfo wanted = AnalyticsEventPathTest.listing("B");
        wanted.setPurpose("wanted");

        // The second argument comes back as the list position "4". The for_sale slug is expected
        // to read "buy", while a "wanted" purpose leaves out the purpose key entirely.
        Bundle bundle = AnalyticsBundleFactory.createViewPropertyDetailBundle(sale, 4, "search_results");
        Bundle other = AnalyticsBundleFactory.createViewPropertyDetailBundle(wanted, 0, "search_results");

        assertEquals("buy", bundle.getString(AnalyticsParam.PURPOSE.getValue()));
        assertEquals("Dhaka", bundle.getString(AnalyticsParam.CITY_NAME.getValue()));
        assertEquals("9", bundle.getString(AnalyticsParam.LOCATION_ID.getValue()));
        assertEquals("4", bundle.getString(AnalyticsParam.LIST_POSITION.getValue()));
        assertNull(other.getString(AnalyticsParam.PURPOSE.getValue()));
    }
}
