/*
 * Lists the listings that have floor plans, as vertical cards. When the view is created, it builds
 * a MultiViewListingAdapter over the fragment's own list and requests page 0 from the view model.
 * Each result replaces the list's contents, refreshes the adapter and reports a new FloorPlanTree
 * to the subclass. Card taps go to mListener if one is set; favourite taps are ignored. The view
 * model, its repositories and the listener must be in place before onCreateView runs.
 */
package com.talrinia.browselisting.floorplan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FragmentFloorPlanSearchListBinding;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanSearchViewModel;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.model.FloorPlanTree;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The floor plan search's results: the listings with floor plans, as cards; each update of the
 * results goes to {@link #onUpdateFloorPlanTree}, and a tapped listing to the host's listener.
 */
public abstract class FloorPlanSearchListFragment extends BaseFragment<FloorPlanSearchViewModel, FragmentFloorPlanSearchListBinding> {

    /** The host screen, which opens a listing picked from the results. */
    public interface OnFloorPlanSearchListener {
        void onFloorPlanListingSelected(PropertyInfo propertyInfo, View thumb);
    }

    /**
     * Null until a subclass or host sets it; taps made while it is null are dropped.
     */
    protected OnFloorPlanSearchListener mListener;
    /**
     * Final and refilled in place; this same list was handed to the adapter, and
     * notifyDataSetChanged follows each refill.
     */
    protected final List<PropertyInfo> listings = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_floor_plan_search_list;
    }

    @Override
    public Class<FloorPlanSearchViewModel> getViewModel() {
        return FloorPlanSearchViewModel.class;
    }

    /** The results changed: the listings under a project (isProject) or a neighbourhood. */
    public abstract void onUpdateFloorPlanTree(boolean isProject, FloorPlanTree floorPlanTree);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rv_floor_plan_listings);
        // Cards are vertical; currency and area repositories come from the view model.
        MultiViewListingAdapter adapter = new MultiViewListingAdapter(requireContext(), listings, new MapBoxStaticImageGeneratorBase(),
                viewModel.getCurrencyRepository(), viewModel.getAreaRepository(), null, null,
                new MultiViewListingAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position, PropertyInfo propertyInfo, View thumb, ListingAdapterViewTypeEnum viewType, View clickedView) {
                        // The tapped position and view type are not used; only the listing and its
                        // thumbnail go on.
                        if (mListener != null) {
                            mListener.onFloorPlanListingSelected(propertyInfo, thumb);
                        }
                    }

                    // Favourite taps do nothing on this screen.
                    @Override
                    public void onFavoriteClick(String externalID, Boolean isFavorite, int position) {
                    }
                }, ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL, false, null, false);
        list.setAdapter(adapter);
        // Only page 0 is requested. If the device is offline or the search fails, the LiveData
        // never gets a value and the list stays empty. The observer is tied to the view's
        // lifecycle.
        viewModel.getListingsWithFloorPlans(0).observe(getViewLifecycleOwner(), properties -> {
            // Clearing first makes each result replace the list instead of adding to it; 24 rows
            // followed by 10 rows leaves 10.
            listings.clear();
            listings.addAll(properties);
            adapter.notifyDataSetChanged();
            // The search lists the listings of every neighbourhood; no project is picked in it.
            onUpdateFloorPlanTree(false, new FloorPlanTree(listings));
        });
        return view;
    }
}
