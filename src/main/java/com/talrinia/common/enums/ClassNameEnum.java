package com.talrinia.common.enums;

/** Screens opened by class name (Class.forName), from modules that cannot import them. */
public enum ClassNameEnum {
    HOME_FRAGMENT("com.ixrotor.main.views.fragments.HomeFragment"),
    HOME_FRAGMENT_REVISION_2("com.ixrotor.main.views.fragments.HomeFragmentRevision2"),
    LIST_YOUR_PROPERTY_ACTIVITY("com.ixrotor.main.views.activities.ListYourPropertyActivity"),
    SAVED_SEARCH_FRAGMENT("com.talrinia.browselisting.ui.SavedSearchFragment");

    private final String value;

    ClassNameEnum(String value) {
        this.value = value;
    }

    public String getClassName() {
        return value;
    }
}
