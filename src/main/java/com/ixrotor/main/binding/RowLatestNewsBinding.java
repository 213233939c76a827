/*
 * Base binding for one news row. It holds the root, picture, title, excerpt and date views
 * together with the NewsInfoModel. A subclass implements setNewsInfoModel to put the model into
 * the views, and the getter returns whatever model was last stored.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.networking.models.api6.NewsInfoModel;

/**
 * Binding of row_latest_news.xml: one news article of the list, its picture, title, excerpt and date.
 */
public abstract class RowLatestNewsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout latestNewRoot;

    @NonNull
    public final ImageView ivNewsImage;

    @NonNull
    public final TextView tvNewsTitle;

    @NonNull
    public final TextView tvNewsExcerpt;

    @NonNull
    public final TextView tvNewsDate;

    /**
     * Null until a subclass's setter stores a model; getNewsInfoModel reads it back.
     */
    @Nullable
    protected NewsInfoModel mNewsInfoModel;

    /**
     * The five views are stored as passed, in the order of the parameters.
     */
    protected RowLatestNewsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout latestNewRoot,
            ImageView ivNewsImage, TextView tvNewsTitle, TextView tvNewsExcerpt, TextView tvNewsDate) {
        // localFieldCount sets how many observable fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.latestNewRoot = latestNewRoot;
        this.ivNewsImage = ivNewsImage;
        this.tvNewsTitle = tvNewsTitle;
        this.tvNewsExcerpt = tvNewsExcerpt;
        this.tvNewsDate = tvNewsDate;
    }

    @Nullable
    public NewsInfoModel getNewsInfoModel() {
        // Returns the field directly, so the result is null before any model has been set.
        return mNewsInfoModel;
    }

    /**
     * The concrete binding decides which of the five views the model fills and when they are
     * refreshed.
     */
    public abstract void setNewsInfoModel(@Nullable NewsInfoModel newsInfoModel);
}
