/*
 * Base binding that exposes the apply-for-loan screen's views as public final fields, each set
 * once by the constructor. Each constructor parameter is stored in the field of the same name, so
 * an implementation must pass its views in the declared order. Screens read and write these views
 * directly through the fields.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_apply_for_loan: the loan amount, the listing's eligibility and the applicant's form.
 */
public abstract class ActivityApplyForLoanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tbTitle;

    @NonNull
    public final TextView tvLoanAmount;

    @NonNull
    public final TextView tvEligibility;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPhone;

    /**
     * tvCity is a TextView, not an EditText like the name, email and phone fields, so the city is
     * shown rather than typed here.
     */
    @NonNull
    public final TextView tvCity;

    @NonNull
    public final Button btnApply;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to track the observed fields of
     * the implementation.
     */
    protected ActivityApplyForLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tbTitle,
            TextView tvLoanAmount,
            TextView tvEligibility,
            EditText etName,
            EditText etEmail,
            EditText etPhone,
            TextView tvCity,
            Button btnApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tbTitle = tbTitle;
        this.tvLoanAmount = tvLoanAmount;
        this.tvEligibility = tvEligibility;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.tvCity = tvCity;
        this.btnApply = btnApply;
    }
}
