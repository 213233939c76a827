/*
 * Pairs a listing's external id with its floor plan images; the nested FloorPlanImage is a label
 * and an address that crosses screens in a Parcel. FloorPlans.toImage builds FloorPlanImage values
 * from a listing's plan details.
 */
package com.talrinia.common.model;

import java.util.List;

/**
 * A floor plan linked to a listing: its images (2D, 3D), each with a label and an address.
 */
public class FloorPlan {
    private String externalID;
    private List<FloorPlanImage> floorPlanImage;

    public FloorPlan(String externalID, List<FloorPlanImage> floorPlanImage) {
        this.externalID = externalID;
        this.floorPlanImage = floorPlanImage;
    }

    public String getExternalID() {
        return externalID;
    }

    public List<FloorPlanImage> getFloorPlanImage() {
        return floorPlanImage;
    }

    /** One image of a floor plan (parcelable, as the gallery is handed floor plan images). */
    public static class FloorPlanImage implements android.os.Parcelable {
        private String label;
        private String url;

        public FloorPlanImage(String label, String url) {
            this.label = label;
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // label is written before url, and createFromParcel reads them in that order; changing
            // the order on either side would swap label and address.
            dest.writeString(label);
            dest.writeString(url);
        }

        public static final android.os.Parcelable.Creator<FloorPlanImage> CREATOR = new android.os.Parcelable.Creator<FloorPlanImage>() {
            @Override
            public FloorPlanImage createFromParcel(android.os.Parcel in) {
                // Java evaluates arguments left to right, so the first readString fills label and
                // the second fills url, matching writeToParcel.
                return new FloorPlanImage(in.readString(), in.readString());
            }

            @Override
            public FloorPlanImage[] newArray(int size) {
                return new FloorPlanImage[size];
            }
        };

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }
}
