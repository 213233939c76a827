/*
 * Holds a panorama's title and address and passes both between screens as a Parcelable.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A listing's 360-degree view: its title and the address of its tour. */
public class Panorama implements Parcelable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title is written before url, and createFromParcel reads them back in that order, so any
        // new field must go at the same position on both sides.
        dest.writeString(title);
        dest.writeString(url);
    }

    public static final Creator<Panorama> CREATOR = new Creator<Panorama>() {
        @Override
        public Panorama createFromParcel(Parcel in) {
            // There are no setters, so the creator fills the private fields directly on an empty
            // instance.
            Panorama panorama = new Panorama();
            panorama.title = in.readString();
            panorama.url = in.readString();
            return panorama;
        }

        @Override
        public Panorama[] newArray(int size) {
            return new Panorama[size];
        }
    };
}
