package com.talrinia.browselisting.detail.events;

import java.util.List;

/**
 * Posted sticky on the event bus when listings are made a favourite on one screen, so the other
 * screens' cards show it: the listings' external ids.
 */
public class PropertyFavoriteEvent {
    private final List<String> externalId;

    public PropertyFavoriteEvent(List<String> externalId) {
        this.externalId = externalId;
    }

    public List<String> getExternalId() {
        return externalId;
    }
}
