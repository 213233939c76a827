/*
 * Groups three renditions of an article image, thumbnail, medium and large, each a NewsImagesModel
 * that stays null until set, with a getter and setter for each.
 */
package com.talrinia.networking.models.api6;

/**
 * The image sizes of a news article.
 */
public class NewsMediaModel {
    private NewsImagesModel thumbnail;
    private NewsImagesModel medium;
    private NewsImagesModel large;

    public NewsImagesModel getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(NewsImagesModel thumbnail) {
        this.thumbnail = thumbnail;
    }

    public NewsImagesModel getMedium() {
        return medium;
    }

    public void setMedium(NewsImagesModel medium) {
        this.medium = medium;
    }

    public NewsImagesModel getLarge() {
        return large;
    }

    public void setLarge(NewsImagesModel large) {
        this.large = large;
    }
}
