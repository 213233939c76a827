package com.talrinia.browselisting.listing.model;

import com.talrinia.browselisting.listing.enums.ListingItemEnum;

/** A text row of the results list (a heading, or the continue-your-last-search row); its view type says which. */
public class StringItemModel {
    private final int type;
    private final String text;

    public StringItemModel(ListingItemEnum type, String text) {
        this.type = type.getType();
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
