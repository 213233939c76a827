/*
 * Shows a property's floor plans in a list and opens an image slider at the tapped plan. The
 * PropertyInfo arrives as a parcelable extra under TAG, and onCreate reads it before initUi builds
 * the adapter. A missing property or plan array gives an empty array, not null. A tap converts
 * every plan to an image, keeps their order, and passes the list with the tapped position.
 */
package com.ixrotor.main.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.binding.ActivityOpenFloorBinding;
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity;
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.FloorPlans;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter;
import com.talrinia.networking.R;

import java.util.ArrayList;

public class OpenFloorActivity extends BaseActivity<AppBaseViewModel, ActivityOpenFloorBinding> implements PhotoAndVideoSliderAdapter.OnClickListener {
  public final static String TAG = "OpenFloor";
  public static final int REQUEST_CODE = 9999;

  /**
   * Never null once initUi has run; it falls back to an empty array.
   */
  FloorPlans[] floorPlans;
  FloorPlanAdapter floorPlanAdapter;
  PropertyInfo propertyInfo;

  private void initToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setTitle(getString(com.bproperty.bpropertyapp.R.string.STR_FLOOR_PLANS));
  }

  private void initUi() {
    if (propertyInfo != null && propertyInfo.getFloorPlans() != null) {
      floorPlans = propertyInfo.getFloorPlans();
    } else {
      floorPlans = new FloorPlans[0];
    }

    floorPlanAdapter = new FloorPlanAdapter(floorPlans, this);
    binding.rvFloorPlans.setAdapter(floorPlanAdapter);
  }

  /**
   * Puts the property under TAG, the key that onCreate looks for.
   */
  public static void open(AppCompatActivity context, PropertyInfo propertyInfo) {
    Intent intent = new Intent(context, OpenFloorActivity.class);
    intent.putExtra(TAG, propertyInfo);
    context.startActivity(intent);
  }

  @Override
  public Class<AppBaseViewModel> getViewModel() {
    return AppBaseViewModel.class;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initToolbar();
    Intent intent = getIntent();
    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        if (bundle.containsKey(TAG)) {
          propertyInfo = bundle.getParcelable(TAG);
        }
      }
    }
    // Must follow reading the extra, because initUi reads propertyInfo.
    initUi();
  }

  @Override
  public void onItemClick(int position, View view) {
    if (floorPlans == null)
      return;
    Intent intent = new Intent(this, ImageSliderActivity.class);
    // The images are added in the same order as floorPlans, so the adapter position selects the
    // tapped plan in the slider.
    intent.putExtra("AdapterPosition", position);

    // Lead buttons are turned off in the slider for floor-plan images.
    intent.putExtra("is-show-lead-buttons", false);

    ArrayList images = new ArrayList<>();
    for (int i = 0; i < floorPlans.length; i++) {
      images.add(floorPlans[i].toImage());
    }
    intent.putParcelableArrayListExtra("images", images);
    // The literal is the same value as REQUEST_CODE.
    startActivityForResult(intent, 9999);
  }
  @Override
  public boolean onSupportNavigateUp() {
    // Same path as other screens: the base back press runs, then the superclass result is
    // returned.
    super.onBackPressed();
    return super.onSupportNavigateUp();
  }

  @Override
  public String getFirebaseScreenName() {
    return null;
  }

  @Override
  public int getLayoutRes() {
    return com.bproperty.bpropertyapp.R.layout.activity_open_floor;
  }

}
