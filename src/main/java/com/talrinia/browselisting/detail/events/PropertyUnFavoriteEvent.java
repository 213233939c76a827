package com.talrinia.browselisting.detail.events;

import java.util.List;

/**
 * Posted sticky on the event bus when listings are removed from the favourites on one screen, so the other
 * screens' cards show it: the listings' external ids.
 */
public class PropertyUnFavoriteEvent {
    private final List<String> externalId;

    public PropertyUnFavoriteEvent(List<String> externalId) {
        this.externalId = externalId;
    }

    public List<String> getExternalId() {
        return externalId;
    }
}
