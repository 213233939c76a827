/*
 * Builds one analytics Bundle per user action, such as deal-of-the-week views, email, phone, SMS
 * and WhatsApp leads, favourites, alerts, screens, login and signup, and returns it to the caller.
 * Each method gets its event fields from the shared AnalyticsDataManager. Most methods then add
 * the tracking client id from that same manager and log the result under the event's name. A few
 * add fields of their own: login and signup add a website section and an optional String payload,
 * generic events add the user id and a unique event id, and saved searches add the search name.
 */
package com.ixrotor.main.analytics;

import android.os.Bundle;
import android.util.Log;

import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.analytics.utils.BundleParams;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.WebsiteSections;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Logger;

class AnalyticsEventBuilder {

    /**
     * Built once from the session manager given to the constructor. Every event method except
     * pushDealOftheWeekEvent uses it, both for the event fields and for the client id.
     */
    private AnalyticsDataManager dataManager;

    AnalyticsEventBuilder(UserSessionManager sessionManager) {
        dataManager = new AnalyticsDataManager(sessionManager);
    }

    Bundle pushDOTWImpressionEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // The bundle fetched from AnalyticsEngine on the line above is replaced here by the one
        // pushDOTWImpression returns. So the result holds only the data manager's fields plus the
        // client id added below.
        bundle = dataManager.pushDOTWImpression(eventType, pageName, data);
        String clientId = dataManager.getGAClientID();
        // The key is added only when a client id exists, so it is absent rather than mapped to
        // null. The same guard is repeated in every method that adds the id.
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushPropertyImpressionEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushDOTWPropertyViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // Same argument order as the impression variant; only the data manager method differs.
        bundle = dataManager.pushDOTWView(eventType, pageName, data);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushPropertyImpressionEvent: " + bundle.toString());
        return bundle;
    }

    /**
     * Returns the engine's bundle as fetched, without calling dataManager, so neither event fields
     * nor a client id are added.
     */
    Bundle pushDealOftheWeekEvent(FcmEventsEnums eventType, PageNamesEnum pageName, PropertyInfo data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        return bundle;
    }

    Bundle pushEmailAlertEvent(FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel property, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // pushSaveSearchEvent calls the same pushEmailAlerts. The two paths differ only in the
        // search name that the save-search path adds afterwards.
        bundle = dataManager.pushEmailAlerts(pageName, property, eventType, data);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushEmailAlertEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushEmailLeadEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        bundle = dataManager.pushEmailSent(eventType, pageName, data);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushEmailLeadEvent: " + bundle.toString());
    return bundle;
    }

    Bundle pushEmailViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        bundle = dataManager.pushEmailView(eventType, pageName, data);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushEmailViewEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushFavToggleEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // The data manager takes these arguments in a different order, pageName, data and then
        // eventType, from most of its other push methods.
        bundle = dataManager.pushFavToggle(pageName, data, eventType);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushOpenScreenEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushFloorPlanImageViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel data, Object propertyInfo) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // The search query and the listing object are passed separately. The log call below goes
        // through the project's Logger rather than android.util.Log.
        bundle = dataManager.pushFloorPlanImageViewEvent(pageName, data, eventType, propertyInfo);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Logger.i(eventType.getValue(), "pushFloorPlanImageViewEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushGenericEvent(FcmEventsEnums eventType, PageNamesEnum pageName, String data) {
        // Unlike the other methods, this one starts directly from the data manager's bundle and
        // does not fetch one from AnalyticsEngine first.
        Bundle bundle = dataManager.pushGenericEvent(pageName, eventType, data);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        // The user id is attached only when the data manager reports one; otherwise the key is
        // left out.
        if (dataManager.getUserId() != null) {
            BundleParams.addUserIdParam(bundle, dataManager.getUserId());
        }
        // A unique event id is added on every generic event, whether or not a user id is present.
        BundleParams.addUniqueEventIdParam(bundle);
        Log.i(eventType.getValue(), "pushLoginEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushLoginEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // CHECKSTYLE:OFF
        bundle = dataManager.pushLoginEvent(pageName, data, null, eventType);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        // Only a String payload is recorded as the login option. For example, data "email" yields
        // NAME "login_option" and VALUE "email". Any other type, or null, adds nothing here.
        if(data!=null && data instanceof String) {
            bundle.putString(AnalyticsParam.NAME.getValue(), "login_option");
            bundle.putString(AnalyticsParam.VALUE.getValue(),(String)data);
        }
        // Written after the data manager's fields, so it replaces any website section they set.
        // The section is computed from an empty string rather than from the payload.
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), WebsiteSections.getWebsiteSection(""));
        // CHECKSTYLE:ON
        Log.i(eventType.getValue(), "pushLoginEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushManageAlertEvent(FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel data, Object data2) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        bundle = dataManager.pushManageAlertEvent(pageName, data, eventType, data2);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Logger.i(eventType.getValue(), "pushManageAlertEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushOpenScreenEvent(FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel data, Object data2) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // Unlike most methods, this passes the engine bundle into the data manager, which returns
        // the bundle used from here on.
        bundle = dataManager.pushOpenScreenEvent(bundle, eventType, pageName, data, data2);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushOpenScreenEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushPageViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel data, Object data2) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        bundle = dataManager.pushPageViewEvent(pageName, eventType, data, data2);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            // Keyed by AnalyticsParam.TVC_CLIENT_ID rather than the literal key used by most other
            // methods.
            bundle.putString(AnalyticsParam.TVC_CLIENT_ID.getValue(),
                    clientId);
        }
        Log.i(eventType.getValue(), "pushLoginEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushPhoneOrSmsClickEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // The branch is chosen by comparing the events' string values. PHONE_LEAD goes to
        // pushPhoneClick and SMS_LEAD goes to pushSMSClick. Any other event keeps the engine
        // bundle, gets only the client id and is not logged.
        if (eventType.getValue().equals(FcmEventsEnums.PHONE_LEAD.getValue())) {
            bundle = dataManager.pushPhoneClick(eventType, pageName, data);
            Log.i(eventType.getValue(), "pushPhoneOrSmsClickEvent: " + bundle.toString());
        } else if (eventType.getValue().equals(FcmEventsEnums.SMS_LEAD.getValue())) {
            bundle = dataManager.pushSMSClick(eventType, pageName, data);
            Log.i(eventType.getValue(), "pushPhoneOrSmsClickEvent: " + bundle.toString());
        }
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        return bundle;
    }

    Bundle pushPhoneOrSmsViewEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // Same dispatch as the click variant: PHONE_VIEW goes to pushPhoneView, SMS_VIEW goes to
        // pushSMSView, and any other value keeps the engine bundle unlogged.
        if (eventType.getValue().equals(FcmEventsEnums.PHONE_VIEW.getValue())) {
            bundle = dataManager.pushPhoneView(eventType, pageName, data);
            Log.i(eventType.getValue(), "pushPhoneOrSmsViewEvent: " + bundle.toString());
        } else if (eventType.getValue().equals(FcmEventsEnums.SMS_VIEW.getValue())) {
            bundle = dataManager.pushSMSView(eventType, pageName, data);
            Log.i(eventType.getValue(), "pushPhoneOrSmsViewEvent: " + bundle.toString());
        }
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        return bundle;
    }

    Bundle pushPropertyImpressionEvent(FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel data, Object data2) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // The engine bundle is handed to the data manager together with the search query and the
        // results payload.
        bundle = dataManager.pushSearchResultImpression(bundle, eventType, pageName, data, data2);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushPropertyImpressionEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushSaveSearchEvent(FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel data, Object data2) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        bundle = dataManager.pushEmailAlerts(pageName, data, eventType, data2);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        // data must be non-null here, because getSearchName is called on it without a check.
        BundleParams.addSaveSearchName(bundle, data.getSearchName());
        Log.i(eventType.getValue(), "pushSaveSearchEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushShareEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        bundle = dataManager.pushShareEvent(eventType, pageName, data);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        Log.i(eventType.getValue(), "pushShareEvent: " + bundle.toString());
        return bundle;
    }

    Bundle pushSignupEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // The data manager receives only the page and the event type. The payload is used solely
        // as flow_type below.
        bundle = dataManager.pushSignup(pageName, eventType);
        // CHECKSTYLE:OFF
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), WebsiteSections.getWebsiteSection(""));
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString(AnalyticsParam.TVC_CLIENT_ID.getValue(),
                    clientId);
        }
        // A String payload becomes flow_type; any other type, or null, leaves the key out.
        if(data!=null && data instanceof String) {
            bundle.putString("flow_type",(String)data);
        }
        // CHECKSTYLE:ON
        Logger.i(eventType.getValue(), "pushSignup: " + bundle.toString());
        return bundle;
    }

    Bundle pushWhatsappClickEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = AnalyticsEngine.getAnalyticsBundle();
        // Unlike the other lead methods, this result is returned without being logged.
        bundle = dataManager.pushWhatsappClick(eventType, pageName, data);
        String clientId = dataManager.getGAClientID();
        if (clientId != null) {
            bundle.putString("tvc_client_id",
                    clientId);
        }
        return bundle;
    }

}
