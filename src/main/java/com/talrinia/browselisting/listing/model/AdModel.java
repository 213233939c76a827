package com.talrinia.browselisting.listing.model;

import com.talrinia.common.model.PropertyInfo;

import java.util.ArrayList;
import java.util.List;

/** A native ad placed in the results list every ADS_PAGESIZE listings (no ad service runs here). */
public class AdModel {
    public static final int ADS_PAGESIZE = 10;
    private final String adId;

    public AdModel(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    /** The listings among the list's rows. */
    public List<PropertyInfo> collectPropertyObjects(List<Object> rows) {
        List<PropertyInfo> properties = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof PropertyInfo) {
                properties.add((PropertyInfo) row);
            }
        }
        return properties;
    }

    /** The row index just after the given number of listings (the end of the list when it has fewer). */
    public int listItemPosition(List<Object> rows, int listingCount) {
        int seen = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof PropertyInfo && ++seen == listingCount) {
                return i + 1;
            }
        }
        return rows.size();
    }
}
