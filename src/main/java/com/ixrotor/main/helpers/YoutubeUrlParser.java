package com.ixrotor.main.helpers;

import android.net.Uri;

/**
 * Finds the video id in a YouTube address: the v parameter of a watch page, or the path after
 * youtu.be/, /embed/ or /shorts/. Null when the address names no video.
 */
public class YoutubeUrlParser {

    public String extractVideoIdFromUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String videoId = uri.isHierarchical() ? uri.getQueryParameter("v") : null;
        if (videoId != null && !videoId.isEmpty()) {
            return videoId;
        }
        String host = uri.getHost();
        java.util.List<String> segments = uri.getPathSegments();
        if (host != null && host.endsWith("youtu.be") && segments.size() > 0) {
            return segments.get(0);
        }
        if (segments.size() > 1 && ("embed".equals(segments.get(0)) || "shorts".equals(segments.get(0)))) {
            return segments.get(1);
        }
        return null;
    }
}
