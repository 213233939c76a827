package com.talrinia.locations.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.talrinia.common.model.LocationInfo;

import java.util.ArrayList;

/**
 * The neighbourhood picker that the property form opens: only its opening is written here (the
 * intent and its extras); it answers with "key_selected_neighbourhood_list" and
 * "key_location_info_with_neighbourhoods". The screen itself belongs to the locations area.
 */
public abstract class NeighbourhoodListActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, String parentLocationId, ArrayList<LocationInfo> selectedNeighbourhoods,
                                   LocationInfo locationWithNeighbourhoods, Class<? extends NeighbourhoodListActivity> className) {
        Intent intent = new Intent(context, className);
        intent.putExtra("key_parent_location_id", parentLocationId);
        intent.putParcelableArrayListExtra("key_selected_neighbourhood_list", selectedNeighbourhoods);
        intent.putExtra("key_location_info_with_neighbourhoods", locationWithNeighbourhoods);
        return intent;
    }
}
