/*
 * Holds named public static final int constants and no logic. Because each value is a compile-time
 * constant, javac copies it into every class that reads it. A changed value reaches a caller only
 * after that caller is recompiled, and renaming or removing a constant breaks callers at compile
 * time.
 */
package app.resources2;

/**
 * The class is final and declares no constructor, so the default public one exists. Every member
 * is static, so no instance is needed.
 */
public final class BoolRes {
	/**
	 * Values rise in declaration order but have gaps, for example 2131034112 and then 2131034114.
	 * They cannot be treated as a contiguous range or used as array indices.
	 */
	public static final int IS_MENU_DARK_ENABLED = 2131034112;
	public static final int abc_action_bar_embed_tabs = 2131034114;
	public static final int abc_config_actionMenuItemAllCaps = 2131034115;
	public static final int enable_search_property_by_id = 2131034122;
	public static final int enable_system_alarm_service_default = 2131034124;
	public static final int enable_system_foreground_service_default = 2131034125;
	public static final int enable_system_job_service_default = 2131034126;
	public static final int fetch_location_from_algolia = 2131034127;
	public static final int has_city_implementation = 2131034131;
	public static final int is_angi_api_enabled = 2131034141;
	public static final int is_back_button_enabled_on_quota_screen = 2131034142;
	public static final int is_consistent_loader_enabled = 2131034148;
	public static final int is_deprecated_firebase_analytics_set_screen_name_method_enabled = 2131034150;
	public static final int is_legacy_property_managemnet_flow_enabled = 2131034160;
	public static final int is_password_field_required = 2131034175;
	public static final int is_price_range_change_for_property_type = 2131034178;
	public static final int is_right_to_left = 2131034193;
	public static final int is_select_role_required = 2131034196;
	public static final int is_show_db_area_unit = 2131034209;
	public static final int is_show_favourites_without_login = 2131034213;
	public static final int is_show_gallery = 2131034214;
	public static final int is_show_image_title_photo_slider = 2131034218;
	public static final int is_show_number_to_words_conversion = 2131034223;
	public static final int is_show_phone_number_field = 2131034227;
	public static final int is_statusbar_custom_color_enabled = 2131034240;
	public static final int is_use_default_snackbar_color = 2131034245;
	public static final int mtrl_btn_textappearance_all_caps = 2131034247;
	public static final int show_first_run_wizard = 2131034250;
	public static final int show_full_size_image = 2131034251;
	public static final int show_view_all_in_interviews = 2131034257;
	public static final int use_primary_locale_for_number_formatting = 2131034263;
	/**
	 * This is the last and largest value. Nothing in this class depends on the declaration order.
	 */
	public static final int workmanager_test_configuration = 2131034266;
}
