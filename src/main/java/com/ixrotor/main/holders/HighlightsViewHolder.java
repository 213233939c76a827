/*
 * Shows the home screen's horizontal strip of highlighted projects, with a shimmer placeholder
 * while it has no data. The constructor binds the row, connects a HighlightsAdapter to the
 * recycler and sends "view all" taps to the listener when one is set. Because the list starts
 * empty, the constructor also turns the shimmer on. Each bindData call hands the new list to the
 * adapter and shows the shimmer for a null or empty list, hiding it otherwise. The shimmer view is
 * found, or inflated from a ViewStub, only the first time loading must be shown.
 */
package com.ixrotor.main.holders;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.HighlightsAdapter;
import com.ixrotor.main.binding.HighlightsBinding;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.models.api6.ProjectInfoModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HighlightsViewHolder extends RecyclerView.ViewHolder {

    HighlightsBinding binding;
    HighlightsAdapter highlightProjectAdapter;
    HomeScreenActionListener listener;
    /**
     * Starts empty and is the list the adapter is built with. bindData replaces this reference, so
     * new data reaches the adapter only through updateDataSet.
     */
    List<ProjectInfoModel> highlightProjectList = new ArrayList<>();
    ShimmerFrameLayout shimmerProjects;
    public HighlightsViewHolder(View view, CurrencyRepository currencyRepository, AreaRepository areaRepository, AreaUnitConstraints areaUnitConstraints, LanguageEnum languageEnum, final HomeScreenActionListener listener, MultiLangMarginItemDecoration multiLangItemDecoration) {
        super(view);
        binding = (HighlightsBinding) DataBindingUtil.bind(view);
        this.listener = listener;
        binding.recyclerHighlights.addItemDecoration(multiLangItemDecoration);
        // Nested scrolling is off so this horizontal list does not take part in nested scrolling
        // with its parent.
        binding.recyclerHighlights.setNestedScrollingEnabled(false);
        highlightProjectAdapter = new HighlightsAdapter(currencyRepository,areaRepository,highlightProjectList, areaUnitConstraints,  languageEnum,listener);
        binding.recyclerHighlights.setAdapter(highlightProjectAdapter);
        binding.tvViewAllProjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                {
                    listener.onViewAllProjectsSelected();
                }
            }
        });
    showHideShimmer((highlightProjectList == null || highlightProjectList.isEmpty()) );
    }

    /**
     * If the stub is still in the layout, it is inflated and the container is looked up by id.
     * Otherwise an existing container is used only if it is a ShimmerFrameLayout. If neither is
     * found, shimmerProjects stays null.
     */
    private void initShimmerViewStub() {
        ViewStub shimmerViewStub = binding.getRoot().findViewById(R.id.viewStubShimmer);
        View shimmerView = binding.getRoot().findViewById(R.id.shimmer_project_container);
        if (shimmerViewStub != null) {
            shimmerViewStub.inflate();
            shimmerProjects = binding.getRoot().findViewById(R.id.shimmer_project_container);
        } else if (shimmerView instanceof ShimmerFrameLayout){
            shimmerProjects = (ShimmerFrameLayout) shimmerView;
        }
    }

    private void showHideShimmer (boolean isLoading) {
        // The stub is inflated only when loading must be shown. A section that gets data before
        // ever needing the shimmer never inflates it, and later calls see a null field and return
        // early.
        if (shimmerProjects == null &&  isLoading) {
            initShimmerViewStub();
        }
        if (shimmerProjects ==null){
            return;
        }
        if (isLoading) {
            shimmerProjects.setVisibility(View.VISIBLE);
            shimmerProjects.startShimmer();
        }else {
            shimmerProjects.setVisibility(View.GONE);
            shimmerProjects.stopShimmer();
        }

    }

    public void bindData (final  List<ProjectInfoModel> highlightProjectList) {
        this.highlightProjectList=highlightProjectList;
        highlightProjectAdapter.updateDataSet(this.highlightProjectList);
        // A null list counts as loading, so it keeps the shimmer visible just as an empty list
        // does.
        showHideShimmer((highlightProjectList == null || highlightProjectList.isEmpty()) );
    }
}
