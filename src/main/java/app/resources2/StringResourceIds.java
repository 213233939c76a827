/*
 * Holds a fixed table of named int values, declared as public static final fields of a final class
 * with no methods, so other code refers to each value by name rather than by number. Most fields
 * are initialized in their own declarations. A smaller set is declared blank and gets its one
 * value in the static initializer at the end of the class, which runs once when the class is first
 * initialized. The two kinds behave differently for callers: initialized declarations are
 * compile-time constants, while block-assigned fields are read from the class at run time. Nothing
 * here changes after initialization.
 */
package app.resources2;

/**
 * This class contains all the ids of the string resources
 */
final public class StringResourceIds {
    /**
     * Because it is static, final and set from a literal, this is a constant variable in the Java
     * sense. A caller writing StringResourceIds.DESIGN_TYPE_DEFAULT gets the literal 2131951630
     * copied into its own class file, and reading it does not initialize this class. A change to
     * the number here therefore reaches other classes only once they are recompiled too.
     */
    public static final int DESIGN_TYPE_DEFAULT = 2131951630;
    /**
     * Declared without a value, so Java requires exactly one assignment in the static initializer
     * below; dropping or repeating that assignment is a compile error. Because it is not a
     * constant variable, it cannot be a switch case label or an annotation element, while
     * DESIGN_TYPE_DEFAULT can. The first read of it from another class initializes this class.
     */
    public static final int DESIGN_TYPE_NEW;
    /**
     * The three DESIGN_TYPE_ values are consecutive: 2131951630, 2131951631 and 2131951632. The
     * middle one comes from the static block, so block-assigned values are interleaved with the
     * inline ones rather than kept in a separate range.
     */
    public static final int DESIGN_TYPE_TRANSPARENT = 2131951632;
    public static final int DONE_STR_CAP = 2131951634;
    public static final int EMAIL_STR = 2131951635;
    /**
     * This and the next five fields are blank finals. The static block gives them 2131951636
     * through 2131951641, one apart and in the order they are declared here, directly after
     * EMAIL_STR at 2131951635.
     */
    public static final int ERROR_INVALID_EMAIL_OR_PASSWORD;
    public static final int ERROR_INVALID_EMAIL_PASSWORD_RESET;
    public static final int ERROR_INVALID_EMAIL_REGISTER;
    public static final int ERROR_PASSWORD_LENGTH;
    public static final int ERROR_PASSWORD_MISMATCH;
    public static final int ERROR_ROLE;
    /**
     * Assigned 2131951655 in the static block, one below NO_INTERNET_CONNECTIVITY_HEAD at
     * 2131951656. It is declared above that field because the listing places a name before any
     * longer name that it is a prefix of.
     */
    public static final int NO_INTERNET_CONNECTIVITY;
    public static final int NO_INTERNET_CONNECTIVITY_HEAD = 2131951656;
    public static final int PROFILE_SETTINGS_CAP_STR;
    public static final int RECOMMENDED_PROPERTIES_TITLE = 2131951667;
    public static final int SIMILAR_PROPERTIES_TITLE = 2131951670;
    public static final int SRT_MOBILE_SHORT = 2131951678;
    public static final int SRT_NO_DATA = 2131951679;
    public static final int SRT_TELEPHONE = 2131951681;
    public static final int STR_ADD_LOC = 2131951687;
    public static final int STR_ADD_PROPERTY = 2131951689;
    public static final int STR_ANY = 2131951707;
    public static final int STR_AVAILABLE = 2131951716;
    public static final int STR_BATHS_ALERT = 2131951721;
    /**
     * STR_BATH_MAX_VALUE and STR_BATH_MAX_VALUE_PLUS are separate constants one apart, 2131951722
     * and 2131951723, so code that needs either form must name that field itself. The BED pair
     * below follows the same pattern with 2131951728 and 2131951729.
     */
    public static final int STR_BATH_MAX_VALUE = 2131951722;
    public static final int STR_BATH_MAX_VALUE_PLUS = 2131951723;
    public static final int STR_BEDS_ALERT = 2131951727;
    public static final int STR_BED_MAX_VALUE = 2131951728;
    public static final int STR_BED_MAX_VALUE_PLUS = 2131951729;
    public static final int STR_BUY = 2131951734;
    public static final int STR_CANCEL = 2131951736;
    public static final int STR_CHANGE_AREA_UNIT = 2131951738;
    public static final int STR_CHANGE_CURRENCY = 2131951740;
    public static final int STR_COMMA = 2131951747;
    public static final int STR_CONTACT_FOR_PRICE = 2131951756;
    public static final int STR_CONTINUE = 2131951757;
    public static final int STR_COUNTRY = 2131951758;
    public static final int STR_DAILY = 2131951759;
    /**
     * Plural and singular forms are distinct fields, here 2131951760 for STR_DAYS_AGO and
     * 2131951761 for STR_DAY_AGO. The same split exists for seconds, minutes, hours, weeks, months
     * and years, so a caller needing one form or the other must pick that field by name.
     */
    public static final int STR_DAYS_AGO = 2131951760;
    public static final int STR_DAY_AGO = 2131951761;
    public static final int STR_DELETED = 2131951763;
    /**
     * Number-word fields are listed by name, not by count, and their values follow that name
     * order. STR_EIGHT is 2131951792, while STR_ONE is 2131951955 and STR_TWO is 2131952151, so no
     * count's field can be reached by adding an offset to another's.
     */
    public static final int STR_EIGHT = 2131951792;
    public static final int STR_EIGHT_PLUS = 2131951793;
    public static final int STR_ELEVEN = 2131951794;
    public static final int STR_EMAIL_INQUIRY_MSG = 2131951795;
    public static final int STR_EMAIL_INQUIRY_WITHOUT_REF_MSG = 2131951796;
    /**
     * This field and the next are blank finals, set in the static block to 2131951801 and
     * 2131951803. Block-assigned values need not be consecutive, and nothing in this class depends
     * on the gap between them.
     */
    public static final int STR_ERROR_EMAIL_ADDRESS_ALREADY_IN_USE;
    public static final int STR_ERROR_PHONE_ALREADY_IN_USE;
    public static final int STR_EXPIRED = 2131951805;
    public static final int STR_EXTERNAL_STORAGE_PERMISSION = 2131951806;
    public static final int STR_FACE_BOOK_AUTHORIZED_MSG;
    public static final int STR_FIVE = 2131951815;
    public static final int STR_FIVE_PLUS = 2131951816;
    public static final int STR_FOR_RENT = 2131951831;
    public static final int STR_FOR_SALE = 2131951832;
    public static final int STR_FOR_SALE_SLUG = 2131951833;
    public static final int STR_FOR_WANTED = 2131951834;
    public static final int STR_FOUR = 2131951835;
    public static final int STR_GO_BACK = 2131951837;
    public static final int STR_HOT = 2131951843;
    public static final int STR_HOURS_AGO = 2131951844;
    public static final int STR_HOUR_AGO = 2131951845;
    public static final int STR_IN = 2131951849;
    /**
     * The four STR_KEY_ fields hold four consecutive values, 2131951851 to 2131951854, in the same
     * order as their names.
     */
    public static final int STR_KEY_ARAB = 2131951851;
    public static final int STR_KEY_CROR = 2131951852;
    public static final int STR_KEY_LAC = 2131951853;
    public static final int STR_KEY_THOUSAND = 2131951854;
    public static final int STR_LOCATIONS = 2131951867;
    public static final int STR_LOC_SERVICES = 2131951869;
    public static final int STR_LOC_TRANSISION = 2131951870;
    public static final int STR_MESSAGE_NO_CITIES_DATA = 2131951889;
    public static final int STR_MESSAGE_NO_CITY = 2131951890;
    public static final int STR_MESSAGE_NO_LOCATION = 2131951891;
    public static final int STR_MINUTES_AGO = 2131951894;
    public static final int STR_MINUTE_AGO = 2131951895;
    public static final int STR_MOBILE = 2131951905;
    /**
     * Blank final set to 2131951906 in the static block. That is one above STR_MOBILE at
     * 2131951905, declared just before it, and one below STR_MONTHLY at 2131951907, which follows.
     */
    public static final int STR_MOBILE_NO_IS_REQUIRED;
    public static final int STR_MONTHLY = 2131951907;
    public static final int STR_MONTHS_AGO = 2131951908;
    public static final int STR_MONTH_AGO = 2131951909;
    public static final int STR_NAME_REQUIRED;
    public static final int STR_NEXT = 2131951922;
    public static final int STR_NINE = 2131951923;
    public static final int STR_NINE_PLUS = 2131951924;
    public static final int STR_NO = 2131951925;
    public static final int STR_NO_AGENCIES_RESULTS = 2131951928;
    public static final int STR_NO_AGENCIES_RESULTS_DETAILS = 2131951929;
    public static final int STR_NO_AGENCIES_RESULTS_NO_CITY = 2131951930;
    public static final int STR_NO_AGENCY_RESULTS = 2131951931;
    public static final int STR_NO_AGENCY_RESULTS_DETAILS = 2131951932;
    public static final int STR_NO_CITY_FOUND = 2131951933;
    public static final int STR_NO_CITY_FOUND_DETAIL = 2131951934;
    public static final int STR_NO_FAVORITE = 2131951937;
    public static final int STR_NO_NUMB_AVAILABLE = 2131951939;
    public static final int STR_NO_RESULTS = 2131951942;
    public static final int STR_NO_SELLER_PROPERTIES_FOUND = 2131951944;
    public static final int STR_NO_SMS_NUMB_AVAILABLE = 2131951945;
    /**
     * The two STR_NUMBER_TYPE_ fields are blank finals whose block values, 2131951948 and
     * 2131951949, are adjacent; STR_NUM_MONTHS_AGO, declared after them, follows at 2131951950. As
     * non-constant fields, neither can label a case in a switch.
     */
    public static final int STR_NUMBER_TYPE_MOBILE;
    public static final int STR_NUMBER_TYPE_PHONE;
    public static final int STR_NUM_MONTHS_AGO = 2131951950;
    public static final int STR_OK = 2131951952;
    public static final int STR_ONE = 2131951955;
    public static final int STR_PASSWORD_REQUIRED;
    public static final int STR_PENDING = 2131951967;
    public static final int STR_PHONE_HINT_WITH_NUMBER = 2131951971;
    public static final int STR_PHONE_NO_IS_REQUIRED;
    public static final int STR_POPULAR = 2131951984;
    public static final int STR_PREFIX_FOR_SALE = 2131951986;
    public static final int STR_PREFIX_TO_RENT = 2131951987;
    public static final int STR_PROFILE_UPDATE;
    public static final int STR_PROPERTIES = 2131952003;
    public static final int STR_PROPERTY_DETAIL_LINK = 2131952005;
    public static final int STR_READ_LESS = 2131952031;
    public static final int STR_READ_MORE = 2131952032;
    public static final int STR_REJECTED = 2131952037;
    public static final int STR_RENT = 2131952038;
    public static final int STR_RENTED = 2131952039;
    public static final int STR_RESET_FIELDS = 2131952046;
    public static final int STR_RETRY = 2131952049;
    public static final int STR_ROLES_HEADING = 2131952051;
    public static final int STR_RUPAY = 2131952052;
    public static final int STR_SEARCH_AGAIN = 2131952060;
    public static final int STR_SEARCH_NO_PROPERTY_FOUND = 2131952063;
    public static final int STR_SEARCH_NO_RESULT = 2131952064;
    public static final int STR_SEARCH_RETRY = 2131952066;
    public static final int STR_SECONDS_AGO = 2131952069;
    public static final int STR_SECOND_AGO = 2131952070;
    public static final int STR_SELECTION_LIMIT = 2131952074;
    public static final int STR_SEND_EMAIL = 2131952089;
    /**
     * Blank final set to 2131952090, directly below the inline STR_SERVER_ERROR_TITLE at
     * 2131952091. Only the title is a constant variable. A change to this value in the static
     * block therefore reaches other classes at run time without recompiling them, while a change
     * to the title does not.
     */
    public static final int STR_SERVER_ERROR;
    public static final int STR_SERVER_ERROR_TITLE = 2131952091;
    public static final int STR_SERVER_NOT_REACHABLE_ERROR = 2131952092;
    public static final int STR_SERVER_TIME_OUT_ERROR = 2131952093;
    public static final int STR_SETTINGS = 2131952094;
    public static final int STR_SEVEN = 2131952095;
    public static final int STR_SHARE_MSG_1 = 2131952097;
    public static final int STR_SIX = 2131952102;
    public static final int STR_SIX_PLUS = 2131952103;
    public static final int STR_SOLD = 2131952107;
    public static final int STR_SORTING = 2131952109;
    public static final int STR_STATUS_APPROVED = 2131952111;
    public static final int STR_STATUS_EDITED = 2131952113;
    public static final int STR_STATUS_IN_REVIEW = 2131952115;
    public static final int STR_STATUS_PENDING = 2131952116;
    public static final int STR_STUDIO = 2131952117;
    public static final int STR_SUPER_HOT = 2131952121;
    public static final int STR_TEN = 2131952123;
    public static final int STR_TEN_PLUS = 2131952124;
    /**
     * STR_TERMS_CONDITIONS and STR_TERMS_CONDITION_URL are blank finals set to 2131952125 and
     * 2131952126. They fill the numbers between the inline STR_TEN_PLUS at 2131952124 and
     * STR_THREE at 2131952129.
     */
    public static final int STR_TERMS_CONDITIONS;
    public static final int STR_TERMS_CONDITION_URL;
    public static final int STR_THREE = 2131952129;
    public static final int STR_TITLE_ACTIVITY_MAP = 2131952130;
    public static final int STR_TO_RENT = 2131952145;
    public static final int STR_TWELVE = 2131952150;
    public static final int STR_TWO = 2131952151;
    public static final int STR_TXT_BED = 2131952152;
    public static final int STR_TXT_KILOMETER = 2131952154;
    public static final int STR_TXT_METER = 2131952156;
    public static final int STR_UNKNOWN = 2131952162;
    public static final int STR_UPDATED = 2131952163;
    public static final int STR_VALID_EMAIL_REQUIRED;
    public static final int STR_VIDEO_NOT_WORKING = 2131952181;
    public static final int STR_VIEW_CONTACT_DETAIL = 2131952182;
    public static final int STR_VISIBILITY_HIDDEN = 2131952183;
    public static final int STR_WANTED = 2131952184;
    public static final int STR_WEEKLY = 2131952185;
    public static final int STR_WEEKS_AGO = 2131952186;
    public static final int STR_WEEK_AGO = 2131952187;
    public static final int STR_WELCOME_MSG_LOGIN = 2131952188;
    public static final int STR_WHATSAPP_API_SEND_URL = 2131952191;
    public static final int STR_YEARLY = 2131952194;
    public static final int STR_YEARS_AGO = 2131952195;
    /**
     * Declared before STR_YEAR_AGO although its value, 2131952197, is one higher than that field's
     * 2131952196. Source order therefore does not strictly follow value order, and nothing in this
     * class relies on either ordering.
     */
    public static final int STR_YES = 2131952197;
    public static final int STR_YEAR_AGO = 2131952196;
    /**
     * Blank final set to 2131952205 in the static block. It is the last block-assigned field whose
     * name starts in upper case.
     */
    public static final int SUCCESS_PASSWORD_RESET;
    public static final int TRENDS_TITLE_FULL = 2131952214;
    /**
     * From here on, names start in lower case. Every upper-case name is listed before every
     * lower-case one, which matches comparing names by character code, where 'Z' (90) and '_' (95)
     * sort below 'a' (97). Values keep rising across the boundary: TRENDS_TITLE_FULL is 2131952214
     * and this field is 2131952215.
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
    public static final int agency_license_ded_text = 2131952277;
    public static final int agency_license_permit_no = 2131952278;
    public static final int agency_license_reference_no = 2131952279;
    public static final int agency_license_rera_text = 2131952280;
    public static final int allfields_required_str = 2131952283;
    public static final int app_name = 2131952285;
    public static final int appbar_scrolling_view_behavior = 2131952286;
    public static final int area_unit_str = 2131952288;
    public static final int bottom_sheet_area_unit_with_title = 2131952315;
    public static final int bottom_sheet_behavior = 2131952316;
    public static final int bottomsheet_action_expand_halfway = 2131952335;
    public static final int btn_update = 2131952359;
    public static final int card_content_descriptor = 2131952366;
    public static final int character_counter_content_description = 2131952369;
    public static final int character_counter_overflowed_content_description = 2131952370;
    public static final int character_counter_pattern = 2131952371;
    public static final int chip_text = 2131952373;
    public static final int clear_text_end_icon_content_description = 2131952375;
    public static final int com_facebook_device_auth_instructions = 2131952379;
    public static final int com_facebook_image_download_unknown_error = 2131952380;
    public static final int com_facebook_internet_permission_error_message = 2131952381;
    public static final int com_facebook_internet_permission_error_title = 2131952382;
    public static final int com_facebook_like_button_liked = 2131952383;
    public static final int com_facebook_like_button_not_liked = 2131952384;
    public static final int com_facebook_loading = 2131952385;
    public static final int com_facebook_loginview_cancel_action = 2131952386;
    public static final int com_facebook_loginview_log_in_button = 2131952387;
    public static final int com_facebook_loginview_log_in_button_continue = 2131952388;
    public static final int com_facebook_loginview_log_in_button_long = 2131952389;
    public static final int com_facebook_loginview_log_out_action = 2131952390;
    public static final int com_facebook_loginview_log_out_button = 2131952391;
    public static final int com_facebook_loginview_logged_in_as = 2131952392;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131952393;
    public static final int com_facebook_send_button_text = 2131952394;
    public static final int com_facebook_share_button_text = 2131952395;
    public static final int com_facebook_smart_device_instructions = 2131952396;
    public static final int com_facebook_smart_device_instructions_or = 2131952397;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131952398;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131952399;
    public static final int com_facebook_smart_login_confirmation_title = 2131952400;
    public static final int com_facebook_tooltip_default = 2131952401;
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
    public static final int create_account = 2131952427;
    public static final int cta_no_favourite_error = 2131952428;
    public static final int current_str = 2131952430;
    public static final int details_hint_phone_number = 2131952445;
    public static final int done_str = 2131952447;
    public static final int email_sent = 2131952453;
    public static final int error_action_no_saved_searches = 2131952456;
    public static final int error_action_page_not_found = 2131952457;
    public static final int error_desc_no_active_properties = 2131952464;
    public static final int error_desc_no_drafts = 2131952465;
    public static final int error_desc_page_not_found = 2131952466;
    /**
     * Blank final set to 2131952468, between the inline neighbours 2131952466 and 2131952470.
     * Telling which numbers are taken means reading the declarations and the static block
     * together.
     */
    public static final int error_field_required;
    public static final int error_icon_content_description = 2131952470;
    /**
     * The three error_invalid_ fields are blank finals. They take 2131952471, 2131952472 and
     * 2131952473 in the block, directly below error_no_active_properties_action at 2131952474.
     */
    public static final int error_invalid_email;
    public static final int error_invalid_mobile;
    public static final int error_invalid_phone;
    public static final int error_no_active_properties_action = 2131952474;
    public static final int error_no_favourites_found = 2131952475;
    public static final int error_screen_action_tap_to_retry = 2131952476;
    public static final int error_screen_no_internet_message = 2131952477;
    public static final int error_title_no_active_properties = 2131952479;
    public static final int error_title_no_data = 2131952480;
    public static final int error_title_no_drafts = 2131952481;
    public static final int error_title_page_not_found = 2131952482;
    public static final int exposed_dropdown_menu_content_description = 2131952485;
    public static final int fab_transformation_scrim_behavior = 2131952486;
    public static final int fab_transformation_sheet_behavior = 2131952487;
    /**
     * Blank final set to 2131952491 in the static block. The next inline field,
     * file_provider_name, holds 2131952500, so values between them are not contiguous here.
     */
    public static final int fb_cancel;
    public static final int file_provider_name = 2131952500;
    public static final int flag_spinner = 2131952517;
    public static final int forgot_pass_str = 2131952518;
    public static final int forgot_password_btn_send = 2131952519;
    public static final int forgot_password_hint_enter_your_email_address = 2131952520;
    public static final int forgot_password_lbl_enter_valid_email = 2131952521;
    public static final int forgot_password_lbl_heading = 2131952522;
    public static final int get_more_quota_cta = 2131952525;
    public static final int go_back = 2131952528;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952538;
    public static final int icon_content_description = 2131952561;
    /**
     * interviews_lbl_M_views precedes interviews_lbl_k_views because 'M' (77) sorts below 'k'
     * (107) by character code. That is the same rule that places upper-case names first. Their
     * values, 2131952565 and 2131952566, follow the same order.
     */
    public static final int interviews_lbl_M_views = 2131952565;
    public static final int interviews_lbl_k_views = 2131952566;
    public static final int interviews_lbl_views = 2131952567;
    public static final int item_view_role_description = 2131952569;
    public static final int language_str = 2131952574;
    public static final int lbl_done = 2131952617;
    public static final int lbl_for_sale = 2131952630;
    public static final int lbl_kilometers_short = 2131952647;
    public static final int lbl_meters_short = 2131952659;
    public static final int lbl_no_area_information_nearby = 2131952667;
    public static final int lbl_popular_locations = 2131952672;
    public static final int lbl_profile_basic = 2131952677;
    public static final int lbl_profile_premium = 2131952680;
    public static final int lbl_to_rent = 2131952748;
    public static final int lbl_user_role_agency = 2131952752;
    public static final int lbl_user_role_agent_broker = 2131952753;
    public static final int lbl_user_role_appraiser = 2131952754;
    public static final int lbl_user_role_architect = 2131952755;
    public static final int lbl_user_role_asset_manger = 2131952756;
    public static final int lbl_user_role_builder = 2131952757;
    public static final int lbl_user_role_carporate_investor = 2131952758;
    public static final int lbl_user_role_developer = 2131952759;
    public static final int lbl_user_role_individual = 2131952760;
    public static final int lbl_user_role_investor = 2131952761;
    public static final int lbl_user_role_listing_admin = 2131952762;
    public static final int lbl_user_role_mortgage_broker = 2131952763;
    public static final int lbl_user_role_owner = 2131952764;
    public static final int lbl_user_role_researcher = 2131952765;
    public static final int learn_more = 2131952770;
    public static final int listing_lbl_contacted = 2131952777;
    public static final int listing_lbl_viewed = 2131952778;
    public static final int login_fb_str = 2131952800;
    public static final int login_gm_str = 2131952801;
    public static final int login_hint_email_address = 2131952802;
    public static final int login_lbl_login_to_app = 2131952803;
    /**
     * Blank final set to 2131952804. login_lbl_login_to_app above holds 2131952803 and
     * login_lbl_signup below holds 2131952806.
     */
    public static final int login_lbl_need_an_account;
    public static final int login_lbl_signup = 2131952806;
    public static final int manage_alert_lbl_bath = 2131952807;
    public static final int map_lbl_count_billion = 2131952816;
    public static final int map_lbl_count_million = 2131952818;
    public static final int map_lbl_count_thousand = 2131952819;
    public static final int map_lbl_count_trillion = 2131952820;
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
    public static final int material_clock_display_divider = 2131952869;
    public static final int material_clock_toggle_content_description = 2131952870;
    public static final int material_hour_selection = 2131952871;
    public static final int material_hour_suffix = 2131952872;
    public static final int material_minute_selection = 2131952873;
    public static final int material_minute_suffix = 2131952874;
    public static final int material_motion_easing_accelerated = 2131952875;
    public static final int material_motion_easing_decelerated = 2131952876;
    public static final int material_motion_easing_emphasized = 2131952877;
    public static final int material_motion_easing_linear = 2131952878;
    public static final int material_motion_easing_standard = 2131952879;
    public static final int material_slider_range_end = 2131952880;
    public static final int material_slider_range_start = 2131952881;
    public static final int material_timepicker_am = 2131952882;
    public static final int material_timepicker_clock_mode_description = 2131952883;
    public static final int material_timepicker_hour = 2131952884;
    public static final int material_timepicker_minute = 2131952885;
    public static final int material_timepicker_pm = 2131952886;
    public static final int material_timepicker_select_time = 2131952887;
    public static final int material_timepicker_text_input_mode_description = 2131952888;
    public static final int messenger_send_button_text = 2131952892;
    public static final int modal_content_descriptor = 2131952895;
    public static final int modal_inner_content_descriptor = 2131952896;
    public static final int mortgage_after_n_years = 2131952909;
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
    public static final int my_properties_lbl_default_rejection_reason = 2131952958;
    public static final int my_properties_lbl_property_edited = 2131952960;
    public static final int my_properties_lbl_property_expired = 2131952961;
    public static final int name_str = 2131952974;
    public static final int need_account_str = 2131952985;
    public static final int new_search_area_from_to = 2131952989;
    public static final int new_search_area_range = 2131952990;
    public static final int new_search_from_label = 2131952993;
    public static final int new_search_price_from_to = 2131952994;
    public static final int new_search_price_range = 2131952995;
    public static final int new_search_upto_label = 2131952997;
    public static final int no_email_alerts = 2131953008;
    public static final int no_email_alerts_msg = 2131953009;
    public static final int no_internet_connection_found = 2131953010;
    public static final int no_saved_searches = 2131953011;
    public static final int no_saved_searches_msg = 2131953012;
    public static final int notification_dlg_lbl_enable_notifications = 2131953013;
    public static final int notification_dlg_lbl_notification_desp = 2131953014;
    public static final int or_str = 2131953018;
    public static final int pass_hint_str = 2131953023;
    /**
     * Blank final set to 2131953024, between pass_hint_str at 2131953023 and
     * pass_recovery_text_str at 2131953025. Despite the shared prefix, pass_recovery_text_str is a
     * constant variable and this field is not, so the two behave differently as switch labels and
     * when callers are not recompiled.
     */
    public static final int pass_recovery_str;
    public static final int pass_recovery_text_str = 2131953025;
    public static final int passconfirm_hint_str = 2131953026;
    public static final int password_toggle_content_description = 2131953027;
    public static final int path_password_eye = 2131953028;
    public static final int path_password_eye_mask_strike_through = 2131953029;
    public static final int path_password_eye_mask_visible = 2131953030;
    public static final int path_password_strike_through = 2131953031;
    public static final int phonefield_edittext = 2131953042;
    public static final int phonefield_icon = 2131953043;
    public static final int plot_finder_error_messanger_not_installed = 2131953048;
    public static final int plot_finder_error_whats_app_not_installed = 2131953049;
    public static final int price_check_msg_in_review = 2131953077;
    public static final int price_check_msg_pending = 2131953078;
    /**
     * Blank final set to 2131953080, one below profile_settings_btn_update_profile at 2131953081.
     */
    public static final int profile_screen_title;
    public static final int profile_settings_btn_update_profile = 2131953081;
    public static final int profile_settings_hint_area_unit = 2131953082;
    public static final int profile_settings_hint_currency = 2131953083;
    public static final int profile_settings_hint_langugage = 2131953084;
    /**
     * The three profile_settings_lbl_select_ fields are blank finals assigned 2131953085,
     * 2131953086 and 2131953087. They follow profile_settings_hint_langugage at 2131953084, and
     * the next inline value is projects_price_lbl_to at 2131953089.
     */
    public static final int profile_settings_lbl_select_currency;
    public static final int profile_settings_lbl_select_language;
    public static final int profile_settings_lbl_select_unit;
    public static final int projects_price_lbl_to = 2131953089;
    public static final int property_action_activate = 2131953090;
    public static final int property_action_deactivate = 2131953094;
    public static final int property_action_delete = 2131953095;
    public static final int property_action_edit = 2131953096;
    public static final int property_action_hide = 2131953097;
    public static final int property_action_lbl_credits_available = 2131953098;
    public static final int property_action_lbl_refresh_listing_will_be_available_in = 2131953102;
    public static final int property_action_publish = 2131953106;
    public static final int property_action_share = 2131953108;
    public static final int property_action_upload = 2131953109;
    public static final int property_detail_lbl_updated_ago = 2131953115;
    public static final int property_details_msg_sms_inquiry = 2131953118;
    public static final int property_type_commercial = 2131953121;
    public static final int property_type_industrial = 2131953122;
    public static final int property_type_plots = 2131953123;
    public static final int property_type_residential = 2131953124;
    public static final int register_btn_submit = 2131953154;
    public static final int register_lbl_already_have_an_account = 2131953155;
    public static final int register_lbl_create_an_account = 2131953156;
    public static final int register_lbl_signup = 2131953157;
    public static final int role_hint_str = 2131953169;
    public static final int saved_search_price_range = 2131953179;
    public static final int search_menu_title = 2131953193;
    public static final int send_str = 2131953201;
    public static final int setting_lbl_recommendation = 2131953202;
    public static final int setting_lbl_recommendation_notification_desp = 2131953203;
    public static final int settings_spinner_english = 2131953206;
    public static final int settings_spinner_urdu = 2131953207;
    public static final int signin_str = 2131953212;
    /**
     * Blank final set to 2131953213, between signin_str at 2131953212 and slide_1_desc at
     * 2131953214.
     */
    public static final int signup_cap_str;
    /**
     * For each slide, the desc field comes before the title field both by name and by value; for
     * slide 1 that is 2131953214 then 2131953215.
     */
    public static final int slide_1_desc = 2131953214;
    public static final int slide_1_title = 2131953215;
    public static final int slide_2_desc = 2131953216;
    public static final int slide_2_title = 2131953217;
    public static final int slide_3_desc = 2131953218;
    public static final int slide_3_title = 2131953219;
    public static final int snackbar_btn_retry = 2131953224;
    public static final int social_login_btn_email_login = 2131953225;
    public static final int social_login_btn_fb = 2131953226;
    public static final int social_login_welcome_msg = 2131953227;
    public static final int status_bar_notification_info_overflow = 2131953257;
    public static final int tap_target_heading_lbl_verified = 2131953272;
    public static final int tap_target_lbl_verified = 2131953284;
    /**
     * terms_conditions_str and terms_span_text are blank finals set to 2131953285 and 2131953286.
     * They fill the numbers between tap_target_lbl_verified at 2131953284 and text_center at
     * 2131953287.
     */
    public static final int terms_conditions_str;
    public static final int terms_span_text;
    /**
     * text_center, text_left and text_right hold 2131953287, 2131953288 and 2131953289, continuing
     * directly after the two block-assigned terms_ values.
     */
    public static final int text_center = 2131953287;
    public static final int text_left = 2131953288;
    public static final int text_right = 2131953289;
    public static final int tranisition_web = 2131953297;
    public static final int update_str = 2131953323;
    public static final int viewed_properties_viewed_ago = 2131953333;
    /**
     * Holds the highest value in the class, 2131953334. An int holds at most 2147483647, so values
     * up to 15530313 above this one still fit; an integer literal beyond that bound would not
     * compile as an int.
     */
    public static final int virtual_tour = 2131953334;

