package com.talrinia.common.enums;

/** The first-run walkthroughs and the tags of the views each step points at; the value is stored once a walkthrough was shown. */
public enum FirstRunWizardEnum {
    DEFAULT_VIEW("default_view"),
    HOME_SCREEN_WIZARD("home_screen_wizard"),
    SEARCH_RESULT_SCREEN_WIZARD("search_result_screen_wizard"),
    FAVORITE_VIEW_TAG("favorite_view_tag"),
    FILTER_AND_SAVE_VIEW_TAG("filter_and_save_view_tag"),
    PROPERTY_TYPE_VIEW_TAG("property_type_view_tag"),
    PROPERTY_PURPOSE_VIEW_TAG("property_purpose_view_tag"),
    PROPERTY_DETAIL_VIEW_TAG("property_detail_view_tag"),
    PROPERTY_PRICE_AREA_VIEW_TAG("property_price_area_view_tag"),
    PROPERTY_BED_BATH_VIEW_TAG("property_bed_bath_view_tag"),
    PROPERTY_CONTACT_VIEW_TAG("property_contact_view_tag"),
    PROPERTY_IMAGE_FEATURE_VIEW_TAG("property_image_feature_view_tag"),
    PROPERTY_UPLOAD_SAVE_VIEW_TAG("property_upload_save_view_tag");

    private final String value;

    FirstRunWizardEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
