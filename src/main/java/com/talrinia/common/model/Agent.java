/*
 * Holds one agent's contact details as strings set once by the constructor, and moves them between
 * screens through a Parcel. writeToParcel and the Parcel constructor must handle the five fields
 * in the same order (externalId, name, phone, whatsapp, email), so a new field has to go at the
 * same position in both.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An agent's details as the listing details answer them: who to call, message or email about a
 * listing. Parcelable, as the seller profile is handed it in its arguments.
 */
public class Agent implements Parcelable {
    private String externalId;
    private String name;
    private String phone;
    private String whatsapp;
    private String email;

    public Agent(String externalId, String name, String phone, String whatsapp, String email) {
        this.externalId = externalId;
        this.name = name;
        this.phone = phone;
        this.whatsapp = whatsapp;
        this.email = email;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; any mismatch would
     * shift values, e.g. put the phone number into name.
     */
    protected Agent(Parcel in) {
        externalId = in.readString();
        name = in.readString();
        phone = in.readString();
        whatsapp = in.readString();
        email = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalId);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(whatsapp);
        dest.writeString(email);
    }

    /**
     * Android uses CREATOR to rebuild an Agent from a Parcel; newArray only sizes an empty array.
     */
    public static final Creator<Agent> CREATOR = new Creator<Agent>() {
        @Override
        public Agent createFromParcel(Parcel in) {
            return new Agent(in);
        }

        @Override
        public Agent[] newArray(int size) {
            return new Agent[size];
        }
    };
}
