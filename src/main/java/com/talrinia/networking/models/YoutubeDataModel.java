package com.talrinia.networking.models;

/**
 * One video of the interviews list or of a video channel, as the Api6 backend sends it.
 * published is the publication time in ISO-8601 form, so its text order is its time order.
 */
public class YoutubeDataModel {
    private String videoId;
    private String title;
    private String thumbnail;
    private String published;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPublished() {
        return published;
    }
}
