package com.talrinia.common.model;

import java.util.List;

/**
 * A floor plan linked to a listing: its images (2D, 3D), each with a label and an address.
 */
public class FloorPlan {
    private String externalID;
    private List<FloorPlanImage> floorPlanImage;

    public String getExternalID() {
        return externalID;
    }

    public List<FloorPlanImage> getFloorPlanImage() {
        return floorPlanImage;
    }

    /** One image of a floor plan. */
    public static class FloorPlanImage {
        private String label;
        private String url;

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }
}
