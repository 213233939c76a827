/*
 * Holds the report-an-ad form's views as final fields and four layout variables in protected
 * fields: a SendReportAdsModel, an ArrayAdapter, a SendReportAdsFragment and a focus flag. The
 * constructor only stores the views it is given, leaving the finding and casting to its caller.
 * The object variables start null and mFocused starts false until their abstract setters are
 * implemented and called; of the four, only the model has a getter.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel;
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment;

/**
 * Binding of fragment_send_report_ads: the report-an-ad form (the issue, the reporter's name and
 * email and a description). The app's SendReportAdsFragmentBinding binds it.
 */
public abstract class FragmentSendReportAdsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contraintMain;
    @NonNull
    public final AppCompatEditText despEt;
    @NonNull
    public final TextInputLayout despTextinput;
    @NonNull
    public final AppCompatEditText emailEt;
    @NonNull
    public final TextInputLayout emailTextinput;
    @NonNull
    public final AppCompatEditText issueEt;
    /**
     * The included toolbar layout is exposed as its own binding, so its views are reached through
     * this field rather than held directly here.
     */
    @NonNull
    public final ToolbarWithTitleAndBackButtonBinding layoutToolbar;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View loader;
    @NonNull
    public final AppCompatEditText nameEt;
    @NonNull
    public final TextInputLayout nameTextinput;
    @NonNull
    public final TextInputLayout problemTextinput;
    @NonNull
    public final ScrollView scrollview2;
    @NonNull
    public final Button sendBtn;
    @NonNull
    public final TextView tvIssue;

    @Nullable
    protected SendReportAdsModel mModel;
    /**
     * Raw ArrayAdapter type: the element type is not fixed here, so callers get no compile-time
     * check of the items.
     */
    @Nullable
    protected ArrayAdapter mSpinAdapterReport;
    @Nullable
    protected SendReportAdsFragment mSendReportAdsFragment;
    /**
     * A primitive, so it cannot be null and reads false until setFocused runs.
     */
    protected boolean mFocused;

    /**
     * Arguments arrive in field order; swapping two of the same type, such as two
     * AppCompatEditText views, would compile but store the wrong view.
     */
    protected FragmentSendReportAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contraintMain, AppCompatEditText despEt, TextInputLayout despTextinput,
            AppCompatEditText emailEt, TextInputLayout emailTextinput, AppCompatEditText issueEt,
            ToolbarWithTitleAndBackButtonBinding layoutToolbar, View loader, AppCompatEditText nameEt,
            TextInputLayout nameTextinput, TextInputLayout problemTextinput, ScrollView scrollview2, Button sendBtn,
            TextView tvIssue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contraintMain = contraintMain;
        this.despEt = despEt;
        this.despTextinput = despTextinput;
        this.emailEt = emailEt;
        this.emailTextinput = emailTextinput;
        this.issueEt = issueEt;
        this.layoutToolbar = layoutToolbar;
        this.loader = loader;
        this.nameEt = nameEt;
        this.nameTextinput = nameTextinput;
        this.problemTextinput = problemTextinput;
        this.scrollview2 = scrollview2;
        this.sendBtn = sendBtn;
        this.tvIssue = tvIssue;
    }

    @Nullable
    public SendReportAdsModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable SendReportAdsModel model);

    public abstract void setSpinAdapterReport(@Nullable ArrayAdapter spinAdapterReport);

    public abstract void setSendReportAdsFragment(@Nullable SendReportAdsFragment sendReportAdsFragment);

    public abstract void setFocused(boolean focused);
}
