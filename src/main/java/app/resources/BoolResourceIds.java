/*
 * Declares named int constants, one per flag name, so code can use a readable name wherever one of
 * these resource ids is expected instead of the bare number. Each is a static final int set from a
 * literal, so Java inlines the value into every class that reads it. Changing a value here
 * therefore has no effect on callers that are already compiled until they are recompiled too.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so an instance would
 * carry no state and all access goes through the class name.
 */
public final class BoolResourceIds {
    /**
     * Names are sorted by character code: the two upper-case names come first, then the lower-case
     * ones alphabetically. Values rise strictly down that same order, from 2131034112 here to
     * 2131034266 at the end, so no two names share an id. Adding a constant at its sorted place
     * keeps both orders easy to check.
     */
    public static final int IS_MENU_DARK_ENABLED = 2131034112;
    public static final int IS_PURPOSE_BUY_DEFAULT = 2131034113;
    public static final int abc_action_bar_embed_tabs = 2131034114;
    public static final int abc_config_actionMenuItemAllCaps = 2131034115;
    public static final int enable_search_property_by_id = 2131034122;
    public static final int enable_system_alarm_service_default = 2131034124;
    public static final int enable_system_foreground_service_default = 2131034125;
    public static final int enable_system_job_service_default = 2131034126;
    public static final int fetch_location_from_algolia = 2131034127;
    public static final int has_city_implementation = 2131034131;
    public static final int is_activate_draft_enabled = 2131034133;
    public static final int is_angi_api_enabled = 2131034141;
    public static final int is_back_button_enabled_on_quota_screen = 2131034142;
    public static final int is_condition_ui_enabled = 2131034146;
    public static final int is_consistent_loader_enabled = 2131034148;
    public static final int is_deprecated_firebase_analytics_set_screen_name_method_enabled = 2131034150;
    public static final int is_exclude_locations_enabled = 2131034151;
    public static final int is_favorite_property_enabled = 2131034153;
    public static final int is_frequency_required = 2131034154;
    public static final int is_hot_should_show = 2131034158;
    /**
     * Names are used exactly as they are spelled here. Callers must reference this spelling,
     * because a corrected spelling would be a different, undeclared field and would fail to
     * compile.
     */
    public static final int is_legacy_property_managemnet_flow_enabled = 2131034160;
    public static final int is_mark_draft_button_visible = 2131034169;
    public static final int is_neighbour_hood_enabled = 2131034172;
    public static final int is_neighbourhood_locations_compulsory = 2131034173;
    public static final int is_password_field_required = 2131034175;
    public static final int is_price_check_enable = 2131034177;
    public static final int is_price_range_change_for_property_type = 2131034178;
    public static final int is_property_package_flame_icon = 2131034179;
    public static final int is_property_package_should_show = 2131034180;
    public static final int is_property_upload_retrying_enabled = 2131034182;
    public static final int is_required_soft_sign_up_email_alerts = 2131034190;
    public static final int is_right_to_left = 2131034193;
    public static final int is_secondary_language_compulsory = 2131034195;
    public static final int is_select_role_required = 2131034196;
    public static final int is_show_contact_detail_enabled = 2131034208;
    public static final int is_show_db_area_unit = 2131034209;
    public static final int is_show_dots_menu = 2131034211;
    public static final int is_show_favorites_toolbar = 2131034212;
    public static final int is_show_favourites_without_login = 2131034213;
    public static final int is_show_gallery = 2131034214;
    public static final int is_show_header_icon = 2131034215;
    public static final int is_show_hide_property_button_should_visible = 2131034216;
    public static final int is_show_image_title_photo_slider = 2131034218;
    public static final int is_show_locations_with_level = 2131034220;
    public static final int is_show_number_to_words_conversion = 2131034223;
    public static final int is_show_phone_number_field = 2131034227;
    public static final int is_show_property_count = 2131034229;
    public static final int is_show_shimmer = 2131034232;
    public static final int is_signature_should_show = 2131034237;
    public static final int is_statusbar_custom_color_enabled = 2131034240;
    public static final int is_super_hot_should_show = 2131034241;
    public static final int is_use_default_snackbar_color = 2131034245;
    public static final int is_zone_factor_enable = 2131034246;
    public static final int mtrl_btn_textappearance_all_caps = 2131034247;
    public static final int show_first_run_wizard = 2131034250;
    public static final int show_full_size_image = 2131034251;
    public static final int show_society_level_locations = 2131034254;
    public static final int show_tap_targets_enabled = 2131034255;
    public static final int show_view_all_in_interviews = 2131034257;
    public static final int use_close_for_add_locations = 2131034260;
    public static final int use_primary_locale_for_number_formatting = 2131034263;
    public static final int whatsapp_lead_confirmation = 2131034265;
    /**
     * This is the last constant and the highest value, 2131034266. The ascending order above ends
     * here.
     */
    public static final int workmanager_test_configuration = 2131034266;
}
