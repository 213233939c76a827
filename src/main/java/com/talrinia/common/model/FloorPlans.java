package com.talrinia.common.model;

/**
 * One floor plan of a listing as its details give it: its title, its kind (2D or 3D) and the
 * address of its image.
 */
public class FloorPlans {
    private String title;
    private String type;
    private String imageUrl;

    public FloorPlans(String title, String type, String imageUrl) {
        this.title = title;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The plan as an image of the gallery, labelled with its title and kind. */
    public FloorPlan.FloorPlanImage toImage() {
        return new FloorPlan.FloorPlanImage(title + " (" + type + ")", imageUrl);
    }
}
