/*
 * Abstract binding type for the report layout; it declares no fields of its own and only forwards
 * construction to its base.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_send_report_ads.xml.
 */
public abstract class ActivitySendReportAdsBinding extends ViewDataBinding {

    protected ActivitySendReportAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
