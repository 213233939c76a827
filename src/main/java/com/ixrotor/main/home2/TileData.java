/*
 * Carries four text fields describing a tile: its title, list position, property type and
 * category. It moves them between components as a Parcelable.
 */
package com.ixrotor.main.home2;

import android.os.Parcel;
import android.os.Parcelable;

public class TileData implements Parcelable {
    public static final Creator<TileData> CREATOR = new Creator<TileData>() {
        public TileData createFromParcel(Parcel source) {
            return new TileData(source);
        }

        public TileData[] newArray(int size) {
            return new TileData[size];
        }
    };
    private String listPosition;
    private String propertyCategory;
    private String propertyType;
    private String tileTitle;

    public int describeContents() {
        return 0;
    }

    public String getListPosition() {
        return this.listPosition;
    }

    public String getPropertyCategory() {
        return this.propertyCategory;
    }

    public String getPropertyType() {
        return this.propertyType;
    }

    public String getTileTitle() {
        return this.tileTitle;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }

    public void setPropertyCategory(String propertyCategory) {
        this.propertyCategory = propertyCategory;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setTileTitle(String tileTitle) {
        this.tileTitle = tileTitle;
    }

    /**
     * Writes in the order title, list position, property type, category, which differs from
     * declaration order. The Parcel constructor must read in the same order, or values land in the
     * wrong fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tileTitle);
        dest.writeString(this.listPosition);
        dest.writeString(this.propertyType);
        dest.writeString(this.propertyCategory);
    }

    public TileData() {
    }

    /**
     * Reads back in exactly the order writeToParcel used; a null string that was written comes
     * back as null.
     */
    protected TileData(Parcel in) {
        this.tileTitle = in.readString();
        this.listPosition = in.readString();
        this.propertyType = in.readString();
        this.propertyCategory = in.readString();
    }
}
