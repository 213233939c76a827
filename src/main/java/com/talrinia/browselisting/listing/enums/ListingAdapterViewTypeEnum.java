package com.talrinia.browselisting.listing.enums;

/** The card shapes of MultiViewListingAdapter: a horizontal strip, a vertical list, the map's strip and the fat cards. */
public enum ListingAdapterViewTypeEnum {
    VIEW_TYPE_HORIZONTAL,
    VIEW_TYPE_VERTICAL,
    VIEW_TYPE_MAP,
    VIEW_TYPE_FAT_CARD,
    VIEW_TYPE_FAT_CARD_REVISON,
    VIEW_TYPE_FAT_CARD_REVISON1,
    VIEW_TYPE_FAT_CARD_REVISON2
}
