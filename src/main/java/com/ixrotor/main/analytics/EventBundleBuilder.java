/*
 * Assembles Bundles of tracking-stats parameters for listing events: deal-of-the-week impressions
 * and views, phone, SMS and WhatsApp views, property views and search-result impressions. Every
 * method starts from getCommonParams, which records the page name under three keys along with the
 * event target and the event name. Each method then adds listing-specific keys read from the
 * PropertyInfo, or from a list of them, passed as an untyped Object.
 */
package com.ixrotor.main.analytics;

import android.os.Bundle;

import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.analytics.constants.StatsParamKey;
import com.ixrotor.main.helpers.WebsiteSections;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;

import java.util.ArrayList;

class EventBundleBuilder {

    /**
     * Values for the STAT_TYPE key: VIEW marks a single-listing view and IMPRESSION marks a
     * search-result list.
     */
    private static final String VIEW = "view";

    private static final String IMPRESSION = "impression";

    /**
     * Writes the same page value under the listing page type, screen name and dynx page type keys,
     * so each method that starts here carries all three.
     */
    private Bundle getCommonParams(PageNamesEnum pageName, FcmEventsEnums eventType) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), pageName.getValue());
        bundle.putString(AnalyticsParam.PAGE_SCREEN_NAME.getValue(), pageName.getValue());
        bundle.putString(AnalyticsParam.DYNX_PAGETYPE.getValue(), pageName.getValue());
        bundle.putString(AnalyticsParam.EVENT_TARGET.getValue(), TrackingController.STATS_EVENT_TARGET);
        bundle.putString(AnalyticsEngine.EVENT_NAME_CONSTANT, eventType.getValue());
        return bundle;
    }

    Bundle pushDOTWImpression(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = getCommonParams(pageName, eventType);
        // data must be a non-null PropertyInfo. Any other type throws ClassCastException, and null
        // fails at getDealOfWeekId.
        PropertyInfo propertyInfo = (PropertyInfo) data;
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), "property");
        bundle.putString(StatsParamKey.STATS_DOTW_ID.getValue(), propertyInfo.getDealOfWeekId());
        // Both the deal-impression and click keys are always set: an impression puts "1" in
        // STATS_DEAL_IMP and empty in STATS_CLK_L, and pushDOTWView does the reverse.
        bundle.putString(StatsParamKey.STATS_DEAL_IMP.getValue(), "1");
        bundle.putString(StatsParamKey.STATS_CLK_L.getValue(), "");
        return bundle;
    }

    Bundle pushDOTWView(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = getCommonParams(pageName, eventType);
        PropertyInfo propertyInfo = (PropertyInfo) data;
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), "property");
        bundle.putString(StatsParamKey.STATS_DOTW_ID.getValue(), propertyInfo.getDealOfWeekId());
        bundle.putString(StatsParamKey.STATS_CLK_L.getValue(), "1");
        bundle.putString(StatsParamKey.STATS_DEAL_IMP.getValue(), "");
        return bundle;
    }

    /**
     * Used for both phone and SMS views; the event type decides whether a trace id is added.
     */
    Bundle pushPhoneandSmsView(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        PropertyInfo propertyInfo = (PropertyInfo) data;
        Bundle bundle = getCommonParams(pageName, eventType);
        bundle.putString(StatsParamKey.STATS_LISTING_ID.getValue(), propertyInfo.getExternalID());
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), WebsiteSections.getWebsiteSection(propertyInfo.getPurpose()));
        bundle.putString(StatsParamKey.STATS_PH_IMP.getValue(), "1");
        // Compared by enum identity, so only SMS_VIEW carries the trace id. A phone view omits the
        // key.
        if (eventType.equals(FcmEventsEnums.SMS_VIEW)) {
            bundle.putString(StatsParamKey.OVATION_TRACE_ID.getValue(), propertyInfo.getTraceId());
        }
        return bundle;
    }

    Bundle pushPropertyView(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        PropertyInfo propertyInfo = (PropertyInfo) data;
        Bundle bundle = getCommonParams(pageName, eventType);
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), WebsiteSections.getWebsiteSection(propertyInfo.getPurpose()));
        bundle.putString(StatsParamKey.STATS_LISTING_ID.getValue(), propertyInfo.getExternalID());
        bundle.putString(StatsParamKey.STAT_TYPE.getValue(), VIEW);
        return bundle;
    }

    /**
     * Joins the external ids of the listings into one comma-separated string. A null or empty list
     * gives "".
     */
    Bundle pushSearchResultImpression(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = getCommonParams(pageName, eventType);
        ArrayList<PropertyInfo> propertyInfoArray = (ArrayList<PropertyInfo>) data;
        String propertyResult = "";
        if (propertyInfoArray != null) {
            int index = 0;
            for (PropertyInfo propertyInfo : propertyInfoArray) {
                if (propertyInfo != null) {
                    // A null entry adds no id but still gets its separator. For example, [A, null,
                    // C] traces to "A,,C". If getExternalID returns null, string concatenation
                    // appends the text "null".
                    propertyResult += propertyInfo.getExternalID();
                }
                index++;
                if (propertyInfoArray.size() > index) {
                    propertyResult = propertyResult + ",";
                }
            }
        }
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), "property");
        bundle.putString(StatsParamKey.STATS_LISTING_ID.getValue(), propertyResult);
        bundle.putString(StatsParamKey.STAT_TYPE.getValue(), IMPRESSION);
        return bundle;
    }

    /**
     * Like the phone and SMS view, but the trace id is always included.
     */
    Bundle pushWhatsappView(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        PropertyInfo propertyInfo = (PropertyInfo) data;
        Bundle bundle = getCommonParams(pageName, eventType);
        bundle.putString(StatsParamKey.STATS_LISTING_ID.getValue(), propertyInfo.getExternalID());
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), WebsiteSections.getWebsiteSection(propertyInfo.getPurpose()));
        bundle.putString(StatsParamKey.STATS_PH_IMP.getValue(), "1");
        bundle.putString(StatsParamKey.OVATION_TRACE_ID.getValue(),
                propertyInfo.getTraceId());
        return bundle;
    }
}
