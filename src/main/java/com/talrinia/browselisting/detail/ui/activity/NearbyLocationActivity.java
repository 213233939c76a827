/*
 * Deserializes the listing, takes its geography or builds one from its latitude and longitude, and
 * wires one button per category. Each pick logs the category name, asks the view model for that
 * category's places, and redraws the list from what the returned LiveData emits. The three
 * category arrays are matched by index, so a new category needs an entry at the same position in
 * all of them.
 */
package com.talrinia.browselisting.detail.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityNearbyLocationBinding;
import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api7.NearbyData;

import java.util.List;
import java.util.Locale;

/**
 * The places near a listing (extra {@link #EXTRA_PROPERTY}, the listing as JSON): a category is
 * picked (schools first) and its places are listed, nearest first, with their distance from the
 * listing.
 */
public abstract class NearbyLocationActivity<VM extends NearbyLocationViewModelBase>
        extends BaseActivity<VM, ActivityNearbyLocationBinding> {
    /**
     * open writes the listing as Gson JSON under this key, and onCreate reads it back.
     */
    public static final String EXTRA_PROPERTY = "property_info";

    /** The categories offered: the button, the category's id and its name in the backend's answer. */
    private static final int[] BUTTONS = {R.id.nearby_schools, R.id.nearby_hospitals, R.id.nearby_restaurants, R.id.nearby_parks};
    private static final String[] CATEGORY_IDS = {"1", "2", "3", "4"};
    /**
     * Each name is sent to the view model and also used as the logged event label.
     */
    private static final String[] CATEGORY_NAMES = {"schools", "hospitals", "restaurants", "parks"};

    protected Geography geography;

    /**
     * Serializes the listing with Gson under EXTRA_PROPERTY. The concrete screen class is passed
     * in because this class is abstract.
     */
    public static void open(Activity activity, Class<? extends NearbyLocationActivity<?>> screen, PropertyInfo property) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_PROPERTY, new Gson().toJson(property));
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_nearby_location;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_LOCATION_NEARBY.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PropertyInfo property = new Gson().fromJson(getIntent().getStringExtra(EXTRA_PROPERTY), PropertyInfo.class);
        // A listing without a geography falls back to one built from its own coordinates.
        geography = property.getGeography() != null ? property.getGeography()
                : new Geography(property.getLatitude(), property.getLongitude());
        ((TextView) findViewById(R.id.nearby_title)).setText(property.getTitle());
        for (int i = 0; i < BUTTONS.length; i++) {
            // The lambda cannot capture the changing loop variable, so each listener gets its own
            // copy of the index.
            final int category = i;
            findViewById(BUTTONS[i]).setOnClickListener(v -> showCategory(category));
        }
        showCategory(0);
    }

    private void showCategory(int category) {
        logLocationEvent(CATEGORY_NAMES[category]);
        // Each pick makes a new request and observes a new LiveData, with this screen as the
        // lifecycle owner.
        viewModel.requestNearby(geography, CATEGORY_NAMES[category], CATEGORY_IDS[category]).observe(this, this::showPlaces);
    }

    private void showPlaces(List<NearbyData> places) {
        LinearLayout list = findViewById(R.id.nearby_list);
        // The list is cleared before each redraw, so rows from the previous category do not
        // remain.
        list.removeAllViews();
        // For an empty result, the message is shown and the loop below adds nothing.
        if (places.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.nearby_none_profile);
            list.addView(empty);
        }
        for (NearbyData place : places) {
            TextView row = new TextView(this);
            // Padding is given in pixels: 12 above and below, none at the sides.
            row.setPadding(0, 12, 0, 12);
            // Distances print with one decimal and a dot, so 0.46 shows as "0.5 km".
            row.setText(String.format(Locale.US, "%s  %.1f km", place.getName(), place.getDistance()));
            list.addView(row);
        }
    }

    /** The app logs the location-access event of a category picked. */
    protected void logLocationEvent(String label) {
    }
}
