/*
 * Abstract binding type for the trends statistics layout; it adds no view fields or behaviour to
 * its base.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_trends_stats.xml.
 */
public abstract class ActivityTrendsStatsBinding extends ViewDataBinding {

    protected ActivityTrendsStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
