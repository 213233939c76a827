package com.talrinia.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a results list, in their order: listings (PropertyInfo) and the other rows placed
 * among them (headings, inline filters, alert buttons, ads, the no-result row). The list screen
 * owns it and its adapter adds to and clears it.
 */
public class ListingRow {

    private final List<Object> listingData = new ArrayList<>();

    public List<Object> getListingData() {
        return listingData;
    }
}
