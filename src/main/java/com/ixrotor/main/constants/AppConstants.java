/*
 * Gathers the app's shared configuration in one class: locale and currency defaults for the BD
 * region, map bounds, refresh intervals, sort keys, regex patterns, and the option lists that
 * spinners and drawers are built from. Everything is static and is set once when the class
 * initializes, in textual order, mostly through double-brace anonymous ArrayList and HashMap
 * subclasses. Several fields are non-final and every list and map is mutable, so a change made
 * anywhere is seen by every later reader in the process. The methods either build a fresh
 * collection on each call or hand out the shared drawer collections. getGuidesUrl resolves string
 * resources through the given initializer's Context.
 */
package com.ixrotor.main.constants;

import com.ixrotor.main.drawable.UserRole;
import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.home2.BlogDrawerItem;
import com.ixrotor.main.home2.DrawerItem2;
import com.ixrotor.main.home2.DrawerItem3;
import com.ixrotor.main.home2.DrawerDividerItem;
import com.ixrotor.main.home2.BlogDrawerItem2;
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.api6.VideoHostingApiObject;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Class that contains String constants that will be used throughout the app.
 */


public class AppConstants extends com.ixrotor.main.config.AppConstants {

    /**
     * PRIMARY_LANGUAGE aliases DEFAULT_LANGUAGE. The languages list below is built from these same
     * two codes, so changing either one here also changes the settings options.
     */
    public static final String DEFAULT_LANGUAGE = "en";
    public static final String PRIMARY_LANGUAGE = DEFAULT_LANGUAGE;
    public static final String SECONDARY_LANGUAGE = "bn";

    /**
     * Unlike the other currency and price defaults, this one is non-final and can be reassigned at
     * runtime. Readers see the latest value, while DEFAULT_PRICE_UNIT and DEFAULT_CURRENCY_CODE
     * stay fixed at the same code.
     */
    public static String DEFAULT_CURRENCY_UNIT = "BDT";
    public static final String DEFAULT_PRICE_UNIT = "BDT";
    /**
     * DEFAULT_SELECTED_AREA_UNIT matches the value "Square Feet" of the SQFT entry in
     * getAreaUnitList, while the following constants are abbreviations. They are independent
     * literals, so editing one does not update the others.
     */
    public static final String DEFAULT_SELECTED_AREA_UNIT = "Square Feet";
    public static final String DEFAULT_CONVERSION_AREA_UNIT = "Sq. Ft.";
    public static final String DEFAULT_PROPERTY_MANAGEMTN_AREA_UNIT = "Sq. Ft.";
    public static final String DEFAULT_STRAT_AREA_UNIT = "Sq. M.";
    public static final String DEFAULT_DEEPLINK_AREA_UNIT = "Sq. M.";
    public static final String DEFAULT_AREA_UNIT = "Sq. Ft.";
    public static final String DEFAULT_AREA_TITLE2 = "\u09ac\u09b0\u09cd\u0997 \u09ab\u09c1\u099f";
    /**
     * Maps a currency code to the label shown for it. Every code maps to itself except BDT, whose
     * label is written as Unicode escapes. A code absent from the map, such as CAD or SAR from
     * getCurrencyList, gives null from HashMap.get, so a lookup needs a fallback.
     */
    public static final HashMap<String, String> currencyLangHashMap = new HashMap<String, String>() {{
        put("AED", "AED");
        put("BDT", "\u099f\u09be\u0995\u09be");
        put("INR", "INR");
        put("GBP", "GBP");
        put("PKR", "PKR");
        put("USD", "USD");
        put("RUB", "RUB");
        put("EUR", "EUR");
    }};

    /**
     * Only two full area-unit names have a label here. Square Feet, Marla and Kanal from
     * getAreaUnitList are absent, so a lookup for any of them returns null.
     */
    public static final HashMap<String, String> areaUnitWrapper = new HashMap<String, String>() {{
        put("Square Yards", "\u09ac\u09b0\u09cd\u0997 \u0987\u09df\u09be\u09b0\u09cd\u09a1");
        put("Square Meters", "\u09ac\u09b0\u09cd\u0997 \u09ae\u09bf\u099f\u09be\u09b0");
    }};

