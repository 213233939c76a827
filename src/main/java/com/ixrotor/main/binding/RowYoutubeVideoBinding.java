/*
 * Declares the thumbnail and two text views of a video row, plus the row's one input, a
 * YoutubeDataModel. A caller sets it through the abstract setter and can read it back through
 * getVideoItem. The subclass binds the title and date from it, and nothing in this class loads the
 * thumbnail.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.networking.models.YoutubeDataModel;

/**
 * Binding of row_youtube_video.xml: one video of a list, its thumbnail, title and publication date.
 */
public abstract class RowYoutubeVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoThumbnail;

    @NonNull
    public final TextView tvVideoTitle;

    @NonNull
    public final TextView tvVideoPublished;

    @Nullable
    protected YoutubeDataModel mVideoItem;

    /**
     * The subclass passes the thumbnail from id slot 3 and the two text views from tag slots 1 and
     * 2.
     */
    protected RowYoutubeVideoBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivVideoThumbnail, TextView tvVideoTitle, TextView tvVideoPublished) {
        super(bindingComponent, root, localFieldCount);
        this.ivVideoThumbnail = ivVideoThumbnail;
        this.tvVideoTitle = tvVideoTitle;
        this.tvVideoPublished = tvVideoPublished;
    }

    /**
     * Returns the last model set, or null before the first setVideoItem.
     */
    @Nullable
    public YoutubeDataModel getVideoItem() {
        return mVideoItem;
    }

    public abstract void setVideoItem(@Nullable YoutubeDataModel videoItem);
}
