/*
 * Maps each screen constant to the fixed lowercase name written to analytics; callers pass a
 * constant and read getValue() for the text. Every value is the constant's name lowercased with
 * any leading PAGE_ removed, so PAGE_MAP_SEARCH gives "map_search" and EMAIL_ALERTS gives
 * "email_alerts".
 */
package com.talrinia.common.enums.analytics;

/**
 * Screen names that the analytics events and screen views are logged under.
 */
public enum PageNamesEnum {
    /**
     * EMAIL_ALERTS and NEW_SERVICES carry no PAGE_ prefix, but their values follow the same
     * lowercase pattern as the rest.
     */
    EMAIL_ALERTS("email_alerts"),
    NEW_SERVICES("new_services"),
    PAGE_ADD_AGENCY("add_agency"),
    PAGE_ADD_LOCATION("add_location"),
    PAGE_ADD_PROPERTY("add_property"),
    PAGE_APPLY_FOR_LOAN("apply_for_loan"),
    PAGE_BLOG("blog"),
    PAGE_FAVORITES("favorites"),
    PAGE_FEEDBACK_DIALOG("feedback_dialog"),
    PAGE_FILTERS("filters"),
    PAGE_FLOOR_PLAN_DETAIL("floor_plan_detail"),
    PAGE_FLOOR_PLAN_HOME("floor_plan_home"),
    PAGE_FLOOR_PLAN_NEIGHBOURHOOD("floor_plan_neighbourhood"),
    PAGE_FLOOR_PLAN_PROJECT("floor_plan_project"),
    PAGE_FORGOT_PASSWORD("forgot_password"),
    PAGE_HOME("home"),
    PAGE_HOME_FRAGMENT_REVISION_2("home_fragment_revision_2"),
    PAGE_LIST_INFO("list_info"),
    PAGE_LOCATION_NEARBY("location_nearby"),
    PAGE_LOCATION_SUGGESTION("location_suggestion"),
    PAGE_LOGIN("login"),
    PAGE_MAP_SEARCH("map_search"),
    PAGE_MORE("more"),
    PAGE_MORTGAGE("mortgage"),
    PAGE_NEWS("news"),
    PAGE_NEWSEARCH("newsearch"),
    PAGE_OFFER_DETAIL("offer_detail"),
    PAGE_ONBOARDING_ADD_PROPERTY("onboarding_add_property"),
    PAGE_PLOT_FINDER("plot_finder"),
    PAGE_PROFILE_SETTINGS("profile_settings"),
    PAGE_PROJECT_WEB_VIEW("project_web_view"),
    PAGE_PROPERTY_UPGRADES("property_upgrades"),
    PAGE_REGISTER("register"),
    PAGE_REMARKETING_SEARCHRESULTS("remarketing_searchresults"),
    PAGE_SAVED_SEARCH("saved_search"),
    PAGE_SEARCH_RESULTS("search_results"),
    PAGE_SELECT_CITY("select_city"),
    PAGE_SOCIAL_LOGIN("social_login"),
    PAGE_STATIC_PAGE("static_page"),
    PAGE_TRENDS_INDICES("trends_indices"),
    PAGE_VIEW_ADD_PROPERTY("view_add_property"),
    PAGE_VIEW_DRAFTS("view_drafts"),
    PAGE_VIEW_MY_PROPERTIES("view_my_properties"),
    PAGE_WEB_CONTENT("web_content"),
    PAGE_YOUTUBE_PLAYER("youtube_player");

    /**
     * The string, not the constant name, is what gets logged: renaming a constant keeps the logged
     * text, while editing a string changes the screen name that is logged.
     */
    private final String value;

    PageNamesEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the text given to the constructor, e.g. PAGE_SEARCH_RESULTS.getValue() is
     * "search_results"; name() would give the upper-case constant instead.
     */
    public String getValue() {
        return value;
    }
}
