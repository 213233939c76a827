package com.talrinia.common.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.talrinia.common.model.Geography;

/**
 * The map pin screen that forms open to place a listing: only its opening is written here (the
 * intent and its extras); it answers request 2000 with "latitude", "longitude" and
 * "KEY_LOCATION_PIN_MOVED". The screen itself belongs to the map area and is not written yet.
 */
public abstract class MapBoxActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 2000;

    public static void open(Activity activity, Geography geography, String title, boolean isDraggable, String subtitle,
                            String dragMessage) {
        Intent intent = new Intent(activity, MapBoxActivity.class);
        intent.putExtra("latitude", geography.lat);
        intent.putExtra("longitude", geography.lng);
        intent.putExtra("title", title);
        intent.putExtra("is_draggable", isDraggable);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("drag_message", dragMessage);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
