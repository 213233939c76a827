/*
 * Builds the Android Bundle objects that carry analytics event parameters, one static method per
 * kind of event. Each builder fills string keys from its arguments, from enum values such as
 * AnalyticsParam, ContentType and PurposeEnum, or from search and property models. Most builders
 * return a new Bundle; createQuickSearchBundle and addDefaultParms write into a bundle the caller
 * passes in. Some builders reuse others: the browse overloads chain into one another and into
 * createStartSearchBundle, and the recent-search builder starts from
 * createRecentSearchesCustomAttributes. Builders that read models wrap the work in try/catch, log
 * the exception through Logger and return whatever keys were written before the failure.
 */
package com.ixrotor.main.helpers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.contenttype.ContentType;
import com.ixrotor.main.home2.TileData;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.FirebaseScreensValue;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.util.DisplayUtils;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static bundle builders; its only fields are string constants, so callers can
 * use it from any thread without setup or call order.
 */
public class AnalyticsBundleFactory {
    /**
     * The browse-category values repeat the text of the PARAM_VALUE_TAB_* values further down
     * ("size", "locations", "types", "popular"), so either set can be compared with what a tab
     * reports.
     */
    public static final String BROWSE_PROPERTY_CATEGORY_AREA = "size";
    public static final String BROWSE_PROPERTY_CATEGORY_LOCATION = "locations";
    public static final String BROWSE_PROPERTY_CATEGORY_POPULAR = "popular";
    public static final String BROWSE_PROPERTY_CATEGORY_TYPE = "types";
    public static final String CUSTOM_EVENT_MAP_TOGGLE = "map_toggle";
    /**
     * Parameter key names. Many builders below write literal strings with the same text
     * ("from_screen", "language", "city_name" and so on) instead of these constants, so renaming a
     * constant does not change the keys those builders emit.
     */
    private static final String PARAM_CATEGORY = "category";
    public static final String PARAM_CITY_ID = "city_id";
    public static final String PARAM_CITY_NAME = "city_name";
    public static final String PARAM_EVENT_ID = "event_id";
    public static final String PARAM_FLOW_TYPE = "flow_type";
    public static final String PARAM_FROM_SCREEN = "from_screen";
    private static final String PARAM_INDEX = "index";
    public static final String PARAM_INTERACTED_FROM = "interacted_from";
    public static final String PARAM_LANGUAGE = "language";
    public static final String PARAM_LISTING_ID = "listing_id";
    public static final String PARAM_LISTING_POSITION = "listing_position";
    private static final String PARAM_LIST_POSITION = "list_position";
    private static final String PARAM_MAP_TOGGLE = "map_toggle";
    private static final String PARAM_NAME = "name";
    public static final String PARAM_PAGE_NUMBER = "page_number";
    public static final String PARAM_PURPOSE = "purpose";
    public static final String PARAM_SCREEN_TYPE = "screen_type";
    private static final String PARAM_USER_TYPE = "user_type";
    /**
     * Fixed value that createCpmlRetargettingFormBundle writes under "interacted_from".
     */
    private static final String PARAM_VALUE_INTERACTED_FROM_PROJECT_PUSH = "project_push";
    /**
     * Values written under the purpose key in place of the for_sale and to_rent slugs; used by
     * createFilterEvent, the browse builders, createViewPropertyDetailBundle and
     * createFavoriteEventBundle.
     */
    private static final String PARAM_VALUE_PURPOSE_BUY = "buy";
    private static final String PARAM_VALUE_PURPOSE_RENT = "rent";
    /**
     * Fixed content_type for the property-stats event built by createBundlePropertyStatsView.
     */
    private static final String PARAM_VALUE_VIEW_LEADS = "view_leads";
    public static final String PARAM_VARIANT = "variant";
    public static final String PARAM_VALUE_TAB_LOCATION = "locations";
    public static final String PARAM_VALUE_TAB_AREA_SIZE = "size";
    public static final String PARAM_VALUE_TAB_TYPE = "types";
    public static final String PARAM_VALUE_TAB_POPULAR = "popular";
    public static final String PARAM_VALUE_TAB_COMMERCIAL = "commercial";
    public static final String PARAM_VALUE_TAB_PLOT = "plots";
    public static final String PARAM_VALUE_TAB_HOME = "homes";

    /**
     * Either argument may be null and its key is then left out; with both null the result is an
     * empty bundle.
     */
    public static Bundle createContentTypeBundle(AnalyticsParam contentType, AnalyticsParam interactedFrom) {
        Bundle mBundle = new Bundle();
        if (interactedFrom != null) {
            mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        }
        if (contentType != null) {
            mBundle.putString("content_type", contentType.getValue());
        }
        return mBundle;
    }

    /**
     * A null source is stored as a null string value under from_screen rather than omitted.
     */
    public static Bundle createBundleForSource(String mSource) {
        Bundle moEngageBundleForAllProject = new Bundle();
        moEngageBundleForAllProject.putString("from_screen", mSource);
        return moEngageBundleForAllProject;
    }

