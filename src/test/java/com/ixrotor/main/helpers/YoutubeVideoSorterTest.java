/*
 * Checks that YoutubeVideoSorter reorders a list in place, newest published time first, and that
 * it accepts null and empty lists without error.
 */
package com.ixrotor.main.helpers;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.talrinia.networking.models.YoutubeDataModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YoutubeVideoSorterTest {

    private static YoutubeDataModel video(String published) {
        // Builds the model through Gson from a one-field JSON object, so only the published value
        // is set.
        return new Gson().fromJson("{\"published\":\"" + published + "\"}", YoutubeDataModel.class);
    }

    @Test
    public void sortsNewestPublishedFirstInPlace() {
        // All times use one ISO-8601 UTC form. The 2025-12-31T23:59:59Z entry is the oldest
        // although it has the latest time of day.
        List<YoutubeDataModel> videos = new ArrayList<>(Arrays.asList(video("2026-10-02T10:00:00Z"),
                video("2026-12-01T10:00:00Z"), video("2025-12-31T23:59:59Z"), video("2026-11-15T10:00:00Z")));

        new YoutubeVideoSorter().sortVideos(videos);

        assertEquals("2026-12-01T10:00:00Z", videos.get(0).getPublished());
        assertEquals("2026-11-15T10:00:00Z", videos.get(1).getPublished());
        assertEquals("2026-10-02T10:00:00Z", videos.get(2).getPublished());
        assertEquals("2025-12-31T23:59:59Z", videos.get(3).getPublished());
    }

    @Test
    public void leavesNullAndEmptyListsAlone() {
        // This check passes as long as null does not throw.
        new YoutubeVideoSorter().sortVideos(null);
        List<YoutubeDataModel> empty = new ArrayList<>();
        new YoutubeVideoSorter().sortVideos(empty);
        assertEquals(0, empty.size());
    }
}
