package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.talrinia.common.enums.LanguageEnum;

import java.io.Serializable;
import java.util.Objects;

/**
 * An agency that lists properties: its id, its external id (the one listings are filtered on) and
 * its name in both languages. Agencies are the same when their ids are; they travel in intents as
 * JSON.
 */
public class Agency implements Serializable, Parcelable {

    private String id;
    private String externalID;
    private String titleLang1;
    private String titleLang2;

    public Agency(String id, String externalID, String titleLang1, String titleLang2) {
        this.id = id;
        this.externalID = externalID;
        this.titleLang1 = titleLang1;
        this.titleLang2 = titleLang2;
    }

    public String getId() {
        return id;
    }

    public String getExternalID() {
        return externalID;
    }

    /** The name in the given language: the second name for the secondary language, the first otherwise. */
    public String getTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Agency && Objects.equals(id, ((Agency) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Agency> CREATOR = new Creator<Agency>() {
        @Override
        public Agency createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Agency.class);
        }

        @Override
        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };
}