    /**
     * The index is one-based: position 0 becomes "1" and position 4 becomes "5". screen must be
     * non-null because getValue is called on it, and screen_type holds the String that
     * DisplayUtils.isTablet returns for the context.
     */
    public static Bundle createBundleListingCardItem(String language, FirebaseScreensValue screen, int position, Context context) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString("from_screen", screen.getValue());
        mBundle.putString("screen_type", DisplayUtils.isTablet(context));
        mBundle.putString("index", String.valueOf(position + 1));
        return mBundle;
    }

    /**
     * content_type is always the view-leads value; itemId and cityName are stored as given, null
     * included.
     */
    public static Bundle createBundlePropertyStatsView(String itemId, String cityName) {
        Bundle mBundle = new Bundle();
        mBundle.putString("city_name", cityName);
        mBundle.putString("content_type", PARAM_VALUE_VIEW_LEADS);
        mBundle.putString("item_id", itemId);
        return mBundle;
    }

    /**
     * All three keys are written even when an argument is null, since no value is checked.
     */
    public static Bundle createBundleSearchByType(String searchTerm, String contentType, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString("search_term", searchTerm);
        mBundle.putString("content_type", contentType);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        return mBundle;
    }

    /**
     * language and interactedFrom are optional, but contentType must be non-null because its
     * getValue is called unconditionally.
     */
    public static Bundle createDefaultBundle(ContentType contentType, AnalyticsParam interactedFrom, String language) {
        Bundle mBundle = new Bundle();
        if (language != null) {
            mBundle.putString("language", language);
        }
        if (interactedFrom != null) {
            mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        }
        mBundle.putString("content_type", contentType.getValue());
        return mBundle;
    }

    /**
     * interactedFrom and contentType must be non-null; language and purpose are stored as given,
     * null or not.
     */
    public static Bundle createPurposeBundle(String purpose, ContentType contentType, AnalyticsParam interactedFrom, String language) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        mBundle.putString("content_type", contentType.getValue());
        mBundle.putString("purpose", purpose);
        return mBundle;
    }

    /**
     * content_type is fixed to the select-agency value and the city goes under the CITY_NAME enum
     * key; interactedFrom is skipped when null.
     */
    public static Bundle createAddAgencyEventBundle(String cityName, AnalyticsParam interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString("content_type", ContentType.CONTENT_TYPE_SELECT_AGENCY.getValue());
        if (interactedFrom != null) {
            mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        }
        mBundle.putString(AnalyticsParam.CITY_NAME.getValue(), cityName);
        return mBundle;
    }

    /**
     * With no model or no purpose the purpose key falls back to the for_sale slug, so the bundle
     * carries a purpose on every path that does not throw. The catch logs any failure from the
     * model and still adds from_screen afterwards.
     */
    public static Bundle createAddPropertyBundle(PropertySearchQueryModel mModel, String fromScreen) {
        Bundle mBundle = new Bundle();
        try {
            if (mModel != null && mModel.getPurpose() != null) {
                mBundle.putString("purpose", mModel.getPurpose().getSlug());
            } else {
                mBundle.putString("purpose", PurposeEnum.for_sale.getSlug());
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        mBundle.putString("from_screen", fromScreen);
        return mBundle;
    }

    /**
     * The side-menu value is written under the interacted-from key first and then replaced by the
     * interactedFrom argument under the same key, so the argument is what the bundle holds, even
     * when it is null.
     */
    public static Bundle createAddPropertyEventBundle(String language, String cityName, String interactedFrom, String userType) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString("city_name", cityName);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("user_type", userType);
        return mBundle;
    }

    /**
     * interactedFrom must be non-null; cityName and userType are stored as given.
     */
    public static Bundle createAddPropertyBundle(AnalyticsParam interactedFrom, String cityName, String userType) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        mBundle.putString(AnalyticsParam.CITY_NAME.getValue(), cityName);
        mBundle.putString("user_type", userType);
        return mBundle;
    }

    /**
     * content_type is fixed to the select-location value; interactedFrom must be non-null because
     * getValue is called on it.
     */
    public static Bundle createAddLocationEventBundle(String cityName, AnalyticsParam interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString("content_type", ContentType.CONTENT_TYPE_SELECT_LOCATION.getValue());
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        mBundle.putString(AnalyticsParam.CITY_NAME.getValue(), cityName);
        return mBundle;
    }

    /**
     * Three plain string puts with no checks; null arguments become null values.
     */
    public static Bundle createResetAddPropertyEvent(String contentType, String interactedFrom, String language) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("content_type", contentType);
        return mBundle;
    }

    /**
     * Same keys as createResetAddPropertyEvent, each taken from its argument unchecked.
     */
    public static Bundle createFavouritesViewEventBundle(String language, String contentType, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("content_type", contentType);
        return mBundle;
    }

    /**
     * Uses the data-layer enum's value as the interacted-from value; the enum must be non-null.
     */
    public static Bundle createAddAgencyConfirmedEventBundle(GADataLayerEnums dataLayerEnum) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), dataLayerEnum.getValue());
        return mBundle;
    }

    /**
     * As in createAddPropertyEventBundle, the side-menu value is overwritten by the interactedFrom
     * argument under the same key, so only the argument survives; purpose is stored as the
     * caller's string, not mapped to buy or rent.
     */
    public static Bundle createFilterSearchEventBundle(String language, String contentType, String purpose, String cityName, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType);
        mBundle.putString("city_name", cityName);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("purpose", purpose);
        return mBundle;
    }

    /**
     * Three unchecked string puts: language, interacted-from and content_type.
     */
    public static Bundle createHomeViewEventBundle(String language, String contentType, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("content_type", contentType);
        return mBundle;
    }

    /**
     * Writes only language and interacted-from, both unchecked.
     */
    public static Bundle createViewFilterViewEventBundle(String language, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        return mBundle;
    }

    /**
     * contentType and interactedFrom must be non-null since getValue is called on both; language
     * may be null.
     */
    public static Bundle createKeywordBundle(ContentType contentType, AnalyticsParam interactedFrom, String language) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        mBundle.putString("content_type", contentType.getValue());
        return mBundle;
    }

    /**
     * Builds the same three keys in the same way as createKeywordBundle, with the same non-null
     * requirements.
     */
    public static Bundle createPropertyTypeBundle(ContentType contentType, AnalyticsParam interactedFrom, String language) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        mBundle.putString("content_type", contentType.getValue());
        return mBundle;
    }

    /**
     * Builds the same three keys in the same way as createKeywordBundle, with the same non-null
     * requirements.
     */
    public static Bundle createBedBathBundle(ContentType contentType, AnalyticsParam interactedFrom, String language) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        mBundle.putString("content_type", contentType.getValue());
        return mBundle;
    }

    /**
     * content_type and interacted-from are fixed. The purpose slug is mapped to "buy" or "rent";
     * an empty slug or any other slug leaves the purpose key out, for example "for_sale"'s slug
     * gives "buy" while an unknown slug gives no purpose. An empty city name is also left out.
     */
    public static Bundle createFilterEvent(String purpose, String cityName) {
        Bundle mBundle = new Bundle();
        mBundle.putString("content_type", ContentType.CONTENT_TYPE_SEARCH_FILTERS.getValue());
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        // TextUtils.isEmpty is true for both null and "", so the equals calls below never run on
        // null.
        if (!TextUtils.isEmpty(purpose)) {
            if (purpose.equals(PurposeEnum.for_sale.getSlug())) {
                mBundle.putString(AnalyticsParam.PURPOSE.getValue(), PARAM_VALUE_PURPOSE_BUY);
            } else if (purpose.equals(PurposeEnum.to_rent.getSlug())) {
                mBundle.putString(AnalyticsParam.PURPOSE.getValue(), PARAM_VALUE_PURPOSE_RENT);
            }
        }
        if (!TextUtils.isEmpty(cityName)) {
            mBundle.putString(AnalyticsParam.CITY_NAME.getValue(), cityName);
        }
        return mBundle;
    }

    /**
     * Each model field is added only when present: prices and areas only when greater than zero,
     * beds and baths as comma-joined lists. Purpose is written with getGaName here rather than a
     * slug. contentType and interactedFrom are applied last and only when non-null.
     */
    public static Bundle createViewSavedSearchBundle(PropertySearchQueryModel mModel, String contentType, String interactedFrom) {
        Bundle mBundle = new Bundle();
        if (mModel != null) {
            if (mModel.getPropertyType() != null) {
                mBundle.putString(AnalyticsParam.CATEGORY_NAME.getValue(), mModel.getPropertyType().getTitleAlt1Lang1());
            }
            if (!TextUtils.isEmpty(mModel.getLocationIds())) {
                mBundle.putString(AnalyticsParam.LOCATION_ID.getValue(), mModel.getLocationIds());
            }
            if (mModel.getPriceMin() > 0) {
                mBundle.putString(AnalyticsParam.MIN_PRICE.getValue(), String.valueOf(mModel.getPriceMin()));
            }
            if (mModel.getPriceMax() > 0) {
                mBundle.putString(AnalyticsParam.MAX_PRICE.getValue(), String.valueOf(mModel.getPriceMax()));
            }
            if (mModel.getBeds() != null) {
                // TextUtils.join calls toString on each element, so beds [1, 2] becomes "1,2" with
                // no trailing comma.
                mBundle.putString(AnalyticsParam.BEDS.getValue(), TextUtils.join(",", mModel.getBeds()));
            }
            if (mModel.getBaths() != null) {
                mBundle.putString(AnalyticsParam.BATHS.getValue(), TextUtils.join(",", mModel.getBaths()));
            }
            if (mModel.getAreaMin() > 0.0d) {
                // String.valueOf on a double keeps the decimal part, so an area of 120 is sent as
                // "120.0".
                mBundle.putString(AnalyticsParam.MIN_AREA.getValue(), String.valueOf(mModel.getAreaMin()));
            }
            if (mModel.getAreaMax() > 0.0d) {
                mBundle.putString(AnalyticsParam.MAX_AREA.getValue(), String.valueOf(mModel.getAreaMax()));
            }
            if (mModel.getPurpose() != null) {
                mBundle.putString(AnalyticsParam.PURPOSE.getValue(), mModel.getPurpose().getGaName());
            }
            if (mModel.getSelectedCity() != null) {
                mBundle.putString(AnalyticsParam.CITY_NAME.getValue(), mModel.getSelectedCity().getCityTitleLang1());
            }
        }
        if (contentType != null) {
            mBundle.putString("content_type", contentType);
        }
        if (interactedFrom != null) {
            mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        }
        return mBundle;
    }

    /**
     * Starts from createStartSearchBundle when a model is given, which already holds city_id,
     * city_name and a purpose slug, then overwrites city_name and purpose. purposeId must be
     * non-null because equals is called on it.
     */
    public static Bundle createBrowsePropertyBundle(String purposeId, String cityName, String contentType, String language, String interactedFrom, PropertySearchQueryModel propertySearchQueryModel) {
        Bundle mBundle;
        if (propertySearchQueryModel != null) {
            mBundle = createStartSearchBundle(propertySearchQueryModel);
        } else {
            mBundle = new Bundle();
        }
        mBundle.putString("city_name", cityName);
        mBundle.putString("content_type", contentType);
        mBundle.putString("language", language);
        mBundle.putString("interacted_from", interactedFrom);
        // The purpose is matched by id, not slug. A match replaces the slug from
        // createStartSearchBundle with "buy" or "rent"; an id matching neither leaves that slug in
        // place, or no purpose at all when no model was given.
        if (purposeId.equals(PurposeEnum.for_sale.getId())) {
            mBundle.putString("purpose", PARAM_VALUE_PURPOSE_BUY);
        } else if (purposeId.equals(PurposeEnum.to_rent.getId())) {
            mBundle.putString("purpose", PARAM_VALUE_PURPOSE_RENT);
        }
        return mBundle;
    }

    /**
     * Builds the base bundle with baseInteractedFrom under "interacted_from", then adds
     * list_position, the property type, and interactedFrom under the AnalyticsParam
     * interacted-from key; if those two keys are the same string, interactedFrom is the value that
     * remains.
     */
    public static Bundle createBrowsePropertyBundle(String purposeId, String cityName, String contentType, String language, String listPosition, String propertyType, String interactedFrom, String baseInteractedFrom, PropertySearchQueryModel propertySearchQueryModel) {
        Bundle mBundle = createBrowsePropertyBundle(purposeId, cityName, contentType, language, baseInteractedFrom, propertySearchQueryModel);
        mBundle.putString("list_position", listPosition);
        mBundle.putString(AnalyticsParam.PROPERTY_TYPE.getValue(), propertyType);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        return mBundle;
    }

    /**
     * Same as the six-argument overload with no search model, so city_id is absent and purpose is
     * present only when purposeId matches for_sale or to_rent.
     */
    public static Bundle createBrowsePropertyBundle(String purposeId, String cityName, String contentType, String language, String interactedFrom) {
        return createBrowsePropertyBundle(purposeId, cityName, contentType, language, interactedFrom, null);
    }

    /**
     * The side-menu value is overwritten by the interactedFrom argument under the same key;
     * purpose is stored as the caller's string.
     */
    public static Bundle createSelectCityEventBundle(String language, String contentType, String purpose, String cityName, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType);
        mBundle.putString("city_name", cityName);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("purpose", purpose);
        return mBundle;
    }

    /**
     * content_type and interacted-from are each written twice; the later puts win, so the bundle
     * holds the contentType and interactedFrom arguments. list_position is the raw position with
     * no offset, so 0 is sent as "0", unlike the one-based index in createBundleListingCardItem.
     */
    public static Bundle createViewedPropertyViewEventBundle(String itemId, String language, String contentType, String purpose, String cityName, String interactedFrom, int position) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("content_type", ContentType.CONTENT_TYPE_TERM_AND_POLICY.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType);
        mBundle.putString("purpose", purpose);
        mBundle.putString("city_name", cityName);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("item_id", itemId);
        mBundle.putString("list_position", String.valueOf(position));
        return mBundle;
    }

    /**
     * The model must be non-null: its type parent id is read before any try/catch. The result
     * combines the recent-search attributes with the fields added here.
     */
    public static Bundle createRecentSearchEventBundle(Context context, String language, String contentType, PropertySearchQueryModel propertySearchQueryModel, String userType, String recentFrom) {
        String mPropertyCategory = null;
        // There is no break, so if several enum entries share the parent id the last match
        // supplies the name; with no match the category name is stored as null.
        for (PropertyTypeEnum type : PropertyTypeEnum.values()) {
            if (type.getTypeId(context).intValue() == propertySearchQueryModel.getTypeParentId()) {
                mPropertyCategory = type.getTypeName(context);
            }
        }
        // The base bundle already has city, category, price, area, location, beds and baths keys;
        // the puts below add to it and replace nothing of it unless a key text coincides.
        Bundle mBundle = createRecentSearchesCustomAttributes(propertySearchQueryModel);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.HOME_SCREEN.getValue());
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.CATEGORY_NAME.getValue(), mPropertyCategory);
        mBundle.putString("content_type", contentType);
        mBundle.putString("user_type", userType);
        // list_position here carries the recentFrom string, not a numeric index.
        mBundle.putString("list_position", recentFrom);
        mBundle.putString(AnalyticsParam.CATEGORY_ID.getValue(), String.valueOf(propertySearchQueryModel.getTypeParentId()));
        return mBundle;
    }

    /**
     * Writes into the caller's bundle instead of creating one; tileData must be non-null. Values
     * already in the bundle under these keys are replaced.
     */
    public static void createQuickSearchBundle(Bundle mBundle, TileData tileData, String userLang, String purpose, String userType) {
        mBundle.putString("language", userLang);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), tileData.getPropertyCategory());
        mBundle.putString("list_position", tileData.getListPosition());
        mBundle.putString("content_type", tileData.getTileTitle());
        mBundle.putString("purpose", purpose);
        mBundle.putString(AnalyticsParam.CATEGORY_NAME.getValue(), tileData.getPropertyType());
        mBundle.putString("user_type", userType);
    }

    /**
     * Writes the fixed search-results interacted-from value and the area-range quick-tile
     * content_type.
     */
    public static Bundle createQuickTileAreaSelectedBundle(String areaUnit) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_AREA_RANGE_QUICK_TILE.getValue());
        return bundle;
    }

    /**
     * With a null property only interacted-from and content_type are written, and list_position is
     * skipped too. Otherwise getPurpose must be non-null because equals is called on it.
     */
    public static Bundle createViewPropertyDetailBundle(PropertyInfo mPropertyInfo, int mListPosition, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("content_type", AnalyticsParam.PROPERTY_DETAILS.getValue());
        if (mPropertyInfo != null) {
            mBundle.putString("item_id", mPropertyInfo.getExternalID());
            // Slugs other than for_sale and to_rent leave the purpose key out.
            if (mPropertyInfo.getPurpose().equals(PurposeEnum.for_sale.getSlug())) {
                mBundle.putString(AnalyticsParam.PURPOSE.getValue(), PARAM_VALUE_PURPOSE_BUY);
            } else if (mPropertyInfo.getPurpose().equals(PurposeEnum.to_rent.getSlug())) {
                mBundle.putString(AnalyticsParam.PURPOSE.getValue(), PARAM_VALUE_PURPOSE_RENT);
            }
            // City comes from getCityLevelLocation(null); the null argument is passed through as
            // written.
            mBundle.putString(AnalyticsParam.CITY_NAME.getValue(), mPropertyInfo.getCityLevelLocation(null));
            if (mPropertyInfo.getPropertyTypeInfo() != null) {
                mBundle.putString(AnalyticsParam.CATEGORY_NAME.getValue(), mPropertyInfo.getPropertyTypeInfo().getTitleAlt1Lang1());
                mBundle.putString(AnalyticsParam.CATEGORY_ID.getValue(), String.valueOf(mPropertyInfo.getPropertyTypeInfo().getTypeId()));
            }
            // Takes the id of the last entry of the location array; an empty or null array leaves
            // location id out, which also keeps the index from going to -1.
            if (mPropertyInfo.getLocation() != null && mPropertyInfo.getLocation().length > 0) {
                mBundle.putString(AnalyticsParam.LOCATION_ID.getValue(), String.valueOf(mPropertyInfo.getLocation()[mPropertyInfo.getLocation().length - 1].getId()));
            }
            mBundle.putString(AnalyticsParam.LIST_POSITION.getValue(), String.valueOf(mListPosition));
        }
        return mBundle;
    }

    /**
     * The side-menu value is overwritten by the interactedFrom argument under the same key.
     */
    public static Bundle createAllProjectsViewEventBundle(String language, String contentType, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("content_type", contentType);
        return mBundle;
    }

    /**
     * Same as createAllProjectsViewEventBundle in a different put order; the interactedFrom
     * argument is the interacted-from value that remains.
     */
    public static Bundle createAllNewsViewEventBundle(String language, String contentType, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        return mBundle;
    }

    /**
     * The int item id is turned into its decimal string, so 42 becomes "42"; the side-menu value
     * is replaced by interactedFrom.
     */
    public static Bundle createNewsItemViewEventBundle(int itemId, String language, String contentType, String cityName, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType);
        mBundle.putString("city_name", cityName);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("item_id", String.valueOf(itemId));
        return mBundle;
    }

    /**
     * contentType must be non-null for getValue. String.valueOf on a String returns it unchanged,
     * and a null listPosition becomes the four-letter text "null" rather than a null value.
     */
    public static Bundle createProjectViewEventBundle(int itemId, String language, AnalyticsParam contentType, String cityName, String interactedFrom, String listPosition) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType.getValue());
        mBundle.putString("city_name", cityName);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("item_id", String.valueOf(itemId));
        mBundle.putString("list_position", String.valueOf(listPosition));
        return mBundle;
    }

    /**
     * list_position is the raw int position, not offset by one; the side-menu value is replaced by
     * interactedFrom.
     */
    public static Bundle createInterviewItemViewEventBundle(String itemId, String language, String contentType, String cityName, String interactedFrom, int position) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType);
        mBundle.putString("city_name", cityName);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("item_id", itemId);
        mBundle.putString("list_position", String.valueOf(position));
        return mBundle;
    }

    /**
     * Both duplicated keys end with the later value: content_type holds the contentType argument
     * and interacted-from holds interactedFrom. A null listPosition becomes the text "null".
     */
    public static Bundle createRecommendedPropertiesEventBundle(String itemId, String language, String contentType, String cityName, String interactedFrom, String listPosition) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("content_type", ContentType.CONTENT_TYPE_TERM_AND_POLICY.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType);
        mBundle.putString("city_name", cityName);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("item_id", itemId);
        mBundle.putString("list_position", String.valueOf(listPosition));
        return mBundle;
    }

    /**
     * Two unchecked puts: interacted-from and content_type.
     */
    public static Bundle createSavedScreenViewEvent(String contentType, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("content_type", contentType);
        return mBundle;
    }

    /**
     * Three unchecked puts: language, interacted-from and content_type.
     */
    public static Bundle createProfileViewEventBundle(String language, String contentType, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("content_type", contentType);
        return mBundle;
    }

    /**
     * The side-menu value is overwritten by the interactedFrom argument under the same key.
     */
    public static Bundle createOpenSideMenuEventBundle(String language, String contentType, String cityName, String interactedFrom) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        mBundle.putString("language", language);
        mBundle.putString("content_type", contentType);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom);
        mBundle.putString("city_name", cityName);
        return mBundle;
    }

    /**
     * The flag picks between two fixed content types; interactedFrom must be non-null.
     */
    public static Bundle createVideoBundle(boolean isVideoOnly, AnalyticsParam interactedFrom, String language) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        if (isVideoOnly) {
            mBundle.putString("content_type", ContentType.CONTENT_TYPE_VIDEO_ADS_ONLY.getValue());
        } else {
            mBundle.putString("content_type", ContentType.CONTENT_TYPE_VIDEO_ADS_ONLY_OFF.getValue());
        }
        return mBundle;
    }

    /**
     * The flag picks between the verified and verified-off content types; interactedFrom must be
     * non-null.
     */
    public static Bundle createVerifiedBundle(boolean isVerified, AnalyticsParam interactedFrom, String language) {
        Bundle mBundle = new Bundle();
        mBundle.putString("language", language);
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        if (isVerified) {
            mBundle.putString("content_type", ContentType.CONTENT_TYPE_VERIFIED_ADS.getValue());
        } else {
            mBundle.putString("content_type", ContentType.CONTENT_TYPE_VERIFIED_ADS_OFF.getValue());
        }
        return mBundle;
    }

    /**
     * A single key under the DESTINATION_LINK enum name.
     */
    public static Bundle createMainMenuItemEventBundle(String destinationLink) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.DESTINATION_LINK.getValue(), destinationLink);
        return mBundle;
    }

    public static Bundle createMapListingBundle(PropertySearchQueryModel mModel, boolean isMapView) {
        return new Bundle();
    }

    /**
     * The index is one-based: position 0 is sent as "1". from_screen holds the interactedFrom
     * argument.
     */
    public static Bundle createMapPropertyCustomAttributes(int mPosition, String interactedFrom) {
        Bundle mBundle = new Bundle();
        try {
            mBundle.putString("index", String.valueOf(mPosition + 1));
            mBundle.putString("from_screen", interactedFrom);
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        return mBundle;
    }

    /**
     * Every path through the try writes city_id, city_name, category, the price and area keys,
     * using "" for missing values; location, beds and baths are added only when non-empty. A null
     * model throws on the first read, is logged, and an empty bundle is returned.
     */
    public static Bundle createRecentSearchesCustomAttributes(PropertySearchQueryModel mModel) {
        // Despite its name this holds the max_area text; it stays "" when the maximum area is 0.
        String categoryId = "";
        Bundle customAttributes = new Bundle();
        try {
            LocationInfo mLocationInfo = mModel.getSelectedCity();
            if (mLocationInfo != null) {
                customAttributes.putString("city_id", mLocationInfo.getCityId());
                customAttributes.putString("city_name", mLocationInfo.getCityTitleLang1());
            } else {
                customAttributes.putString("city_id", "");
                customAttributes.putString("city_name", "");
            }
            // category uses the selected property type's id when there is one, otherwise the
            // parent type id.
            customAttributes.putString("category", mModel.getPropertyType() != null ? String.valueOf(mModel.getPropertyType().getTypeId()) : String.valueOf(mModel.getTypeParentId()));
            // toString is called on the prices, so they are objects and the != 0 test unboxes
            // them; a null price would throw there and end in the catch with only the keys written
            // so far.
            customAttributes.putString("min_price", mModel.getPriceMin() != 0 ? mModel.getPriceMin().toString() : "");
            customAttributes.putString("max_price", mModel.getPriceMax() != 0 ? mModel.getPriceMax().toString() : "");
            customAttributes.putString("min_area", mModel.getAreaMin() != 0.0d ? String.valueOf(mModel.getAreaMin()) : "");
            if (mModel.getAreaMax() != 0.0d) {
                categoryId = String.valueOf(mModel.getAreaMax());
            }
            customAttributes.putString("max_area", categoryId);
            // location_id is written from getLocationIds, but only when the location list itself
            // is non-empty.
            if (mModel.getLocationList() != null && mModel.getLocationList().size() > 0) {
                customAttributes.putString("location_id", mModel.getLocationIds());
            }
            // Each value is followed by a comma, so beds [2, 3] give "2,3," with a trailing comma,
            // unlike the TextUtils.join output used elsewhere.
            if (mModel.getBeds() != null && mModel.getBeds().size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < mModel.getBeds().size(); i++) {
                    builder.append(mModel.getBeds().get(i));
                    builder.append(",");
                }
                customAttributes.putString("beds", builder.toString());
            }
            if (mModel.getBaths() != null && mModel.getBaths().size() > 0) {
                StringBuilder builder2 = new StringBuilder();
                for (int j = 0; j < mModel.getBaths().size(); j++) {
                    builder2.append(mModel.getBaths().get(j));
                    builder2.append(",");
                }
                customAttributes.putString("baths", builder2.toString());
            }
            return customAttributes;
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
            return customAttributes;
        }
    }

    /**
     * Single city_name key, stored unchecked.
     */
    public static Bundle createCitySelectionCustomAttributes(String cityName) {
        Bundle customAttributes = new Bundle();
        customAttributes.putString("city_name", cityName);
        return customAttributes;
    }

    /**
     * name is written first, so it survives even if the model is null and the next line throws.
     * City keys are added only when a city is selected; there are no empty-string defaults here,
     * unlike createRecentSearchesCustomAttributes.
     */
    public static Bundle createCategoriesCustomAttributes(String name, PropertySearchQueryModel mModel) {
        Bundle customAttributes = new Bundle();
        try {
            customAttributes.putString("name", name);
            LocationInfo mLocationInfo = mModel.getSelectedCity();
            if (mLocationInfo != null) {
                customAttributes.putString("city_id", mLocationInfo.getCityId());
                customAttributes.putString("city_name", mLocationInfo.getCityTitleLang1());
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        return customAttributes;
    }

    /**
     * A null property gives an empty bundle. Purpose and rooms are always written; area, price and
     * baths only when positive, so a price of 0 leaves the price key out. Any exception is logged
     * and the keys written so far are kept.
     */
    public static Bundle createRemarketingItemBundle(PropertyInfo mPropertyInfo) {
        Bundle mBundle = new Bundle();
        if (mPropertyInfo != null) {
            try {
                mBundle.putString(AnalyticsParam.PURPOSE.getValue(), mPropertyInfo.getPurpose());
                mBundle.putString(AnalyticsParam.PROPERTY_BEDS_LIST.getValue(), String.valueOf(mPropertyInfo.getRooms()));
                if (mPropertyInfo.getArea() > 0.0d) {
                    mBundle.putString(AnalyticsParam.PROPERTY_AREA.getValue(), String.valueOf(mPropertyInfo.getArea()));
                }
                if (mPropertyInfo.getPrice() > 0.0d) {
                    mBundle.putString(AnalyticsParam.PROPERTY_PRICE.getValue(), String.valueOf(mPropertyInfo.getPrice()));
                }
                if (mPropertyInfo.getBaths() > 0) {
                    mBundle.putString(AnalyticsParam.PROPERTY_BATHS_LIST.getValue(), String.valueOf(mPropertyInfo.getBaths()));
                }
                // Rent frequency is only sent for the to_rent slug and when present; a null
                // purpose here throws and is caught.
                if (mPropertyInfo.getRentFrequency() != null && mPropertyInfo.getPurpose().equals(PurposeEnum.to_rent.getSlug())) {
                    mBundle.putString(AnalyticsParam.RENTAL_FREQUENCY.getValue(), mPropertyInfo.getRentFrequency());
                }
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }
        return mBundle;
    }

    /**
     * isChecked is a String, stored as given under map_toggle; eventsEnum and screen must be
     * non-null.
     */
    public static Bundle createBundleMapToggle(FirebaseEventsEnums eventsEnum, String purpose, String isChecked, FirebaseScreensValue screen) {
        Bundle bundle = new Bundle();
        bundle.putString("purpose", purpose);
        bundle.putString("content_type", eventsEnum.getValue());
        bundle.putString("map_toggle", isChecked);
        bundle.putString("from_screen", screen.getValue());
        return bundle;
    }

    /**
     * Always produces city_id, city_name and purpose on every path: missing city gives empty
     * strings and missing purpose or model gives the for_sale slug. Used by
     * createBrowsePropertyBundle as its base.
     */
    public static Bundle createStartSearchBundle(PropertySearchQueryModel mModel) {
        Bundle customAttributes = new Bundle();
        try {
            if (mModel != null) {
                LocationInfo mLocationInfo = mModel.getSelectedCity();
                if (mLocationInfo != null) {
                    customAttributes.putString("city_id", mLocationInfo.getCityId());
                    customAttributes.putString("city_name", mLocationInfo.getCityTitleLang1());
                } else {
                    customAttributes.putString("city_id", "");
                    customAttributes.putString("city_name", "");
                }
                PurposeModel mPurpose = mModel.getPurpose();
                if (mPurpose != null) {
                    customAttributes.putString("purpose", mPurpose.getSlug());
                } else {
                    customAttributes.putString("purpose", PurposeEnum.for_sale.getSlug());
                }
            } else {
                customAttributes.putString("city_id", "");
                customAttributes.putString("city_name", "");
                customAttributes.putString("purpose", PurposeEnum.for_sale.getSlug());
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        return customAttributes;
    }

    /**
     * The model and its purpose must be non-null; if the purpose is null the exception is caught
     * and the bundle holds at most the keyword entry. Lists are joined with ";" here, not ",", so
     * beds [1, 2] become "1;2".
     */
    public static Bundle createFiltersClickEventBundle(PropertySearchQueryModel mModel) {
        Bundle mBundle = new Bundle();
        try {
            // Keywords are written only when the list is non-null and non-empty.
            if (!(mModel.getKeywords() == null || mModel.getKeywords().size() <= 0 || mModel.getKeywords() == null)) {
                mBundle.putString(AnalyticsParam.KEYWORD.getValue(), TextUtils.join(";", mModel.getKeywords()));
            }
            mBundle.putString(AnalyticsParam.PURPOSE.getValue(), mModel.getPurpose().getSlug());
            // If beds or baths is null, TextUtils.join throws, and the catch returns the keys
            // written so far.
            mBundle.putString(AnalyticsParam.PROPERTY_BEDS_LIST.getValue(), TextUtils.join(";", mModel.getBeds()));
            mBundle.putString(AnalyticsParam.PROPERTY_BATHS_LIST.getValue(), TextUtils.join(";", mModel.getBaths()));
            if (mModel.getAreaMin() > 0.0d) {
                mBundle.putString(AnalyticsParam.PROPERTY_AREA.getValue(), String.valueOf(mModel.getAreaMin()));
            }
            if (mModel.getAreaMax() > 0.0d) {
                mBundle.putString(AnalyticsParam.PROPERTY_AREA_MAX.getValue(), String.valueOf(mModel.getAreaMax()));
            }
            // Minimum area and price go under PROPERTY_AREA and PROPERTY_PRICE, maximums under the
            // _MAX keys; zero or negative values are skipped.
            if (mModel.getPriceMin() > 0) {
                mBundle.putString(AnalyticsParam.PROPERTY_PRICE.getValue(), String.valueOf(mModel.getPriceMin()));
            }
            if (mModel.getPriceMax() > 0) {
                mBundle.putString(AnalyticsParam.PROPERTY_PRICE_MAX.getValue(), String.valueOf(mModel.getPriceMax()));
            }
            mBundle.putString(AnalyticsParam.TRUCHECK_ENABLED.getValue(), String.valueOf(mModel.isTrucheckEnabled()));
            // Rental frequency is added only when a frequency exists and the purpose slug is
            // to_rent; every other case returns here without it.
            if (mModel.getFrequency() == null || !mModel.getPurpose().getSlug().equals(PurposeEnum.to_rent.getSlug())) {
                return mBundle;
            }
            mBundle.putString(AnalyticsParam.RENTAL_FREQUENCY.getValue(), mModel.getFrequency());
            return mBundle;
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        return mBundle;
    }

    /**
     * Fixed search-city content type plus the language.
     */
    public static Bundle createSearchCityEventBundle(String language) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentType.CONTENT_TYPE_SEARCH_CITY.getValue());
        bundle.putString("language", language);
        return bundle;
    }

    /**
     * contentType must be non-null; city name and language are stored as given.
     */
    public static Bundle createSelectCityEventBundle(String cityName, String language, ContentType contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType.getValue());
        bundle.putString("language", language);
        bundle.putString("city_name", cityName);
        return bundle;
    }

    /**
     * An empty or null sort type leaves content_type out; otherwise it is lowercased, so "PRICE"
     * becomes "price".
     */
    public static Bundle createSortSelectedBundle(String sortType) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SORT.getValue());
        if (!TextUtils.isEmpty(sortType)) {
            bundle.putString("content_type", sortType.toLowerCase());
        }
        return bundle;
    }

    /**
     * Two fixed values: search results and the remove-filters content type.
     */
    public static Bundle createAppliedFilterRemovedBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_REMOVE_FILTERS.getValue());
        return bundle;
    }

    /**
     * Lowercases a non-empty currency unit into content_type; an empty one writes only
     * interacted-from.
     */
    public static Bundle createCurrencyUnitSelectedBundle(String currencyUnit) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        if (!TextUtils.isEmpty(currencyUnit)) {
            bundle.putString("content_type", currencyUnit.toLowerCase());
        }
        return bundle;
    }

    /**
     * Two fixed values: search results and the bathrooms-selected content type.
     */
    public static Bundle createBathRoomSelectedBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_BATH_ROOMS_SELECTED.getValue());
        return bundle;
    }

    /**
     * Two fixed values: search results and the bedrooms-selected content type.
     */
    public static Bundle createBedRoomsSelectedBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_BED_ROOMS_SELECTED.getValue());
        return bundle;
    }

    /**
     * Only the sorting type, under the SORTING_TYPE enum key.
     */
    public static Bundle createSortChangeEventBundle(String sortingType) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.SORTING_TYPE.getValue(), sortingType);
        return bundle;
    }

    /**
     * Fixed sort content type with search results as the source.
     */
    public static Bundle createSortEventBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentType.CONTENT_TYPE_SORT.getValue());
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        return bundle;
    }

    /**
     * Lowercases a non-empty area unit into content_type; an empty one writes only
     * interacted-from.
     */
    public static Bundle createAreaUnitSelectedBundle(String areaUnit) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        if (!TextUtils.isEmpty(areaUnit)) {
            bundle.putString("content_type", areaUnit.toLowerCase());
        }
        return bundle;
    }

    /**
     * The page type is always the location-suggestion page name, plus the language.
     */
    public static Bundle createLocationSuggestionBundle(String language, boolean isSuggested) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        bundle.putString("language", language);
        return bundle;
    }

    /**
     * interactedFrom must be non-null; content_type is the fixed reset-filters value.
     */
    public static Bundle createResetFiltersBundle(AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_RESET_FILTERS.getValue());
        return bundle;
    }

    /**
     * Fixed search-results source and area-range content type.
     */
    public static Bundle createAreaRangeQuickFilterBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_AREA_RANGE.getValue());
        return bundle;
    }

    /**
     * interactedFrom must be non-null; content_type is the change-currency value.
     */
    public static Bundle createChangeCurrencyUnitBundle(AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_CHANGE_CURRENCY.getValue());
        return bundle;
    }

    /**
     * Writes the same reset-filters content type as createResetFiltersBundle, so the two events
     * carry identical keys for the same interactedFrom.
     */
    public static Bundle createUnitTapFiltersBundle(AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_RESET_FILTERS.getValue());
        return bundle;
    }

    /**
     * interactedFrom must be non-null; content_type is the change-area-unit value.
     */
    public static Bundle createAreaUnitChangeQuickFilterBundle(AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_CHANGE_AREA_UNIT.getValue());
        return bundle;
    }

    /**
     * Fixed search-results source and bedrooms content type.
     */
    public static Bundle createBedRoomsQuickFilterBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_BEDROOMS.getValue());
        return bundle;
    }

    /**
     * Fixed search-results source and bathrooms content type.
     */
    public static Bundle createBathRoomQuickFilterBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_BATH_ROOMS.getValue());
        return bundle;
    }

    /**
     * Fixed search-results source and price-range content type.
     */
    public static Bundle createPriceRangeQuickFilterBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_PRICE_RANGE.getValue());
        return bundle;
    }

    /**
     * Only the filter type, under the FILTER_TYPE enum key.
     */
    public static Bundle createInlineFilterBundle(String filterType) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.FILTER_TYPE.getValue(), filterType);
        return bundle;
    }

    /**
     * Only the fixed search-saved content type.
     */
    public static Bundle createSearchSavedBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentType.CONTENT_TYPE_SEARCH_SAVED.getValue());
        return bundle;
    }

    /**
     * Slider variant: content_type is the slider value, and each bound is added only when
     * non-empty, so a slider with only a maximum sends just max_area.
     */
    public static Bundle createSeekbarAreaInputBundle(String minArea, String maxArea, AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_AREA_RANGE_SLIDER.getValue());
        if (!TextUtils.isEmpty(minArea)) {
            bundle.putString(AnalyticsParam.MIN_AREA.getValue(), minArea);
        }
        if (!TextUtils.isEmpty(maxArea)) {
            bundle.putString(AnalyticsParam.MAX_AREA.getValue(), maxArea);
        }
        return bundle;
    }

    /**
     * Same as the slider builder except content_type is the manual-input value.
     */
    public static Bundle createMenualAreaInputBundle(String minArea, String maxArea, AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_AREA_RANGE_INPUT.getValue());
        if (!TextUtils.isEmpty(minArea)) {
            bundle.putString(AnalyticsParam.MIN_AREA.getValue(), minArea);
        }
        if (!TextUtils.isEmpty(maxArea)) {
            bundle.putString(AnalyticsParam.MAX_AREA.getValue(), maxArea);
        }
        return bundle;
    }

    /**
     * Price slider: each bound is added only when non-empty; interactedFrom must be non-null.
     */
    public static Bundle createSeekbarPriceInputBundle(String minPrice, String maxPrice, AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_PRICE_RANGE_SLIDER.getValue());
        if (!TextUtils.isEmpty(minPrice)) {
            bundle.putString(AnalyticsParam.MIN_PRICE.getValue(), minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            bundle.putString(AnalyticsParam.MAX_PRICE.getValue(), maxPrice);
        }
        return bundle;
    }

    /**
     * Manual price input; content_type is written last, but the order does not change the keys,
     * which match createSeekbarPriceInputBundle apart from the content type.
     */
    public static Bundle createMenualPriceInputBundle(String minPrice, String maxPrice, AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        if (!TextUtils.isEmpty(minPrice)) {
            bundle.putString(AnalyticsParam.MIN_PRICE.getValue(), minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            bundle.putString(AnalyticsParam.MAX_PRICE.getValue(), maxPrice);
        }
        bundle.putString("content_type", ContentType.CONTENT_TYPE_PRICE_RANGE_INPUT.getValue());
        return bundle;
    }

    /**
     * content_type and item id are added only when non-null; interacted_from is always the fixed
     * project-push value.
     */
    public static Bundle createCpmlRetargettingFormBundle(String itemId, String mContentType) {
        Bundle bundle = new Bundle();
        if (mContentType != null) {
            bundle.putString("content_type", mContentType);
        }
        if (itemId != null) {
            bundle.putString("item_id", itemId);
        }
        bundle.putString("interacted_from", PARAM_VALUE_INTERACTED_FROM_PROJECT_PUSH);
        return bundle;
    }

    /**
     * interactedFrom must be non-null, and its key is written before the model is read so it
     * survives any later failure. With a null model that is the only key.
     */
    public static Bundle createConfirmFiltersBundle(PropertySearchQueryModel mModel, String contentType, AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
            if (mModel != null) {
                List<LocationInfo> locationInfoListselect = mModel.getLocationList();
                List<LocationInfo> locationInfoListExcluded = mModel.getExcludedLocationsList();
                String locationList = "";
                boolean isExcludedLocation = false;
                // Collects the ids of the selected locations, for example ids a and b give "a,b".
                if (locationInfoListselect != null && locationInfoListselect.size() > 0) {
                    ArrayList<String> locationSelectedIDs = new ArrayList<>();
                    for (int i2 = 0; i2 < locationInfoListselect.size(); i2++) {
                        locationSelectedIDs.add(locationInfoListselect.get(i2).getLocationId());
                    }
                    locationList = "" + TextUtils.join(",", locationSelectedIDs);
                }
                // Excluded ids are appended to the same string, so selected a,b and excluded c
                // give "a,b,c"; the is-excluded flag below is the only sign that the tail holds
                // exclusions.
                if (locationInfoListExcluded != null && locationInfoListExcluded.size() > 0) {
                    ArrayList<String> locationSelectedIDsExclude = new ArrayList<>();
                    for (int i3 = 0; i3 < locationInfoListExcluded.size(); i3++) {
                        locationSelectedIDsExclude.add(locationInfoListExcluded.get(i3).getLocationId());
                    }
                    // Keep the selected and excluded ids apart with a separator
                    if (!TextUtils.isEmpty(locationList)) {
                        locationList = locationList + ",";
                    }
                    locationList = locationList + TextUtils.join(",", locationSelectedIDsExclude);
                }
                if (!TextUtils.isEmpty(contentType)) {
                    bundle.putString("content_type", contentType);
                }
                if (mModel.getPropertyType() != null) {
                    bundle.putString(AnalyticsParam.CATEGORY_NAME.getValue(), mModel.getPropertyType().getTitleAlt1Lang1());
                    bundle.putString(AnalyticsParam.CATEGORY_ID.getValue(), String.valueOf(mModel.getPropertyType().getTypeId()));
                }
                if (!TextUtils.isEmpty(locationList)) {
                    bundle.putString(AnalyticsParam.LOCATION_ID.getValue(), locationList);
                }
                // Unlike createViewSavedSearchBundle, prices and areas are written even when zero,
                // so an unset minimum price is sent as "0" and an unset area as "0.0".
                bundle.putString(AnalyticsParam.MIN_PRICE.getValue(), String.valueOf(mModel.getPriceMin()));
                bundle.putString(AnalyticsParam.MAX_PRICE.getValue(), String.valueOf(mModel.getPriceMax()));
                // A null beds or baths list makes TextUtils.join throw; the catch then returns the
                // keys written so far, without areas or the excluded flag.
                bundle.putString(AnalyticsParam.BEDS.getValue(), TextUtils.join(",", mModel.getBeds()));
                bundle.putString(AnalyticsParam.BATHS.getValue(), TextUtils.join(",", mModel.getBaths()));
                bundle.putString(AnalyticsParam.MIN_AREA.getValue(), String.valueOf(mModel.getAreaMin()));
                bundle.putString(AnalyticsParam.MAX_AREA.getValue(), String.valueOf(mModel.getAreaMax()));
                AnalyticsParam analyticsParam = AnalyticsParam.IS_EXCLUDED_LOCATIONS;
                // The flag is "true" only when the excluded list is non-empty; otherwise it stays
                // "false".
                if (mModel.getExcludedLocationsList() != null && mModel.getExcludedLocationsList().size() > 0) {
                    isExcludedLocation = true;
                }
                bundle.putString(analyticsParam.getValue(), String.valueOf(isExcludedLocation));
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        return bundle;
    }

    /**
     * Fixed location-done content type and search-results source; the location id is added only
     * when non-null.
     */
    public static Bundle createConfirmLocationBundle(String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentType.CONTENT_TYPE_LOCATION_DONE.getValue());
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        if (contentId != null) {
            bundle.putString(AnalyticsParam.LOCATION_ID.getValue(), contentId);
        }
        return bundle;
    }

    /**
     * Fixed location-reset content type and search-results source.
     */
    public static Bundle createResetLocationBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentType.CONTENT_TYPE_LOCATION_RESET.getValue());
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        return bundle;
    }

    /**
     * Fixed search-location content type and search-results source.
     */
    public static Bundle createSearchLocationEventBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentType.CONTENT_TYPE_SEARCH_LOCATION.getValue());
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        return bundle;
    }

    /**
     * Fixed location-added content type and search-results source.
     */
    public static Bundle createLocationAddedEventBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentType.CONTENT_TYPE_LOCATION_ADDED.getValue());
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        return bundle;
    }

    /**
     * interactedFrom must be non-null; content_type is the snack-bar value.
     */
    public static Bundle createSnackBarTapBundle(AnalyticsParam interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_SNACK_BAR.getValue());
        return bundle;
    }

    /**
     * Start is the source; content type marks the flexible in-app update.
     */
    public static Bundle createInAppUpdateFlexible() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.START.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_IN_APP_UPDATE_FLEXIBLE.getValue());
        return bundle;
    }

    /**
     * Start is the source; content type marks the immediate in-app update.
     */
    public static Bundle createInAppUpdateImmediate() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.START.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_IN_APP_UPDATE_IMMEDIATE.getValue());
        return bundle;
    }

    /**
     * Only the start source, with no content type.
     */
    public static Bundle createDialogInAppUpdate() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.START.getValue());
        return bundle;
    }

    /**
     * The page name enum supplies the interacted-from value and must be non-null.
     */
    public static Bundle createTapGalleryImage(PageNamesEnum mName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), mName.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_VIEW_IMAGE.getValue());
        return bundle;
    }

    /**
     * Only the fixed save-search content type.
     */
    public static Bundle createSaveSearchTapBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentType.CONTENT_TYPE_SAVE_SEARCH.getValue());
        return bundle;
    }

    /**
     * content_type here comes from AnalyticsParam.DELETE_SAVED_SEARCH, not from ContentType.
     */
    public static Bundle createDeleteSavedSearchBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SAVED_SEARCHES.getValue());
        bundle.putString("content_type", AnalyticsParam.DELETE_SAVED_SEARCH.getValue());
        return bundle;
    }

    /**
     * Fixed side-menu source and terms-and-policy content type.
     */
    public static Bundle createTermAndConditionBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SIDE_MENU.getValue());
        bundle.putString("content_type", ContentType.CONTENT_TYPE_TERM_AND_POLICY.getValue());
        return bundle;
    }

    /**
     * Only the chip type, under the CHIP_TYPE enum key.
     */
    public static Bundle createPropertyDetailChipActionBundle(String chipType) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.CHIP_TYPE.getValue(), chipType);
        return bundle;
    }

    /**
     * Fills the same item, purpose, city, category and location keys as
     * createViewPropertyDetailBundle but without list_position, with a fixed search-results source
     * and favourite content type. A non-null property must have a non-null purpose, since equals
     * is called on it.
     */
    public static Bundle createFavoriteEventBundle(PropertyInfo favourite) {
        Bundle mBundle = new Bundle();
        mBundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        mBundle.putString("content_type", AnalyticsParam.FAVOURITE.getValue());
        if (favourite != null) {
            mBundle.putString("item_id", favourite.getExternalID());
            if (favourite.getPurpose().equals(PurposeEnum.for_sale.getSlug())) {
                mBundle.putString(AnalyticsParam.PURPOSE.getValue(), PARAM_VALUE_PURPOSE_BUY);
            } else if (favourite.getPurpose().equals(PurposeEnum.to_rent.getSlug())) {
                mBundle.putString(AnalyticsParam.PURPOSE.getValue(), PARAM_VALUE_PURPOSE_RENT);
            }
            mBundle.putString(AnalyticsParam.CITY_NAME.getValue(), favourite.getCityLevelLocation(null));
            if (favourite.getPropertyTypeInfo() != null) {
                mBundle.putString(AnalyticsParam.CATEGORY_NAME.getValue(), favourite.getPropertyTypeInfo().getTitleAlt1Lang1());
                mBundle.putString(AnalyticsParam.CATEGORY_ID.getValue(), String.valueOf(favourite.getPropertyTypeInfo().getTypeId()));
            }
            // Uses the id of the last location entry; an empty array is skipped so the index never
            // becomes -1.
            if (favourite.getLocation() != null && favourite.getLocation().length > 0) {
                mBundle.putString(AnalyticsParam.LOCATION_ID.getValue(), String.valueOf(favourite.getLocation()[favourite.getLocation().length - 1].getId()));
            }
        }
        return mBundle;
    }

    public static void propertyParams(PropertyInfoApi6 favourite, Bundle mBundle) {
    }

    public static void addPropertyDetailParams(PropertyInfo propertyInfo, Bundle mBundle) {
    }

    /**
     * Writes the login flag as a boolean, the one non-string value in this class; a null bundle is
     * left alone rather than throwing.
     */
    public static void addDefaultParms(Bundle bundle, boolean isUserLoggedIn, String runningPurpose, String frontStatus, String userType) {
        if (bundle != null) {
            bundle.putBoolean(AnalyticsParam.IS_USER_LOGGED_IN.getValue(), isUserLoggedIn);
        }
    }
}
