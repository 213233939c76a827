/*
 * Room entity for one feature row, keyed by its own id, with a group key that FeaturesWithGroup
 * joins to FeaturesGroup.group_id; FeaturesWithType embeds it. Every field is a nullable boxed or
 * string value with a plain getter and setter, which Room uses to read and fill rows. The class
 * also crosses screens through a Parcel as a single Gson JSON string, and picks a title by
 * language.
 */
package com.talrinia.common.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A listing feature (amenity) in the features table: its group, format (how its value is entered),
 * value, icon, titles and options in both languages. A listing carries the ones it has.
 */
@Entity(tableName = "features")
public class Features implements android.os.Parcelable {
    /**
     * The table key and also the column that FeaturesWithType matches against
     * TypeFeatures.feature_id; as a boxed Integer it stays null until set.
     */
    @PrimaryKey
    @ColumnInfo(name = "feature_id")
    private Integer featureId;
    /**
     * Joined by FeaturesWithGroup to FeaturesGroup.group_id to collect a group's features.
     */
    @ColumnInfo(name = "feature_group_fk")
    private Integer featureGroupFk;
    @ColumnInfo(name = "feature_format")
    private String featureFormat;
    @ColumnInfo(name = "feature_value")
    private String featureValue;
    @ColumnInfo(name = "feature_icon")
    private String featureIcon;
    /**
     * The column names split titles and options into a primary and a secondary language; the field
     * names use 1 and 2 for the same split.
     */
    @ColumnInfo(name = "feature_title_primary")
    private String featureTitle1;
    @ColumnInfo(name = "feature_title_secondary")
    private String featureTitle2;
    @ColumnInfo(name = "feature_option_primary")
    private String featureOption1;
    @ColumnInfo(name = "feature_option_secondary")
    private String featureOption2;

    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public Integer getFeatureGroupFk() {
        return featureGroupFk;
    }

    public void setFeatureGroupFk(Integer featureGroupFk) {
        this.featureGroupFk = featureGroupFk;
    }

    public String getFeatureFormat() {
        return featureFormat;
    }

    public void setFeatureFormat(String featureFormat) {
        this.featureFormat = featureFormat;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getFeatureIcon() {
        return featureIcon;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public String getFeatureTitle1() {
        return featureTitle1;
    }

    public void setFeatureTitle1(String featureTitle1) {
        this.featureTitle1 = featureTitle1;
    }

    public String getFeatureTitle2() {
        return featureTitle2;
    }

    public void setFeatureTitle2(String featureTitle2) {
        this.featureTitle2 = featureTitle2;
    }

    public String getFeatureOption1() {
        return featureOption1;
    }

    public void setFeatureOption1(String featureOption1) {
        this.featureOption1 = featureOption1;
    }

    public String getFeatureOption2() {
        return featureOption2;
    }

    public void setFeatureOption2(String featureOption2) {
        this.featureOption2 = featureOption2;
    }

    /** The title in the given language (LanguageEnum value): the second title for the secondary language. */
    public String getTitle(String language) {
        // Compares the given string with SECONDARY_LANGUAGE's value: a match returns
        // featureTitle2, and anything else, null included, returns featureTitle1, because equals
        // on the non-null constant is false for null.
        return com.talrinia.common.enums.LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(language) ? featureTitle2 : featureTitle1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writes the whole object as one Gson JSON string, so the Parcel holds a single string and
        // CREATOR must read exactly one back.
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final Creator<Features> CREATOR = new Creator<Features>() {
        @Override
        public Features createFromParcel(android.os.Parcel source) {
            // Gson rebuilds the object from that string, filling fields by their Java names rather
            // than by the Room column names.
            return new com.google.gson.Gson().fromJson(source.readString(), Features.class);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };
}
