/*
 * Holds final references to one screen's views: an ImageView, a title TextView, four EditTexts,
 * five more TextViews and two Buttons. The single constructor receives them in that order after
 * the base-class arguments and stores each one once. Which view lands in which field is therefore
 * fixed purely by argument position, which a subclass must match.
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
 * Binding of activity_mortgage_adcb_bank: the mortgage calculator's figures, its results and the bank's buttons.
 */
public abstract class ActivityMortgageAdcbBankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tbTitle;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etDownPaymentPercentage;

    @NonNull
    public final EditText etInterestRate;

    @NonNull
    public final EditText etLoanPeroid;

    @NonNull
    public final TextView tvDownpayment;

    @NonNull
    public final TextView tvMonthlyInstallment;

    @NonNull
    public final TextView tvPaymentBreakDownPrinciple;

    @NonNull
    public final TextView tvPaymentBreakDownInterest;

    @NonNull
    public final TextView tvPayableOverYears;

    @NonNull
    public final Button btnPreApproval;

    @NonNull
    public final Button btnApplyForLoan;

    /**
     * The four EditText parameters share a type, as do the six TextView ones, so swapping two of
     * them still compiles but fills the wrong field. The order must match the subclass's slot
     * indices; for example slot 5, R.id.etInterestRate, is the fifth view argument.
     */
    protected ActivityMortgageAdcbBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tbTitle,
            EditText etPrice,
            EditText etDownPaymentPercentage,
            EditText etInterestRate,
            EditText etLoanPeroid,
            TextView tvDownpayment,
            TextView tvMonthlyInstallment,
            TextView tvPaymentBreakDownPrinciple,
            TextView tvPaymentBreakDownInterest,
            TextView tvPayableOverYears,
            Button btnPreApproval,
            Button btnApplyForLoan) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tbTitle = tbTitle;
        this.etPrice = etPrice;
        this.etDownPaymentPercentage = etDownPaymentPercentage;
        this.etInterestRate = etInterestRate;
        this.etLoanPeroid = etLoanPeroid;
        this.tvDownpayment = tvDownpayment;
        this.tvMonthlyInstallment = tvMonthlyInstallment;
        this.tvPaymentBreakDownPrinciple = tvPaymentBreakDownPrinciple;
        this.tvPaymentBreakDownInterest = tvPaymentBreakDownInterest;
        this.tvPayableOverYears = tvPayableOverYears;
        this.btnPreApproval = btnPreApproval;
        this.btnApplyForLoan = btnApplyForLoan;
    }
}
