package com.talrinia.common.model.api6;

/**
 * How a video host's player is embedded: its URL, the iframe attributes and the query strings for
 * autoplay and for plain playback.
 */
public class VideoHostingApiObject {
    private final String url;
    private final String iframeAttributes;
    private final String autoplayQuery;
    private final String query;

    public VideoHostingApiObject(String url, String iframeAttributes, String autoplayQuery, String query) {
        this.url = url;
        this.iframeAttributes = iframeAttributes;
        this.autoplayQuery = autoplayQuery;
        this.query = query;
    }
}