    public static double DUBAI_OFFICE_LATITUDE = 25.187503;
    public static double DUBAI_OFFICE_LONGITUDE = 55.297441;
    public static final String DEFAULT_CURRENCY_CODE = "BDT";
    public static final String DEFAULT_AREA_CODE = "SQFT";
    public static final String DEFAULT_REGION_CODE = "BD";
    /**
     * These bounds equal one lakh (100,000) and one crore (10,000,000), which pairs them with
     * KEY_LAC and KEY_CRORE below. Those two key strings are non-final and can be replaced at
     * runtime.
     */
    public static final double CONVERSION_MIN_VALUE = 100000;
    public static final double CONVERSION_MAX_VALUE = 10000000;
    public static String KEY_LAC = "Lakh";
    public static String KEY_CRORE = "Crore";
    /**
     * LOAD_DEAL_OF_WEEK is a boxed Boolean constant, while IS_PARENT_PROPERTY_TYPE_SELECTABLE is a
     * mutable primitive that can be toggled at runtime.
     */
    public static final Boolean LOAD_DEAL_OF_WEEK = false;
    public static boolean IS_PARENT_PROPERTY_TYPE_SELECTABLE = false;
    public static final boolean FILTERS_BUTTON_RECOMMENDED_PROPERTIES_VISIBILITY = false;
    /**
     * The default camera center (23.6850, 90.3563) lies inside the default bounds below: latitude
     * between 21.552362 and 26.359526, and longitude between 88.60613 and 92.506276. Keep the
     * center within that box if either value is changed.
     */
    public static final double MAP_CENTER_LAT = 23.6850;
    public static final double MAP_CENTER_LNG = 90.3563;
    public static final double MAP_DEFAULT_LAT_BOUNDS_NORTH_EAST = 26.359526;
    public static final double MAP_DEFAULT_LAT_BOUNDS_SOUTH_WEST = 21.552362;
    public static final double MAP_DEFAULT_LNG_BOUNDS_NORTH_EAST = 92.506276;
    public static final double MAP_DEFAULT_LNG_BOUNDS_SOUTH_WEST = 88.60613;
    /**
     * Both values are non-final, so the starting zoom and the 24-hour pre-shipped database sync
     * window can be altered at runtime.
     */
    public static int MAP_ZOOM_LEVEL = 11;
    public static long PRE_SHIP_DB_SYNC_TIME_IN_HOURS = 24;
    /**
     * Refresh ages are in hours: 120L is five days for new-project data and 48L is two days for
     * video data.
     */
    public static final long REFRESH_NEW_PROJECTS_DATA_AFTER_HOURS = 120L;
    public static final long REFRESH_YOUTUBE_VIDEOS_AFTER_HOURS = 48L;
    /**
     * Distinct file names keep user data and app data in separate database files.
     */
    public static final String USER_DATABASE = "user_db.db";
    public static final String APP_DATABASE = "app_db.db";
    public static final String APP_FLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static final int PROPERTY_UPLOAD_RETRY_COUNT = 3;
    public static final String LOCAL_PROPERTY_ID = "local_property_id";
    /**
     * INITIAL_POSITION, NO_SELECTION and DEFAULT_LOGGED_OUT_USER_ID all use -1, while
     * GUEST_USER_ID is 0. A guest and a logged-out state can therefore be told apart by id alone,
     * but the three -1 sentinels cannot be told apart from each other.
     */
    public static final int INITIAL_POSITION = -1;
    public static final String SYNC_STATUS = "sync_status";
    public static final int NO_SELECTION = -1;
    public static final int DEFAULT_LOGGED_OUT_USER_ID = -1;
    public static final int GUEST_USER_ID = 0;
    public static final int REFRESH_LISTING = 1;
    public static final int HOME_SCREEN_INTERVIEWS_PAGE_SIZE = 6;

    public static final String PROGRESS = "progress";
    public static final String MESSAGE = "message";
    public static final String IMAGE_PID = "image_pid";
    public static final String ROUTE_SCREEN = "route_screen";
    public static final String PropertySyncer_ImageUploading_BroadCastKey = "ImageUploading";
    public static final String DEFAULT_PARENT_SLUG = "/bangladesh";
    public static final String COM_ACTION_SERVICE_BROAD_CAST_RECIEVER_IHOME = "com.Action.Service.BroadCastReciever.ihome";

