package com.talrinia.browselisting.listing.enums;

/**
 * The view types of a results list's rows: the listing cards in their variants, the rows placed
 * among them, and the footer. Each has its own view type number.
 */
public enum ListingItemEnum {
    TYPE_ITEM(0),
    TYPE_FOOTER(1),
    TYPE_NO_RESULT(2),
    TYPE_TEXT_HEADING(3),
    TYPE_ITEM_ADS(4),
    TYPE_ITEM_ALERT(5),
    TYPE_ITEM_REMARKETING(6),
    TYPE_ITEM_CONTINUE_LAST_SEARCH(7),
    TYPE_ITEM_INLINE_LOCATION_FILTER(8),
    TYPE_ITEM_INLINE_PRICE_FILTER(9),
    TYPE_ITEM_INLINE_BEDS_FILTER(10),
    TYPE_ITEM_REVISION_1(11),
    TYPE_ITEM_ADS_REVISION_1(12),
    TYPE_FAT_CARD(13),
    TYPE_FAT_CARD_REVISION1(14),
    TYPE_FAT_CARD_REVISION2(15),
    TYPE_ITEM_ADS_FAT_CARD(16),
    TYPE_ITEM_ALERT_FAT_CARD(17),
    TYPE_ITEM_INLINE_LOCATION_FILTER_FAT_CARD(18),
    TYPE_ITEM_INLINE_PRICE_FILTER_FAT_CARD(19),
    TYPE_ITEM_INLINE_BEDS_FILTER_FAT_CARD(20);

    private final int type;

    ListingItemEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
