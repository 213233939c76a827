/*
 * Gives fixed int values to named public static final fields; there are no methods and no instance
 * state. The fields come in two forms. Some carry their value in the declaration, which makes them
 * compile-time constants that Java copies into every class that reads them. The rest are blank
 * finals, set once in the static block at the end, so callers read them at run time and the first
 * such read runs that block. In both forms, declarations follow ASCII name order (uppercase names
 * first), and values rise strictly from 2131951630 to 2131953334, so no two names share a value.
 */
package app.databinding;

/**
 * Marked final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one. An instance still holds nothing, because every member is static. Callers reach
 * each value as StringIds.NAME and can never reassign it, since every field is final.
 */
public final class StringIds {
    /**
     * This is a blank final: it has no initializer here, so it is not a constant variable. It
     * cannot be used as a switch case label or inside another constant expression. Its value,
     * 2131951630, is set in the static block. DESIGN_TYPE_NEW and DESIGN_TYPE_TRANSPARENT follow
     * there as 2131951631 and 2131951632.
     */
    public static final int DESIGN_TYPE_DEFAULT;
    public static final int DESIGN_TYPE_NEW;
    public static final int DESIGN_TYPE_TRANSPARENT;
    /**
     * This field is initialized in place, so it is a constant variable. Its value 2131951636 is
     * copied into each class that reads it, and editing the number here reaches those classes only
     * when they are rebuilt. It can also be a switch case label, as in case
     * StringIds.ERROR_INVALID_EMAIL_OR_PASSWORD, which the blank finals around it cannot be.
     */
    public static final int ERROR_INVALID_EMAIL_OR_PASSWORD = 2131951636;
    /**
     * Set to 2131951638 in the static block. That leaves 2131951637 unassigned between this field
     * and ERROR_INVALID_EMAIL_OR_PASSWORD (2131951636). Because of gaps like this, adding 1 to one
     * field's value does not reliably give the value of the next name.
     */
    public static final int ERROR_INVALID_EMAIL_REGISTER;
    public static final int ERROR_PASSWORD_LENGTH;
    public static final int ERROR_PASSWORD_MISMATCH;
    public static final int ERROR_ROLE;
    /**
     * The static block gives this field 2131951655 and NO_INTERNET_CONNECTIVITY_HEAD the next
     * value, 2131951656. Their names differ only by the _HEAD suffix, and in ASCII order the
     * shorter name comes first. That is why the suffixed field sits directly after the plain one.
     */
    public static final int NO_INTERNET_CONNECTIVITY;
    public static final int NO_INTERNET_CONNECTIVITY_HEAD;
    /**
     * A constant initializer here (2131951662) sits between blank finals on both sides. Which form
     * a field uses does not follow its name group. Moving a field from one form to the other
     * changes whether callers inline its value or read it at run time.
     */
    public static final int PROFILE_SETTINGS_CAP_STR = 2131951662;
    public static final int RECOMMENDED_PROPERTIES_TITLE;
    public static final int SIMILAR_PROPERTIES_TITLE;
    /**
     * SRT_ names sort before STR_ names because R comes before T in the second letter. So
     * SRT_MOBILE_SHORT (2131951678), SRT_NO_DATA (2131951679) and SRT_TELEPHONE (2131951681) all
     * come before STR_ADD_LOC (2131951687).
     */
    public static final int SRT_MOBILE_SHORT = 2131951678;
    public static final int SRT_NO_DATA;
    public static final int SRT_TELEPHONE = 2131951681;
    /**
     * STR_ADD_LOC (2131951687) and STR_ADD_PROPERTY (2131951689) share a prefix, and L sorts
     * before P. So this field comes first and also has the lower value, matching the rule that
     * values rise with declaration order.
     */
    public static final int STR_ADD_LOC = 2131951687;
    public static final int STR_ADD_PROPERTY;
    public static final int STR_ANY;
    public static final int STR_AVAILABLE;
    /**
     * This name sorts before STR_BATH_MAX_VALUE because S (83) comes before underscore (95) in
     * ASCII. Its static value 2131951721 is one below that field's 2131951722, which keeps the
     * rising order across the two forms.
     */
    public static final int STR_BATHS_ALERT;
    /**
     * STR_BATH_MAX_VALUE (2131951722) and STR_BATH_MAX_VALUE_PLUS (2131951723) are adjacent values
     * with inline constants. Both can appear as switch case labels.
     */
    public static final int STR_BATH_MAX_VALUE = 2131951722;
    public static final int STR_BATH_MAX_VALUE_PLUS = 2131951723;
    /**
     * This is the same pattern as the bath names. STR_BEDS_ALERT gets 2131951727 from the static
     * block, and STR_BED_MAX_VALUE and its _PLUS form follow inline as 2131951728 and 2131951729.
     */
    public static final int STR_BEDS_ALERT;
    public static final int STR_BED_MAX_VALUE = 2131951728;
    public static final int STR_BED_MAX_VALUE_PLUS = 2131951729;
    public static final int STR_BUY;
    public static final int STR_CANCEL;
    public static final int STR_CHANGE_AREA_UNIT;
    public static final int STR_CHANGE_CURRENCY;
    public static final int STR_COMMA;
    public static final int STR_CONTACT_FOR_PRICE;
    public static final int STR_CONTINUE = 2131951757;
    public static final int STR_COUNTRY;
    public static final int STR_DAILY;
    /**
     * STR_DAYS_AGO (2131951760) comes before STR_DAY_AGO (2131951761), again because S sorts
     * before underscore. The same ordering holds for each plural and singular pair below: hours,
     * minutes, months, seconds, weeks and years.
     */
    public static final int STR_DAYS_AGO;
    public static final int STR_DAY_AGO;
    public static final int STR_DELETED;
    /**
     * STR_EIGHT (2131951792) is inline, while STR_EIGHT_PLUS (2131951793) is a blank final. So a
     * switch can use the plain name as a case label but not the _PLUS one.
     */
    public static final int STR_EIGHT = 2131951792;
    public static final int STR_EIGHT_PLUS;
    public static final int STR_ELEVEN = 2131951794;
    public static final int STR_EMAIL_INQUIRY_MSG;
    public static final int STR_EMAIL_INQUIRY_WITHOUT_REF_MSG;
    public static final int STR_EXPIRED;
    public static final int STR_EXTERNAL_STORAGE_PERMISSION;
    public static final int STR_FACE_BOOK_AUTHORIZED_MSG = 2131951807;
    public static final int STR_FIVE;
    /**
     * Here the forms are reversed from the eight pair. STR_FIVE (2131951815) is set in the static
     * block, while STR_FIVE_PLUS is inline at 2131951816.
     */
    public static final int STR_FIVE_PLUS = 2131951816;
    public static final int STR_FOR_RENT;
    public static final int STR_FOR_SALE;
    public static final int STR_FOR_SALE_SLUG = 2131951833;
    public static final int STR_FOR_WANTED;
    public static final int STR_FOUR;
    public static final int STR_GO_BACK;
    public static final int STR_HOT;
    public static final int STR_HOURS_AGO;
    public static final int STR_HOUR_AGO;
    public static final int STR_IN;
    /**
     * STR_KEY_ARAB, STR_KEY_CROR, STR_KEY_LAC and STR_KEY_THOUSAND take the consecutive values
     * 2131951851 to 2131951854, all assigned in the static block.
     */
    public static final int STR_KEY_ARAB;
    public static final int STR_KEY_CROR;
    public static final int STR_KEY_LAC;
    public static final int STR_KEY_THOUSAND;
    public static final int STR_LOCATIONS = 2131951867;
    public static final int STR_LOC_SERVICES;
    public static final int STR_LOC_TRANSISION = 2131951870;
    public static final int STR_MESSAGE_NO_CITIES_DATA;
    public static final int STR_MESSAGE_NO_CITY;
    public static final int STR_MESSAGE_NO_LOCATION;
    /**
     * STR_MINUTES_AGO (2131951894) and STR_MINUTE_AGO (2131951895) sit between
     * STR_MESSAGE_NO_LOCATION (2131951891) and STR_MOBILE_NO_IS_REQUIRED (2131951906). MI sorts
     * after ME and before MO.
     */
    public static final int STR_MINUTES_AGO;
    public static final int STR_MINUTE_AGO;
    public static final int STR_MOBILE_NO_IS_REQUIRED;
    public static final int STR_MONTHLY;
    public static final int STR_MONTHS_AGO;
    public static final int STR_MONTH_AGO;
    public static final int STR_NAME_REQUIRED;
    public static final int STR_NEXT = 2131951922;
    public static final int STR_NINE = 2131951923;
    public static final int STR_NINE_PLUS = 2131951924;
    public static final int STR_NO;
    public static final int STR_NO_AGENCIES_RESULTS;
    public static final int STR_NO_AGENCIES_RESULTS_DETAILS;
    /**
     * The only inline constant in the run 2131951928 to 2131951934. The two fields before it and
     * the four after it are set in the static block, so this run mixes both forms.
     */
    public static final int STR_NO_AGENCIES_RESULTS_NO_CITY = 2131951930;
    public static final int STR_NO_AGENCY_RESULTS;
    public static final int STR_NO_AGENCY_RESULTS_DETAILS;
    public static final int STR_NO_CITY_FOUND;
    public static final int STR_NO_CITY_FOUND_DETAIL;
    public static final int STR_NO_FAVORITE;
    public static final int STR_NO_NUMB_AVAILABLE = 2131951939;
    public static final int STR_NO_RESULTS;
    public static final int STR_NO_SELLER_PROPERTIES_FOUND;
    public static final int STR_NO_SMS_NUMB_AVAILABLE = 2131951945;
    public static final int STR_NUMBER_TYPE_MOBILE;
    public static final int STR_NUMBER_TYPE_PHONE;
    /**
     * This field sorts after STR_NUMBER_TYPE_PHONE because B (66) comes before underscore (95)
     * when NUMB is compared with NUM_. Its static value 2131951950 follows that field's
     * 2131951949.
     */
    public static final int STR_NUM_MONTHS_AGO;
    public static final int STR_OK;
    public static final int STR_ONE;
    public static final int STR_PASSWORD_REQUIRED;
    public static final int STR_PENDING;
    public static final int STR_PHONE_NO_IS_REQUIRED;
    public static final int STR_POPULAR;
    public static final int STR_PREFIX_FOR_SALE;
    public static final int STR_PREFIX_TO_RENT;
    public static final int STR_PROPERTIES;
    public static final int STR_PROPERTY_DETAIL_LINK;
    public static final int STR_READ_LESS;
    public static final int STR_READ_MORE;
    public static final int STR_REJECTED;
    public static final int STR_RENT;
    public static final int STR_RENTED;
    /**
     * STR_RESET_FIELDS is inline at 2131952046. It falls between STR_RENTED (2131952039) and
     * STR_RETRY (2131952049), both of which come from the static block.
     */
    public static final int STR_RESET_FIELDS = 2131952046;
    public static final int STR_RETRY;
    public static final int STR_RUPAY;
    public static final int STR_SEARCH_AGAIN;
    public static final int STR_SEARCH_NO_PROPERTY_FOUND;
    public static final int STR_SEARCH_NO_RESULT;
    public static final int STR_SEARCH_RETRY;
    public static final int STR_SECONDS_AGO;
    public static final int STR_SECOND_AGO;
    /**
     * STR_SELECTION_LIMIT is inline at 2131952074, after STR_SECOND_AGO (2131952070) and before
     * STR_SEND_EMAIL (2131952089). Like the other gaps, the unused numbers between them belong to
     * no field here.
     */
    public static final int STR_SELECTION_LIMIT = 2131952074;
    public static final int STR_SEND_EMAIL;
    public static final int STR_SERVER_ERROR_TITLE;
    public static final int STR_SERVER_NOT_REACHABLE_ERROR;
    public static final int STR_SERVER_TIME_OUT_ERROR;
    public static final int STR_SETTINGS;
    public static final int STR_SEVEN;
    public static final int STR_SHARE_MSG_1;
    public static final int STR_SIX;
    public static final int STR_SIX_PLUS;
    public static final int STR_SOLD;
    public static final int STR_SORTING = 2131952109;
    public static final int STR_STATUS_APPROVED;
    public static final int STR_STATUS_EDITED;
    public static final int STR_STATUS_IN_REVIEW;
    public static final int STR_STATUS_PENDING;
    public static final int STR_STUDIO;
    public static final int STR_SUPER_HOT;
    /**
     * STR_TEN (2131952123) and STR_TEN_PLUS (2131952124) are both inline. STR_TERMS_CONDITION_URL
     * follows at 2131952126 and STR_THREE at 2131952129.
     */
    public static final int STR_TEN = 2131952123;
    public static final int STR_TEN_PLUS = 2131952124;
    public static final int STR_TERMS_CONDITION_URL = 2131952126;
    public static final int STR_THREE;
    public static final int STR_TITLE_ACTIVITY_MAP = 2131952130;
    public static final int STR_TO_RENT;
    public static final int STR_TWELVE = 2131952150;
    public static final int STR_TWO;
    public static final int STR_TXT_BED;
    public static final int STR_TXT_KILOMETER;
    public static final int STR_TXT_METER;
    public static final int STR_UNKNOWN;
    public static final int STR_UPDATED = 2131952163;
    public static final int STR_VALID_EMAIL_REQUIRED;
    public static final int STR_VIDEO_NOT_WORKING;
    public static final int STR_VIEW_CONTACT_DETAIL;
    public static final int STR_VISIBILITY_HIDDEN;
    public static final int STR_WANTED;
    public static final int STR_WEEKLY;
    public static final int STR_WEEKS_AGO;
    public static final int STR_WEEK_AGO;
    /**
     * STR_WHATSAPP_API_SEND_URL is inline at 2131952191. It sits between STR_WEEK_AGO (2131952187)
     * and STR_YEARLY (2131952194).
     */
    public static final int STR_WHATSAPP_API_SEND_URL = 2131952191;
    public static final int STR_YEARLY;
    public static final int STR_YEARS_AGO;
    public static final int STR_YEAR_AGO;
    public static final int STR_YES;
    /**
     * This is the last uppercase name. The lowercase names start on the next line because every
     * uppercase letter sorts below every lowercase one. The values keep rising across that
     * boundary, from 2131952214 to 2131952215.
     */
    public static final int TRENDS_TITLE_FULL = 2131952214;
    /**
     * The abc_ names run without a gap from 2131952215 to 2131952241, and every one is an inline
     * constant.
     */
    public static final int abc_action_bar_home_description = 2131952215;
    public static final int abc_action_bar_up_description = 2131952216;
    public static final int abc_action_menu_overflow_description = 2131952217;
    public static final int abc_action_mode_done = 2131952218;
    public static final int abc_activity_chooser_view_see_all = 2131952219;
    public static final int abc_activitychooserview_choose_application = 2131952220;
    public static final int abc_capital_off = 2131952221;
    public static final int abc_capital_on = 2131952222;
    public static final int abc_menu_alt_shortcut_label = 2131952223;
    public static final int abc_menu_ctrl_shortcut_label = 2131952224;
    public static final int abc_menu_delete_shortcut_label = 2131952225;
    public static final int abc_menu_enter_shortcut_label = 2131952226;
    public static final int abc_menu_function_shortcut_label = 2131952227;
    public static final int abc_menu_meta_shortcut_label = 2131952228;
    public static final int abc_menu_shift_shortcut_label = 2131952229;
    public static final int abc_menu_space_shortcut_label = 2131952230;
    public static final int abc_menu_sym_shortcut_label = 2131952231;
    public static final int abc_prepend_shortcut_label = 2131952232;
    public static final int abc_search_hint = 2131952233;
    public static final int abc_searchview_description_clear = 2131952234;
    public static final int abc_searchview_description_query = 2131952235;
    public static final int abc_searchview_description_search = 2131952236;
    public static final int abc_searchview_description_submit = 2131952237;
    public static final int abc_searchview_description_voice = 2131952238;
    public static final int abc_shareactionprovider_share_with = 2131952239;
    public static final int abc_shareactionprovider_share_with_application = 2131952240;
    public static final int abc_toolbar_collapse_description = 2131952241;
    /**
     * The four agency_license_ names are blank finals with values 2131952277 to 2131952280. They
     * are assigned in the same order in the static block's lowercase section.
     */
    public static final int agency_license_ded_text;
    public static final int agency_license_permit_no;
    public static final int agency_license_reference_no;
    public static final int agency_license_rera_text;
    /**
     * app_name is a blank final (2131952285), while appbar_scrolling_view_behavior is inline
     * (2131952286). app_name sorts first because underscore (95) comes before b (98).
     */
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior = 2131952286;
    /**
     * This name sorts before bottom_sheet_behavior because a comes before b after the shared
     * prefix. bottomsheet_action_expand_halfway (2131952335) comes later, because underscore sorts
     * before s.
     */
    public static final int bottom_sheet_area_unit_with_title;
    public static final int bottom_sheet_behavior = 2131952316;
    public static final int bottomsheet_action_expand_halfway = 2131952335;
    public static final int card_content_descriptor = 2131952366;
    public static final int character_counter_content_description = 2131952369;
    public static final int character_counter_overflowed_content_description = 2131952370;
    public static final int character_counter_pattern = 2131952371;
    public static final int chip_text = 2131952373;
    public static final int clear_text_end_icon_content_description = 2131952375;
    /**
     * The common_google_play_services_ names run without a gap from 2131952402 to 2131952416, all
     * inline. common_open_on_phone and the two common_signin_ names follow up to 2131952419.
     */
    public static final int common_google_play_services_enable_button = 2131952402;
    public static final int common_google_play_services_enable_text = 2131952403;
    public static final int common_google_play_services_enable_title = 2131952404;
    public static final int common_google_play_services_install_button = 2131952405;
    public static final int common_google_play_services_install_text = 2131952406;
    public static final int common_google_play_services_install_title = 2131952407;
    public static final int common_google_play_services_notification_channel_name = 2131952408;
    public static final int common_google_play_services_notification_ticker = 2131952409;
    public static final int common_google_play_services_unknown_issue = 2131952410;
    public static final int common_google_play_services_unsupported_text = 2131952411;
    public static final int common_google_play_services_update_button = 2131952412;
    public static final int common_google_play_services_update_text = 2131952413;
    public static final int common_google_play_services_update_title = 2131952414;
    public static final int common_google_play_services_updating_text = 2131952415;
    public static final int common_google_play_services_wear_update_text = 2131952416;
    public static final int common_open_on_phone = 2131952417;
    public static final int common_signin_button_text = 2131952418;
    public static final int common_signin_button_text_long = 2131952419;
    public static final int country_selection_lbl_hint_default = 2131952424;
    public static final int country_selection_lbl_search_country = 2131952425;
    public static final int country_selection_lbl_select_country = 2131952426;
    /**
     * cta_no_favourite_error (2131952428) comes after the country_selection_ names (2131952424 to
     * 2131952426). In ASCII order, co sorts before ct.
     */
    public static final int cta_no_favourite_error;
    public static final int details_hint_phone_number = 2131952445;
    public static final int done_str = 2131952447;
    public static final int error_action_no_saved_searches;
    public static final int error_action_page_not_found;
    public static final int error_desc_no_active_properties;
    public static final int error_desc_no_drafts;
    public static final int error_desc_page_not_found;
    /**
     * The error_ names mix forms. error_icon_content_description is inline at 2131952470, while
     * its neighbours 2131952468 and 2131952471 to 2131952473 come from the static block.
     */
    public static final int error_field_required;
    public static final int error_icon_content_description = 2131952470;
    public static final int error_invalid_email;
    public static final int error_invalid_mobile;
    public static final int error_invalid_phone;
    public static final int error_no_active_properties_action;
    public static final int error_no_favourites_found;
    public static final int error_screen_action_tap_to_retry;
    public static final int error_screen_no_internet_message;
    public static final int error_title_no_active_properties;
    public static final int error_title_no_data;
    public static final int error_title_no_drafts;
    public static final int error_title_page_not_found;
    public static final int exposed_dropdown_menu_content_description = 2131952485;
    public static final int fab_transformation_scrim_behavior = 2131952486;
    public static final int fab_transformation_sheet_behavior = 2131952487;
    public static final int fb_cancel = 2131952491;
    public static final int file_provider_name;
    public static final int flag_spinner;
    public static final int get_more_quota_cta = 2131952525;
    public static final int go_back;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952538;
    public static final int icon_content_description = 2131952561;
    /**
     * interviews_lbl_M_views (2131952565) comes before interviews_lbl_k_views (2131952566).
     * Uppercase M (77) sorts below lowercase k (107), so letter case alone sets their order.
     */
    public static final int interviews_lbl_M_views;
    public static final int interviews_lbl_k_views;
    public static final int interviews_lbl_views;
    public static final int item_view_role_description = 2131952569;
    public static final int lbl_done = 2131952617;
    public static final int lbl_for_sale;
    public static final int lbl_kilometers_short = 2131952647;
    public static final int lbl_meters_short = 2131952659;
    public static final int lbl_no_area_information_nearby = 2131952667;
    public static final int lbl_popular_locations = 2131952672;
    public static final int lbl_profile_basic;
    public static final int lbl_profile_premium;
    public static final int lbl_to_rent;
    public static final int lbl_user_role_agency;
    /**
     * The lbl_user_role_ names are all blank finals with the consecutive values 2131952752 to
     * 2131952765. They are assigned in the static block in the same order as declared here.
     */
    public static final int lbl_user_role_agent_broker;
    public static final int lbl_user_role_appraiser;
    public static final int lbl_user_role_architect;
    public static final int lbl_user_role_asset_manger;
    public static final int lbl_user_role_builder;
    public static final int lbl_user_role_carporate_investor;
    public static final int lbl_user_role_developer;
    public static final int lbl_user_role_individual;
    public static final int lbl_user_role_investor;
    public static final int lbl_user_role_listing_admin;
    public static final int lbl_user_role_mortgage_broker;
    public static final int lbl_user_role_owner;
    public static final int lbl_user_role_researcher;
    public static final int learn_more;
    public static final int listing_lbl_contacted;
    public static final int listing_lbl_viewed;
    public static final int login_lbl_need_an_account = 2131952804;
    public static final int manage_alert_lbl_bath;
    /**
     * The map_lbl_count_ names skip 2131952817: billion is 2131952816 and million is 2131952818.
     * thousand and trillion then follow at 2131952819 and 2131952820.
     */
    public static final int map_lbl_count_billion;
    public static final int map_lbl_count_million;
    public static final int map_lbl_count_thousand;
    public static final int map_lbl_count_trillion;
    /**
     * The mapbox_ names run inline from 2131952833 to 2131952844. They then jump to 2131952858 for
     * mapbox_style_dark and continue to mapbox_telemetrySettings at 2131952868. map_ sorts before
     * mapbox_ because underscore comes before b.
     */
    public static final int mapbox_attributionErrorNoBrowser = 2131952833;
    public static final int mapbox_attributionTelemetryMessage = 2131952834;
    public static final int mapbox_attributionTelemetryNegative = 2131952835;
    public static final int mapbox_attributionTelemetryNeutral = 2131952836;
    public static final int mapbox_attributionTelemetryPositive = 2131952837;
    public static final int mapbox_attributionTelemetryTitle = 2131952838;
    public static final int mapbox_attributionsDialogTitle = 2131952839;
    public static final int mapbox_attributionsIconContentDescription = 2131952840;
    public static final int mapbox_compassContentDescription = 2131952841;
    public static final int mapbox_mapActionDescription = 2131952842;
    public static final int mapbox_myLocationViewContentDescription = 2131952843;
    public static final int mapbox_offline_error_region_definition_invalid = 2131952844;
    public static final int mapbox_style_dark = 2131952858;
    public static final int mapbox_style_light = 2131952859;
    public static final int mapbox_style_mapbox_streets = 2131952860;
    public static final int mapbox_style_outdoors = 2131952861;
    public static final int mapbox_style_satellite = 2131952862;
    public static final int mapbox_style_satellite_streets = 2131952863;
    public static final int mapbox_style_traffic_day = 2131952864;
    public static final int mapbox_style_traffic_night = 2131952865;
    public static final int mapbox_telemetryImproveMap = 2131952866;
    public static final int mapbox_telemetryLink = 2131952867;
    public static final int mapbox_telemetrySettings = 2131952868;
    /**
     * The material_ names run inline from 2131952869 to 2131952874. They then resume at 2131952880
     * with material_slider_range_end and continue to 2131952888.
     */
    public static final int material_clock_display_divider = 2131952869;
    public static final int material_clock_toggle_content_description = 2131952870;
    public static final int material_hour_selection = 2131952871;
    public static final int material_hour_suffix = 2131952872;
    public static final int material_minute_selection = 2131952873;
    public static final int material_minute_suffix = 2131952874;
    public static final int material_slider_range_end = 2131952880;
    public static final int material_slider_range_start = 2131952881;
    public static final int material_timepicker_am = 2131952882;
    public static final int material_timepicker_clock_mode_description = 2131952883;
    public static final int material_timepicker_hour = 2131952884;
    public static final int material_timepicker_minute = 2131952885;
    public static final int material_timepicker_pm = 2131952886;
    public static final int material_timepicker_select_time = 2131952887;
    public static final int material_timepicker_text_input_mode_description = 2131952888;
    public static final int modal_content_descriptor = 2131952895;
    public static final int modal_inner_content_descriptor = 2131952896;
    public static final int mortgage_after_n_years;
    /**
     * The mtrl_ names fill 2131952922 to 2131952956 without a gap, and each one is an inline
     * constant. That makes all of them usable as switch case labels.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952922;
    public static final int mtrl_chip_close_icon_content_description = 2131952923;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952924;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952925;
    public static final int mtrl_picker_a11y_next_month = 2131952926;
    public static final int mtrl_picker_a11y_prev_month = 2131952927;
    public static final int mtrl_picker_announce_current_selection = 2131952928;
    public static final int mtrl_picker_cancel = 2131952929;
    public static final int mtrl_picker_confirm = 2131952930;
    public static final int mtrl_picker_date_header_selected = 2131952931;
    public static final int mtrl_picker_date_header_title = 2131952932;
    public static final int mtrl_picker_date_header_unselected = 2131952933;
    public static final int mtrl_picker_day_of_week_column_header = 2131952934;
    public static final int mtrl_picker_invalid_format = 2131952935;
    public static final int mtrl_picker_invalid_format_example = 2131952936;
    public static final int mtrl_picker_invalid_format_use = 2131952937;
    public static final int mtrl_picker_invalid_range = 2131952938;
    public static final int mtrl_picker_navigate_to_year_description = 2131952939;
    public static final int mtrl_picker_out_of_range = 2131952940;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952941;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952942;
    public static final int mtrl_picker_range_header_selected = 2131952943;
    public static final int mtrl_picker_range_header_title = 2131952944;
    public static final int mtrl_picker_range_header_unselected = 2131952945;
    public static final int mtrl_picker_save = 2131952946;
    public static final int mtrl_picker_text_input_date_hint = 2131952947;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952948;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952949;
    public static final int mtrl_picker_text_input_day_abbr = 2131952950;
    public static final int mtrl_picker_text_input_month_abbr = 2131952951;
    public static final int mtrl_picker_text_input_year_abbr = 2131952952;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952953;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952954;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952955;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952956;
    /**
     * The three my_properties_lbl_ names are blank finals set to 2131952958, 2131952960 and
     * 2131952961. They skip 2131952959.
     */
    public static final int my_properties_lbl_default_rejection_reason;
    public static final int my_properties_lbl_property_edited;
    public static final int my_properties_lbl_property_expired;
    /**
     * The new_search_ names are inline but not consecutive: 2131952989, 2131952990, 2131952993,
     * 2131952994, 2131952995 and 2131952997.
     */
    public static final int new_search_area_from_to = 2131952989;
    public static final int new_search_area_range = 2131952990;
    public static final int new_search_from_label = 2131952993;
    public static final int new_search_price_from_to = 2131952994;
    public static final int new_search_price_range = 2131952995;
    public static final int new_search_upto_label = 2131952997;
    public static final int no_email_alerts;
    public static final int no_email_alerts_msg;
    public static final int no_internet_connection_found;
    public static final int no_saved_searches;
    public static final int no_saved_searches_msg;
    public static final int pass_recovery_str = 2131953024;
    public static final int password_toggle_content_description = 2131953027;
    public static final int path_password_eye = 2131953028;
    public static final int path_password_eye_mask_strike_through = 2131953029;
    public static final int path_password_eye_mask_visible = 2131953030;
    public static final int path_password_strike_through = 2131953031;
    public static final int phonefield_edittext;
    public static final int phonefield_icon;
    public static final int plot_finder_error_messanger_not_installed;
    public static final int plot_finder_error_whats_app_not_installed;
    public static final int price_check_msg_in_review;
    public static final int price_check_msg_pending;
    public static final int profile_screen_title = 2131953080;
    public static final int projects_price_lbl_to = 2131953089;
    /**
     * The property_action_ names mix both forms. activate, edit, hide, publish, share and upload
     * are inline, while delete and the two lbl_ names come from the static block. Only the inline
     * ones can be switch case labels.
     */
    public static final int property_action_activate = 2131953090;
    public static final int property_action_deactivate = 2131953094;
    public static final int property_action_delete;
    public static final int property_action_edit = 2131953096;
    public static final int property_action_hide = 2131953097;
    public static final int property_action_lbl_credits_available;
    public static final int property_action_lbl_refresh_listing_will_be_available_in;
    public static final int property_action_publish = 2131953106;
    public static final int property_action_share = 2131953108;
    public static final int property_action_upload = 2131953109;
    public static final int property_detail_lbl_updated_ago = 2131953115;
    public static final int property_details_msg_sms_inquiry;
    public static final int property_type_commercial;
    public static final int property_type_industrial;
    public static final int property_type_plots;
    public static final int property_type_residential;
    public static final int saved_search_price_range = 2131953179;
    public static final int search_menu_title = 2131953193;
    public static final int send_str = 2131953201;
    /**
     * settings_spinner_english (2131953206) and settings_spinner_urdu (2131953207) are blank
     * finals, adjacent in both value and declaration.
     */
    public static final int settings_spinner_english;
    public static final int settings_spinner_urdu;
    public static final int signup_cap_str = 2131953213;
    public static final int snackbar_btn_retry;
    public static final int status_bar_notification_info_overflow = 2131953257;
    public static final int tap_target_heading_lbl_verified = 2131953272;
    public static final int tap_target_lbl_verified = 2131953284;
    public static final int terms_conditions_str = 2131953285;
    public static final int terms_span_text = 2131953286;
    /**
     * text_center, text_left and text_right take 2131953287 to 2131953289 from the static block.
     * That run follows terms_span_text (2131953286).
     */
    public static final int text_center;
    public static final int text_left;
    public static final int text_right;
    public static final int tranisition_web = 2131953297;
    public static final int viewed_properties_viewed_ago;
    /**
     * This is the highest value in the class, 2131953334. It is one above
     * viewed_properties_viewed_ago (2131953333), and it is last in both name order and value
     * order.
     */
    public static final int virtual_tour = 2131953334;

