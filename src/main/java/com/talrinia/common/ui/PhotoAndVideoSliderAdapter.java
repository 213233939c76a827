package com.talrinia.common.ui;

import android.view.View;

/**
 * The photo and video slider's adapter: the tap listener that its rows (and the floor plan rows)
 * report to.
 */
public class PhotoAndVideoSliderAdapter {

    public interface OnClickListener {
        void onItemClick(int position, View view);
    }
}
