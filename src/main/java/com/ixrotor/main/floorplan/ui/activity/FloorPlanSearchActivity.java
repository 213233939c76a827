package com.ixrotor.main.floorplan.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.talrinia.browselisting.databinding.ActivityFloorPlanSearchBinding;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanSearchViewModel;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's floor plan search (opened from the home's floor plans tab): the listings with floor
 * plans; a tapped one opens its details, whose floor plans section shows them.
 */
public class FloorPlanSearchActivity extends BaseActivity<FloorPlanSearchViewModel, ActivityFloorPlanSearchBinding> {
    private final List<PropertyInfo> listings = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_floor_plan_search;
    }

    @Override
    public Class<FloorPlanSearchViewModel> getViewModel() {
        return FloorPlanSearchViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = findViewById(R.id.rv_floor_plan_listings);
        MultiViewListingAdapter adapter = new MultiViewListingAdapter(this, listings, new MapBoxStaticImageGeneratorBase(),
                viewModel.getCurrencyRepository(), viewModel.getAreaRepository(), null, null,
                new MultiViewListingAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position, PropertyInfo propertyInfo, View thumb, ListingAdapterViewTypeEnum viewType, View clickedView) {
                        PropertyDetailsActivity.open(FloorPlanSearchActivity.this, propertyInfo, thumb, null, null, null, PropertyDetailsActivity.class);
                    }

                    @Override
                    public void onFavoriteClick(String externalID, Boolean isFavorite, int position) {
                    }
                }, ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL, false, null, false);
        list.setAdapter(adapter);
        viewModel.getListingsWithFloorPlans(0).observe(this, properties -> {
            listings.addAll(properties);
            adapter.notifyItemRangeInserted(0, properties.size());
        });
    }
}
