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

    /** The sort orders the results offer, each searching its own index. */
    public static final java.util.List<com.talrinia.browselisting.listing.model.PropertySortModel> propertySortModelList = java.util.Arrays.asList(
            new com.talrinia.browselisting.listing.model.PropertySortModel(R.string.sort_popular_list, 0, "city-level-score-", "city-level-score-"),
            new com.talrinia.browselisting.listing.model.PropertySortModel(R.string.sort_verified_list, 0, "verified-score-", "verified-score-"),
            new com.talrinia.browselisting.listing.model.PropertySortModel(R.string.sort_newest_list, 0, "date-desc-", "date-desc-"),
            new com.talrinia.browselisting.listing.model.PropertySortModel(R.string.sort_price_low_list, 0, "price-asc-", "price-asc-"),
            new com.talrinia.browselisting.listing.model.PropertySortModel(R.string.sort_price_high_list, 0, "price-desc-", "price-desc-"));
}