    static {
        // The static block runs once when the class is initialized, which happens on the first
        // read of any blank final. It must assign every blank final exactly once, or the class
        // does not compile, and it may not touch the inline constants. The uppercase assignments
        // come first and then the lowercase ones, in declaration order.
        DESIGN_TYPE_DEFAULT = 2131951630;
        DESIGN_TYPE_NEW = 2131951631;
        DESIGN_TYPE_TRANSPARENT = 2131951632;
        ERROR_INVALID_EMAIL_REGISTER = 2131951638;
        ERROR_PASSWORD_LENGTH = 2131951639;
        ERROR_PASSWORD_MISMATCH = 2131951640;
        ERROR_ROLE = 2131951641;
        NO_INTERNET_CONNECTIVITY = 2131951655;
        NO_INTERNET_CONNECTIVITY_HEAD = 2131951656;
        RECOMMENDED_PROPERTIES_TITLE = 2131951667;
        SIMILAR_PROPERTIES_TITLE = 2131951670;
        SRT_NO_DATA = 2131951679;
        STR_ADD_PROPERTY = 2131951689;
        STR_ANY = 2131951707;
        STR_AVAILABLE = 2131951716;
        STR_BATHS_ALERT = 2131951721;
        STR_BEDS_ALERT = 2131951727;
        STR_BUY = 2131951734;
        STR_CANCEL = 2131951736;
        STR_CHANGE_AREA_UNIT = 2131951738;
        STR_CHANGE_CURRENCY = 2131951740;
        STR_COMMA = 2131951747;
        STR_CONTACT_FOR_PRICE = 2131951756;
        STR_COUNTRY = 2131951758;
        STR_DAILY = 2131951759;
        STR_DAYS_AGO = 2131951760;
        STR_DAY_AGO = 2131951761;
        STR_DELETED = 2131951763;
        STR_EIGHT_PLUS = 2131951793;
        STR_EMAIL_INQUIRY_MSG = 2131951795;
        STR_EMAIL_INQUIRY_WITHOUT_REF_MSG = 2131951796;
        STR_EXPIRED = 2131951805;
        STR_EXTERNAL_STORAGE_PERMISSION = 2131951806;
        STR_FIVE = 2131951815;
        STR_FOR_RENT = 2131951831;
        STR_FOR_SALE = 2131951832;
        STR_FOR_WANTED = 2131951834;
        STR_FOUR = 2131951835;
        STR_GO_BACK = 2131951837;
        STR_HOT = 2131951843;
        STR_HOURS_AGO = 2131951844;
        STR_HOUR_AGO = 2131951845;
        STR_IN = 2131951849;
        STR_KEY_ARAB = 2131951851;
        STR_KEY_CROR = 2131951852;
        STR_KEY_LAC = 2131951853;
        STR_KEY_THOUSAND = 2131951854;
        STR_LOC_SERVICES = 2131951869;
        STR_MESSAGE_NO_CITIES_DATA = 2131951889;
        STR_MESSAGE_NO_CITY = 2131951890;
        STR_MESSAGE_NO_LOCATION = 2131951891;
        STR_MINUTES_AGO = 2131951894;
        STR_MINUTE_AGO = 2131951895;
        STR_MOBILE_NO_IS_REQUIRED = 2131951906;
        STR_MONTHLY = 2131951907;
        STR_MONTHS_AGO = 2131951908;
        STR_MONTH_AGO = 2131951909;
        STR_NAME_REQUIRED = 2131951913;
        STR_NO = 2131951925;
        STR_NO_AGENCIES_RESULTS = 2131951928;
        STR_NO_AGENCIES_RESULTS_DETAILS = 2131951929;
        STR_NO_AGENCY_RESULTS = 2131951931;
        STR_NO_AGENCY_RESULTS_DETAILS = 2131951932;
        STR_NO_CITY_FOUND = 2131951933;
        STR_NO_CITY_FOUND_DETAIL = 2131951934;
        STR_NO_FAVORITE = 2131951937;
        STR_NO_RESULTS = 2131951942;
        STR_NO_SELLER_PROPERTIES_FOUND = 2131951944;
        STR_NUMBER_TYPE_MOBILE = 2131951948;
        STR_NUMBER_TYPE_PHONE = 2131951949;
        STR_NUM_MONTHS_AGO = 2131951950;
        STR_OK = 2131951952;
        STR_ONE = 2131951955;
        STR_PASSWORD_REQUIRED = 2131951966;
        STR_PENDING = 2131951967;
        STR_PHONE_NO_IS_REQUIRED = 2131951972;
        STR_POPULAR = 2131951984;
        STR_PREFIX_FOR_SALE = 2131951986;
        STR_PREFIX_TO_RENT = 2131951987;
        STR_PROPERTIES = 2131952003;
        STR_PROPERTY_DETAIL_LINK = 2131952005;
        STR_READ_LESS = 2131952031;
        STR_READ_MORE = 2131952032;
        STR_REJECTED = 2131952037;
        STR_RENT = 2131952038;
        STR_RENTED = 2131952039;
        STR_RETRY = 2131952049;
        STR_RUPAY = 2131952052;
        STR_SEARCH_AGAIN = 2131952060;
        STR_SEARCH_NO_PROPERTY_FOUND = 2131952063;
        STR_SEARCH_NO_RESULT = 2131952064;
        STR_SEARCH_RETRY = 2131952066;
        STR_SECONDS_AGO = 2131952069;
        STR_SECOND_AGO = 2131952070;
        STR_SEND_EMAIL = 2131952089;
        STR_SERVER_ERROR_TITLE = 2131952091;
        STR_SERVER_NOT_REACHABLE_ERROR = 2131952092;
        STR_SERVER_TIME_OUT_ERROR = 2131952093;
        STR_SETTINGS = 2131952094;
        STR_SEVEN = 2131952095;
        STR_SHARE_MSG_1 = 2131952097;
        STR_SIX = 2131952102;
        STR_SIX_PLUS = 2131952103;
        STR_SOLD = 2131952107;
        STR_STATUS_APPROVED = 2131952111;
        STR_STATUS_EDITED = 2131952113;
        STR_STATUS_IN_REVIEW = 2131952115;
        STR_STATUS_PENDING = 2131952116;
        STR_STUDIO = 2131952117;
        STR_SUPER_HOT = 2131952121;
        STR_THREE = 2131952129;
        STR_TO_RENT = 2131952145;
        STR_TWO = 2131952151;
        STR_TXT_BED = 2131952152;
        STR_TXT_KILOMETER = 2131952154;
        STR_TXT_METER = 2131952156;
        STR_UNKNOWN = 2131952162;
        STR_VALID_EMAIL_REQUIRED = 2131952179;
        STR_VIDEO_NOT_WORKING = 2131952181;
        STR_VIEW_CONTACT_DETAIL = 2131952182;
        STR_VISIBILITY_HIDDEN = 2131952183;
        STR_WANTED = 2131952184;
        STR_WEEKLY = 2131952185;
        STR_WEEKS_AGO = 2131952186;
        STR_WEEK_AGO = 2131952187;
        STR_YEARLY = 2131952194;
        STR_YEARS_AGO = 2131952195;
        STR_YEAR_AGO = 2131952196;
        STR_YES = 2131952197;
        // The lowercase blank finals start here at 2131952277. Every value assigned from this
        // point is higher than every uppercase value above, the largest of which is STR_YES at
        // 2131952197.
        agency_license_ded_text = 2131952277;
        agency_license_permit_no = 2131952278;
        agency_license_reference_no = 2131952279;
        agency_license_rera_text = 2131952280;
        app_name = 2131952285;
        bottom_sheet_area_unit_with_title = 2131952315;
        cta_no_favourite_error = 2131952428;
        error_action_no_saved_searches = 2131952456;
        error_action_page_not_found = 2131952457;
        error_desc_no_active_properties = 2131952464;
        error_desc_no_drafts = 2131952465;
        error_desc_page_not_found = 2131952466;
        error_field_required = 2131952468;
        error_invalid_email = 2131952471;
        error_invalid_mobile = 2131952472;
        error_invalid_phone = 2131952473;
        error_no_active_properties_action = 2131952474;
        error_no_favourites_found = 2131952475;
        error_screen_action_tap_to_retry = 2131952476;
        error_screen_no_internet_message = 2131952477;
        error_title_no_active_properties = 2131952479;
        error_title_no_data = 2131952480;
        error_title_no_drafts = 2131952481;
        error_title_page_not_found = 2131952482;
        file_provider_name = 2131952500;
        flag_spinner = 2131952517;
        go_back = 2131952528;
        interviews_lbl_M_views = 2131952565;
        interviews_lbl_k_views = 2131952566;
        interviews_lbl_views = 2131952567;
        lbl_for_sale = 2131952630;
        lbl_profile_basic = 2131952677;
        lbl_profile_premium = 2131952680;
        lbl_to_rent = 2131952748;
        lbl_user_role_agency = 2131952752;
        lbl_user_role_agent_broker = 2131952753;
        lbl_user_role_appraiser = 2131952754;
        lbl_user_role_architect = 2131952755;
        lbl_user_role_asset_manger = 2131952756;
        lbl_user_role_builder = 2131952757;
        lbl_user_role_carporate_investor = 2131952758;
        lbl_user_role_developer = 2131952759;
        lbl_user_role_individual = 2131952760;
        lbl_user_role_investor = 2131952761;
        lbl_user_role_listing_admin = 2131952762;
        lbl_user_role_mortgage_broker = 2131952763;
        lbl_user_role_owner = 2131952764;
        lbl_user_role_researcher = 2131952765;
        learn_more = 2131952770;
        listing_lbl_contacted = 2131952777;
        listing_lbl_viewed = 2131952778;
        manage_alert_lbl_bath = 2131952807;
        map_lbl_count_billion = 2131952816;
        map_lbl_count_million = 2131952818;
        map_lbl_count_thousand = 2131952819;
        map_lbl_count_trillion = 2131952820;
        mortgage_after_n_years = 2131952909;
        my_properties_lbl_default_rejection_reason = 2131952958;
        my_properties_lbl_property_edited = 2131952960;
        my_properties_lbl_property_expired = 2131952961;
        no_email_alerts = 2131953008;
        no_email_alerts_msg = 2131953009;
        no_internet_connection_found = 2131953010;
        no_saved_searches = 2131953011;
        no_saved_searches_msg = 2131953012;
        phonefield_edittext = 2131953042;
        phonefield_icon = 2131953043;
        plot_finder_error_messanger_not_installed = 2131953048;
        plot_finder_error_whats_app_not_installed = 2131953049;
        price_check_msg_in_review = 2131953077;
        price_check_msg_pending = 2131953078;
        property_action_delete = 2131953095;
        property_action_lbl_credits_available = 2131953098;
        property_action_lbl_refresh_listing_will_be_available_in = 2131953102;
        property_details_msg_sms_inquiry = 2131953118;
        property_type_commercial = 2131953121;
        property_type_industrial = 2131953122;
        property_type_plots = 2131953123;
        property_type_residential = 2131953124;
        settings_spinner_english = 2131953206;
        settings_spinner_urdu = 2131953207;
        snackbar_btn_retry = 2131953224;
        text_center = 2131953287;
        text_left = 2131953288;
        text_right = 2131953289;
        // This is the last assignment and the highest value set in this block. virtual_tour
        // (2131953334) is inline, so it needs no entry here.
        viewed_properties_viewed_ago = 2131953333;
    }
}