    static {
        // Runs once, when the class is initialized, and makes its assignments in textual order.
        // Every right-hand side is an int literal, so this block cannot throw and class
        // initialization cannot fail here. To add a field, either give it an initializer in its
        // declaration, making it an inlined constant, or declare it blank and assign it here;
        // doing both does not compile.
        DESIGN_TYPE_NEW = 2131951631;
        ERROR_INVALID_EMAIL_OR_PASSWORD = 2131951636;
        ERROR_INVALID_EMAIL_PASSWORD_RESET = 2131951637;
        ERROR_INVALID_EMAIL_REGISTER = 2131951638;
        ERROR_PASSWORD_LENGTH = 2131951639;
        ERROR_PASSWORD_MISMATCH = 2131951640;
        ERROR_ROLE = 2131951641;
        NO_INTERNET_CONNECTIVITY = 2131951655;
        PROFILE_SETTINGS_CAP_STR = 2131951662;
        // Assignments in this block follow the declaration order above. Comparing the two lists
        // side by side shows quickly whether a blank final lacks its assignment, which the
        // compiler also reports.
        STR_ERROR_EMAIL_ADDRESS_ALREADY_IN_USE = 2131951801;
        STR_ERROR_PHONE_ALREADY_IN_USE = 2131951803;
        STR_FACE_BOOK_AUTHORIZED_MSG = 2131951807;
        STR_MOBILE_NO_IS_REQUIRED = 2131951906;
        STR_NAME_REQUIRED = 2131951913;
        STR_NUMBER_TYPE_MOBILE = 2131951948;
        STR_NUMBER_TYPE_PHONE = 2131951949;
        STR_PASSWORD_REQUIRED = 2131951966;
        STR_PHONE_NO_IS_REQUIRED = 2131951972;
        STR_PROFILE_UPDATE = 2131952000;
        STR_SERVER_ERROR = 2131952090;
        STR_TERMS_CONDITIONS = 2131952125;
        STR_TERMS_CONDITION_URL = 2131952126;
        STR_VALID_EMAIL_REQUIRED = 2131952179;
        // SUCCESS_PASSWORD_RESET is the last upper-case assignment; the lower-case fields follow,
        // matching the order of the declarations.
        SUCCESS_PASSWORD_RESET = 2131952205;
        error_field_required = 2131952468;
        error_invalid_email = 2131952471;
        error_invalid_mobile = 2131952472;
        error_invalid_phone = 2131952473;
        fb_cancel = 2131952491;
        login_lbl_need_an_account = 2131952804;
        pass_recovery_str = 2131953024;
        profile_screen_title = 2131953080;
        profile_settings_lbl_select_currency = 2131953085;
        profile_settings_lbl_select_language = 2131953086;
        profile_settings_lbl_select_unit = 2131953087;
        signup_cap_str = 2131953213;
        terms_conditions_str = 2131953285;
        // This is the last assignment. Under Java's class-initialization rules, a thread that
        // reads one of these fields while another thread is running this block waits until the
        // block completes, so it sees the assigned value rather than the default 0.
        terms_span_text = 2131953286;
    }
}
