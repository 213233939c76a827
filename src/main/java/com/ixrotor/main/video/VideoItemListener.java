/*
 * Callback telling a listener which video item was selected and its position.
 */
package com.ixrotor.main.video;

import com.talrinia.networking.models.YoutubeDataModel;

public interface VideoItemListener {
    void onVideoItemSelected(YoutubeDataModel videoId, int position);
}