    /**
     * Each sort key ends with a hyphen. Four of these literals are repeated in
     * propertySortModelList instead of being referenced from here.
     */
    public static final String POPULARITY = "city-level-score-";
    public static final String PRICE_LOW_TO_HIGH = "price-asc-";
    public static final String PRICE_HIGH_TO_LOW = "price-desc-";
    public static final String DATE_HIGH_TO_LOW = "date-desc-";
    public static final String TRUCHECK_SORT = "verified-score-";
    public static final String ADS_COUNT_HIGH_TO_LOW = "ads-count-desc-";

    public static String PRE_SHIPPED_DB_SYNC_TIME = "2019-05-23 6:25:00 PM";

    public static final String MAP_API_VALUES = "25";
    public static final String MAP_API_DIR_LIST = "1,4,2,3";
    public static boolean SHOULD_REVERSE_PATH_SEGMENTS_IN_TRANSLATION = false;

    /**
     * With matches(), PROPERTY_ID_PATTERN needs the whole string to contain "details-" followed by
     * at least one digit and to end with "html". The PM and bn patterns look for a "/pm/" or
     * "/bn/" segment anywhere in the string. PROPERTY_DETAIL_GET_ID_PATTERN matches digit runs,
     * and with find() the first run wins. All four fields are non-final.
     */
    public static Pattern PROPERTY_ID_PATTERN = Pattern.compile("^.*details-\\d+.*html$");
    public static Pattern PROPERTY_DETAIL_PM_PATTERN = Pattern.compile("^.*/pm/.*");
    public static Pattern PROPERTY_DETAIL_PM_AR_PATTERN = Pattern.compile("^.*/bn/.*");
    public static Pattern PROPERTY_DETAIL_GET_ID_PATTERN = Pattern.compile("\\d+");

    /**
     * Allows an optional "+88" or "01" prefix followed by exactly 11 or 13 digits, anchored only
     * at the start. For "01712345678", the "01" branch leaves only nine digits, so the engine
     * backtracks to no prefix and matches all eleven digits. "+8801712345678" matches as "+88"
     * plus eleven digits. The next constant holds the same expression.
     */
    public static final String PHONE_PATTERN = "^(?:\\+88|01)?(?:\\d{11}|\\d{13})";
    public static final String PHONE_PATTERN_DETAIL_DESC = "^(?:\\+88|01)?(?:\\d{11}|\\d{13})";
    public static final String PHONE_PATTERN_WITH_PREFIX_DETAIL_DESC = "\\[redacted phone number]";
    public static String COUNTRY_CODE="+880";

    public static final int LOC_LEVELS_TO_REMOVE = 1;
    public static final int LOCAION_LEVEL = 3;
    public static final int MAX_CHILD_LOCATION_LEVELS_TO_SHOW = 4;
    public static final int MAX_LOC_LEVEL_FOR_POPULAR_LOCATIONS = 2;
    public static final int MAX_NO_OF_BATHS = 6;
    public static final int MAX_NO_OF_BEDS = 6;
    public static final String RANGE_MIN_VALUE = "0";

    public static String ALGOLIA_CITY_LEVEL = "1";
    public static String CITY_LEVEL = "2";
    /**
     * Settings language options built from DEFAULT_LANGUAGE and SECONDARY_LANGUAGE. Both are
     * compile-time constants, so this list's position relative to them does not matter.
     */
    public static final List<KeyValueModel> languages = new ArrayList<KeyValueModel>() {{
        add(new KeyValueModel(1, DEFAULT_LANGUAGE, R.string.settings_spinner_english));
        add(new KeyValueModel(1, SECONDARY_LANGUAGE, com.bproperty.bpropertyapp.R.string.settings_spinner_bengali));
    }};

    /**
     * A negated character class that matches one character that is not an ASCII letter, digit,
     * listed punctuation, space or newline. A successful find() therefore means the input holds
     * something outside the primary-language set. The literal is split in two so that a real
     * newline sits inside the class.
     */
    public static final String PATTERN_PRIMARY_LANGUAGE = "[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n" +
            "]";
    /**
     * Uses the same approach for the secondary language, allowing digits and the Unicode range
     * U+0980 to U+09FF in place of ASCII letters. A Latin letter therefore counts as a match here.
     */
    public static final String PATTERN_SECONDARY_LANGUAGE = "[^0-9`\u0980-\u09FF`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";


