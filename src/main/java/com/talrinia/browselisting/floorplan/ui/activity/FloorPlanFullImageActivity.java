/*
 * Shows one image of a floor plan full size. It parses the plan from the same JSON extra the
 * detail screen passed on and picks the image at the given position. It shows that image's label,
 * its URL as text, and a one-based count out of the plan's total. If the plan is missing or the
 * position is past the last image, only the close button works.
 */
package com.talrinia.browselisting.floorplan.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityFloorPlanFullImageBinding;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FloorPlan;

/**
 * One image of a floor plan full size (extras {@link FloorPlanDetailActivity#EXTRA_FLOOR_PLAN} and
 * {@link FloorPlanDetailActivity#EXTRA_POSITION}): its label, its address and which of the plan's
 * images it is.
 */
public class FloorPlanFullImageActivity extends BaseActivity<BaseViewModel, ActivityFloorPlanFullImageBinding> {
    protected FloorPlan mFloorPlan;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_floor_plan_full_image;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_OFFER_DETAIL.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or null extra gives a null plan, which the guard below catches.
        mFloorPlan = new Gson().fromJson(getIntent().getStringExtra(FloorPlanDetailActivity.EXTRA_FLOOR_PLAN), FloorPlan.class);
        findViewById(R.id.iv_floor_plan_close).setOnClickListener(v -> finish());
        // Without the extra, the position defaults to 0, the first image.
        int position = getIntent().getIntExtra(FloorPlanDetailActivity.EXTRA_POSITION, 0);
        // Guards the get below; for example, position 2 on a plan with two images returns here
        // instead of reading past the end.
        if (mFloorPlan == null || mFloorPlan.getFloorPlanImage() == null || position >= mFloorPlan.getFloorPlanImage().size()) {
            return;
        }
        FloorPlan.FloorPlanImage image = mFloorPlan.getFloorPlanImage().get(position);
        ((TextView) findViewById(R.id.tv_floor_plan_image_label)).setText(image.getLabel());
        ((TextView) findViewById(R.id.tv_floor_plan_image)).setText(image.getUrl());
        ((TextView) findViewById(R.id.tv_floor_plan_image_count)).setText(getString(R.string.details_photo_count,
                position + 1, mFloorPlan.getFloorPlanImage().size()));
    }
}
