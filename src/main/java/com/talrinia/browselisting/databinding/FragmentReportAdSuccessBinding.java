/*
 * Base binding of the report-success layout, which exposes no views or variables and only forwards
 * its constructor arguments.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_report_ad_success.xml.
 */
public abstract class FragmentReportAdSuccessBinding extends ViewDataBinding {

    protected FragmentReportAdSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
