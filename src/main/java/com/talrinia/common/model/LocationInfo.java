/*
 * Keeps a location both as a Room row of the locations table and as a Parcelable that travels as
 * one Gson JSON string. Titles come in two languages, and getTitle, getCityTitle and
 * getSelectedCity choose between them by comparing the given language code with the secondary
 * language's value. Besides the stored columns it carries a search radius, a type and three lists
 * of further LocationInfo objects, and all of these go into the JSON along with the rest of the
 * fields.
 */
package com.talrinia.common.model;

import java.util.List;

import androidx.annotation.NonNull;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.talrinia.common.enums.LanguageEnum;

/**
 * A location (city, area, sub-area) with its titles in both languages, its city, its place in the
 * hierarchy (breadcrumb of ids and of names) and its coordinates.
 */
@Entity(tableName = "locations")
public class LocationInfo implements Parcelable {
    /**
     * The primary key column must not be null, so it starts as an empty string rather than null
     * and a new instance already satisfies that rule.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "location_id")
    private String locationId = "";
    @ColumnInfo(name = "city_id")
    private String cityId;
    @ColumnInfo(name = "parent_id")
    private String parentId;
    @ColumnInfo(name = "title_lang1")
    private String titleLang1;
    @ColumnInfo(name = "title_lang2")
    private String titleLang2;
    @ColumnInfo(name = "city_title_lang1")
    private String cityTitleLang1;
    @ColumnInfo(name = "city_title_lang2")
    private String cityTitleLang2;
    @ColumnInfo(name = "location_key")
    private String locationKey;
    @ColumnInfo(name = "location_slug")
    private String locationSlug;
    @ColumnInfo(name = "level")
    private String level;
    /**
     * The count is an int, so a location whose count was never set reads as 0.
     */
    @ColumnInfo(name = "property_count")
    private int propertyCount;
    /**
     * Latitude and longitude are held as text, so callers must parse them before any numeric use.
     */
    @ColumnInfo(name = "latitude")
    private String latitude;
    @ColumnInfo(name = "longitude")
    private String longitude;
    @ColumnInfo(name = "bread_crumb")
    private String breadCrumb;
    @ColumnInfo(name = "bread_crumb_map_lang1")
    private String locationBreadCrumbMapLang1;
    @ColumnInfo(name = "bread_crumb_map_lang2")
    private String locationBreadCrumbMapLang2;
    /** A map pin's search radius in metres; not stored. */
    @Ignore
    private int radius;

    private String type;

    /**
     * Unlike the two lists below, which start empty, hierarchy has no initial value and stays null
     * until something fills it, for example the JSON read in createFromParcel, so callers must
     * check it for null.
     */
    private List<LocationInfo> hierarchy;

    private List<LocationInfo> relatedLocations = new java.util.ArrayList<>();

    private List<LocationInfo> childLocations = new java.util.ArrayList<>();

    @NonNull
    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(@NonNull String locationId) {
        this.locationId = locationId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public String getCityTitleLang1() {
        return cityTitleLang1;
    }

    public void setCityTitleLang1(String cityTitleLang1) {
        this.cityTitleLang1 = cityTitleLang1;
    }

    public String getCityTitleLang2() {
        return cityTitleLang2;
    }

    public void setCityTitleLang2(String cityTitleLang2) {
        this.cityTitleLang2 = cityTitleLang2;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public String getLocationSlug() {
        return locationSlug;
    }

    public void setLocationSlug(String locationSlug) {
        this.locationSlug = locationSlug;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getPropertyCount() {
        return propertyCount;
    }

    public void setPropertyCount(int propertyCount) {
        this.propertyCount = propertyCount;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getBreadCrumb() {
        return breadCrumb;
    }

    public void setBreadCrumb(String breadCrumb) {
        this.breadCrumb = breadCrumb;
    }

    public String getLocationBreadCrumbMapLang1() {
        return locationBreadCrumbMapLang1;
    }

    public void setLocationBreadCrumbMapLang1(String locationBreadCrumbMapLang1) {
        this.locationBreadCrumbMapLang1 = locationBreadCrumbMapLang1;
    }

    public String getLocationBreadCrumbMapLang2() {
        return locationBreadCrumbMapLang2;
    }

    public void setLocationBreadCrumbMapLang2(String locationBreadCrumbMapLang2) {
        this.locationBreadCrumbMapLang2 = locationBreadCrumbMapLang2;
    }

    /** The title in the given language ("bn" the second title, else the first). */
    public String getTitle(String language) {
        // The constant's value is the receiver of equals, so any other code, null included, gets
        // titleLang1.
        return LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(language) ? titleLang2 : titleLang1;
    }

    /** The city's title in the given language ("bn" the second title, else the first). */
    public String getCityTitle(String language) {
        // Same choice as getTitle, applied to the city's two titles.
        return LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(language) ? cityTitleLang2 : cityTitleLang1;
    }

    /** The selected-city line of the property form: the label, then the city's title in the language. */
    public String getSelectedCity(String label, String language) {
        // With the label "City" and a city whose title in that language is "Dhaka", this returns
        // "City: Dhaka".
        return label + ": " + getCityTitle(language);
    }

    /** The location's type (city, district, ...) where the index gives one. */
    public String getType() {
        return type;
    }

    /** The locations above this one, as the neighbourhood search gives them. */
    public List<LocationInfo> getHierarchy() {
        return hierarchy;
    }

    public List<LocationInfo> getRelatedLocations() {
        return relatedLocations;
    }

    public List<LocationInfo> getChildLocations() {
        return childLocations;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every non-static, non-transient field goes out as one JSON string, including the
        // hierarchy, related and child lists with their nested locations, so a deep hierarchy
        // makes a large parcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel source) {
            // Gson builds the object through the implicit no-argument constructor, so the field
            // initializers run first; the related and child lists stay empty lists when the JSON
            // leaves them out, and locationId stays an empty string if the JSON has no id.
            return new Gson().fromJson(source.readString(), LocationInfo.class);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
