/*
 * Builds one MortgageModel from the listing's price, a 20 % down payment, 20 years, and the rate
 * from remote config, or 9 when that value is empty or unreadable. A single watcher keeps the four
 * input fields and the model in step: any edit re-reads all four fields into the model and redraws
 * the figures with showBreakdown. format always writes a dot decimal, so parse can read its text
 * back. Both loan buttons depend on one eligibility check. Pre-approval hands its page to
 * openWebView, while apply-for-loan passes the listing JSON and the current loan amount on to the
 * loan screen.
 */
package com.talrinia.browselisting.detail.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityMortgageAdcbBankBinding;
import com.talrinia.browselisting.detail.constants.ADCBConstants;
import com.talrinia.browselisting.detail.model.MortgageModel;
import com.talrinia.browselisting.parser.ADCBBankParser;
import com.talrinia.common.RemoteConfigController;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.Configuration;

import java.util.Locale;

/**
 * The mortgage calculator of a listing (extra {@link #EXTRA_PROPERTY}, the listing as JSON): its
 * price, the down payment share, the interest rate (remote config's ADCB rate) and the years give
 * the monthly installment and its breakdown (MortgageModel), recomputed as the figures are edited.
 * For a listing that qualifies for the bank's loans (ADCBBankParser) the pre-approval and
 * apply-for-loan buttons show.
 */
public class MortgageActivity extends BaseActivity<BaseViewModel, ActivityMortgageAdcbBankBinding> {
    public static final String EXTRA_PROPERTY = "property_info";

    /**
     * These are only starting values. Once the user edits, an empty or unreadable field counts as
     * 0, not as these defaults.
     */
    public static final double DEFAULT_DOWN_PAYMENT_PERCENTAGE = 20;
    public static final double DEFAULT_INTEREST_RATE = 9;
    public static final int DEFAULT_LOAN_PERIOD = 20;

    protected MortgageModel mortgageModel;
    protected PropertyInfo propertyInfo;
    /**
     * The listing's external id, sent with the pre-approval event; it is null when no listing was
     * passed.
     */
    protected String listingRefNumber;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_mortgage_adcb_bank;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_MORTGAGE.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        propertyInfo = new Gson().fromJson(intent.getStringExtra(EXTRA_PROPERTY), PropertyInfo.class);
        listingRefNumber = propertyInfo != null ? propertyInfo.getExternalID() : null;
        // A missing listing or price starts the calculator at 0 instead of failing.
        double price = propertyInfo != null && propertyInfo.getPrice() != null ? propertyInfo.getPrice() : 0;
        String remoteRate = viewModel.getPreferenceHandler().getRemoteConfigStringValue(RemoteConfigController.ADCB_INTEREST_RATE);
        // For example, a remote value of " 8.5 " is trimmed and gives 8.5, while an empty or
        // non-numeric value gives DEFAULT_INTEREST_RATE, 9.
        mortgageModel = new MortgageModel(price, DEFAULT_DOWN_PAYMENT_PERCENTAGE,
                parse(remoteRate, DEFAULT_INTEREST_RATE), DEFAULT_LOAN_PERIOD);

        binding.tbTitle.setText(R.string.MORTGAGE_TITLE);
        binding.ivBack.setOnClickListener(v -> finish());
        // The fields are filled before the watcher is attached below, so these setText calls do
        // not trigger recomputes. The first display comes from the showBreakdown call at the end
        // of onCreate.
        binding.etPrice.setText(format(mortgageModel.getPrice()));
        binding.etDownPaymentPercentage.setText(format(mortgageModel.getDownPaymentPercentage()));
        binding.etInterestRate.setText(format(mortgageModel.getInterestRate()));
        binding.etLoanPeroid.setText(String.valueOf(mortgageModel.getLoanPeroid()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All four fields are re-read on each edit, not just the one that changed, so the
                // model always matches every input. Empty or unreadable text counts as 0.
                mortgageModel.setPrice(parse(binding.etPrice.getText().toString(), 0));
                mortgageModel.setDownPaymentPercentage(parse(binding.etDownPaymentPercentage.getText().toString(), 0));
                mortgageModel.setInterestRate(parse(binding.etInterestRate.getText().toString(), 0));
                // The cast truncates, so "20.9" years becomes 20.
                mortgageModel.setLoanPeroid((int) parse(binding.etLoanPeroid.getText().toString(), 0));
                showBreakdown();
            }
        };
        binding.etPrice.addTextChangedListener(watcher);
        binding.etDownPaymentPercentage.addTextChangedListener(watcher);
        binding.etInterestRate.addTextChangedListener(watcher);
        binding.etLoanPeroid.addTextChangedListener(watcher);

