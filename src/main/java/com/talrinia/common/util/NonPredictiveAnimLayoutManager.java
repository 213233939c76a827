package com.talrinia.common.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list without predictive item animations (rows are added and removed under it often). */
public class NonPredictiveAnimLayoutManager extends LinearLayoutManager {

    public NonPredictiveAnimLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
