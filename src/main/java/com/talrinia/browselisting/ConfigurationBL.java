package com.talrinia.browselisting;

import com.ixrotor.main.constants.AppConstants;

/**
 * Settings of the browse-listing screens, as the app sets them.
 */
public class ConfigurationBL {
    /** The area unit that a search page address's sizes are given in. */
    public static final String DEFAULT_DEEPLINK_AREA_UNIT = AppConstants.DEFAULT_DEEPLINK_AREA_UNIT;
    /** The location that searches start from when no city is picked. */
    public static final String DEFAULT_PARENT_SLUG = AppConstants.DEFAULT_PARENT_SLUG;
}
