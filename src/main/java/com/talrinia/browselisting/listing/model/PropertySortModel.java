package com.talrinia.browselisting.listing.model;

/**
 * A sort order of the listing search: its title, icon, the index prefix it searches and a value.
 */
public class PropertySortModel {
    private final int title;
    private final int icon;
    private final String indexPrefix;
    private final String value;

    public PropertySortModel(int title, int icon, String indexPrefix, String value) {
        this.title = title;
        this.icon = icon;
        this.indexPrefix = indexPrefix;
        this.value = value;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getIndexPrefix() {
        return indexPrefix;
    }

    /** The sort key the search keeps (its index's part of the index name). */
    public String getValue() {
        return value;
    }
}
