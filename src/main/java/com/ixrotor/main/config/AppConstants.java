/*
 * Central store of app-wide settings: preference and fragment keys, sync intervals, page sizes and
 * limits, regex patterns, and several prebuilt lists used to fill menus and pickers. Everything is
 * static, so every caller reads the same values and the same list objects from class load onward.
 * Fields declared without final, and the contents of every list and map, can be changed at runtime
 * by any code, and every other reader then sees the change. The static helper methods ignore their
 * arguments: each returns a fixed value or a new empty list.
 */
package com.ixrotor.main.config;

import android.content.Context;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.home2.BlogDrawerItem2;
import com.ixrotor.main.home2.MoreListItem;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.PropertyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class AppConstants {
    public static final String EXCLUDE_LOCATIONS = "keyExcludeLocationsSection";
    public static final int LOCATION_SELECTION_LIMIT = 5;
    public static final int RECENT_LOCATIONS_LIMIT = 5;
    public static final int MAX_LOCATION_LIMIT = 5;

    public static final String DEFAULT_COUNTRY_CODE = "";
    public static final int DEFAULT_LOGGED_OUT_USER_ID = 0;
    public static final String DEFAULT_PARENT_SLUG = "";

    /**
     * Not final, so this interval is shared mutable state; any reassignment changes it for every
     * later reader in the process.
     */
    public static long WELCOME_MSG_SYNC_TIME = 500000L;
    /**
     * TimeUnit converts one day into milliseconds when the class loads, giving 86,400,000, the
     * same number as the BROWSE_BY_CATEGORY_SYNC_DURATION literal below.
     */
    public static long CITIES_SYNC_TIME = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

    public static final String NON_ORGANIC = "Non-organic";
    public static final String FIRESTORE_COLLECTION_USER_FEEDBACK = "UserFeedback";
    public static final String APPS_FLYER_STATUS = "af_status";
    public static final String FEEDBACK_STATUS = "feedback_status";
    public static final String APPS_FLYERIS_FIRST_LAUNCH = "is_first_launch";

    public static String DEFAULT_ALGOLIA_CITY_LEVEL = "0";
    /**
     * The character class matches exactly one digit, so Matcher.matches() succeeds on "7" but
     * fails on "12"; multi-digit input needs find() or a quantifier. The field is not final and
     * can be reassigned.
     */
    public static String PATTERN_ONLY_DIGITS = "[0-9]";
    /**
     * The Java literal holds a backslash followed by n, which the regex engine reads as a newline.
     */
    public static final String PATTERN_SPECIAL_CHARACTERS = "\\n";

    public static final String AD_TYPE_STRIP_BANNER = "strip_banner";
    public static final String AD_TYPE_BANNER = "banner";

    public static final String PARAM_MARKET_TRENDS_INDEX = "market-trends/";
    public static final String PARAM_MARKET_TRENDS_INDEX_AR = "اتجاهات-السوق";
    public static final String PARAM_WEBVIEW_URL = "?webview=1";

    public static final String DEEPLINK_VALUE = "deep_link_value";

    public static final String APP_FLYER_DEV_KEY = "";
    public static final String MOENGAGE_API_KEY = "";

    public static final String HASHTAG_QUERY = "";
    public static final long MAX_COUNT_HASHTAG = 25;
    public static final long MAX_COUNT_LATEST = 1;
    public static final long REFRESH_YOUTUBE_VIDEOS_AFTER_HOURS = 0;
    public static final long REFRESH_NEW_PROJECTS_DATA_AFTER_HOURS = 0;
    public static final String CHANNEL_ID = "";
    public static final int NEWS_COUNT_TO_FETCH = 5;
    public static final int HOME_SCREEN_INTERVIEWS_PAGE_SIZE = 100;
    public static final boolean USE_NEW_EVENTS_STRUCTURE = false;

    public static final String SORT_STRING_NEWEST = "";
    public static final String SORT_STRING_POPULAR = "";
    public static final String SORT_STRING_PRICE_LOW = "";
    public static final String SORT_STRING_PRICE_HIGH = "";
    public static final String TRUCHECK_SORT = "";


    public static final String PREF_VIEWED_PROPERTIES = "user_viewed_property";
    public static final String PREF_ONBOARDING_SHOWN = "onBoardingShown";
    public static final String PREF_AD_RESPONSE_MODEL = "adResponseModel";
    public static final String PREF_AD_SYNC_TIME = "adSyncTime";
    public static final String PREF_BROWSE_BY_CATEGORY_RESPONSE = "browseBycategoryResponse";
    public static final String PREF_BROWSE_BY_CATEGORY_SYNC_TIME = "browseBycategorySyncTime";
    public static final String PREF_USER_SELECTED_PURPOSE = "pref_user_selected_purpose";
    public static final String PREF_USER_SELECTED_CITY = "user_selected_city";
    public static final String PREF_WELCOME_MESSAGE_MODEL = "welcomeMessageModel";
    public static final String PREF_WELCOME_MESSAGE_SYNC_TIME = "welcomeMessageSyncTime";
    public static final String PREF_CITIES_SYNC_TIME = "citiesSyncTime";
    public static final String PREF_GA_CLIENT_ID = "ga_client_id";
    public static final String FRAGMENT_TAG_SAVED_SEARCHES = "savedSearch";
    public static final String FRAGMENT_TAG_FAVOURITES = "Favourites";
    public static String PREF_LAST_UPDATE_CHECK = "check_app_update";
    public static final long BROWSE_BY_CATEGORY_SYNC_DURATION = 86400000L;  // 1 DAY
    public static long AD_SYNC_TIME = 1000L;
    public static String PREF_PROPERTY_TYPE_BASE_AREA = "property_type_area_map";
    public static String PREF_LOCATION_PROPERTY_TYPE_BASE_AREA = "location_property_type_area_map";
    public static String DEFAULT_CITY_LEVEL = "0";
    public static final int FAVORITE_PAGE_SIZE = 20;
    public static final int MAX_RECENT_SEARCHES = 10;
    public static final String USER_ID = "userID";
    public static final String USER_STATUS_FREE = "Free";
    public static final String USER_STATUS_PAID = "Paid";
    public static String PURPOSE_TYPE_WANTED = "3";
    public static final int VIEWED_PROPERTIES_COUNT = 10;
    /**
     * Compiled once at class load and shared. The leading ".*" is greedy, so find() on
     * "/a/b/item.html" matches from the first slash through the last "html". The field is not
     * final, so a reassignment affects every later caller.
     */
    public static Pattern PROPERTY_SLUG_PATTERN = Pattern.compile("/.*.html");
    public static String SEPARATOR_CHARACTER = " / ";
    public static final int IS_DECIMAL = 0;
    public static final int STATUS_RESPONSE_TYPE = 2;
    public static final String IS_MY_PROPERTY = "is_my_property";
    public static final int DECIMAL_PLACES_IN_AREA_VALUE = 1;
    public static final int PRICE_CONVERSION_DECIMAL_PLACES = 2;
    public static final int PERCENTAGE_TO_FIRE_ADD_TO_CART = 10;
    public static final double THRESHOLD_PRICE_TO_NUMBER_VALUE = 1000;

    public static final int PRODUCT_TYPE_PREMIUM = 0;

    /**
     * The anonymous ArrayList subclass has no initializer, so the list starts empty; final fixes
     * only the reference, and any code can still add IDs.
     */
    public static final List<Integer> propertyTypeIdsWithBedsBaths = new ArrayList<Integer>(){
    };

    public static final List<Integer> propertyTypeIdsExcluded = new ArrayList<Integer>(){
    };
    public static final List<Integer> amenitiesIdsExcluded = new ArrayList<Integer>();

    public static final List<Integer> amenitiesGroupIdsExcluded = new ArrayList<Integer>();

    /**
     * Double-brace initialization adds 10, 8, 14 and 9 in that order when the class loads. The
     * result is a mutable anonymous ArrayList subclass.
     */
    public final static List<Integer> userRolesExcluded = new ArrayList<Integer>() {
        {
            add(10);
            add(8);
            add(14);
            add(9);
        }
    };
    /**
     * The instance initializer block is empty, so the map starts with no entries and can only be
     * filled by code elsewhere.
     */
    public static final HashMap<String, String> areaUnitWrapper = new HashMap<String, String>() {
        {
        }
    };

    public static final boolean IS_ADD_PROPERTY_TYPE_SELECT_ALL = false;
    public static final boolean VIDEOS_SHOULD_BE_ON_TOP_OF_LIST = false;

    /**
     * Each entry pairs a number, a string value and a string resource. The "-2" entry uses the
     * please-select text, and the entries for "6" through "9" all share the first argument 7. The
     * list is neither final nor unmodifiable, so edits change it for every screen that reads it.
     */
    public static List<KeyValueModel> bathListAddProperty = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(0, "-2", R.string.STR_PLEASE_SELECT_BATH));
            add(new KeyValueModel(2, "1", com.talrinia.locations.R.string.STR_ONE));
            add(new KeyValueModel(3, "2", com.talrinia.locations.R.string.STR_TWO));
            add(new KeyValueModel(4, "3", com.talrinia.locations.R.string.STR_THREE));
            add(new KeyValueModel(5, "4", com.talrinia.locations.R.string.STR_FOUR));
            add(new KeyValueModel(6, "5", com.talrinia.locations.R.string.STR_FIVE));
            add(new KeyValueModel(7, "6", com.talrinia.locations.R.string.STR_SIX));
            add(new KeyValueModel(7, "7", com.talrinia.locations.R.string.STR_SEVEN));
            add(new KeyValueModel(7, "8", com.talrinia.locations.R.string.STR_EIGHT));
            add(new KeyValueModel(7, "9", com.talrinia.locations.R.string.STR_NINE_PLUS));
        }
    };

    public static final String APP_TYPE = "appType";
    /**
     * The product is computed in int arithmetic and then widened to long: 24 × 3,600,000 =
     * 86,400,000 fits under Integer.MAX_VALUE. A factor of 25 days (2,160,000,000) would overflow
     * before widening unless a long literal is used.
     */
    public static final long PROPERTY_DELETE_TIME_LIMIT = 24 * (60 * 60 * 1000); // 24 hours

    public static final String SORT_BY_DATE = "date";
    public static final String SORT_BY_VIEW_COUNTS = "viewCount";

    /**
     * Not final, so this selection cap can be changed at runtime for all readers.
     */
    public static int AGENCY_SELECTION_LIMIT = 6;

    public static final int AGENCIES_PAGE_SIZE_COUNT = 7;

    public static final int ITEM_TYPE_AREA_GUIDES = 1;
    public static final int ITEM_TYPE_BUILDING_GUIDES = 2;
    public static final int ITEM_TYPE_SCHOOL_GUIDES = 3;

    public static final int ITEM_TYPE_DEFAULT = 0;

    public static final int MAX_CHILD_LOCATION_LEVELS_TO_SHOW = 1;
    public static boolean IS_AGENCY_DIVIDER_DECORATION_ENABLED = true;

    public static final boolean FILTERS_BUTTON_RECOMMENDED_PROPERTIES_VISIBILITY = true;

    /**
     * Ignores fragmentType and returns a new, empty, mutable list on every call, so callers may
     * modify the result without affecting each other.
     */
    public static List<BlogDrawerItem2> getBlogDrawerItemList(int fragmentType) {
        return new ArrayList<>();
    }

    /**
     * Built once at class load as eight top-level entries. The order of the add calls is the
     * display order the list holds. Only the last entry passes true as the third argument; all
     * others pass false.
     */
    public final static List<MoreListItem> moreItems = new ArrayList<MoreListItem>() {
        {
            add(new MoreListItem(R.string.more_floor_plans, (R.drawable.ic_more_floor_plans_selector),false,new ArrayList<>()));
            add(new MoreListItem(R.string.more_manage_alerts, (R.drawable.ic_more_manage_alerts_selector),false, new ArrayList<>()));
            add(new MoreListItem(R.string.more_blog, (R.drawable.ic_more_blog_selector),false, new ArrayList<>()));

            // The nested entries pass -1 where the top-level entries pass a drawable resource, and
            // each has its own empty child list. This list is then attached as the children of the
            // guides entry.
            ArrayList<MoreListItem> guidesItems = new ArrayList<MoreListItem>(){
                {
                    add(new MoreListItem(R.string.more_area_guides, -1, false, new ArrayList<MoreListItem>()));
                    add(new MoreListItem(R.string.more_building_guides, -1,false,  new ArrayList<MoreListItem>()));
                    add(new MoreListItem(R.string.more_school_guides, -1,false,  new ArrayList<MoreListItem>()));
                }
            };
            add(new MoreListItem(R.string.more_guides, (R.drawable.ic_more_guides_selector),false, guidesItems));
            add(new MoreListItem(R.string.more_settings, (R.drawable.ic_more_settings_selector),false, new ArrayList<>()));
            add(new MoreListItem(R.string.more_contact_us, (R.drawable.ic_more_contact_us_selector),false, new ArrayList<>()));
            add(new MoreListItem(R.string.more_about_us, (R.drawable.ic_more_about_us_selector),false, new ArrayList<>()));
            add(new MoreListItem(R.string.more_log_out, (R.drawable.ic_more_logout_selector), true, new ArrayList<>()));
        }
    };




    /**
     * Returns a new empty list on every call, regardless of any state.
     */
    public static ArrayList<String> getLocationIdsForPriceIndexVisibility(){
        return new ArrayList<>();
    }

    // Area Unit Values
    public static String AREA_UNIT_SHORT_TITLE_SQUARE_FEET = "Sq. Ft.";
    public static String AREA_UNIT_SHORT_TITLE_SQUARE_MEETERS = "Sq. M.";
    public static String AREA_UNIT_SHORT_TITLE_SQUARE_YARDS = "Sq. Yd";
    public static String AREA_UNIT_SHORT_TITLE_SQUARE_MARLA = "Marla";

    /**
     * Like the method above, this hands back a fresh empty list, so changes made by one caller
     * never reach another.
     */
    public static ArrayList<String> getPopularCitiesList() {
        return new ArrayList<>();
    }

    /**
     * Returns true for any argument. The property is never dereferenced, so a null argument also
     * yields true.
     */
    public static boolean needToShowPriceIndexForProperty(PropertyInfo property) {
        return true;
    }

    /**
     * Ignores context, baseURL and itemType and returns the same constant string literal for every
     * input.
     */
    public static String getGuidesUrl(Context context, String baseURL, int itemType) {
        return "";


    }
}
