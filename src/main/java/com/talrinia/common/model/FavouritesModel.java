package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A listing saved as a favourite, under the user who saved it (-1 before a log-in), with its
 * standing against the backend (FavouriteStatusEnum).
 */
public class FavouritesModel {
    @SerializedName("user_id")
    private int userId;
    @SerializedName("listing_id")
    private String listingId;
    private int status;
    @SerializedName("date")
    private long date;

    public FavouritesModel() {
    }

    public FavouritesModel(int userId, String listingId, int status, long date) {
        this.userId = userId;
        this.listingId = listingId;
        this.status = status;
        this.date = date;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getListingId() {
        return listingId;
    }

    /** The listing's external id, as the log-in's favourites push reads it. */
    public String getExternalId() {
        return listingId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDate() {
        return date;
    }
}
