/*
 * Shows the listings the user viewed, in two steps. getPrefViewedProperties starts loading the
 * viewed entries into getRecentlyViewedProperties. For each emission, showViewed collects the
 * entries' ids and asks for the full listings by id, and the view model stores the result. The
 * adapter is built once per view over getPropertiesList(), so new results reach the screen through
 * the view model and notifyDataSetChanged, never through a new adapter. All setup runs in
 * onCreateView, and binding is used only after super.onCreateView returns.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.RecentlyViewedBindingBase;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.viewmodels.RecentlyViewedPropertiesViewModel;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The listings the user opened on their details, newest first; a tap opens one again.
 */
public class RecentlyViewedPropertiesFragment extends BaseFragment<RecentlyViewedPropertiesViewModel, RecentlyViewedBindingBase> {
    /**
     * Created in onCreateView and kept so that the lookup observer in showViewed can refresh it.
     */
    private MultiViewListingAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_recently_viewed_properties;
    }

    @Override
    public Class<RecentlyViewedPropertiesViewModel> getViewModel() {
        return RecentlyViewedPropertiesViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Built with vertical items over the view model's list and repositories; a tap on a row is
        // handled by onItemClick below.
        adapter = new MultiViewListingAdapter(getContext(), viewModel.getPropertiesList(), viewModel.getMapBoxStaticImageGenerator(),
                viewModel.getCurrencyRepository(), viewModel.getAreaRepository(), null, viewModel.getAreaUnitConstraints(),
                new MultiViewListingAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position, PropertyInfo propertyInfo, View itemView, ListingAdapterViewTypeEnum viewType, View clickedView) {
                        // Opens the details screen from the tapped row's view, passing this
                        // fragment's class name as the source and the listing's external id.
                        PropertyDetailsActivity.open(requireActivity(), propertyInfo, itemView, null,
                                RecentlyViewedPropertiesFragment.class.getName(), propertyInfo.getExternalID(), PropertyDetailsActivity.class);
                    }

                    // Left empty, so tapping a favourite in this list changes nothing here.
                    @Override
                    public void onFavoriteClick(String externalID, Boolean isFavorite, int position) {
                    }
                }, ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL, false,
                new BaseStringResourceFormatter(), false);
        binding.recyclerViewedProperties.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewedProperties.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so emissions stop when the view is destroyed.
        viewModel.getRecentlyViewedProperties().observe(getViewLifecycleOwner(), this::showViewed);
        viewModel.getPrefViewedProperties(requireContext());
        return view;
    }

    /**
     * Each call saves the viewed entries in the view model and starts a new by-id lookup, which is
     * then observed for as long as the view exists. An empty list still starts a lookup, just with
     * no ids.
     */
    private void showViewed(List<RecentlyViewedProperty> viewed) {
        viewModel.setViewedPropertieLocalInfo(viewed);
        List<Double> ids = new ArrayList<>();
        for (RecentlyViewedProperty property : viewed) {
            // Ids become Double values in the same order as the viewed entries; for example, id
            // 123 is sent as 123.0.
            ids.add(Double.valueOf(property.getPropertyId()));
        }
        viewModel.getPropertiesById(ids).observe(getViewLifecycleOwner(), listings -> {
            // The results are stored in the view model before the adapter is told, so the redraw
            // reads the new listings.
            viewModel.setViewedProperties(listings);
            adapter.notifyDataSetChanged();
        });
    }
}
