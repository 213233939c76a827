/*
 * Hosts the floor plan results. onCreate places a FloorPlanSearchResultsFragment in its container,
 * and when the list reports a tapped listing through OnFloorPlanSearchListener, the activity opens
 * that listing's details. BaseActivity takes the layout and the view model class from the two
 * getters.
 */
package com.ixrotor.main.floorplan.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.floorplan.fragment.FloorPlanSearchResultsFragment;
import com.talrinia.browselisting.databinding.ActivityFloorPlanSearchBinding;
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanSearchListFragment;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanSearchViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.PropertyInfo;

/**
 * The app's floor plan search (opened from the home's floor plans tab): the listings with floor
 * plans (FloorPlanSearchResultsFragment); a tapped one opens its details, whose floor plans
 * section shows them.
 */
public class FloorPlanSearchActivity extends BaseActivity<FloorPlanSearchViewModel, ActivityFloorPlanSearchBinding>
        implements FloorPlanSearchListFragment.OnFloorPlanSearchListener {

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
        // Returns null, so no screen name is supplied.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After recreation, the fragment manager restores the fragment with
        // its state, which a new replace would throw away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_floor_plan_search_results, new FloorPlanSearchResultsFragment())
                    .commit();
        }
    }

    @Override
    public void onFloorPlanListingSelected(PropertyInfo propertyInfo, View thumb) {
        // Passes the tapped listing and its thumbnail view on, naming PropertyDetailsActivity as
        // the screen to open.
        PropertyDetailsActivity.open(this, propertyInfo, thumb, null, null, null, PropertyDetailsActivity.class);
    }
}
