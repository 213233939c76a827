/*
 * Shows the home screen's interview video strip, with a shimmer placeholder while no videos are
 * bound. The constructor builds a VideoAdapter over an initially empty list, passing it a boolean
 * read from a resource. It sends "view all" taps to the listener when one is set and starts the
 * shimmer, since the list is empty. bindData passes the new list to the adapter through
 * updateDateSet. It shows the shimmer only for a null or empty list, inflating it from a ViewStub
 * the first time it is needed.
 */
package com.ixrotor.main.holders;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.VideoAdapter;
import com.ixrotor.main.binding.RowInterviewsSectionBinding;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.models.YoutubeDataModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class InterviewsViewHolder extends RecyclerView.ViewHolder {
    RowInterviewsSectionBinding binding;
    VideoAdapter interviewAdapter;
    List<YoutubeDataModel> youtubeDataModels=new ArrayList<>();
    private ShimmerFrameLayout shimmerInterviews;
    public InterviewsViewHolder (View view, LanguageEnum languageEnum, HomeScreenActionListener listener, MultiLangMarginItemDecoration multiLangMarginItemDecoration) {
        super(view);
        binding= (RowInterviewsSectionBinding) DataBindingUtil.bind(view);
        binding.recyclerInterviews.addItemDecoration(multiLangMarginItemDecoration);
        binding.recyclerInterviews.setNestedScrollingEnabled(false);
        // The view-all flag is read once, here, from a boolean resource of the locations module,
        // and the adapter is given it together with the initially empty list.
        interviewAdapter = new VideoAdapter (youtubeDataModels,view.getContext().getResources().getBoolean(com.talrinia.locations.R.bool.show_view_all_in_interviews) ,listener);
        binding.recyclerInterviews.setAdapter(interviewAdapter);
        binding.tvViewAllVideos.setOnClickListener(view1 -> {
            if(listener!=null)
            {
                listener.onViewAllVideosSelected();
            }
        });
        showHideShimmer((youtubeDataModels == null || youtubeDataModels.isEmpty()));
    }
    /**
     * If the stub is present, it is inflated and the interview container is found by id. Otherwise
     * an existing container is used when it is a ShimmerFrameLayout. shimmerInterviews stays null
     * if neither exists.
     */
    private void initShimmerViewStub() {
        ViewStub shimmerViewStub = binding.getRoot().findViewById(R.id.viewStubShimmer);
        View shimmerView = binding.getRoot().findViewById(R.id.shimmer_interview_container);
        if (shimmerViewStub != null) {
            shimmerViewStub.inflate();
            shimmerInterviews = binding.getRoot().findViewById(R.id.shimmer_interview_container);
        } else if (shimmerView instanceof ShimmerFrameLayout){
            shimmerInterviews = (ShimmerFrameLayout) shimmerView;
        }
    }

    private void showHideShimmer (boolean isLoading) {
        // The shimmer is only inflated when loading must be shown. Hiding it when it was never
        // created does nothing.
        if (shimmerInterviews == null &&  isLoading) {
            initShimmerViewStub();
        }
        if (shimmerInterviews ==null){
            return;
        }
        if (isLoading) {
            shimmerInterviews.startShimmer();
            shimmerInterviews.setVisibility(View.VISIBLE);
        }else {
            shimmerInterviews.stopShimmer();
            shimmerInterviews.setVisibility(View.GONE);
        }

    }

    public void bindData( List<YoutubeDataModel> youtubeDataModels ) {
        this.youtubeDataModels= youtubeDataModels;
        interviewAdapter.updateDateSet(this.youtubeDataModels);
        // A null list is treated like an empty one and keeps the placeholder running.
        showHideShimmer((youtubeDataModels == null || youtubeDataModels.isEmpty()));
    }


}
