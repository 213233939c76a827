/*
 * Hands a YoutubeRepository to a VideoChannelViewModel by writing its field directly, so that
 * field must be reachable from this package.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.repositries.YoutubeRepository;

/**
 * Fills the field VideoChannelViewModel declares.
 */
public final class VideoChannelViewModel_MembersInjector {

    private VideoChannelViewModel_MembersInjector() {
    }

    public static void injectYoutubeRepository(VideoChannelViewModel instance, YoutubeRepository youtubeRepository) {
        instance.youtubeRepository = youtubeRepository;
    }
}
