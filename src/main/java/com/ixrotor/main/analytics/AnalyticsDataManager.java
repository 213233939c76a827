/*
 * Builds the Bundle for each analytics event by chaining three helpers on one bundle. The common
 * helper writes the event name, page, section, language and login state. The search helper adds a
 * search's purpose and city, and the property helper adds a listing's id, purpose, section, price,
 * type and city. Each push method picks which helpers run and in what order, and the common helper
 * always runs first. Later helpers overwrite keys written earlier, so when a listing and a search
 * are both present, the listing's purpose and city win.
 */
package com.ixrotor.main.analytics;

import android.os.Bundle;

import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.WebsiteSections;
import com.talrinia.common.UserManager;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.List;

/**
 * Builds the GA event bundles for AnalyticsEventBuilder: the page and event every bundle carries,
 * the user's login state and language, and the fields of the listing or search the event is about.
 */
class AnalyticsDataManager {

    /**
     * Source of the login state, user id and language preference read into each bundle when it is
     * built.
     */
    private final UserSessionManager sessionManager;

    AnalyticsDataManager(UserSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    /** The id this install reports as the GA client. */
    String getGAClientID() {
        return UserManager.uuid;
    }

    /** The logged-in user's id, or null when no one is logged in. */
    String getUserId() {
        return sessionManager.isUserLoggedIn() ? sessionManager.getUserId() : null;
    }

    private Bundle common(Bundle bundle, PageNamesEnum pageName, FcmEventsEnums eventType) {
        // The event name key comes from AnalyticsEngine, not from AnalyticsParam like the other
        // keys.
        bundle.putString(AnalyticsEngine.EVENT_NAME_CONSTANT, eventType.getValue());
        // Without a page name, both page keys are left out rather than written as null.
        if (pageName != null) {
            bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), pageName.getValue());
            bundle.putString(AnalyticsParam.PAGE_SCREEN_NAME.getValue(), pageName.getValue());
        }
        // A default section; property() replaces it with the listing's own section when data is a
        // listing.
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), WebsiteSections.PROPERTY);
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), sessionManager.getPreferenceHandler().getLanguage());
        // Stored as text, "true" or "false".
        bundle.putString(AnalyticsParam.IS_LOGIN.getValue(), String.valueOf(sessionManager.isUserLoggedIn()));
        return bundle;
    }

    private Bundle common(PageNamesEnum pageName, FcmEventsEnums eventType) {
        return common(new Bundle(), pageName, eventType);
    }

    /** The listing's id, purpose, price, type and city, when data is a listing. */
    private Bundle property(Bundle bundle, Object data) {
        if (!(data instanceof PropertyInfo)) {
            return bundle;
        }
        PropertyInfo propertyInfo = (PropertyInfo) data;
        bundle.putString(AnalyticsParam.LISTING_ID.getValue(), propertyInfo.getExternalID());
        bundle.putString(AnalyticsParam.PURPOSE.getValue(), propertyInfo.getPurpose());
        // Overwrites the default section written by common, so common must run before this helper.
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), WebsiteSections.getWebsiteSection(propertyInfo.getPurpose()));
        // A missing price or property type leaves its key out; no placeholder is written.
        if (propertyInfo.getPrice() != null) {
            bundle.putString(AnalyticsParam.PROPERTY_PRICE.getValue(), String.valueOf(propertyInfo.getPrice()));
        }
        if (propertyInfo.getPropertyTypeInfo() != null) {
            bundle.putString(AnalyticsParam.PROPERTY_TYPE.getValue(), propertyInfo.getPropertyTypeInfo().getTitleAlt1Lang1());
        }
        bundle.putString(AnalyticsParam.CITY_NAME.getValue(), propertyInfo.getCityLevelLocation(null));
        return bundle;
    }

    /** The search's purpose and city, when there is a search. */
    private Bundle search(Bundle bundle, PropertySearchQueryModel query) {
        if (query == null) {
            return bundle;
        }
        if (query.getPurpose() != null) {
            bundle.putString(AnalyticsParam.PURPOSE.getValue(), query.getPurpose().getSlug());
        }
        if (query.getSelectedCity() != null) {
            bundle.putString(AnalyticsParam.CITY_NAME.getValue(), query.getSelectedCity().getCityTitleLang1());
        }
        return bundle;
    }

    Bundle pushGenericEvent(PageNamesEnum pageName, FcmEventsEnums eventType, String data) {
        Bundle bundle = common(pageName, eventType);
        // The value is stored under the value key even when it is null.
        bundle.putString(AnalyticsParam.VALUE.getValue(), data);
        return bundle;
    }

    Bundle pushOpenScreenEvent(Bundle bundle, FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel query, Object data) {
        // Fills the caller's bundle, so keys it already holds stay unless a helper writes the same
        // key. Because search runs before property, a listing with purpose p1 under a search with
        // purpose p2 ends with p1.
        return property(search(common(bundle, pageName, eventType), query), data);
    }

    Bundle pushPageViewEvent(PageNamesEnum pageName, FcmEventsEnums eventType, PropertySearchQueryModel query, Object data) {
        return property(search(common(pageName, eventType), query), data);
    }

    Bundle pushEmailAlerts(PageNamesEnum pageName, PropertySearchQueryModel query, FcmEventsEnums eventType, Object data) {
        // Only common and search run here, so the bundle carries no listing fields whatever data
        // holds.
        return search(common(pageName, eventType), query);
    }

    Bundle pushManageAlertEvent(PageNamesEnum pageName, PropertySearchQueryModel query, FcmEventsEnums eventType, Object data) {
        return search(common(pageName, eventType), query);
    }

    Bundle pushFloorPlanImageViewEvent(PageNamesEnum pageName, PropertySearchQueryModel query, FcmEventsEnums eventType, Object data) {
        return search(common(pageName, eventType), query);
    }

    Bundle pushFavToggle(PageNamesEnum pageName, Object data, FcmEventsEnums eventType) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushLoginEvent(PageNamesEnum pageName, Object data, PropertySearchQueryModel query, FcmEventsEnums eventType) {
        return search(common(pageName, eventType), query);
    }

    Bundle pushSignup(PageNamesEnum pageName, FcmEventsEnums eventType) {
        return common(pageName, eventType);
    }

    Bundle pushShareEvent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushPhoneView(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushSMSView(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushPhoneClick(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushSMSClick(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushWhatsappClick(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushEmailView(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushEmailSent(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        return property(common(pageName, eventType), data);
    }

    Bundle pushDOTWImpression(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        Bundle bundle = property(common(pageName, eventType), data);
        // data must be a PropertyInfo here for the cast; its deal-of-the-week id goes under the
        // category id key.
        bundle.putString(AnalyticsParam.CATEGORY_ID.getValue(), ((PropertyInfo) data).getDealOfWeekId());
        return bundle;
    }

    Bundle pushDOTWView(FcmEventsEnums eventType, PageNamesEnum pageName, Object data) {
        // A view gets the same bundle contents as an impression; only the event type passed in
        // differs.
        return pushDOTWImpression(eventType, pageName, data);
    }

    /** The listings' ids, joined with commas, when data is a list of listings. */
    Bundle pushSearchResultImpression(Bundle bundle, FcmEventsEnums eventType, PageNamesEnum pageName, PropertySearchQueryModel query, Object data) {
        // The returned bundle is not kept because the helpers fill and return the same bundle
        // passed in.
        search(common(bundle, pageName, eventType), query);
        if (data instanceof List) {
            StringBuilder ids = new StringBuilder();
            for (Object item : (List<?>) data) {
                if (item instanceof PropertyInfo) {
                    // A comma goes before every id but the first: listings with ids 11 and 12 plus
                    // a non-listing item give "11,12".
                    ids.append(ids.length() == 0 ? "" : ",").append(((PropertyInfo) item).getExternalID());
                }
            }
            // An empty list, or one with no listings, writes an empty string; data that is not a
            // list writes no listing id key.
            bundle.putString(AnalyticsParam.LISTING_ID.getValue(), ids.toString());
        }
        return bundle;
    }
}
