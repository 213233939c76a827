/*
 * View holder for one titled horizontal list of properties. The constructor wires a nested
 * RecyclerView with the supplied decoration and a horizontal listing adapter, and bindData later
 * pushes a new list into that adapter. Item taps are forwarded to the home-screen listener
 * together with this holder's section, while favourite taps are dropped. Subclasses reuse the
 * binding, adapter and list fields directly.
 */
package com.ixrotor.main.home.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.adapters.PropertyListingAdapter2;
import com.ixrotor.main.binding.PropertiesListingSectionBinding;
import com.ixrotor.main.drawable.HomeSection;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PropertyListingViewHolder extends RecyclerView.ViewHolder {
    PropertiesListingSectionBinding binding;
    PropertyListingAdapter2 listingAdapter;
    /**
     * Starts empty and is handed to the adapter, so the nested list shows no items until bindData
     * runs.
     */
    List<PropertyInfo> propertyInfos = new ArrayList<>();
    HomeScreenActionListener listener;
    /**
     * Public, and read only when a tap happens, so a change after construction affects the section
     * reported for later taps.
     */
    public HomeSection sectionTypeEnum;

    public PropertyListingViewHolder(View view, String propertyListTitle, CurrencyRepository currencyRepository, AreaRepository areaRepository, AreaUnitConstraints areaUnitConstraints, HomeSection sectionTypeEnum, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, HomeScreenActionListener listener, MultiLangMarginItemDecoration marginItemDecoration) {
        super(view);
        binding = DataBindingUtil.bind(view);
        binding.tvSecctionTitle.setText(propertyListTitle);
        this.listener = listener;
        this.sectionTypeEnum = sectionTypeEnum;
        // The decoration is added once per holder here, because adding it again on each bind would
        // stack the offsets.
        binding.recyclerViewPropertiesListing.addItemDecoration(
                marginItemDecoration
        );
        binding.recyclerViewPropertiesListing.setNestedScrollingEnabled(false);
        listingAdapter = new PropertyListingAdapter2(view.getContext(), propertyInfos, mapBoxStaticImageGenerator, currencyRepository, areaRepository, null, areaUnitConstraints, new MultiViewListingAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, PropertyInfo propertyInfo, View view, ListingAdapterViewTypeEnum viewType, View someView) {
                // The listener may be null, and the tap is then ignored.
                if (PropertyListingViewHolder.this.listener != null) {
                    PropertyListingViewHolder.this.listener.onPropertyItemSelected(propertyInfo, position, view, PropertyListingViewHolder.this.sectionTypeEnum);
                }

            }

            @Override
            public void onFavoriteClick(String id, Boolean isPropertyFavoured, int position) {

            }
        }, ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL, false, null, false);
        binding.recyclerViewPropertiesListing.setAdapter(listingAdapter);
    }

    /**
     * Replaces the field reference and hands the same list to the adapter; nothing is sorted or
     * copied here.
     */
    public void bindData(List<PropertyInfo> value) {
        this.propertyInfos = value;
        listingAdapter.updateDataSet(value);
    }

}
