/*
 * Reads the listing from JSON and checks its eligibility once at start. When the check fails, the
 * apply button is turned off, so apply() can only run for a qualifying listing. The chosen city is
 * held in selectedCity, which is filled from the picker screen's result or, once a city exists,
 * through the bottom sheet callback. apply() reads the city together with the three text fields.
 * When the form passes, apply() opens a fixed pre-approval page built from the backend address.
 */
package com.talrinia.browselisting.detail.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityApplyForLoanBinding;
import com.talrinia.browselisting.detail.constants.ADCBConstants;
import com.talrinia.browselisting.parser.ADCBBankParser;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.ui.activity.SelectCityActivity;

import java.util.ArrayList;

/**
 * The loan application of a listing (extra {@link MortgageActivity#EXTRA_PROPERTY}) for the
 * amount the calculator gave: whether the listing qualifies for the bank's loans (ADCBBankParser on
 * the bundled location list), the applicant's name, email, phone and city (the city picker), and
 * on apply the bank's application page.
 */
public class ApplyForLoanActivity extends BaseActivity<BaseViewModel, ActivityApplyForLoanBinding>
        implements OnSelectCityBottomSheetCallback {
    /**
     * Holds the amount as text already formatted by the calculator screen. It is shown as is and
     * never parsed.
     */
    public static final String EXTRA_LOAN_AMOUNT = "loan_amount";
    /**
     * The request code matched in onActivityResult; results with any other code are ignored here.
     */
    private static final int REQUEST_SELECT_CITY = 301;

    protected PropertyInfo propertyInfo;
    protected LocationInfo selectedCity;
    protected boolean isEligible;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_for_loan;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_APPLY_FOR_LOAN.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        propertyInfo = new Gson().fromJson(getIntent().getStringExtra(MortgageActivity.EXTRA_PROPERTY), PropertyInfo.class);
        // Checked at the city level once in onCreate; the result does not change while the screen
        // is open.
        isEligible = ADCBBankParser.getInstance(this).isValidADCBListing(propertyInfo, PropertyInfo.CITY_LEVEL);
        binding.tbTitle.setText(R.string.APPLY_FOR_LOAN);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvLoanAmount.setText(getIntent().getStringExtra(EXTRA_LOAN_AMOUNT));
        binding.tvEligibility.setText(isEligible ? R.string.LOAN_ELIGIBLE : R.string.LOAN_NOT_ELIGIBLE);
        // Disabling the button is what keeps apply() from running for a listing that does not
        // qualify.
        binding.btnApply.setEnabled(isEligible);
        binding.tvCity.setOnClickListener(v -> {
            // With no city chosen yet, the full picker screen is opened for a result. After a city
            // is chosen, taps go to openCityBottomSheet, which does nothing here unless a subclass
            // overrides it.
            if (selectedCity != null) {
                openCityBottomSheet(selectedCity, getSupportFragmentManager(), this, 0);
            } else {
                startActivityForResult(new Intent(this, getSelectCityClassName()), REQUEST_SELECT_CITY);
            }
        });
        binding.btnApply.setOnClickListener(v -> apply());
    }

    /**
     * Checks the form (a name, a valid email, a phone number and a city) and, when it holds, opens
     * the bank's application page.
     */
    protected void apply() {
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        // Every field has its error set or cleared on each tap. Errors from an earlier attempt
        // disappear once fixed, and all failing fields show their errors together rather than one
        // at a time.
        binding.etName.setError(TextUtils.isEmpty(name) ? getString(R.string.STR_NAME_REQUIRED) : null);
        // An empty email also fails the pattern, so it gets the invalid-email message rather than
        // a required-field one.
        binding.etEmail.setError(!Patterns.EMAIL_ADDRESS.matcher(email).matches() ? getString(R.string.STR_INVALID_EMAIL) : null);
        binding.etPhone.setError(TextUtils.isEmpty(phone) ? getString(R.string.STR_PHONE_REQUIRED) : null);
        binding.tvCity.setError(selectedCity == null ? getString(R.string.STR_CITY_REQUIRED) : null);
        // The text fields are judged by the errors just set, so this test and the messages shown
        // cannot disagree. The city is checked by its value.
        if (binding.etName.getError() == null && binding.etEmail.getError() == null
                && binding.etPhone.getError() == null && selectedCity != null) {
            AdcbBankWebViewActivity.Companion.open(this, getString(R.string.APPLY_FOR_LOAN),
                    Configuration.getBackendUrl() + ADCBConstants.PRE_APPROVAL_PATH);
        }
    }

    public Class<? extends Activity> getSelectCityClassName() {
        return SelectCityActivity.class;
    }

    /** Shows the city picker sheet over the chosen city; the app's screen supplies it. */
    public void openCityBottomSheet(LocationInfo selectedCity, FragmentManager fragmentManager,
                                    OnSelectCityBottomSheetCallback callback, int selectedBottomSheetTab) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves selectedCity and its text unchanged.
        if (requestCode == REQUEST_SELECT_CITY && resultCode == RESULT_OK) {
            onCitySelected(data);
        }
    }

    @Override
    public void onCitySelected(Intent data) {
        // Only the first city of the returned list is kept. A null intent or an empty list leaves
        // any earlier choice as it was.
        ArrayList<LocationInfo> cities = data != null ? data.getParcelableArrayListExtra(SelectCityActivity.KEY_SELECTED_CITIES) : null;
        if (cities != null && !cities.isEmpty()) {
            selectedCity = cities.get(0);
            binding.tvCity.setText(selectedCity.getTitleLang1());
            // Clears the city-required error left by a failed apply.
            binding.tvCity.setError(null);
        }
    }

    @Override
    public void onDismissDialog() {
    }
}
