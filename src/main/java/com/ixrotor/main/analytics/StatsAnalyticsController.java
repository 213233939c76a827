/*
 * Maps each stats event kind to the EventBundleBuilder method that builds its bundle, and returns
 * that bundle as it is, adding nothing of its own. Impressions and views of regular and
 * deal-of-the-week listings each have their own builder method.
 */
package com.ixrotor.main.analytics;

import android.os.Bundle;

import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;

/**
 * The legacy stats events (type 1 in AnalyticsEngine): each bundle comes from EventBundleBuilder
 * and carries the stats event target, which the Tag Manager trigger of StatsRepository matches.
 */
class StatsAnalyticsController {

    /**
     * One builder, created with the controller and given no session, serves every call.
     */
    private final EventBundleBuilder bundleBuilder = new EventBundleBuilder();

    Bundle pushPhoneOrSmsViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        // Phone and SMS views share this builder method, so eventType is the only thing telling
        // the two apart here.
        return bundleBuilder.pushPhoneandSmsView(eventType, pageName, data);
    }

    Bundle pushWhatsappViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return bundleBuilder.pushWhatsappView(eventType, pageName, data);
    }

    Bundle pushPropertyViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return bundleBuilder.pushPropertyView(eventType, pageName, data);
    }

    Bundle pushPropertyImpressionEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return bundleBuilder.pushSearchResultImpression(eventType, pageName, data);
    }

    Bundle pushDOTWImpressionEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return bundleBuilder.pushDOTWImpression(eventType, pageName, data);
    }

    Bundle pushDOTWPropertyViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return bundleBuilder.pushDOTWView(eventType, pageName, data);
    }
}
