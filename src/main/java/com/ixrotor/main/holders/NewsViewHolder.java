/*
 * Shows the home screen's latest-news strip, with a shimmer placeholder until news items arrive.
 * The constructor wires a LatestNewsAdapter over an empty list and sends "view all" taps to the
 * listener when one is set. It then starts the shimmer because that list is empty. bindData
 * replaces the list, passes it to the adapter and toggles the shimmer on for null or empty data
 * and off otherwise. The shimmer container is taken from a ViewStub that is inflated lazily on the
 * first loading state.
 */
package com.ixrotor.main.holders;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.LatestNewsAdapter;
import com.ixrotor.main.binding.LatestNewsBindingBase;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsViewHolder extends RecyclerView.ViewHolder {

    LatestNewsBindingBase binding;
    LatestNewsAdapter newsAdapter;
    HomeScreenActionListener listener;
    /**
     * Initial empty list given to the adapter. After bindData this field points at the caller's
     * list instead.
     */
    List<NewsInfoModel> newsInfoModelList = new ArrayList<>();
    ShimmerFrameLayout shimmerNews;
    public NewsViewHolder(View view, LanguageEnum languageEnum, final HomeScreenActionListener listener, MultiLangMarginItemDecoration multiLangItemDecoration) {
        super(view);

        binding = (LatestNewsBindingBase) DataBindingUtil.bind(view);
        this.listener = listener;
        binding.recyclerLatestNews.addItemDecoration(multiLangItemDecoration);
        binding.recyclerLatestNews.setNestedScrollingEnabled(false);
        newsAdapter = new LatestNewsAdapter(newsInfoModelList,listener);
        binding.recyclerLatestNews.setAdapter(newsAdapter);
        binding.tvViewAllNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                {
                    listener.onViewAllNewSelected();
                }            }
        });
        showHideShimmer((newsInfoModelList == null || newsInfoModelList.isEmpty()) );
    }

    /**
     * Inflates the stub when it is still present and then finds the news container by id.
     * Otherwise it reuses an existing container only if it is a ShimmerFrameLayout, and leaves
     * shimmerNews null when neither is found.
     */
    private void initShimmerViewStub() {
        ViewStub shimmerViewStub = binding.getRoot().findViewById(R.id.viewStubShimmer);
        View shimmerView = binding.getRoot().findViewById(R.id.shimmer_view_container);
        if (shimmerViewStub != null) {
            shimmerViewStub.inflate();
            shimmerNews = binding.getRoot().findViewById(R.id.shimmer_view_container);
        } else if (shimmerView instanceof ShimmerFrameLayout){
            shimmerNews = (ShimmerFrameLayout) shimmerView;
        }
    }

    private void showHideShimmer (boolean isLoading) {
        // Creation is tied to the loading state, so hiding the shimmer never inflates the stub.
        if (shimmerNews == null &&  isLoading) {
            initShimmerViewStub();
        }
        if (shimmerNews ==null){
            return;
        }
        if (isLoading) {
            shimmerNews.setVisibility(View.VISIBLE);
            shimmerNews.startShimmer();
        }else {
            shimmerNews.stopShimmer();
            shimmerNews.setVisibility(View.GONE);
        }

    }

    public void bindData (final List<NewsInfoModel> newsInfoModelList) {
        this.newsInfoModelList = newsInfoModelList;
        // The argument is the same reference the field now holds, so the adapter and this holder
        // share one list.
        newsAdapter.updateDateSet(newsInfoModelList);
        showHideShimmer((newsInfoModelList == null || newsInfoModelList.isEmpty()) );
    }
}