    public static final String PATTERN_EMAIL_ADDRESS = "[A-z0-9][\\w.-]*@[A-z0-9][\\w\\-\\.]+\\.[A-z0-9]{2,3}|(\\[redacted email address])";

    /**
     * Both constants hold the same field name, so either language selects identical map labels.
     */
    public static final String MAPBOX_PRIMARY_LANGUAGE = "name_en";
    public static final String MAPBOX_SECONDARY_LANGUAGE = "name_en";

    public static final String REG_UTILS_NEXT_SCREEN = "next_screen";
    public static final String REG_UTILS_BACK_SCREEN = "back_screen";

    public static final int DECIMAL_PLACES_IN_AREA_VALUE = 1;

    public static String[] toShowBedList = {
            "1", "2", "3", "4", "5", "6",
            "7", "8", "9",
            "18", "24", "26", "28", "29", "31"};

    public static final String NO_IMAGE_URL = "/no_image.jpg";

    /**
     * getDrawerItemList compares these case-insensitively to decide which drawer a logged-in user
     * gets.
     */
    public static final String USER_STATUS_FREE = "Free", USER_STATUS_PAID = "Paid";

    public static final List<KeyValueModel> manageAlertsFrequencyList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(1, "auto", com.bproperty.bpropertyapp.R.string.manage_alert_spinner_auto));
            add(new KeyValueModel(2, "twice_a_day", com.bproperty.bpropertyapp.R.string.manage_alert_spinner_twice_a_day));
            add(new KeyValueModel(3, "daily", com.bproperty.bpropertyapp.R.string.manage_alert_spinner_daily));
            add(new KeyValueModel(4, "one_day_after", com.bproperty.bpropertyapp.R.string.manage_alert_spinner_every_two_days));
            add(new KeyValueModel(5, "two_day_after", com.bproperty.bpropertyapp.R.string.manage_alert_spinner_every_three_days));
            add(new KeyValueModel(6, "weekly", com.bproperty.bpropertyapp.R.string.manage_alert_spinner_weekly));
        }
    };

    /**
     * Rental frequency options, with ids 0 to 4 matching their list positions. frequeryMap holds
     * the same five keys mapped to the same label resources, so the two must be edited together.
     */
    public static final List<KeyValueModel> frequeryList = new ArrayList<KeyValueModel>() {{
        add(new KeyValueModel(0, "yearly", R.string.STR_YEARLY));
        add(new KeyValueModel(1, "monthly", R.string.STR_MONTHLY));
        add(new KeyValueModel(2, "weekly", R.string.STR_WEEKLY));
        add(new KeyValueModel(3, "daily", R.string.STR_DAILY));
        add(new KeyValueModel(4, "any", R.string.STR_ANY));
    }};
    /**
     * Read from the first entry of frequeryList during class initialization. Static fields
     * initialize top to bottom, so moving this line above the list would make it read a null
     * field. Reordering frequeryList changes this default. The field is non-final and can be
     * reassigned later.
     */
    public static String defaultRentalFrequency = frequeryList.get(0).getKey();


    /**
     * Issue types offered for reporting, in insertion order with OTHER last.
     */
    public static final List<ReportIssueTypeEnum> getReportIssueList = new ArrayList<ReportIssueTypeEnum>() {{
        add(ReportIssueTypeEnum.WRONG_LOCATION);
        add(ReportIssueTypeEnum.INACCURATE_IMAGE);
        add(ReportIssueTypeEnum.UNAUTHORIZED_IMAGE);
        add(ReportIssueTypeEnum.PROPERTY_UNAVAILABLE);
        add(ReportIssueTypeEnum.OTHER);
    }};

    public static final HashMap<String, Integer> frequeryMap = new HashMap<String, Integer>() {
        {
            put("yearly", R.string.STR_YEARLY);
            put("monthly", R.string.STR_MONTHLY);
            put("weekly", R.string.STR_WEEKLY);
            put("daily", R.string.STR_DAILY);
            put("any", R.string.STR_ANY);
        }
    };

    /**
     * Filter bed options with ids 1 to 6 and keys "1" to "6". The last entry uses the six-plus
     * label, matching MAX_NO_OF_BEDS of 6.
     */
    public static final List<KeyValueModel> bedList = new ArrayList<KeyValueModel>() {{
        add(new KeyValueModel(1, "1", R.string.STR_ONE));
        add(new KeyValueModel(2, "2", R.string.STR_TWO));
        add(new KeyValueModel(3, "3", R.string.STR_THREE));
        add(new KeyValueModel(4, "4", R.string.STR_FOUR));
        add(new KeyValueModel(5, "5", R.string.STR_FIVE));
        add(new KeyValueModel(6, "6", R.string.STR_SIX_PLUS));
    }};

    /**
     * Bed choices for adding a property. Position 0 is a please-select placeholder with key "-2"
     * and position 1 a studio with key "-1", followed by keys "1" to "12". Each id equals its list
     * index, so index 5 holds key "4".
     */
    public static final List<KeyValueModel> bedListAddProperty = new ArrayList<KeyValueModel>() {{
        add(new KeyValueModel(0, "-2", com.bproperty.bpropertyapp.R.string.STR_PLEASE_SELECT));
        add(new KeyValueModel(1, "-1", R.string.STR_STUDIO));
        add(new KeyValueModel(2, "1", R.string.STR_ONE));
        add(new KeyValueModel(3, "2", R.string.STR_TWO));
        add(new KeyValueModel(4, "3", R.string.STR_THREE));
        add(new KeyValueModel(5, "4", R.string.STR_FOUR));
        add(new KeyValueModel(6, "5", R.string.STR_FIVE));
        add(new KeyValueModel(7, "6", R.string.STR_SIX));
        add(new KeyValueModel(8, "7", R.string.STR_SEVEN));
        add(new KeyValueModel(9, "8", R.string.STR_EIGHT));
        add(new KeyValueModel(10, "9", R.string.STR_NINE));
        add(new KeyValueModel(11, "10", R.string.STR_TEN));
        add(new KeyValueModel(12, "11", R.string.STR_ELEVEN));
        add(new KeyValueModel(13, "12", R.string.STR_TWELVE));
    }};

    /**
     * Bath options whose ids 0 to 5 equal their positions, unlike bedList whose ids start at 1.
     * Keys run "1" to "6", with the last labelled six-plus. The field is public and non-final, so
     * getBathValue sees any replacement or edit.
     */
    public static List<KeyValueModel> bathList = new ArrayList<KeyValueModel>() {{
        add(new KeyValueModel(0, "1", R.string.STR_ONE));
        add(new KeyValueModel(1, "2", R.string.STR_TWO));
        add(new KeyValueModel(2, "3", R.string.STR_THREE));
        add(new KeyValueModel(3, "4", R.string.STR_FOUR));
        add(new KeyValueModel(4, "5", R.string.STR_FIVE));
        add(new KeyValueModel(5, "6", R.string.STR_SIX_PLUS));
    }};


    public static final List<Integer> showBedList = new ArrayList<Integer>() {{
        add(1);
    }};


    /**
     * Builds a new list on every call, so a caller may sort or edit it without affecting other
     * callers. Ids run 13 to 17 and values are full unit names.
     */
    public static List<KeyValueModel> getAreaUnitList() {
        return new ArrayList<KeyValueModel>() {{
            add(new KeyValueModel(13, "SQFT", "Square Feet"));
            add(new KeyValueModel(14, "SQM", "Square Meters"));
            add(new KeyValueModel(15, "SQYD", "Square Yards"));
            add(new KeyValueModel(16, "MARLA", "Marla"));
            add(new KeyValueModel(17, "KANAL", "Kanal"));
        }};
    }

    /**
     * Also builds a fresh list on each call, with ids 13 to 18. BDT, the default currency code, is
     * not among these entries although currencyLangHashMap has it.
     */
    public static List<KeyValueModel> getCurrencyList() {

        return new ArrayList<KeyValueModel>() {{
            add(new KeyValueModel(13, "PKR", "PKR"));
            add(new KeyValueModel(14, "CAD", "CAD"));
            add(new KeyValueModel(15, "SAR", "SAR"));
            add(new KeyValueModel(16, "AED", "AED"));
            add(new KeyValueModel(17, "GBP", "GBP"));
            add(new KeyValueModel(18, "USD", "USD"));
        }};
    }

    /**
     * Four sort options, each pairing a label resource and an icon with a sort key. The keys are
     * literals equal to POPULARITY, DATE_HIGH_TO_LOW, PRICE_LOW_TO_HIGH and PRICE_HIGH_TO_LOW, so
     * they must be updated by hand if those constants change.
     */
    public static final List<PropertySortModel> propertySortModelList = new ArrayList<PropertySortModel>() {{
        add(new PropertySortModel(R.string.STR_POPULAR, com.bproperty.bpropertyapp.R.drawable.ic_popular_24, "city-level-score-", ""));
        add(new PropertySortModel(com.bproperty.bpropertyapp.R.string.STR_NEWEST, com.bproperty.bpropertyapp.R.drawable.ic_newest_24, "date-desc-", ""));
        add(new PropertySortModel(com.bproperty.bpropertyapp.R.string.STR_LOW_TO_HIGH_PRICE, com.bproperty.bpropertyapp.R.drawable.ic_price_lowtohigh_24, "price-asc-", ""));
        add(new PropertySortModel(com.bproperty.bpropertyapp.R.string.STR_HIGH_TO_LOW_PRICE, com.bproperty.bpropertyapp.R.drawable.ic_high_to_low, "price-desc-", ""));
    }};


    /**
     * Embed settings keyed by the lowercase names "youtube", "dailymotion" and "vimeo". Any other
     * key returns null from HashMap.get. Each entry holds an endpoint URL, an iframe attribute
     * string and two query strings.
     */
    public static final HashMap<String, VideoHostingApiObject> iFrameSettings = new HashMap<String, VideoHostingApiObject>() {
        {
            put("youtube", new VideoHostingApiObject("https://www.youtube.com/embed", "allowfullscreen", "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0", "fs=0&rel=0&showinfo=0&theme=light&autohide=0"));
            put("dailymotion", new VideoHostingApiObject("http://www.dailymotion.com/services/oembed", "", "&autoplay=1", ""));
            put("vimeo", new VideoHostingApiObject("http://vimeo.com/api/oembed.json", "webkitallowfullscreen mozallowfullscreen allowfullscreen", "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0", "&autoplay=1"));
        }
    };

    /**
     * Walks bathList in order and returns the value of the first entry whose key equals the input,
     * cast to String. A null input returns null, and an unmatched input such as "7" comes back
     * unchanged. For example, "3" matches the entry at index 2.
     */
    public static String getBathValue(String value) {

        if (value == null)
            return null;
        for (int index = 0; index < bathList.size(); index++) {
            if (value.equals(bathList.get(index).getKey()))
                return (String) bathList.get(index).getValue();
        }

        return value;
    }

    public static final List<String> studioLogicExternalIdList = new ArrayList<String>() {{
        add("4");
        add("21");
    }};

    /**
     * The full drawer in display order: seventeen entries, with a divider at index 10 before the
     * language, about, contact, logout and legal items. The Guides entry at index 6 carries the
     * two child rows built just before it. getDrawerItemList returns this same list object to Paid
     * users, so mutating a returned list alters the drawer for every later caller.
     */
    public static final List<BlogDrawerItem2> drawerItemList = new ArrayList<BlogDrawerItem2>() {{
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.home, com.bproperty.bpropertyapp.R.drawable.ic_home_selector, "", false, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.STR_LIST_YOUR_INFO_TITLE, com.bproperty.bpropertyapp.R.drawable.ic_addproperty_selector, "", true, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.new_search, com.bproperty.bpropertyapp.R.drawable.ic_newsearch_selector, "", true, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.nav_tab_saved_searches, com.bproperty.bpropertyapp.R.drawable.ic_savedsearch_selector, "", false, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.nav_tab_favourites, com.bproperty.bpropertyapp.R.drawable.ic_favorites_selector, "", false, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.drawer_title_new_projects, com.bproperty.bpropertyapp.R.drawable.ic_new_project_selector, "", false, false, "", null));


        // A local list of the initializer; only the Guides item keeps a reference to it.
        List<DrawerItem2> childrens = new ArrayList<>();
        childrens.add(new DrawerItem2(com.bproperty.bpropertyapp.R.string.STR_R_E_SOLUTION, false, true));
        childrens.add(new DrawerItem2(com.bproperty.bpropertyapp.R.string.home_nav_guides_area, false, true));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.STR_GUIDES, com.bproperty.bpropertyapp.R.drawable.ic_guides_view, "", true, false, "Guides Group", childrens));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.STR_BLOG_HEADING, com.bproperty.bpropertyapp.R.drawable.blog_selector, "", false, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.property_tv, com.bproperty.bpropertyapp.R.drawable.selector_property_tv, "", com.bproperty.bpropertyapp.R.string.nav_menu_tag_new, true, false));
        add(new DrawerItem3(R.string.STR_SETTINGS, com.bproperty.bpropertyapp.R.drawable.ic_settings, "", true, false, "", null));
        add(new DrawerDividerItem(-1, true));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.drawer_language, com.bproperty.bpropertyapp.R.drawable.language_selector, "", false, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.about_us,com.bproperty.bpropertyapp.R.drawable.ic_aboutus_selector, "", false, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.contact_us, com.bproperty.bpropertyapp.R.drawable.ic_contactus_selector, "", false, false, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.STR_LOGOUT, com.bproperty.bpropertyapp.R.drawable.ic_logout_selector, "", false, true, "", null));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.lbl_drawer_term_condition, com.bproperty.bpropertyapp.R.drawable.ic_term_and_condition_selector, "", false, false));
        add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.lbl_drawer_privacy_policy, com.bproperty.bpropertyapp.R.drawable.ic_term_and_condition_selector, "", false, false));
    }};


    /**
     * Returns the shared list stored for blogId rather than a copy, so edits by a caller persist.
     * An id other than 1, 2 or 3 yields null from HashMap.get.
     */
    public static List<BlogDrawerItem2> getBlogDrawerItemList(int blogId) {
        if (blogDrawerItemsList.size() > 0)
            return blogDrawerItemsList.get(blogId);
        return new ArrayList<>();
    }

    /**
     * Location menus per blog id: id 1 has eight entries, id 2 five and id 3 four, each starting
     * with the location_str_home entry. The order differs between ids; for example, id 2 places
     * ajman before sharjah.
     */
    private static final HashMap<Integer, ArrayList<BlogDrawerItem2>> blogDrawerItemsList = new HashMap<Integer, ArrayList<BlogDrawerItem2>>() {{
        put(1, new ArrayList<BlogDrawerItem2>() {{
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_home, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_dubai, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_abu_dhabi, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_sharjah, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_ajman, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_ras_al_khaimah, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_ummal_quwain, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_al_ain, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
        }});

        put(2, new ArrayList<BlogDrawerItem2>() {{
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_home, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_dubai, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_abu_dhabi, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_ajman, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_sharjah, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
        }});


        put(3, new ArrayList<BlogDrawerItem2>() {{
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_home, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_dubai, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_abu_dhabi, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
            add(new BlogDrawerItem(com.bproperty.bpropertyapp.R.string.location_str_sharjah, com.bproperty.bpropertyapp.R.drawable.ic_empty, "", false, false));
        }});

    }};

    /**
     * When live, a logged-in Paid user (case-insensitive) gets the shared drawerItemList itself. A
     * logged-in Free user gets a new list of the items whose getLoginRequired is false, with a
     * freshly built logout item added at the end. Anyone else, including a logged-in user whose
     * type is neither value, gets the filtered list with no logout added. UserType is dereferenced
     * only when isLoggedIn is true.
     */
    public static final List<BlogDrawerItem2> getDrawerItemList(Boolean isLoggedIn, Boolean isTrial, String UserType, Boolean appIsLive) {
        /* When the app is not live, only drawer items that don't require login are shown,
        plus logout for a logged in user.
        */
        if (appIsLive) {
            if (isLoggedIn && UserType.equalsIgnoreCase(AppConstants.USER_STATUS_PAID)) {
                return drawerItemList;
            } else if (isLoggedIn && UserType.equalsIgnoreCase(AppConstants.USER_STATUS_FREE)) {
                // The loop walks drawerItemList front to back, so the filtered list keeps the
                // drawer's order.
                List<BlogDrawerItem2> itemList = new ArrayList<BlogDrawerItem2>();
                for (BlogDrawerItem2 item : drawerItemList) {
                    if (!item.getLoginRequired()) {
                        itemList.add(item);
                    }
                }
                itemList.add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.STR_LOGOUT, com.bproperty.bpropertyapp.R.drawable.ic_logout_selector, "", false, true, "", null));
                return itemList;
            } else {
                List<BlogDrawerItem2> itemList = new ArrayList<BlogDrawerItem2>();
                for (BlogDrawerItem2 item : drawerItemList) {
                    if (!item.getLoginRequired()) {
                        itemList.add(item);
                    }
                }
                return itemList;
            }
        } else {

            // Applies the same filter as the live branches; the Paid and Free types make no
            // difference on this path.
            List<BlogDrawerItem2> itemList = new ArrayList<BlogDrawerItem2>();
            for (BlogDrawerItem2 item : drawerItemList) {
                if (!item.getLoginRequired()) {
                    itemList.add(item);
                }
            }
            if (isLoggedIn) {
                itemList.add(new DrawerItem3(com.bproperty.bpropertyapp.R.string.STR_LOGOUT, com.bproperty.bpropertyapp.R.drawable.ic_logout_selector, "", false, true, "", null));
            }
            return itemList;
        }
    }

    /**
     * Returns a new empty map on each call, so any lookup on it finds nothing.
     */
    public static HashMap<String, String> getDeepLinkTranslations()
    {
        return new HashMap<>();
    }


    /**
     * Lowercases the name and turns spaces into hyphens, so "Abu Dhabi" becomes "abu-dhabi".
     * guideId selects the base resource: blog_nav_guides_area for 1, blog_nav_guides_buildings for
     * 2 and blog_nav_guides_schools for 3, with any other id returning an empty string. If the
     * rewritten name equals the location_str_home string, ignoring case, the base alone is
     * returned. Otherwise the result is the base plus the name plus "/", so "abu-dhabi" with id 3
     * gives the schools base followed by "abu-dhabi/".
     */
    public static String getGuidesUrl(AppSyncInitializer initializer, String name, int guideId) {
        if (!name.isEmpty())
            name = name.toLowerCase().replace(" ", "-");
        if (guideId == 1) {
            if (name.equalsIgnoreCase(StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.location_str_home))) {
                return StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.blog_nav_guides_area);
            } else
                return StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.blog_nav_guides_area).concat(name).concat("/");
        } else if (guideId == 2) {
            if (name.equalsIgnoreCase(StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.location_str_home))) {
                return StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.blog_nav_guides_buildings);
            } else
                return StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.blog_nav_guides_buildings).concat(name).concat("/");
        } else if (guideId == 3) {
            if (name.equalsIgnoreCase(StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.location_str_home))) {
                return StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.blog_nav_guides_schools);
            } else
                return StringUtils.getStringFromId(initializer.getContext(), com.bproperty.bpropertyapp.R.string.blog_nav_guides_schools).concat(name).concat("/");
        }
        return "";
    }

    /**
     * Returns a new list on each call with four city ids in fixed order. Each insert uses the
     * current size as its index, so it is the same as appending.
     */
    public static ArrayList<String> getPopularCitiesList() {

        ArrayList<String> popularCitiesIdsList = new ArrayList<>();

        popularCitiesIdsList.add(0, "2");
        popularCitiesIdsList.add(1, "4077");
        popularCitiesIdsList.add(2, "3778");
        popularCitiesIdsList.add(3, "7757");

        return popularCitiesIdsList;
    }

    /**
     * An anonymous ArrayList subclass with no initializer body, so the list starts empty.
     */
    public static final List<String> purposes = new ArrayList<String>() {};

    /**
     * The four user roles, in the order listed.
     */
    public static final List<UserRole> userRoles = new ArrayList<UserRole>() {{
        add(UserRole.OWNER);
        add(UserRole.MANAGER);
        add(UserRole.GUARD);
        add(UserRole.REPRESENTATIVE);
    }};
}
