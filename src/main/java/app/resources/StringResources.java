/*
 * Gives symbolic names to a fixed set of int identifiers; the class holds fields and one static
 * initializer but no methods, and its state does not change once class initialization ends. Fields
 * written with a literal are constant variables, which Java resolves into each referencing class
 * when that class is compiled. Fields written without one are blank finals that get their numbers
 * in the static block at the end, which runs once on first initialization. The numbers rise with
 * the character-code order of the names but have gaps, so a neighbouring name does not reliably
 * give the next value.
 */
package app.resources;

/**
 * Marked final, so it cannot be extended. No constructor is written, so Java supplies the implicit
 * public no-argument one, though an instance would carry nothing because every field is static.
 */
public final class StringResources {
    /**
     * From here down to zonefactor_msg_cross_city_limit_reached_inline, the names sort by
     * character code and their values climb with them, from 2131952215 to 2131953364. Upper-case
     * letters (codes 65 to 90) sort before lower-case ones (97 to 122). That is why the upper-case
     * names declared later carry lower numbers, such as TRENDS_TITLE_FULL at 2131952214, one below
     * this field.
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
     * Four values, 2131952242 to 2131952245, lie between abc_toolbar_collapse_description
     * (2131952241) and this field and are not named in this class. Stepping from one id to the
     * next by adding 1 can therefore land on a number that has no field here.
     */
    public static final int activate_dialog_button = 2131952246;
    public static final int activate_dialog_header = 2131952247;
    public static final int ad_management_close_ad = 2131952248;
    public static final int ad_management_edit = 2131952249;
    public static final int ad_management_extend = 2131952250;
    public static final int ad_management_promote = 2131952251;
    public static final int ad_management_reactivate = 2131952252;
    public static final int add_agency_selection_limit_txt = 2131952253;
    public static final int add_property_hint_area_info = 2131952254;
    public static final int add_property_lbl_bathrooms = 2131952255;
    public static final int add_property_lbl_bedrooms = 2131952256;
    public static final int add_property_lbl_buy = 2131952257;
    public static final int add_property_lbl_completion_status = 2131952258;
    /**
     * First blank final in this run. It has no initializer, and the static block gives it
     * 2131952259, which sits exactly between add_property_lbl_completion_status (2131952258) and
     * add_property_lbl_off_plan (2131952260). Its number fits the sequence even though the
     * declaration does not show it.
     */
    public static final int add_property_lbl_listing_quota_not_available;
    public static final int add_property_lbl_off_plan = 2131952260;
    public static final int add_property_lbl_property_info = 2131952263;
    public static final int add_property_lbl_ready = 2131952264;
    public static final int add_property_lbl_rent = 2131952265;
    /**
     * Neither this field nor the next is a constant expression, so Java rejects them as switch
     * case labels or as annotation element values; a branch on these ids has to compare them at
     * run time. Their numbers, 2131952268 and 2131952270, still fall between add_property_lbl_rent
     * (2131952265) and agency_add_title (2131952275).
     */
    public static final int add_property_msg_listing_quota_not_available;
    public static final int add_property_validation_error_completion_status;
    public static final int agency_add_title = 2131952275;
    public static final int agency_lbl_select_agencies = 2131952276;
    public static final int agency_license_ded_text = 2131952277;
    public static final int agency_license_permit_no = 2131952278;
    public static final int agency_license_reference_no = 2131952279;
    public static final int agency_license_rera_text = 2131952280;
    public static final int agent_with_collon = 2131952282;
    public static final int app_name = 2131952285;
    public static final int appbar_scrolling_view_behavior = 2131952286;
    public static final int bottom_sheet_area_unit_with_title = 2131952315;
    public static final int bottom_sheet_behavior = 2131952316;
    public static final int bottom_sheet_btn_buy_quota = 2131952318;
    public static final int bottom_sheet_btn_cancel = 2131952319;
    public static final int bottom_sheet_btn_confirm = 2131952320;
    /**
     * Another class that reads this blank final goes through the field at run time rather than
     * having the value resolved when that class is compiled. The first such read triggers
     * initialization of this class, which runs the static block once before the value is returned.
     */
    public static final int bottom_sheet_buy_premium_listing;
    public static final int bottom_sheet_delete_title_text = 2131952323;
    public static final int bottom_sheet_delete_title_text_desc = 2131952324;
    /**
     * These three blank finals take the consecutive numbers 2131952325, 2131952326 and 2131952327
     * from the static block, after bottom_sheet_delete_title_text_desc (2131952324).
     * bottom_sheet_msg_quota_not_available then jumps to 2131952332, leaving 2131952328 to
     * 2131952331 unnamed here.
     */
    public static final int bottom_sheet_lbl_app_id;
    public static final int bottom_sheet_lbl_credits_available;
    public static final int bottom_sheet_lbl_credits_consume;
    public static final int bottom_sheet_msg_quota_not_available = 2131952332;
    public static final int bottom_sheet_title_buy_quota = 2131952334;
    /**
     * The bottomsheet_ name sorts after every bottom_sheet_ name because '_' (code 95) comes
     * before 's' (115), so 2131952335 follows bottom_sheet_title_buy_quota's 2131952334 instead of
     * mixing with that group.
     */
    public static final int bottomsheet_action_expand_halfway = 2131952335;
    /**
     * Several retry-named fields hold different numbers: btn_retry is 2131952358,
     * snackbar_btn_retry 2131953224 and STR_RETRY 2131952049. Comparing an id against one of them
     * does not match the others.
     */
    public static final int btn_retry = 2131952358;
    public static final int call_str = 2131952364;
    public static final int card_content_descriptor = 2131952366;
    public static final int character_counter_content_description = 2131952369;
    public static final int character_counter_overflowed_content_description = 2131952370;
    public static final int character_counter_pattern = 2131952371;
    public static final int chip_text = 2131952373;
    public static final int clear_text_end_icon_content_description = 2131952375;
    /**
     * This com_ run and the common_ run after it form one unbroken sequence: the 41 fields from
     * here to common_signin_button_text_long hold 2131952379 to 2131952419, one apart. The com_
     * names come first because '_' (95) sorts before 'm' (109).
     */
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
    public static final int cta_no_favourite_error = 2131952428;
    public static final int current_selected_city = 2131952429;
    /**
     * delete_reason_1 and delete_reason_2 are blank finals given 2131952438 and 2131952439, while
     * delete_reason_3 below is a constant holding 2131952440. The numbers are consecutive, but
     * only the third can appear as a case label, so a switch cannot list all three reasons side by
     * side.
     */
    public static final int delete_reason_1;
    public static final int delete_reason_2;
    public static final int delete_reason_3 = 2131952440;
    public static final int delete_reason_hint = 2131952441;
    public static final int detail_lbl_property_id = 2131952443;
    public static final int details_hint_phone_number = 2131952445;
    /**
     * Blank final given 2131952446, which lands between details_hint_phone_number (2131952445) and
     * done_str (2131952447). The static block fills this value, so the sequence has no hole here.
     */
    public static final int dismiss;
    public static final int done_str = 2131952447;
    /**
     * The error_ numbers jump from 2131952457 here to 2131952464 at
     * error_desc_no_active_properties, so the six numbers 2131952458 to 2131952463 are not named
     * in this class.
     */
    public static final int error_action_no_saved_searches = 2131952456;
    public static final int error_action_page_not_found = 2131952457;
    public static final int error_desc_no_active_properties = 2131952464;
    public static final int error_desc_no_drafts = 2131952465;
    public static final int error_desc_page_not_found = 2131952466;
    public static final int error_email_required = 2131952467;
    public static final int error_field_required = 2131952468;
    public static final int error_icon_content_description = 2131952470;
    public static final int error_invalid_email = 2131952471;
    public static final int error_invalid_mobile = 2131952472;
    public static final int error_invalid_phone = 2131952473;
    /**
     * Blank final given 2131952474, between error_invalid_phone (2131952473) and
     * error_no_favourites_found (2131952475). It is the only blank final among the error_ fields,
     * so a switch over several error ids would have to handle it outside its case labels.
     */
    public static final int error_no_active_properties_action;
    public static final int error_no_favourites_found = 2131952475;
    public static final int error_screen_action_tap_to_retry = 2131952476;
    public static final int error_screen_no_internet_message = 2131952477;
    public static final int error_title_no_active_properties = 2131952479;
    public static final int error_title_no_data = 2131952480;
    public static final int error_title_no_drafts = 2131952481;
    public static final int error_title_page_not_found = 2131952482;
    public static final int exclude_location_cancel = 2131952483;
    public static final int exclude_location_confirm = 2131952484;
    public static final int exposed_dropdown_menu_content_description = 2131952485;
    public static final int fab_transformation_scrim_behavior = 2131952486;
    public static final int fab_transformation_sheet_behavior = 2131952487;
    public static final int fb_cancel = 2131952491;
    public static final int file_provider_name = 2131952500;
    public static final int filter_hint_enter_agency_name = 2131952501;
    public static final int filter_hint_enter_relevant_words = 2131952503;
    public static final int filter_lbl_agency = 2131952505;
    public static final int filter_lbl_keywords = 2131952508;
    public static final int flag_spinner = 2131952517;
    public static final int get_more_quota_cta = 2131952525;
    public static final int go_back = 2131952528;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952538;
    public static final int icon_content_description = 2131952561;
    /**
     * interviews_lbl_M_views (2131952565) sorts before interviews_lbl_k_views (2131952566) because
     * the upper-case 'M' has code 77 and the lower-case 'k' has code 107. The numbering follows
     * that character order, not an alphabetical order that ignores case.
     */
    public static final int interviews_lbl_M_views = 2131952565;
    public static final int interviews_lbl_k_views = 2131952566;
    public static final int interviews_lbl_views = 2131952567;
    public static final int item_view_role_description = 2131952569;
    /**
     * Both success labels are blank finals, 2131952615 and 2131952616, directly followed by the
     * constant lbl_done at 2131952617. The three are adjacent in number but of two kinds.
     */
    public static final int lbl_deactivated_successfully;
    public static final int lbl_deleted_successfully;
    public static final int lbl_done = 2131952617;
    public static final int lbl_exclude_location = 2131952622;
    public static final int lbl_exclude_new = 2131952624;
    public static final int lbl_for_sale = 2131952630;
    public static final int lbl_kilometers_short = 2131952647;
    public static final int lbl_loading = 2131952648;
    /**
     * The nine blank finals from here to lbl_location_type_transportation take 2131952649 to
     * 2131952657 in the static block, one apart, following lbl_loading (2131952648).
     * lbl_meters_short comes next at 2131952659, so 2131952658 is not named here. None of the nine
     * can be used as a case label.
     */
    public static final int lbl_location_type_condo_building;
    public static final int lbl_location_type_country;
    public static final int lbl_location_type_district;
    public static final int lbl_location_type_landmark;
    public static final int lbl_location_type_neighbourhood;
    public static final int lbl_location_type_poi;
    public static final int lbl_location_type_province;
    public static final int lbl_location_type_subdistrict;
    public static final int lbl_location_type_transportation;
    public static final int lbl_meters_short = 2131952659;
    public static final int lbl_no_area_information_nearby = 2131952667;
    public static final int lbl_popular_locations = 2131952672;
    public static final int lbl_profile_basic = 2131952677;
    public static final int lbl_profile_premium = 2131952680;
    public static final int lbl_property_count_rent = 2131952683;
    public static final int lbl_property_count_sale = 2131952684;
    public static final int lbl_property_count_sale_rent = 2131952685;
    public static final int lbl_search_city = 2131952737;
    public static final int lbl_sell = 2131952741;
    public static final int lbl_seller_profile_property_count = 2131952742;
    public static final int lbl_title_area_information = 2131952745;
    public static final int lbl_title_neighbourhoods = 2131952746;
    public static final int lbl_title_transportations = 2131952747;
    public static final int lbl_to_rent = 2131952748;
    public static final int lbl_try_to_exclude_locations = 2131952749;
    /**
     * The fourteen role labels from here to lbl_user_role_researcher hold 2131952752 to 2131952765
     * without a gap, ordered by the character codes of their suffixes. Their numeric order
     * therefore lists the roles by spelling and reflects no ranking.
     */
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
    public static final int lead_btn_lbl_chat = 2131952768;
    public static final int learn_more = 2131952770;
    /**
     * The listing filter and listing labels skip numbers: 2131952772, then 2131952774 and
     * 2131952775, then 2131952777 and 2131952778. As a result, 2131952773 and 2131952776 have no
     * field in this class.
     */
    public static final int listing_filter_lbl_all = 2131952772;
    public static final int listing_filter_lbl_off_plan = 2131952774;
    public static final int listing_filter_lbl_ready = 2131952775;
    public static final int listing_lbl_contacted = 2131952777;
    public static final int listing_lbl_viewed = 2131952778;
    public static final int location_lbl_search_locations = 2131952786;
    public static final int login_lbl_need_an_account = 2131952804;
    /**
     * The six manage_alert_spinner_ values, 2131952808 to 2131952813, are consecutive but ordered
     * by name: auto, daily, every_three_days, every_two_days, twice_a_day, weekly. For example,
     * every_three_days (2131952810) sits below every_two_days (2131952811), so stepping through
     * the range does not follow interval length.
     */
    public static final int manage_alert_lbl_bath = 2131952807;
    public static final int manage_alert_spinner_auto = 2131952808;
    public static final int manage_alert_spinner_daily = 2131952809;
    public static final int manage_alert_spinner_every_three_days = 2131952810;
    public static final int manage_alert_spinner_every_two_days = 2131952811;
    public static final int manage_alert_spinner_twice_a_day = 2131952812;
    public static final int manage_alert_spinner_weekly = 2131952813;
    /**
     * Ordered by name, these ids run billion 2131952816, million 2131952818, thousand 2131952819,
     * trillion 2131952820. Their numbers do not grow with magnitude, and 2131952817, between the
     * first two, is not named here.
     */
    public static final int map_lbl_count_billion = 2131952816;
    public static final int map_lbl_count_million = 2131952818;
    public static final int map_lbl_count_thousand = 2131952819;
    public static final int map_lbl_count_trillion = 2131952820;
    /**
     * The camelCase names in this prefixed run still sort by character code.
     * mapbox_attributionTelemetryTitle (2131952838) comes before mapbox_attributionsDialogTitle
     * (2131952839) because 'T' is 84 and 's' is 115.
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
    /**
     * After this field (2131952844) the run jumps to mapbox_style_dark at 2131952858, so the
     * thirteen numbers 2131952845 to 2131952857 have no name in this class.
     */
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
     * The material_ names fall into two consecutive runs, 2131952869 to 2131952874 and 2131952880
     * to 2131952888. The numbers 2131952875 to 2131952879, between material_minute_suffix and
     * material_slider_range_end, are unnamed here.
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
    /**
     * Blank final given 2131952891, placed after material_timepicker_text_input_mode_description
     * (2131952888), so 2131952889 and 2131952890 are skipped before it. messenger_send_button_text
     * follows at 2131952892.
     */
    public static final int message_error_fetching;
    public static final int messenger_send_button_text = 2131952892;
    public static final int modal_content_descriptor = 2131952895;
    public static final int modal_inner_content_descriptor = 2131952896;
    public static final int mortgage_after_n_years = 2131952909;
    public static final int msg_this_will_clear_the_locations_selected_ = 2131952921;
    /**
     * From here to mtrl_picker_toggle_to_year_selection, 35 fields hold 2131952922 to 2131952956
     * with no gap. None of them is a blank final, so any of them can be a switch case label.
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
     * The fourteen my_properties_ fields from here to my_properties_msg_property_unhot hold
     * 2131952957 to 2131952970 without a gap. Nine of them are blank finals and five are
     * constants, interleaved: this first one is a blank final given 2131952957, and the next is a
     * constant at 2131952958.
     */
    public static final int my_properties_confirm_hide_property;
    public static final int my_properties_lbl_default_rejection_reason = 2131952958;
    public static final int my_properties_lbl_hide_property;
    public static final int my_properties_lbl_property_edited = 2131952960;
    public static final int my_properties_lbl_property_expired = 2131952961;
    /**
     * The confirm-message names sort as hot, refresh, superhot, un_superhot, unhot because '_'
     * (95) comes before 'h' (104). That order gives my_properties_msg_confirm_un_superhot
     * 2131952965 and my_properties_msg_confirm_unhot 2131952966.
     */
    public static final int my_properties_msg_confirm_hot;
    public static final int my_properties_msg_confirm_refresh = 2131952963;
    public static final int my_properties_msg_confirm_superhot;
    public static final int my_properties_msg_confirm_un_superhot;
    public static final int my_properties_msg_confirm_unhot;
    public static final int my_properties_msg_property_constraint = 2131952967;
    public static final int my_properties_msg_property_hot;
    public static final int my_properties_msg_property_superhot;
    public static final int my_properties_msg_property_unhot;
    /**
     * Follows my_properties_msg_property_unhot (2131952970) at 2131952974, so 2131952971 to
     * 2131952973 are not named in this class.
     */
    public static final int name_str = 2131952974;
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
    public static final int onBoardingPurpose = 2131953017;
    public static final int paid_user_close = 2131953019;
    /**
     * paid_user_laun_edari_str1 and paid_user_laun_edari_str2, blank finals at 2131953020 and
     * 2131953021, come before paid_user_launch_edari (2131953022). After the shared 'laun', '_'
     * (95) sorts before 'c' (99).
     */
    public static final int paid_user_laun_edari_str1;
    public static final int paid_user_laun_edari_str2;
    public static final int paid_user_launch_edari = 2131953022;
    public static final int pass_recovery_str = 2131953024;
    public static final int password_toggle_content_description = 2131953027;
    /**
     * path_password_eye (2131953028) comes before its longer variants because a name that is a
     * prefix of another sorts first. Likewise, path_password_eye_mask_strike_through precedes
     * path_password_eye_mask_visible by the letters after 'mask_'.
     */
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
    public static final int profile_screen_title = 2131953080;
    public static final int projects_price_lbl_to = 2131953089;
    /**
     * Two property_action_ ids, activate (2131953090) and edit (2131953096), are blank finals, and
     * the rest here are constants. The numbers are not contiguous: 2131953091 to 2131953093 lie
     * between activate and deactivate (2131953094), and refresh, publish, share and upload sit at
     * 2131953102, 2131953106, 2131953108 and 2131953109.
     */
    public static final int property_action_activate;
    public static final int property_action_deactivate = 2131953094;
    public static final int property_action_delete = 2131953095;
    public static final int property_action_edit;
    public static final int property_action_hide = 2131953097;
    public static final int property_action_lbl_credits_available = 2131953098;
    public static final int property_action_lbl_refresh_listing_will_be_available_in = 2131953102;
    public static final int property_action_publish = 2131953106;
    public static final int property_action_share = 2131953108;
    public static final int property_action_upload = 2131953109;
    public static final int property_detail_floor_plan_tab_3d_live = 2131953112;
    public static final int property_detail_lbl_updated_ago = 2131953115;
    public static final int property_details_msg_sms_inquiry = 2131953118;
    /**
     * The four property type ids run 2131953121 to 2131953124 in name order.
     * property_type_select_all takes the next number, 2131953125, but as a blank final set in the
     * static block.
     */
    public static final int property_type_commercial = 2131953121;
    public static final int property_type_industrial = 2131953122;
    public static final int property_type_plots = 2131953123;
    public static final int property_type_residential = 2131953124;
    public static final int property_type_select_all;
    public static final int reactivation_fail = 2131953139;
    public static final int reactivation_success = 2131953140;
    public static final int report_property_lbl_description = 2131953164;
    public static final int report_property_lbl_problem_description = 2131953165;
    public static final int report_send_str = 2131953166;
    /**
     * s1 to s7 hold the consecutive numbers 2131953170 to 2131953176, so s1 plus 6 equals the
     * value of s7. Only these literals fix that spacing.
     */
    public static final int s1 = 2131953170;
    public static final int s2 = 2131953171;
    public static final int s3 = 2131953172;
    public static final int s4 = 2131953173;
    public static final int s5 = 2131953174;
    public static final int s6 = 2131953175;
    public static final int s7 = 2131953176;
    public static final int sales_center = 2131953177;
    public static final int saved_search_price_range = 2131953179;
    public static final int search_hint = 2131953184;
    public static final int search_listing_lbl_map_view = 2131953190;
    public static final int search_menu_title = 2131953193;
    /**
     * Blank final given 2131953200. It lands between search_menu_title (2131953193) and send_str
     * (2131953201), so six numbers below it go unnamed here.
     */
    public static final int select_option;
    public static final int send_str = 2131953201;
    /**
     * The language spinner ids are 2131953204, 2131953206 and 2131953207, so 2131953205 between
     * the first two has no field in this class.
     */
    public static final int settings_spinner_arabic = 2131953204;
    public static final int settings_spinner_english = 2131953206;
    public static final int settings_spinner_urdu = 2131953207;
    public static final int signup_cap_str = 2131953213;
    public static final int snackbar_btn_retry = 2131953224;
    /**
     * From here to static_page_lbl_valid_for_30_days, 26 fields cover 2131953230 to 2131953256, a
     * span of 27 numbers. The one missing is 2131953234, between
     * static_page_lbl_call_sale_center_snackbar and static_page_lbl_heading_1. The one blank final
     * in the run is static_page_lbl_call_sale_center.
     */
    public static final int static_page_lbl_active_for_24_hours = 2131953230;
    public static final int static_page_lbl_active_for_30_days = 2131953231;
    public static final int static_page_lbl_call_sale_center;
    public static final int static_page_lbl_call_sale_center_snackbar = 2131953233;
    public static final int static_page_lbl_heading_1 = 2131953235;
    public static final int static_page_lbl_heading_2 = 2131953236;
    public static final int static_page_lbl_hot_listing_text_1 = 2131953237;
    public static final int static_page_lbl_hot_listing_text_2 = 2131953238;
    public static final int static_page_lbl_hot_listings = 2131953239;
    public static final int static_page_lbl_premium_listing_text_1 = 2131953240;
    public static final int static_page_lbl_premium_listing_text_2 = 2131953241;
    public static final int static_page_lbl_premium_listing_text_3 = 2131953242;
    public static final int static_page_lbl_premium_listing_text_4 = 2131953243;
    public static final int static_page_lbl_premium_listings = 2131953244;
    public static final int static_page_lbl_price_hot_listing = 2131953245;
    public static final int static_page_lbl_price_premium_listing = 2131953246;
    public static final int static_page_lbl_price_refresh_listing = 2131953247;
    public static final int static_page_lbl_price_superhot_listing = 2131953248;
    public static final int static_page_lbl_property_upgrades = 2131953249;
    public static final int static_page_lbl_refresh_listing_text_1 = 2131953250;
    public static final int static_page_lbl_refresh_listings = 2131953251;
    public static final int static_page_lbl_superhot_listing_text_1 = 2131953252;
    public static final int static_page_lbl_superhot_listing_text_2 = 2131953253;
    public static final int static_page_lbl_superhot_listing_text_3 = 2131953254;
    public static final int static_page_lbl_superhot_listings = 2131953255;
    public static final int static_page_lbl_valid_for_30_days = 2131953256;
    public static final int status_bar_notification_info_overflow = 2131953257;
    public static final int str_view_less = 2131953260;
    /**
     * tap_target_heading_lbl_verified (2131953272) sorts ahead of the tap_target_lbl_ fields
     * because 'h' comes before 'l'. Of the five tap_target_lbl_ fields, only
     * tap_target_lbl_verified (2131953284) is a constant; the other four take 2131953276,
     * 2131953277, 2131953282 and 2131953283 from the static block.
     */
    public static final int tap_target_heading_lbl_verified = 2131953272;
    public static final int tap_target_lbl_draft_edit;
    public static final int tap_target_lbl_draft_edit_head;
    public static final int tap_target_lbl_uploaded_menu;
    public static final int tap_target_lbl_uploaded_menu_head;
    public static final int tap_target_lbl_verified = 2131953284;
    public static final int terms_conditions_str = 2131953285;
    public static final int terms_span_text = 2131953286;
    /**
     * The three text_ ids are consecutive, 2131953287 to 2131953289, and ordered center, left,
     * right purely by spelling.
     */
    public static final int text_center = 2131953287;
    public static final int text_left = 2131953288;
    public static final int text_right = 2131953289;
    public static final int title_exclude_location = 2131953294;
    public static final int tranisition_web = 2131953297;
    public static final int view_more_title = 2131953331;
    public static final int viewed_properties_viewed_ago = 2131953333;
    public static final int virtual_tour = 2131953334;
    public static final int whatsapp_lead_inquiry_msg = 2131953343;
    /**
     * The sixteen zonefactor_ fields from here to the end of this run hold 2131953349 to
     * 2131953364 without a gap. Five of them are blank finals that take their numbers from the
     * static block: the cross-city label, the two quota labels, and the dialog and error messages.
     */
    public static final int zonefactor_lbl_alert_heading = 2131953349;
    public static final int zonefactor_lbl_confirm_multiple_upload = 2131953350;
    public static final int zonefactor_lbl_confirm_single_upload = 2131953351;
    public static final int zonefactor_lbl_cross_city_limit_reached;
    public static final int zonefactor_lbl_quota_available;
    public static final int zonefactor_lbl_quota_consume;
    public static final int zonefactor_lbl_quota_deduction = 2131953355;
    public static final int zonefactor_lbl_upload_all_properties = 2131953356;
    public static final int zonefactor_lbl_upload_single_property = 2131953357;
    public static final int zonefactor_msg_alert_message_multi_properties = 2131953358;
    public static final int zonefactor_msg_alert_message_single_property = 2131953359;
    public static final int zonefactor_msg_alert_refresh_property = 2131953360;
    public static final int zonefactor_msg_alert_upgrade_property = 2131953361;
    public static final int zonefactor_msg_cross_city_limit_reached_dialog;
    public static final int zonefactor_msg_cross_city_limit_reached_error;
    /**
     * Highest number in the class, 2131953364. The run above starts at 2131952215, and the
     * upper-case fields below reuse none of that range, staying between 2131951616 and 2131952214.
     */
    public static final int zonefactor_msg_cross_city_limit_reached_inline = 2131953364;
    /**
     * The upper-case run from here to TRENDS_TITLE_FULL holds 2131951648 to 2131952214. It begins
     * with this blank final, given 2131951648 in the static block, which is the lowest number in
     * the run, though the unordered fields after TRENDS_TITLE_FULL go lower.
     */
    public static final int INVALID_IMAGE_PATH;
    public static final int LOCATION = 2131951649;
    /**
     * NO_INTERNET_CONNECTIVITY is a blank final (2131951655), while NO_INTERNET_CONNECTIVITY_HEAD
     * right after it is a constant (2131951656). The pair cannot both serve as switch labels even
     * though their numbers are adjacent.
     */
    public static final int NO_INTERNET_CONNECTIVITY;
    public static final int NO_INTERNET_CONNECTIVITY_HEAD = 2131951656;
    public static final int PROPERTY_VERIFIED_MSG = 2131951665;
    public static final int RECOMMENDED_PROPERTIES_TITLE = 2131951667;
    public static final int SELECT_IMAGES = 2131951668;
    public static final int SELECT_PROBLEM = 2131951669;
    public static final int SIMILAR_PROPERTIES_TITLE = 2131951670;
    /**
     * The SRT_ names sit before the STR_ names because 'R' (82) sorts before 'T' (84).
     * SRT_LOCATION_MARKED (2131951676) and SRT_TELEPHONE (2131951681), declared among the
     * unordered fields at the end, belong among these four by number.
     */
    public static final int SRT_EXACTLY_MARK = 2131951675;
    public static final int SRT_MOBILE_SHORT = 2131951678;
    public static final int SRT_NO_DATA = 2131951679;
    public static final int SRT_TAP_HERE = 2131951680;
    /**
     * STR_2D and STR_3D come first among the STR_ names because digits (codes 48 to 57) sort
     * before letters, which gives them 2131951682 and 2131951683.
     */
    public static final int STR_2D = 2131951682;
    public static final int STR_3D = 2131951683;
    public static final int STR_ADD_LOC = 2131951687;
    /**
     * STR_ADD_ names come before STR_AD_ names because 'D' (68) sorts before '_' (95).
     * STR_ADD_PROP_FEATURE, declared near the end, takes 2131951690, between STR_ADD_PROPERTY
     * (2131951689) and STR_AD_AWAITING_PAYMENT (2131951692).
     */
    public static final int STR_ADD_MORE_FEATURES;
    public static final int STR_ADD_PROPERTY;
    public static final int STR_AD_AWAITING_PAYMENT = 2131951692;
    public static final int STR_AD_EDIT_PENDING = 2131951693;
    public static final int STR_AD_EXPIRED = 2131951694;
    public static final int STR_AD_HARD_REJECT = 2131951695;
    public static final int STR_AD_MANAGEMTN_SMALL = 2131951696;
    public static final int STR_AD_MODERATION = 2131951697;
    public static final int STR_AD_OFFLINE = 2131951698;
    public static final int STR_AD_ONLINE = 2131951699;
    public static final int STR_AD_SEARCH_HINT = 2131951700;
    public static final int STR_ALERT_ALREADY_EXISTS = 2131951702;
    public static final int STR_ALERT_SAVED_SUCCESFULLY = 2131951703;
    public static final int STR_ALL_CITIES = 2131951706;
    public static final int STR_ANY = 2131951707;
    public static final int STR_APOLOGY_SYNCING = 2131951708;
    public static final int STR_APPLY = 2131951709;
    public static final int STR_AREA_ASTERIK = 2131951712;
    public static final int STR_AREA_IS_REQUIRED;
    public static final int STR_AREA_RANGE = 2131951714;
    public static final int STR_AUTO_ALERTS = 2131951715;
    /**
     * The lower-case 'l' in this name (code 108) sorts after every upper-case letter, so the name
     * falls after STR_AVAILABLE and takes 2131951717. STR_AVAILABLE itself, declared near the end,
     * holds 2131951716.
     */
    public static final int STR_AlERT_ON_PROPERTIES = 2131951717;
    public static final int STR_BATHS = 2131951720;
    public static final int STR_BATHS_ALERT = 2131951721;
    /**
     * STR_BATHS and STR_BATHS_ALERT (2131951720, 2131951721) precede this field (2131951722)
     * because 'S' (83) sorts before '_' (95). The BEDS and BED_ names follow the same rule at
     * 2131951726 to 2131951729.
     */
    public static final int STR_BATH_MAX_VALUE = 2131951722;
    public static final int STR_BATH_MAX_VALUE_PLUS = 2131951723;
    public static final int STR_BEDROOMS = 2131951725;
    public static final int STR_BEDS = 2131951726;
    public static final int STR_BEDS_ALERT = 2131951727;
    public static final int STR_BED_MAX_VALUE = 2131951728;
    public static final int STR_BED_MAX_VALUE_PLUS = 2131951729;
    public static final int STR_BUY = 2131951734;
    public static final int STR_CALL_OPTIONS = 2131951735;
    public static final int STR_CANCEL = 2131951736;
    public static final int STR_CHANGE_AREA_UNIT = 2131951738;
    public static final int STR_CHANGE_CITY = 2131951739;
    public static final int STR_CHANGE_CURRENCY = 2131951740;
    public static final int STR_CHECKED_INFO = 2131951741;
    public static final int STR_COMMA = 2131951747;
    public static final int STR_COMMERCIAL = 2131951748;
    public static final int STR_CONDITION = 2131951749;
    public static final int STR_CONDITION_NEW = 2131951750;
    public static final int STR_CONDITION_USED = 2131951751;
    /**
     * Every signature-named id in this run is a blank final: these two at 2131951752 and
     * 2131951753, STR_PROPERTY_MADE_SIGNATURE and STR_PROPERTY_MADE_UNSIGNATURE at 2131952009 and
     * 2131952010, and STR_SIGNATURE at 2131952100.
     */
    public static final int STR_CONFIRM_PROPERTY_SIGNATURE;
    public static final int STR_CONFIRM_PROPERTY_UN_SIGNATURE;
    public static final int STR_CONTACT = 2131951754;
    public static final int STR_CONTACT_AGENT = 2131951755;
    public static final int STR_CONTACT_FOR_PRICE = 2131951756;
    public static final int STR_CONTINUE = 2131951757;
    public static final int STR_COUNTRY = 2131951758;
    public static final int STR_DAILY = 2131951759;
    public static final int STR_DAYS_AGO = 2131951760;
    /**
     * STR_DEACTIVATE_PROPERTY (2131951762) and STR_DELETE_PROPERTY (2131951767) are blank finals.
     * STR_DELETE_PROPERTY_WITH_DRAFTS (2131951768) and STR_REACTIVATE_PROPERTY (2131952030) are
     * constants, so these property actions do not share one kind.
     */
    public static final int STR_DEACTIVATE_PROPERTY;
    public static final int STR_DELETE_DRAFT = 2131951765;
    public static final int STR_DELETE_FAVOURITE = 2131951766;
    public static final int STR_DELETE_PROPERTY;
    public static final int STR_DELETE_PROPERTY_WITH_DRAFTS = 2131951768;
    /**
     * Declared after the STR_DELETE_ fields yet numbered lower: 2131951763, against 2131951765 for
     * STR_DELETE_DRAFT. By character code, 'D' (68) in DELETED sorts before '_' (95) in DELETE_,
     * so here the declaration order and the numeric order part. The number 2131951764 between them
     * is not named here.
     */
    public static final int STR_DELETED = 2131951763;
    public static final int STR_DESCRIPTION = 2131951770;
    public static final int STR_DESCRIPTION_REQUIRED;
    /**
     * These nine STR_DESC_ blank finals pair by suffix with STR_TITLE_ blank finals further down,
     * but the distance between partners is not fixed. For ADD_PHOTOS_FEATURES it is 2131952131 −
     * 2131951772 = 359, while for LOCATION it is 2131952137 − 2131951777 = 360, so one id cannot
     * be computed from its partner by a fixed offset.
     */
    public static final int STR_DESC_ADD_PHOTOS_FEATURES;
    public static final int STR_DESC_BEDS_BATHS;
    public static final int STR_DESC_CONTACT_DETAIL;
    public static final int STR_DESC_DETAIL;
    public static final int STR_DESC_LOCATION;
    public static final int STR_DESC_PRICE_AREA;
    public static final int STR_DESC_PROPERTY_TYPE;
    public static final int STR_DESC_PURPOSE;
    public static final int STR_DESC_UPLOAD_NOW_LATER;
    public static final int STR_DISCARD_PROPERTY;
    public static final int STR_DRAFTS_SMALL;
    public static final int STR_DRAG_MESSAGE;
    public static final int STR_EG = 2131951791;
    public static final int STR_EIGHT = 2131951792;
    public static final int STR_EIGHT_PLUS;
    public static final int STR_ELEVEN = 2131951794;
    public static final int STR_EMAIL_INQUIRY_MSG = 2131951795;
    public static final int STR_EMAIL_INQUIRY_WITHOUT_REF_MSG = 2131951796;
    public static final int STR_ERROR_FETCHING_DETIAL = 2131951802;
    public static final int STR_ERROR_UPLOADING_PROPERTY;
    public static final int STR_EXPIRED = 2131951805;
    public static final int STR_EXTERNAL_STORAGE_PERMISSION;
    public static final int STR_FACE_BOOK_AUTHORIZED_MSG = 2131951807;
    public static final int STR_FAVOURITES = 2131951808;
    public static final int STR_FEATURES = 2131951809;
    public static final int STR_FIELD_MISSING_ERROR;
    public static final int STR_FILTERS = 2131951812;
    /**
     * STR_FIVE is a blank final given 2131951815, while STR_FIVE_PLUS right after it is a constant
     * at 2131951816. Only the second can label a switch case.
     */
    public static final int STR_FIVE;
    public static final int STR_FIVE_PLUS = 2131951816;
    public static final int STR_FLOOR_PLANS = 2131951818;
    public static final int STR_FLOOR_PLAN_DESCRIPTION = 2131951823;
    public static final int STR_FOR_RENT = 2131951831;
    public static final int STR_FOR_SALE = 2131951832;
    public static final int STR_FOR_SALE_SLUG = 2131951833;
    public static final int STR_FOR_WANTED = 2131951834;
    public static final int STR_FOUR;
    public static final int STR_GO_BACK = 2131951837;
    public static final int STR_HINT_ENTER_LOCATION = 2131951840;
    public static final int STR_HOT;
    /**
     * Across the time-ago ids, each plural gets the number just below its singular because 'S'
     * (83) sorts before '_' (95). Examples are hours 2131951844 against hour 2131951845, and days
     * 2131951760 against day 2131951761.
     */
    public static final int STR_HOURS_AGO = 2131951844;
    public static final int STR_HOUR_AGO = 2131951845;
    public static final int STR_IMAGE_DELETE_FROM_DEVICE;
    public static final int STR_IN = 2131951849;
    public static final int STR_KEY_ARAB = 2131951851;
    public static final int STR_KEY_CROR = 2131951852;
    public static final int STR_KEY_LAC = 2131951853;
    public static final int STR_KEY_THOUSAND = 2131951854;
    public static final int STR_LAST_SEARCH = 2131951856;
    /**
     * STR_LESS (2131951860) and STR_MORE (2131951910) are blank finals, while STR_READ_LESS and
     * STR_READ_MORE (2131952031, 2131952032) are constants. Similarly named pairs can therefore
     * differ in whether they fit a case label.
     */
    public static final int STR_LESS;
    public static final int STR_LISTING_PROVIDED_BY = 2131951863;
    public static final int STR_LOCATIONS = 2131951867;
    public static final int STR_LOC_NEARBY = 2131951868;
    public static final int STR_LOC_SERVICES = 2131951869;
    public static final int STR_LOC_TRANSISION = 2131951870;
    public static final int STR_LOOKUP_NEARBY = 2131951875;
    public static final int STR_MAX = 2131951879;
    public static final int STR_MAX_AREA = 2131951880;
    public static final int STR_MAX_PRICE = 2131951881;
    /**
     * The STR_MESSAGE_ run mixes kinds. APPROVED, APPROVED_FREE, EDITED and IN_REVIEW (2131951884
     * to 2131951887) and PENDING (2131951892) are blank finals, while the NO_AGENCY to NO_LOCATION
     * names between them (2131951888 to 2131951891) are constants.
     */
    public static final int STR_MESSAGE_APPROVED;
    public static final int STR_MESSAGE_APPROVED_FREE;
    public static final int STR_MESSAGE_EDITED;
    public static final int STR_MESSAGE_IN_REVIEW;
    public static final int STR_MESSAGE_NO_AGENCY = 2131951888;
    public static final int STR_MESSAGE_NO_CITIES_DATA = 2131951889;
    public static final int STR_MESSAGE_NO_CITY = 2131951890;
    public static final int STR_MESSAGE_NO_LOCATION = 2131951891;
    public static final int STR_MESSAGE_PENDING;
    /**
     * STR_MINUTES_AGO and STR_MINUTE_AGO (2131951894, 2131951895) fall between STR_MIN
     * (2131951893) and STR_MIN_AREA (2131951896). The shorter name sorts first, and any letter
     * after 'MIN' sorts before '_'.
     */
    public static final int STR_MIN = 2131951893;
    public static final int STR_MINUTES_AGO = 2131951894;
    public static final int STR_MINUTE_AGO = 2131951895;
    public static final int STR_MIN_AREA = 2131951896;
    public static final int STR_MIN_PRICE = 2131951897;
    public static final int STR_MISSING_PROPERTY_AREA = 2131951898;
    public static final int STR_MISSING_PROPERTY_AREA_UNIT = 2131951899;
    public static final int STR_MISSING_PROPERTY_DESCRIPTION = 2131951900;
    public static final int STR_MISSING_PROPERTY_FEATURES = 2131951901;
    public static final int STR_MISSING_PROPERTY_IMAGES = 2131951902;
    public static final int STR_MISSING_PROPERTY_PRICE = 2131951903;
    public static final int STR_MISSING_PROPERTY_TITLE = 2131951904;
    public static final int STR_MOBILE_NO_IS_REQUIRED = 2131951906;
    public static final int STR_MONTHS_AGO = 2131951908;
    public static final int STR_MONTH_AGO = 2131951909;
    public static final int STR_MORE;
    public static final int STR_MY_PROPERTIES;
    public static final int STR_NAME_REQUIRED = 2131951913;
    public static final int STR_NEARBY_TITLE = 2131951915;
    public static final int STR_NEW = 2131951916;
    public static final int STR_NEWEST = 2131951917;
    public static final int STR_NEXT = 2131951922;
    public static final int STR_NINE = 2131951923;
    public static final int STR_NINE_PLUS = 2131951924;
    public static final int STR_NO = 2131951925;
    public static final int STR_NOTIFICATION_CHANNEL_DESC;
    public static final int STR_NOTIFICATION_CHANNEL_NAME;
    public static final int STR_NO_AGENCIES_RESULTS = 2131951928;
    public static final int STR_NO_AGENCIES_RESULTS_DETAILS = 2131951929;
    public static final int STR_NO_AGENCIES_RESULTS_NO_CITY = 2131951930;
    public static final int STR_NO_AGENCY_RESULTS = 2131951931;
    public static final int STR_NO_AGENCY_RESULTS_DETAILS = 2131951932;
    public static final int STR_NO_CITY_FOUND = 2131951933;
    public static final int STR_NO_CITY_FOUND_DETAIL = 2131951934;
    public static final int STR_NO_FAVORITE = 2131951937;
    public static final int STR_NO_FEATURE = 2131951938;
    public static final int STR_NO_NUMB_AVAILABLE = 2131951939;
    public static final int STR_NO_OF_BATH = 2131951940;
    public static final int STR_NO_PROPERTIES = 2131951941;
    public static final int STR_NO_RESULTS = 2131951942;
    public static final int STR_NO_SELLER_PROPERTIES_FOUND = 2131951944;
    public static final int STR_NO_SMS_NUMB_AVAILABLE = 2131951945;
    public static final int STR_NUMBER_TYPE_MOBILE = 2131951948;
    public static final int STR_NUMBER_TYPE_PHONE = 2131951949;
    public static final int STR_NUM_MONTHS_AGO = 2131951950;
    /**
     * STR_OK (2131951952) and STR_ONE (2131951955) are both blank finals, and 2131951953 and
     * 2131951954 between them have no field in this class.
     */
    public static final int STR_OK;
    /**
     * The number words split by kind. STR_ONE through STR_SEVEN are blank finals (STR_ONE
     * 2131951955, STR_TWO 2131952151, STR_THREE 2131952129), while STR_EIGHT through STR_TWELVE
     * are constants. Their numbers follow spelling, not count, so STR_EIGHT (2131951792) is the
     * lowest of the twelve and STR_TWO the highest.
     */
    public static final int STR_ONE;
    public static final int STR_OTHER_CITIES = 2131951963;
    public static final int STR_PASSWORD_REQUIRED = 2131951966;
    public static final int STR_PENDING = 2131951967;
    public static final int STR_PERMIT_NO = 2131951968;
    public static final int STR_PHONE_HINT_WITH_NUMBER = 2131951971;
    public static final int STR_PHONE_NO_IS_REQUIRED = 2131951972;
    public static final int STR_PLEASE_SELECT = 2131951974;
    /**
     * STR_PLEASE_SELECT is a constant at 2131951974, but its BATH and BED forms are blank finals
     * at 2131951976 and 2131951977, with 2131951975 unnamed here.
     */
    public static final int STR_PLEASE_SELECT_BATH;
    public static final int STR_PLEASE_SELECT_BED;
    public static final int STR_POPULAR = 2131951984;
    public static final int STR_POPULAR_CITIES = 2131951985;
    public static final int STR_PREFIX_FOR_SALE = 2131951986;
    public static final int STR_PREFIX_TO_RENT = 2131951987;
    public static final int STR_PREMIUM = 2131951988;
    public static final int STR_PREPARING_TO_UPLOAD;
    public static final int STR_PRICE = 2131951991;
    public static final int STR_PRICE_ASTERIK = 2131951993;
    public static final int STR_PRICE_IS_REQUIRED;
    public static final int STR_PRICE_RANGE = 2131951996;
    public static final int STR_PRIMARY_LANGUAGE = 2131951997;
    public static final int STR_PROCESSING_IMAGE;
    public static final int STR_PROPERTIES = 2131952003;
    public static final int STR_PROPERTIES_NUMBER = 2131952004;
    public static final int STR_PROPERTY_DETAIL_LINK = 2131952005;
    public static final int STR_PROPERTY_DRAFTED_MSG = 2131952006;
    public static final int STR_PROPERTY_EDITED_MSG = 2131952007;
    public static final int STR_PROPERTY_LOCATION;
    public static final int STR_PROPERTY_MADE_SIGNATURE;
    public static final int STR_PROPERTY_MADE_UNSIGNATURE;
    public static final int STR_PROPERTY_NUMBER = 2131952011;
    /**
     * STR_PROPERTY_NUMBER (2131952011) is a constant, but the neighbouring STR_PROPERTY_SYNCING
     * and STR_PROPERTY_UPLOAD_COUNT are blank finals at 2131952012 and 2131952014, with 2131952013
     * unnamed here.
     */
    public static final int STR_PROPERTY_SYNCING;
    public static final int STR_PROPERTY_UPLOAD_COUNT;
    public static final int STR_PROP_DESC_PRIMARY = 2131952017;
    public static final int STR_PROP_DESC_SECONDARY = 2131952018;
    public static final int STR_PROP_DETAIL = 2131952019;
    public static final int STR_PROP_DETAILS = 2131952020;
    public static final int STR_PROP_FEATURE = 2131952022;
    public static final int STR_PROP_TITLE_PRIMARY = 2131952025;
    public static final int STR_PROP_TITLE_SECONDARY = 2131952026;
    public static final int STR_PROP_TYPE = 2131952027;
    public static final int STR_PURPOSE_WANTED = 2131952028;
    public static final int STR_REACTIVATE_PROPERTY = 2131952030;
    public static final int STR_READ_LESS = 2131952031;
    public static final int STR_READ_MORE = 2131952032;
    public static final int STR_RECENT_CITIES = 2131952034;
    public static final int STR_RECOMMENDED_PROPERTIES = 2131952035;
    public static final int STR_REFRESH;
    public static final int STR_REJECTED = 2131952037;
    public static final int STR_RENT = 2131952038;
    public static final int STR_RENTED = 2131952039;
    public static final int STR_RENT_FREQUENCY = 2131952040;
    public static final int STR_REPORTS_ADS = 2131952041;
    public static final int STR_REPORTS_ADS_SENT_MSG = 2131952042;
    public static final int STR_REPORT_AD_SUCCESS_MSG = 2131952043;
    public static final int STR_REPORT_PROPERTY = 2131952044;
    public static final int STR_RESET = 2131952045;
    public static final int STR_RESET_FIELDS = 2131952046;
    /**
     * STR_RETRY, declared among the unordered fields at the end, belongs here by number:
     * 2131952049 lies between this field (2131952047) and STR_RUPAY (2131952052).
     */
    public static final int STR_RESIDENTIAL = 2131952047;
    public static final int STR_RUPAY = 2131952052;
    public static final int STR_SAVE_SEARCH_SETTINGS = 2131952056;
    public static final int STR_SEARCH = 2131952058;
    public static final int STR_SEARCHING_IN = 2131952059;
    public static final int STR_SEARCH_AGAIN = 2131952060;
    public static final int STR_SEARCH_NO_PROPERTY_FOUND = 2131952063;
    public static final int STR_SEARCH_NO_RESULT = 2131952064;
    public static final int STR_SEARCH_RESULT = 2131952065;
    public static final int STR_SEARCH_RETRY;
    public static final int STR_SECONDARY_LANGUAGE = 2131952068;
    public static final int STR_SECONDS_AGO = 2131952069;
    public static final int STR_SECOND_AGO = 2131952070;
    public static final int STR_SELECTED_CITY;
    public static final int STR_SELECTION_LIMIT = 2131952074;
    public static final int STR_SELECT_BATHROOMS = 2131952076;
    public static final int STR_SELECT_BEDROOMS = 2131952077;
    public static final int STR_SELECT_CITY = 2131952078;
    /**
     * These three STR_SELECT_ blank finals take 2131952079, 2131952081 and 2131952083, interleaved
     * with unnamed numbers. The constants STR_SELECT_BATHROOMS to STR_SELECT_CITY hold 2131952076
     * to 2131952078 just before them.
     */
    public static final int STR_SELECT_FEATURE;
    public static final int STR_SELECT_LOCATION;
    public static final int STR_SELECT_PROPERTYTYPE;
    public static final int STR_SELECT_RECENT_SEARCH = 2131952085;
    public static final int STR_SELECT_RENTAL_FREQUENCY = 2131952086;
    public static final int STR_SELLER_PROFILE = 2131952088;
    public static final int STR_SEND_EMAIL = 2131952089;
    public static final int STR_SERVER_ERROR_TITLE = 2131952091;
    /**
     * The server-error trio mixes kinds: the title (2131952091) and time-out (2131952093) are
     * constants, while this blank final takes 2131952092 between them.
     */
    public static final int STR_SERVER_NOT_REACHABLE_ERROR;
    public static final int STR_SERVER_TIME_OUT_ERROR = 2131952093;
    public static final int STR_SETTINGS = 2131952094;
    public static final int STR_SEVEN;
    public static final int STR_SHARE_MSG_1 = 2131952097;
    public static final int STR_SHARE_MSG_2;
    public static final int STR_SIGNATURE;
    public static final int STR_SIX;
    public static final int STR_SIX_PLUS = 2131952103;
    public static final int STR_SMS = 2131952105;
    public static final int STR_SMS_OPTIONS = 2131952106;
    public static final int STR_SOLD = 2131952107;
    public static final int STR_SORTING = 2131952109;
    /**
     * The STR_STATUS_ ids alternate kinds. ACTIVE (2131952110), DRAFT (2131952112) and INACTIVE
     * (2131952114) are constants, while APPROVED, EDITED, IN_REVIEW and PENDING (2131952111,
     * 2131952113, 2131952115, 2131952116) are blank finals, so a switch on status id can label
     * only the first three.
     */
    public static final int STR_STATUS_ACTIVE = 2131952110;
    public static final int STR_STATUS_APPROVED;
    public static final int STR_STATUS_DRAFT = 2131952112;
    public static final int STR_STATUS_EDITED;
    public static final int STR_STATUS_INACTIVE = 2131952114;
    public static final int STR_STATUS_IN_REVIEW;
    public static final int STR_STATUS_PENDING;
    public static final int STR_STUDIO;
    /**
     * STR_SUPER_HOT and STR_Super_HOT are separate fields because Java identifiers are
     * case-sensitive. The first is a blank final given 2131952121 and the second a constant at
     * 2131952122; 'u' (117) sorting after 'U' (85) puts the mixed-case name second.
     */
    public static final int STR_SUPER_HOT;
    public static final int STR_Super_HOT = 2131952122;
    public static final int STR_TEN = 2131952123;
    public static final int STR_TEN_PLUS = 2131952124;
    public static final int STR_TERMS_CONDITION_URL = 2131952126;
    public static final int STR_THREE;
    public static final int STR_TITLE_ACTIVITY_MAP = 2131952130;
    /**
     * These ten STR_TITLE_ blank finals run from 2131952131 to 2131952142, with 2131952136 and
     * 2131952141 unnamed. STR_TITLE_IS_REQUIRED (2131952135) is the one among them with no
     * STR_DESC_ partner of the same suffix.
     */
    public static final int STR_TITLE_ADD_PHOTOS_FEATURES;
    public static final int STR_TITLE_BEDS_BATHS;
    public static final int STR_TITLE_CONTACT_DETAIL;
    public static final int STR_TITLE_DETAIL;
    public static final int STR_TITLE_IS_REQUIRED;
    public static final int STR_TITLE_LOCATION;
    public static final int STR_TITLE_PRICE_AREA;
    public static final int STR_TITLE_PROPERTY_TYPE;
    public static final int STR_TITLE_PURPOSE;
    public static final int STR_TITLE_UPLOAD_NOW_LATER;
    public static final int STR_TO = 2131952143;
    public static final int STR_TO_RENT = 2131952145;
    public static final int STR_TRANISION_SLIDER = 2131952146;
    public static final int STR_TRU_CHECK_INFO = 2131952148;
    /**
     * Blank final given 2131952149, between the constants STR_TRU_CHECK_INFO (2131952148) and
     * STR_TWELVE (2131952150).
     */
    public static final int STR_TRY_AGAIN;
    public static final int STR_TWELVE = 2131952150;
    public static final int STR_TWO;
    public static final int STR_TXT_BED = 2131952152;
    public static final int STR_TXT_KILOMETER = 2131952154;
    public static final int STR_TXT_LOADING_PROPERTY_DETAIL = 2131952155;
    public static final int STR_TXT_METER = 2131952156;
    public static final int STR_TYPE = 2131952157;
    public static final int STR_TYPE_SEARCH_CITY = 2131952158;
    public static final int STR_TYPE_SELECT_LOC = 2131952159;
    public static final int STR_TYPE_SELECT_LOC_AD_PROPERTY;
    public static final int STR_UNKNOWN = 2131952162;
    public static final int STR_UPDATED = 2131952163;
    /**
     * From here to STR_UP_NOW, 13 fields hold 2131952164 to 2131952176 without a gap. Only
     * STR_UPLOAD_ALL (2131952168) and STR_UP_LATER (2131952175) are constants, and the rest are
     * blank finals, so STR_UP_LATER and the neighbouring STR_UP_NOW differ in kind.
     */
    public static final int STR_UPDATE_NOW;
    public static final int STR_UPLOADED;
    public static final int STR_UPLOADED_ALL_PROPERTIES;
    public static final int STR_UPLOADED_PROPERTY;
    public static final int STR_UPLOAD_ALL = 2131952168;
    public static final int STR_UPLOAD_COMPLETED;
    public static final int STR_UPLOAD_FAILED;
    public static final int STR_UPLOAD_FAILED_PROPERTY;
    public static final int STR_UPLOAD_FAILED_SOME_PROPERTIES;
    public static final int STR_UPLOAD_IMAGE_COUNT;
    public static final int STR_UPLOAD_IN_PROGRESS;
    public static final int STR_UP_LATER = 2131952175;
    public static final int STR_UP_NOW;
    public static final int STR_VALID_EMAIL_REQUIRED = 2131952179;
    public static final int STR_VALID_SELECT_PROBELEM = 2131952180;
    public static final int STR_VIDEO_NOT_WORKING = 2131952181;
    public static final int STR_VIEW_CONTACT_DETAIL = 2131952182;
    public static final int STR_VISIBILITY_HIDDEN = 2131952183;
    public static final int STR_WANTED = 2131952184;
    public static final int STR_WEEKLY = 2131952185;
    public static final int STR_WEEKS_AGO = 2131952186;
    public static final int STR_WEEK_AGO = 2131952187;
    public static final int STR_WHATSAPP = 2131952190;
    public static final int STR_WHATSAPP_API_SEND_URL = 2131952191;
    public static final int STR_YEARLY = 2131952194;
    public static final int STR_YEARS_AGO = 2131952195;
    public static final int STR_YEAR_AGO = 2131952196;
    public static final int STR_YES = 2131952197;
    /**
     * Highest number in the upper-case run, 2131952214, immediately below the 2131952215 of
     * abc_action_bar_home_description. Numerically the upper-case run ends where the lower-case
     * run begins.
     */
    public static final int TRENDS_TITLE_FULL = 2131952214;
    /**
     * From here to the end of the declarations, 34 upper-case fields follow neither numeric nor
     * name order, and all of them have initializers. By number they belong with the upper-case
     * run: some sit below its first value, such as ADD_IMAGES at 2131951616, and others fill its
     * gaps, such as STR_AVAILABLE at 2131951716 and STR_DAY_AGO at 2131951761.
     */
    public static final int DESIGN_TYPE_TRANSPARENT = 2131951632;
    public static final int STR_AVAILABLE = 2131951716;
    /**
     * DESIGN_TYPE_TRANSPARENT (2131951632) is declared before DESIGN_TYPE_NEW (2131951631) and
     * DESIGN_TYPE_DEFAULT (2131951630), the reverse of their numbers. Reordering these lines
     * changes no value, because each literal fixes its own.
     */
    public static final int DESIGN_TYPE_NEW = 2131951631;
    public static final int ADD_IMAGES = 2131951616;
    public static final int DESIGN_TYPE_DEFAULT = 2131951630;
    public static final int FROM_CAMERA = 2131951643;
    public static final int PURPOSE = 2131951666;
    public static final int STR_RETRY = 2131952049;
    public static final int PROPERTY_IMAGES = 2131951664;
    public static final int DESCRIPTION = 2131951629;
    public static final int DETAILS = 2131951633;
    public static final int FROM_GALLERY = 2131951644;
    public static final int AREA = 2131951622;
    public static final int STR_DAY_AGO = 2131951761;
    public static final int SRT_TELEPHONE = 2131951681;
    /**
     * These floor-plan names fit around STR_FLOOR_PLANS (2131951818) and
     * STR_FLOOR_PLAN_DESCRIPTION (2131951823). STR_FLOOR_PLAN takes 2131951817, below the plural,
     * while STR_FLOOR_PLAN_HEADER_TITLE and this _WITH_STUDIO form take 2131951826 and 2131951827.
     */
    public static final int STR_FLOOR_PLAN_HEADER_TITLE_WITH_STUDIO = 2131951827;
    public static final int STR_FLOOR_PLAN = 2131951817;
    /**
     * SQUARE_FT, SQUARE_M and SQUARE_YD hold 2131951672, 2131951673 and 2131951674 but are
     * declared scattered and out of order. Their numbers fill the space between
     * SIMILAR_PROPERTIES_TITLE (2131951670) and SRT_EXACTLY_MARK (2131951675).
     */
    public static final int SQUARE_YD = 2131951674;
    public static final int SRT_LOCATION_MARKED = 2131951676;
    public static final int SQUARE_FT = 2131951672;
    public static final int STR_FLOOR_PLAN_HEADER_TITLE = 2131951826;
    public static final int STR_ADD_PROP_FEATURE = 2131951690;
    public static final int STR_EMAIL_LEAD_BTN = 2131951797;
    public static final int BATHS_WITH_S = 2131951626;
    public static final int BEDROOMS_WITH_S = 2131951627;
    public static final int SQUARE_M = 2131951673;
    public static final int STR_MONTHLY = 2131951907;
    public static final int EMAIL_STR = 2131951635;
    public static final int PROFILE_SETTINGS_CAP_STR = 2131951662;
    /**
     * The five ERROR_ names from here to the end hold 2131951636 and 2131951638 to 2131951641,
     * with 2131951637 unnamed. Like the rest of this tail, they are constants.
     */
    public static final int ERROR_INVALID_EMAIL_OR_PASSWORD = 2131951636;
    public static final int ERROR_INVALID_EMAIL_REGISTER = 2131951638;
    public static final int ERROR_PASSWORD_LENGTH = 2131951639;
    public static final int ERROR_PASSWORD_MISMATCH = 2131951640;
    /**
     * With this field, the class declares 856 int fields across 2131951616 to 2131953364, a span
     * of 1749 numbers, so fewer than half the numbers in that span have a name here.
     */
    public static final int ERROR_ROLE = 2131951641;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Assignments follow declaration order within each naming run but list the upper-case
        // blank finals before the lower-case ones. Order has no effect on the results, because
        // each line stores a literal and none reads another field. Java requires every blank final
        // to be assigned exactly once here, so dropping or repeating a line stops compilation.
        INVALID_IMAGE_PATH = 2131951648;
        NO_INTERNET_CONNECTIVITY = 2131951655;
        // Until this block finishes, each blank final still holds the default 0. Code reached
        // during this class's own initialization, for example through circular initialization
        // between classes, would read 0 instead of the numbers set here.
        STR_ADD_MORE_FEATURES = 2131951688;
        STR_ADD_PROPERTY = 2131951689;
        STR_AREA_IS_REQUIRED = 2131951713;
        STR_CONFIRM_PROPERTY_SIGNATURE = 2131951752;
        STR_CONFIRM_PROPERTY_UN_SIGNATURE = 2131951753;
        STR_DEACTIVATE_PROPERTY = 2131951762;
        STR_DELETE_PROPERTY = 2131951767;
        STR_DESCRIPTION_REQUIRED = 2131951771;
        STR_DESC_ADD_PHOTOS_FEATURES = 2131951772;
        STR_DESC_BEDS_BATHS = 2131951773;
        STR_DESC_CONTACT_DETAIL = 2131951774;
        STR_DESC_DETAIL = 2131951775;
        STR_DESC_LOCATION = 2131951777;
        STR_DESC_PRICE_AREA = 2131951778;
        STR_DESC_PROPERTY_TYPE = 2131951779;
        STR_DESC_PURPOSE = 2131951780;
        STR_DESC_UPLOAD_NOW_LATER = 2131951782;
        STR_DISCARD_PROPERTY = 2131951784;
        STR_DRAFTS_SMALL = 2131951787;
        STR_DRAG_MESSAGE = 2131951788;
        STR_EIGHT_PLUS = 2131951793;
        STR_ERROR_UPLOADING_PROPERTY = 2131951804;
        STR_EXTERNAL_STORAGE_PERMISSION = 2131951806;
        STR_FIELD_MISSING_ERROR = 2131951811;
        // STR_FIVE gets 2131951815, one below the constant STR_FIVE_PLUS (2131951816). STR_FOUR,
        // assigned next, gets 2131951835, higher than five because the numbering follows spelling.
        STR_FIVE = 2131951815;
        STR_FOUR = 2131951835;
        STR_HOT = 2131951843;
        STR_IMAGE_DELETE_FROM_DEVICE = 2131951848;
        STR_LESS = 2131951860;
        STR_MESSAGE_APPROVED = 2131951884;
        STR_MESSAGE_APPROVED_FREE = 2131951885;
        STR_MESSAGE_EDITED = 2131951886;
        STR_MESSAGE_IN_REVIEW = 2131951887;
        STR_MESSAGE_PENDING = 2131951892;
        STR_MORE = 2131951910;
        STR_MY_PROPERTIES = 2131951912;
        STR_NOTIFICATION_CHANNEL_DESC = 2131951926;
        STR_NOTIFICATION_CHANNEL_NAME = 2131951927;
        STR_OK = 2131951952;
        STR_ONE = 2131951955;
        STR_PLEASE_SELECT_BATH = 2131951976;
        STR_PLEASE_SELECT_BED = 2131951977;
        STR_PREPARING_TO_UPLOAD = 2131951989;
        STR_PRICE_IS_REQUIRED = 2131951995;
        STR_PROCESSING_IMAGE = 2131951999;
        STR_PROPERTY_LOCATION = 2131952008;
        STR_PROPERTY_MADE_SIGNATURE = 2131952009;
        STR_PROPERTY_MADE_UNSIGNATURE = 2131952010;
        STR_PROPERTY_SYNCING = 2131952012;
        STR_PROPERTY_UPLOAD_COUNT = 2131952014;
        // 2131952036 sits between STR_RECOMMENDED_PROPERTIES (2131952035) and STR_REJECTED
        // (2131952037), both constants.
        STR_REFRESH = 2131952036;
        STR_SEARCH_RETRY = 2131952066;
        STR_SELECTED_CITY = 2131952072;
        STR_SELECT_FEATURE = 2131952079;
        STR_SELECT_LOCATION = 2131952081;
        STR_SELECT_PROPERTYTYPE = 2131952083;
        STR_SERVER_NOT_REACHABLE_ERROR = 2131952092;
        STR_SEVEN = 2131952095;
        STR_SHARE_MSG_2 = 2131952098;
        STR_SIGNATURE = 2131952100;
        STR_SIX = 2131952102;
        STR_STATUS_APPROVED = 2131952111;
        STR_STATUS_EDITED = 2131952113;
        STR_STATUS_IN_REVIEW = 2131952115;
        STR_STATUS_PENDING = 2131952116;
        STR_STUDIO = 2131952117;
        // The upper-case STR_SUPER_HOT is set here to 2131952121. The mixed-case STR_Super_HOT, a
        // separate constant, already holds 2131952122 before this block begins, because constant
        // variables are initialized first.
        STR_SUPER_HOT = 2131952121;
        STR_THREE = 2131952129;
        STR_TITLE_ADD_PHOTOS_FEATURES = 2131952131;
        STR_TITLE_BEDS_BATHS = 2131952132;
        STR_TITLE_CONTACT_DETAIL = 2131952133;
        STR_TITLE_DETAIL = 2131952134;
        STR_TITLE_IS_REQUIRED = 2131952135;
        STR_TITLE_LOCATION = 2131952137;
        STR_TITLE_PRICE_AREA = 2131952138;
        STR_TITLE_PROPERTY_TYPE = 2131952139;
        STR_TITLE_PURPOSE = 2131952140;
        STR_TITLE_UPLOAD_NOW_LATER = 2131952142;
        STR_TRY_AGAIN = 2131952149;
        STR_TWO = 2131952151;
        STR_TYPE_SELECT_LOC_AD_PROPERTY = 2131952160;
        STR_UPDATE_NOW = 2131952164;
        STR_UPLOADED = 2131952165;
        STR_UPLOADED_ALL_PROPERTIES = 2131952166;
        STR_UPLOADED_PROPERTY = 2131952167;
        STR_UPLOAD_COMPLETED = 2131952169;
        STR_UPLOAD_FAILED = 2131952170;
        STR_UPLOAD_FAILED_PROPERTY = 2131952171;
        STR_UPLOAD_FAILED_SOME_PROPERTIES = 2131952172;
        STR_UPLOAD_IMAGE_COUNT = 2131952173;
        STR_UPLOAD_IN_PROGRESS = 2131952174;
        STR_UP_NOW = 2131952176;
        // First lower-case assignment. 2131952259 continues the same sequence as the lower-case
        // constants declared around this field.
        add_property_lbl_listing_quota_not_available = 2131952259;
        add_property_msg_listing_quota_not_available = 2131952268;
        add_property_validation_error_completion_status = 2131952270;
        bottom_sheet_buy_premium_listing = 2131952322;
        bottom_sheet_lbl_app_id = 2131952325;
        bottom_sheet_lbl_credits_available = 2131952326;
        bottom_sheet_lbl_credits_consume = 2131952327;
        delete_reason_1 = 2131952438;
        delete_reason_2 = 2131952439;
        dismiss = 2131952446;
        error_no_active_properties_action = 2131952474;
        lbl_deactivated_successfully = 2131952615;
        lbl_deleted_successfully = 2131952616;
        // The nine lbl_location_type_ values are written as one consecutive run, 2131952649 to
        // 2131952657, in declaration order. No spare number lies inside that run.
        lbl_location_type_condo_building = 2131952649;
        lbl_location_type_country = 2131952650;
        lbl_location_type_district = 2131952651;
        lbl_location_type_landmark = 2131952652;
        lbl_location_type_neighbourhood = 2131952653;
        lbl_location_type_poi = 2131952654;
        lbl_location_type_province = 2131952655;
        lbl_location_type_subdistrict = 2131952656;
        lbl_location_type_transportation = 2131952657;
        message_error_fetching = 2131952891;
        // The nine my_properties_ blank finals get 2131952957, 2131952959, 2131952962, 2131952964
        // to 2131952966 and 2131952968 to 2131952970. The numbers skipped between them belong to
        // the five my_properties_ constants declared above.
        my_properties_confirm_hide_property = 2131952957;
        my_properties_lbl_hide_property = 2131952959;
        my_properties_msg_confirm_hot = 2131952962;
        my_properties_msg_confirm_superhot = 2131952964;
        my_properties_msg_confirm_un_superhot = 2131952965;
        my_properties_msg_confirm_unhot = 2131952966;
        my_properties_msg_property_hot = 2131952968;
        my_properties_msg_property_superhot = 2131952969;
        my_properties_msg_property_unhot = 2131952970;
        paid_user_laun_edari_str1 = 2131953020;
        paid_user_laun_edari_str2 = 2131953021;
        // property_action_activate and property_action_edit get 2131953090 and 2131953096. The
        // constants deactivate, delete and hide (2131953094, 2131953095, 2131953097) sit around
        // edit.
        property_action_activate = 2131953090;
        property_action_edit = 2131953096;
        property_type_select_all = 2131953125;
        select_option = 2131953200;
        // 2131953232 is one below the constant static_page_lbl_call_sale_center_snackbar
        // (2131953233), which shares this name as a prefix.
        static_page_lbl_call_sale_center = 2131953232;
        // The four tap-target blank finals form two adjacent pairs, 2131953276–2131953277 and
        // 2131953282–2131953283. tap_target_lbl_verified (2131953284), a constant, follows the
        // second pair.
        tap_target_lbl_draft_edit = 2131953276;
        tap_target_lbl_draft_edit_head = 2131953277;
        tap_target_lbl_uploaded_menu = 2131953282;
        tap_target_lbl_uploaded_menu_head = 2131953283;
        // The five zonefactor_ assignments form two runs: 2131953352 to 2131953354 for the label
        // fields and 2131953362 to 2131953363 for the message fields. The numbers between them
        // belong to zonefactor_ constants declared above.
        zonefactor_lbl_cross_city_limit_reached = 2131953352;
        zonefactor_lbl_quota_available = 2131953353;
        zonefactor_lbl_quota_consume = 2131953354;
        zonefactor_msg_cross_city_limit_reached_dialog = 2131953362;
        // Last assignment in the block. Once it completes and class initialization ends, every
        // field in the class holds the number it keeps for the rest of the run.
        zonefactor_msg_cross_city_limit_reached_error = 2131953363;
    }
}