        // Both loan buttons use this one check, so they are shown or hidden together.
        int loanVisibility = ADCBBankParser.getInstance(this).isValidADCBListing(propertyInfo, PropertyInfo.CITY_LEVEL)
                ? View.VISIBLE : View.GONE;
        binding.btnPreApproval.setVisibility(loanVisibility);
        binding.btnApplyForLoan.setVisibility(loanVisibility);
        binding.btnPreApproval.setOnClickListener(v -> {
            logAdcbPreApprovalClickEvent(listingRefNumber);
            openWebView(Configuration.getBackendUrl() + ADCBConstants.PRE_APPROVAL_PATH, getString(R.string.MORTGAGE_PRE_APPROVAL));
        });
        binding.btnApplyForLoan.setOnClickListener(v -> {
            Intent loanIntent = new Intent(this, getApplyForLoanClass());
            // Forwards the original JSON extra unchanged rather than serializing propertyInfo
            // again.
            loanIntent.putExtra(EXTRA_PROPERTY, intent.getStringExtra(EXTRA_PROPERTY));
            // The amount is read at tap time, so it reflects the latest edits, formatted as text
            // for display on the loan screen.
            loanIntent.putExtra(ApplyForLoanActivity.EXTRA_LOAN_AMOUNT, format(mortgageModel.getLoanAmount()));
            startActivity(loanIntent);
        });
        showBreakdown();
    }

    /** Shows the model's installment, down payment and the principal/interest split. */
    protected void showBreakdown() {
        binding.tvDownpayment.setText(format(mortgageModel.getDownpayment()));
        binding.tvMonthlyInstallment.setText(format(mortgageModel.getMonthlyInstallment()));
        binding.tvPaymentBreakDownPrinciple.setText(format(mortgageModel.getPaymentBreakDownPrinciple()));
        binding.tvPaymentBreakDownInterest.setText(format(mortgageModel.getPaymentBreakDownInterest()));
        // The template receives the year count as text, and the total payable is then appended
        // after a space.
        binding.tvPayableOverYears.setText(String.format(getString(R.string.mortgage_after_n_years), "" + mortgageModel.getLoanPeroid())
                + " " + format(mortgageModel.getPaymentOverYears()));
    }

    /** Reported when the pre-approval button is tapped; the app logs the event. */
    public void logAdcbPreApprovalClickEvent(String listingRefNumber) {
    }

    /** Opens the bank's page (its address, then its title); the app starts its web view screen. */
    public void openWebView(String url, String title) {
    }

    public Class<? extends ApplyForLoanActivity> getApplyForLoanClass() {
        return ApplyForLoanActivity.class;
    }

    /**
     * Returns the fallback for null, empty or unparsable text. Surrounding spaces are trimmed
     * first, so " 20 " gives 20, while "20%" gives the fallback.
     */
    private static double parse(String text, double fallback) {
        if (TextUtils.isEmpty(text)) {
            return fallback;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Whole numbers print with no decimals and others with two: 1500000.0 gives "1500000" and 9.5
     * gives "9.50". Locale.US keeps a dot as the separator, so parse can read the text back.
     */
    private static String format(double value) {
        return String.format(Locale.US, value == Math.rint(value) ? "%.0f" : "%.2f", value);
    }
}
