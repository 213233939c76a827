/*
 * Holds an agency's id and name, filled through the SerializedName keys and carried between
 * Android components as a Parcelable.
 */
package com.talrinia.networking.models.api6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An agency named by a saved search (its `agent_list`): the agency's id and name.
 */
public class AgencyApi6Info implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public AgencyApi6Info() {
    }

    /**
     * Reads id, then name, the order writeToParcel writes them; changing one order without the
     * other swaps the two values.
     */
    protected AgencyApi6Info(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR field.
     */
    public static final Creator<AgencyApi6Info> CREATOR = new Creator<AgencyApi6Info>() {
        @Override
        public AgencyApi6Info createFromParcel(Parcel in) {
            return new AgencyApi6Info(in);
        }

        @Override
        public AgencyApi6Info[] newArray(int size) {
            return new AgencyApi6Info[size];
        }
    };
}
