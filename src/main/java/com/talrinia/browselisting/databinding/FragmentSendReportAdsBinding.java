package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_send_report_ads.xml.
 */
public abstract class FragmentSendReportAdsBinding extends ViewDataBinding {

    protected FragmentSendReportAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
