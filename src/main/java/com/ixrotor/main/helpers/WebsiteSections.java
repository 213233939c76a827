package com.ixrotor.main.helpers;

/**
 * The website section an analytics event belongs to. Listings of every purpose, and events with
 * no purpose, belong to the property section.
 */
public class WebsiteSections {
    public static final String PROPERTY = "property";

    public static String getWebsiteSection(String purpose) {
        return PROPERTY;
    }
}
