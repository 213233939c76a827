/*
 * Shows one floor plan. It reads the plan's JSON from the intent with Gson, sets the title from
 * the first image, and builds one inflated row per image. Tapping a row starts the full-image
 * screen. That screen gets the same JSON string, unchanged, and the row's index. If the plan is
 * missing or has no images, the screen stays empty but can still be closed. A subclass can open a
 * different full-image screen by overriding getFloorPlanFullImageClass.
 */
package com.talrinia.browselisting.floorplan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityFloorPlanDetailBinding;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FloorPlan;

import java.util.List;

/**
 * A floor plan (extra {@link #EXTRA_FLOOR_PLAN}, the plan as JSON): its title and one row for each
 * of its images (2D, 3D); a tapped image opens full size in the app's full-image screen.
 */
public class FloorPlanDetailActivity extends BaseActivity<BaseViewModel, ActivityFloorPlanDetailBinding> {
    /**
     * FloorPlanFullImageActivity reads both keys, so a rename has to change both screens.
     */
    public static final String EXTRA_FLOOR_PLAN = "floor_plan";
    public static final String EXTRA_POSITION = "position";

    protected FloorPlan mFloorPlan;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_floor_plan_detail;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_FLOOR_PLAN_DETAIL.getValue();
    }

    public Class<? extends FloorPlanFullImageActivity> getFloorPlanFullImageClass() {
        return FloorPlanFullImageActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The raw string is kept so it can be passed on as is; the next screen parses the very
        // same plan.
        String plan = getIntent().getStringExtra(EXTRA_FLOOR_PLAN);
        mFloorPlan = new Gson().fromJson(plan, FloorPlan.class);
        // The back button is wired before the early return below, so even an empty screen can be
        // closed.
        findViewById(R.id.iv_floor_plan_back).setOnClickListener(v -> finish());
        // Gson gives null for a missing extra, so both a null plan and a null image list lead to
        // the early return.
        List<FloorPlan.FloorPlanImage> images = mFloorPlan != null ? mFloorPlan.getFloorPlanImage() : null;
        if (images == null || images.isEmpty()) {
            return;
        }
        ((TextView) findViewById(R.id.tv_floor_plan_detail_title)).setText(images.get(0).getLabel());
        LinearLayout rows = findViewById(R.id.ll_floor_plan_images);
        for (int i = 0; i < images.size(); i++) {
            // attachToRoot is false because addView at the end of the loop adds the row.
            View row = LayoutInflater.from(this).inflate(R.layout.floor_plan_item, rows, false);
            ((TextView) row.findViewById(R.id.tv_floor_plan_image_label)).setText(images.get(i).getLabel());
            // The lambda needs an effectively final copy of i; the second row therefore sends
            // position 1.
            int position = i;
            row.setOnClickListener(v -> startActivity(new Intent(this, getFloorPlanFullImageClass())
                    .putExtra(EXTRA_FLOOR_PLAN, plan).putExtra(EXTRA_POSITION, position)));
            rows.addView(row);
        }
    }
}
