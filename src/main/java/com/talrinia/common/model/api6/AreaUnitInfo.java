package com.talrinia.common.model.api6;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * An area unit (sqft, katha, ...) with its titles and its size in square feet.
 */
@Entity(tableName = "area_units")
public class AreaUnitInfo implements Serializable, android.os.Parcelable {
    @PrimaryKey
    @ColumnInfo(name = "unit_id")
    private int unitId;
    @ColumnInfo(name = "code")
    private String code;
    @ColumnInfo(name = "title_lang1")
    private String titleLang1;
    @ColumnInfo(name = "title_lang2")
    private String titleLang2;
    @ColumnInfo(name = "square_feet")
    private double squareFeet;

    /**
     * The unit a user's settings name ("sqft", "katha", ...), in the form the area repository looks
     * units up by (their code, without dots or spaces, in lower case).
     */
    public static String getAreaUnit(String area) {
        return area == null ? null : area.replaceAll("[.\\s]", "").toLowerCase(Locale.ROOT);
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The unit's code as a spinner shows it; the code is the same in both languages. */
    public String getCode(com.talrinia.common.enums.LanguageEnum language) {
        return code;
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

    public double getSquareFeet() {
        return squareFeet;
    }

    public void setSquareFeet(double squareFeet) {
        this.squareFeet = squareFeet;
    }

    /** The unit's short name beside an area (its code, the same in both languages). */
    public String getShortTitle(com.talrinia.common.enums.LanguageEnum language) {
        return code;
    }

    /** The unit's short name in the first language (its code). */
    public String getShortTitleLang1() {
        return code;
    }

    /** The unit's name from the stored units when showDbAreaUnit, else its short title. */
    public String getAreaUnitTitle(boolean showDbAreaUnit, com.talrinia.common.enums.LanguageEnum language) {
        if (showDbAreaUnit) {
            return language == com.talrinia.common.enums.LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
        }
        return getShortTitle(language);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final Creator<AreaUnitInfo> CREATOR = new Creator<AreaUnitInfo>() {
        @Override
        public AreaUnitInfo createFromParcel(android.os.Parcel source) {
            return new com.google.gson.Gson().fromJson(source.readString(), AreaUnitInfo.class);
        }

        @Override
        public AreaUnitInfo[] newArray(int size) {
            return new AreaUnitInfo[size];
        }
    };

    /** The unit's title in the given language: the first title for the primary language, the second otherwise. */
    public String getTitle(com.talrinia.common.enums.LanguageEnum language) {
        return language == com.talrinia.common.enums.LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }
}
