/*
 * Holds typed references to the views of the bottom_sheet_cpml_form_submitted layout and offers
 * static factories that create the binding. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding's inflateInternal or bind. The constructor only stores the views,
 * so callers read them as final fields and set text or listeners themselves.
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

import com.bproperty.bpropertyapp.R;

public abstract class BottomSheetCpmlFormSubmittedBinding extends ViewDataBinding {

    /**
     * This is a TextView, not a Button, so the caller must attach any click handling to it.
     */
    @NonNull
    public final TextView btnExplore;

    /**
     * The four Guideline fields draw nothing; they only anchor where other views in the sheet sit,
     * so moving one shifts its neighbours.
     */
    @NonNull
    public final Guideline guideLineBottom;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineStart;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvThankuContent;

    @NonNull
    public final TextView tvThankyou;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size the table of
     * observable fields this binding can track.
     */
    protected BottomSheetCpmlFormSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExplore, Guideline guideLineBottom,
            Guideline guideLineEnd, Guideline guideLineStart, Guideline guideLineTop, ImageView ivTick, TextView tvThankuContent,
            TextView tvThankyou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExplore = btnExplore;
        this.guideLineBottom = guideLineBottom;
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.guideLineTop = guideLineTop;
        this.ivTick = ivTick;
        this.tvThankuContent = tvThankuContent;
        this.tvThankyou = tvThankyou;
    }

    @NonNull
    public static BottomSheetCpmlFormSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetCpmlFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCpmlFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetCpmlFormSubmittedBinding>inflateInternal(inflater, R.layout.bottom_sheet_cpml_form_submitted, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetCpmlFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // parent layout params, so the caller has to place it, for example as the content of a
        // dialog.
        return ViewDataBinding.<BottomSheetCpmlFormSubmittedBinding>inflateInternal(inflater, R.layout.bottom_sheet_cpml_form_submitted, null, false, component);
    }

    public static BottomSheetCpmlFormSubmittedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetCpmlFormSubmittedBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BottomSheetCpmlFormSubmittedBinding)bind(component, view, R.layout.bottom_sheet_cpml_form_submitted);
    }
}
