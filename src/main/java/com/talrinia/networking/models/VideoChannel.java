package com.talrinia.networking.models;

import java.util.List;

/**
 * A video channel with the videos loaded so far (a page of ten at a time) and its total video count.
 * currentVisibleVideoPosition keeps how far the channel's row has been scrolled, so a rebound row
 * returns to it.
 */
public class VideoChannel {
    private String channelId;
    private String channelName;
    private int videoCount;
    private List<YoutubeDataModel> videos;
    private transient Integer currentVisibleVideoPosition;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public List<YoutubeDataModel> getVideos() {
        return videos;
    }

    public Integer getCurrentVisibleVideoPosition() {
        return currentVisibleVideoPosition;
    }

    public void currentVisibleVideoPosition(int position) {
        currentVisibleVideoPosition = position;
    }
}
