/*
 * Binds the quota_breakdown_dialog layout: three heading texts, a close icon, a list for breakdown
 * rows and a guideline, all as final fields. The bind and inflate overloads hand the
 * quota_breakdown_dialog id to ViewDataBinding, with the default component unless one is given.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

public abstract class QuotaBreakdownDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView breakdownRecycler;

    @NonNull
    public final ImageView btnClose;

    /**
     * A ConstraintLayout Guideline only positions the views constrained to it and is never drawn;
     * its position can still be changed through this reference.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView txHeadingUsedQuota;

    @NonNull
    public final TextView txtHeading;

    @NonNull
    public final TextView txtHeadingZone;

    /**
     * The int goes to ViewDataBinding, which sizes its listener table for observed fields from it;
     * the six views are then fixed in final fields.
     */
    protected QuotaBreakdownDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView breakdownRecycler, ImageView btnClose,
            Guideline guideline, TextView txHeadingUsedQuota, TextView txtHeading,
            TextView txtHeadingZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breakdownRecycler = breakdownRecycler;
        this.btnClose = btnClose;
        this.guideline = guideline;
        this.txHeadingUsedQuota = txHeadingUsedQuota;
        this.txtHeading = txtHeading;
        this.txtHeadingZone = txtHeadingZone;
    }

    @NonNull
    public static QuotaBreakdownDialogBinding bind(@NonNull View view) {
        // The default component from DataBindingUtil, possibly null, is passed to the deprecated
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static QuotaBreakdownDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, which succeeds only for a view inflated from quota_breakdown_dialog.
        return (QuotaBreakdownDialogBinding)bind(component, view, R.layout.quota_breakdown_dialog);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the parent only provides layout parameters for the root of
        // the dialog content.
        return (QuotaBreakdownDialogBinding)inflateInternal(inflater, R.layout.quota_breakdown_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no container layout parameters and is not attached
        // anywhere.
        return (QuotaBreakdownDialogBinding)inflateInternal(inflater, R.layout.quota_breakdown_dialog, null, false, component);
    }
}
