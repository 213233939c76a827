package com.ixrotor.main.ui;

import android.view.View;

/**
 * A banner ad shown on the home screen; its close button carries it as the view's tag.
 */
public class AdBanner {

    private final View adView;

    public AdBanner(View adView) {
        this.adView = adView;
    }

    public void closeAdView() {
        adView.setVisibility(View.GONE);
    }
}
