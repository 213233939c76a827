/*
 * Backs a RecyclerView of video cards that can end with a view-all cell, and keeps the bound
 * progress footer holder so a caller can show or hide loading progress. Which listener is set
 * depends on the constructor. The HomeScreenActionListener version reports video taps and view-all
 * taps, while the VideoItemListener version reports only video taps, since the view-all handlers
 * check for the home listener. getItemCount, getItemViewType and onCreateViewHolder share one
 * rule: positions below items.size() are videos, and the slot at items.size() is the view-all cell
 * when isShowViewAllViewHolder is set.
 */
package com.ixrotor.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.HorizontalLoadMoreProgressBinding;
import com.ixrotor.main.binding.ItemViewAllBinding;
import com.ixrotor.main.binding.RowYoutubeVideoBinding;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.ixrotor.main.video.VideoItemListener;
import com.talrinia.networking.models.YoutubeDataModel;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<YoutubeDataModel> items;
    private VideoItemListener onVideoItemSelectedListener;
    /**
     * Holds the last FooterViewHolder bound, so setFooterVisibility has a view to act on. It stays
     * null until a footer has been bound.
     */
    private FooterViewHolder footerViewHolder;

    /**
     * Whether one trailing view-all slot is added to the count. Both constructors overwrite this
     * default.
     */
    private boolean isShowViewAllViewHolder = true;

    private static final int VIEW_TYPE_LOAD_MORE_PROGRESS = 10;
    private static final int VIEW_TYPE_VIDEO_ITEM = 11;
    private static final int VIEW_TYPE_VIEW_ALL = 12;

    private HomeScreenActionListener onHomeScreenActionListener;

    public VideoAdapter(List<YoutubeDataModel> items, boolean isShowViewAllViewHolder, HomeScreenActionListener onHomeScreenActionListener) {
        this.items = items;
        this.onHomeScreenActionListener = onHomeScreenActionListener;
        this.isShowViewAllViewHolder = isShowViewAllViewHolder;
    }

    public VideoAdapter(List<YoutubeDataModel> items, boolean isShowViewAllViewHolder, VideoItemListener onVideoItemSelectedListener) {
        this.items = items;
        this.onVideoItemSelectedListener = onVideoItemSelectedListener;
        this.isShowViewAllViewHolder = isShowViewAllViewHolder;
    }


    @Override
    public int getItemCount() {
        int viewAllViewHolderCount = isShowViewAllViewHolder == true ? 1 : 0;
        // With five videos the count is 6 when the view-all cell is shown and 5 otherwise. A null
        // or empty list gives 0 in both cases.
        return this.items != null && this.items.size() > 0 ? (items.size() + viewAllViewHolderCount) : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // For five videos with the view-all cell shown, positions 0 to 4 are video cards and
        // position 5 is the view-all cell.
        if (position == this.items.size() + 1)
            return VIEW_TYPE_LOAD_MORE_PROGRESS;
        else if (position == this.items.size()) {
            if (isShowViewAllViewHolder)
                return VIEW_TYPE_VIEW_ALL;

            return VIEW_TYPE_LOAD_MORE_PROGRESS;
        } else
            return VIEW_TYPE_VIDEO_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FooterViewHolder) {
            // Binding a footer only records it. Its visibility is set later through
            // setFooterVisibility.
            footerViewHolder = (FooterViewHolder) holder;
        } else if (holder instanceof VideoViewHolder) {

            final VideoViewHolder videoHolder = (VideoViewHolder) holder;
            videoHolder.binding.setVideoItem(this.items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Read at tap time so the index matches the current list after updates. A
                    // NO_POSITION tap is ignored.
                    int adapterPosition = videoHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return;

                    // Each constructor sets only one of the two listeners and leaves the other
                    // null, so at most one callback fires per tap.
                    if (onHomeScreenActionListener != null)
                        onHomeScreenActionListener.onVideoItemSelected(VideoAdapter.this.items.get(adapterPosition), adapterPosition);

                    if (onVideoItemSelectedListener != null)
                        onVideoItemSelectedListener.onVideoItemSelected(VideoAdapter.this.items.get(adapterPosition), adapterPosition);

                }
            });
        } else if (holder instanceof ViewAllViewHolder) {

            final ViewAllViewHolder footerHolder = (ViewAllViewHolder) holder;
            // View-all taps go only to the home screen listener, so with the VideoItemListener
            // constructor they do nothing.
            footerHolder.binding.tvViewAll.setOnClickListener(view -> {
                if (onHomeScreenActionListener != null)
                    onHomeScreenActionListener.onViewAllVideosSelected();
            });
            footerHolder.binding.ivViewAll.setOnClickListener(view -> {
                if (onHomeScreenActionListener != null)
                    onHomeScreenActionListener.onViewAllVideosSelected();

            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the load-more and view-all types get their own layouts. Any other type is inflated
        // as a video card.
        if (viewType == VIEW_TYPE_LOAD_MORE_PROGRESS) {
            HorizontalLoadMoreProgressBinding progressBar = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.horizontal_load_more_progress, parent, false);
            return new FooterViewHolder(progressBar.getRoot());
        } else if (viewType == VIEW_TYPE_VIEW_ALL) {
            ItemViewAllBinding viewAllBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_all, parent, false);
            return new ViewAllViewHolder(viewAllBinding.getRoot());
        } else {
            RowYoutubeVideoBinding videoItemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_youtube_video, parent, false);
            return new VideoViewHolder(videoItemView.getRoot());
        }
    }

    public void setFooterVisibility(int visibility) {
        // Does nothing until a footer holder has been bound. The same visibility value is applied
        // to the progress bar and to the footer's root view.
        if (this.footerViewHolder != null && this.footerViewHolder.binding != null) {
            this.footerViewHolder.binding.progressSmall.setVisibility(visibility);
            this.footerViewHolder.itemView.setVisibility(visibility);
            this.footerViewHolder.binding.getRoot().setVisibility(visibility);
        }
    }

    /**
     * Holds the load-more progress layout that setFooterVisibility reaches through
     * footerViewHolder.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        HorizontalLoadMoreProgressBinding binding;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        RowYoutubeVideoBinding binding;

        VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }


    public class ViewAllViewHolder extends RecyclerView.ViewHolder {
        public ItemViewAllBinding binding;

        public ViewAllViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Replaces the list and rebinds every cell. The stored footerViewHolder is left as it was.
     */
    public void updateDateSet(List<YoutubeDataModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
