package com.talrinia.common.model;

/**
 * A listing saved as a favourite, under the user who saved it.
 */
public class FavouritesModel {
    private String userId;
    private String externalId;

    public String getUserId() {
        return userId;
    }

    public String getExternalId() {
        return externalId;
    }
}
