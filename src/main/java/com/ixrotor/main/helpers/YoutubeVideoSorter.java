/*
 * Sorts a video list in place, newest published first, and leaves null or empty lists untouched.
 */
package com.ixrotor.main.helpers;

import com.talrinia.networking.models.YoutubeDataModel;

import java.util.Collections;
import java.util.List;

public class YoutubeVideoSorter {

  public void sortVideos(List<YoutubeDataModel> youtubeDataModels) {
    if (youtubeDataModels == null || youtubeDataModels.size() == 0) return;

    // Comparing f2 to f1 reverses the natural order, which gives descending published values.
    Collections.sort(youtubeDataModels,
        (f1, f2) -> f2.getPublished().compareTo(f1.getPublished()));
  }

}
