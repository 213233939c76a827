package com.talrinia.browselisting.enums;

/**
 * The saved tab's two pages, by their position in its pager: favourites first, saved searches
 * second.
 */
public enum FavouriteSavedTabsEnum {
    FAVOURITE(0),
    SAVED_SEARCHES(1);

    private final int position;

    FavouriteSavedTabsEnum(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
