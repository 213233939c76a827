/*
 * Edits the user's profile settings (language, area unit, currency, mobile and phone) through a
 * data-bound form backed by ProfileSettingsViewModel. onCreate sets up the toolbar and then fills
 * the binding. Each picker field opens an OptionsBottomSheet, and the chosen item is written back
 * into the view model's user data or selected language. attemptUpdate validates and sends the
 * update. When the returned LiveData changes, it shows a toast and finishes, either after
 * reflecting a language change or with RESULT_OK, and then applies the settings. onObserve toggles
 * progress and re-enables the update button after a failure or when a call stops.
 */
package account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.OnListItemSelected;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.ui.OptionsBottomSheet;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;

import java.util.List;

import app.resources2.AnimRes;
import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.auth.databinding.ProfileEditBinding;
import app.auth.viewmodel.ProfileSettingsViewModel;

public class ProfileSettingsActivity2 extends BaseActivity<ProfileSettingsViewModel, ProfileEditBinding> {

    private static final String TAG = ProfileSettingsActivity2.class.getCanonicalName();
    /**
     * Extra key set to true on the result intent when an update succeeds without a language
     * change, so the caller of open can check it in onActivityResult.
     */
    public static String CHANGE_PROFILE_SETTINGS = "profile_setting_changed";


    /**
     * Copies each field's own validity into the view model before viewModel.validate() runs in
     * attemptUpdate. Mobile is checked with isValid(true) and phone with isValid(false). If either
     * field binding is null, both flags keep their previous values.
     */
    private void checkMobilePhoneValidation(){
        if (binding.mobileInput != null && binding.phoneInput != null) {
            viewModel.setValidMobile(binding.mobileInput.isValid(true));
            viewModel.setValidPhone(binding.phoneInput.isValid(false));
        }
    }

    /**
     * setup binding to viewmodel to get bouth way communication in-place
     */
    private void initiateBinding() {
        // Seeds the selected language with the current preference's value. If the user picks
        // nothing, attemptUpdate then finds no language change and takes the RESULT_OK branch.
        viewModel.selectedLanguage.set(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue());
        binding.setHintText(viewModel.getSelectedLanguage());
        binding.setViewModel(viewModel);
        binding.setUserInfo(viewModel.getUserDataInfo());
        setAreaUnitBinding();
        setCurrencyUnitBinding();
        languageBinding();

        // Applies pending bindings right away so the views hold the user's values before
        // mobileFieldRequiredIndication reads the mobile field's validity.
        binding.executePendingBindings();

        mobileFieldRequiredIndication();


    }

    private void initiateUIComponents() {
        // The toolbar shows no home or up affordance and an empty title; navigation goes through
        // onBackButtonPressed instead.
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setTitle("");

        }
    }

    /**
     * setup binding to viewmodel to get bouth way communication in-place
     */
    private void languageBinding() {
        // Sets the field text for each language whose key equals the stored preference. If nothing
        // matches, the text is left as it is. Each matched value is cast to Integer, so a
        // non-Integer value there would throw a ClassCastException.
        for(int i = 0; i< Configuration.languages.size(); i++){
            if(Configuration.languages.get(i).getKey().equals(viewModel.getPreferenceHandler().getLanguage())){
                binding.languageInput.setText((Integer) Configuration.languages.get(i).getValue());
            }
        }

        binding.languageInput.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The stored language key is passed as the current choice. The callback's index i
                // is used directly on Configuration.languages.
                OptionsBottomSheet.showBottomSheet(ProfileSettingsActivity2.this,
                        getString(StringResourceIds.profile_settings_lbl_select_language),
                        viewModel.getPreferenceHandler().getLanguage(),
                        new OnListItemSelected() {
                            @Override
                            public void onItemSelected(int i) {
                                Integer str = (Integer) Configuration.languages.get(i).getValue();
                                binding.languageInput.setText(str);
                                // Only the field text and the view model's selected language
                                // change here. The preference itself is compared and updated only
                                // after a successful attemptUpdate.
                                viewModel.getSelectedLanguage().set(Configuration.languages.get(i).getKey());

                            }
                        });
            }

        });
    }

    /**
     * hook for derived classes to push an event
     */
    protected void pushEvent() {

    }

    /**
     * super handles each event first. Events not listed here are ignored by this screen.
     * ON_API_CALL_STOP re-enables the update button too, so the button comes back after a success
     * as well as after a failure.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
        switch (event) {
            case NO_INTERNET_CONNECTION:
                onNoInternetConnection(data.toString());
                binding.updateButton.setEnabled(true);
                break;
            case ON_API_REQUEST_FAILURE:
                onApiRequestFailed(data.toString());
                binding.updateButton.setEnabled(true);
                break;
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                binding.updateButton.setEnabled(true);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_profile_settings_revision_one;
    }

    @Override
    public Class<ProfileSettingsViewModel> getViewModel() {
        return ProfileSettingsViewModel.class;
    }

    /**
     * The toolbar is configured before the binding is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateUIComponents();
        initiateBinding();


        // Called last, after the binding holds the user's data, so an overriding subclass sees a
        // fully set-up screen.
        pushEvent();

    }


    /**
     * mandatory field to view if required for refresh mobile field
     */
    private void mobileFieldRequiredIndication() {
        // Each link of the chain is null-checked. Validity is set only when the profile has no
        // mobile number or an empty one, so an empty required mobile field is reported as soon as
        // the screen opens.
        if (viewModel.getUserDataInfo() != null
                && viewModel.getUserDataInfo().getProfile() != null
                && viewModel.getUserDataInfo().getProfile().getPhoneNumber() != null) {
            if (viewModel.getUserDataInfo().getProfile().getPhoneNumber().getMobile() == null ||
                    viewModel.getUserDataInfo().getProfile().getPhoneNumber().getMobile().isEmpty()) {
                viewModel.setValidMobile(binding.mobileInput.isValid(true));
            }
        }
    }

    /*
     *  open the settings activity
     * */
    public static void open(Activity activity, int requestCode) {
        // The caller receives RESULT_OK with CHANGE_PROFILE_SETTINGS only on the
        // no-language-change path. After a language change, the activity finishes without setting
        // a result.
        Intent intent = new Intent(activity, ProfileSettingsActivity2.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /*
     *  bind the area unit field and its picker
     * */
    private void setAreaUnitBinding() {
        // Shows the title of the first area unit whose code matches the user's area (as a unit
        // code, like the update sends it), ignoring case. An empty list or no match leaves the
        // field unchanged.
        List<AreaUnitInfo> areaInfolList = viewModel.getAreaInfolListSync();

        // The null check on the user data sits inside the loop, so a null user skips every match
        // and leaves the field as it is.
        for (int i = 0; i < areaInfolList.size(); i++) {
            if (viewModel.getUserDataInfo() != null &&
                    areaInfolList.get(i).getCode().equalsIgnoreCase(AreaUnitInfo.getAreaUnit(viewModel.getUserDataInfo().getArea()))) {
                binding.areaUnitInput.setText(areaInfolList.get(i).getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
                break;
            }
        }

        // The list is fetched again on each click. The user's area, run through
        // AreaUnitInfo.getAreaUnit, is passed as the current choice.
        binding.areaUnitInput.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                List<AreaUnitInfo> areaInfolList = viewModel.getAreaInfolListSync();
                OptionsBottomSheet.showBottomSheet(ProfileSettingsActivity2.this,
                        getString(StringResourceIds.profile_settings_lbl_select_unit),
                        AreaUnitInfo.getAreaUnit(viewModel.getUserDataInfo().getArea()),
                        areaInfolList,
                        Configuration.getLanguageEnum(viewModel.getPreferenceHandler()),
                        new OnListItemSelected() {
                            @Override
                            public void onItemSelected(int i) {
                                // Writes the chosen unit's code into the user data with setArea,
                                // alongside the displayed title.
                                if (areaInfolList != null) {
                                    binding.areaUnitInput.setText(areaInfolList.get(i).getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
                                    viewModel.getUserDataInfo().setArea(areaInfolList.get(i).getCode());
                                }

                            }
                        });
            }
        });

    }

    /*
     *  bind the currency field and its picker
     * */
    private void setCurrencyUnitBinding() {
        // Shows the title of the first currency whose bank code equals the user's currency. Unlike
        // the area match, this comparison is case-sensitive. With no match, the field is left as
        // it is.
        List<CurrencyInfo> currencyList = viewModel.getCurrencyInfo();

        for (int i = 0; i < currencyList.size(); i++) {
            if (currencyList.get(i).getBankCode().equals(viewModel.getUserDataInfo().getCurrency())) {
                binding.currencyInput.setText(currencyList.get(i).getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
                break;
            }
        }

        binding.currencyInput.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                List<CurrencyInfo> currencyList = viewModel.getCurrencyInfo();

                // This overload takes the list before the current code, the reverse of the area
                // picker's call.
                OptionsBottomSheet.showBottomSheet(ProfileSettingsActivity2.this,
                        getString(StringResourceIds.profile_settings_lbl_select_currency),
                        currencyList,
                        viewModel.getUserDataInfo().getCurrency(),
                        Configuration.getLanguageEnum(viewModel.getPreferenceHandler()),
                        new OnListItemSelected() {
                            @Override
                            public void onItemSelected(int i) {
                                if (currencyList != null) {
                                    binding.currencyInput.setText(currencyList.get(i).getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
                                    // Stores the chosen currency's bank code, the same value the
                                    // initial match compares against.
                                    viewModel.getUserDataInfo().setCurrency(currencyList.get(i).getBankCode());
                                }

                            }
                        });
            }
        });

    }

    /*
     *  method call to update user setting's
     * */
    public void attemptUpdate(android.view.View v) {

        // Order matters here. Field validity is pushed first, then validate() runs, then
        // executePendingBindings renders any error state. If the form is invalid, nothing is sent
        // and the button stays enabled.
        checkMobilePhoneValidation();


        viewModel.validate();
        binding.executePendingBindings();
        if (viewModel.isValid()) {
            // Disables the clicked view to block repeat submits. onObserve re-enables the update
            // button on a failure, on no connection, or when the call stops.
            v.setEnabled(false);

            String dumpPassword = viewModel.getUserDataInfo().getPassword();
            String mobileNumber = viewModel.getUserDataInfo().getProfile().getPhoneNumber().getMobile();
            String phoneNumber = viewModel.getUserDataInfo().getProfile().getPhoneNumber().getPhone();

            // Currency comes from the settings object, and area is converted with
            // AreaUnitInfo.getAreaUnit before sending.
            viewModel.updateUserSettings(viewModel.getUserDataInfo().getProfile().getEmail(),
                    viewModel.getUserDataInfo().getProfile().getName(),
                    viewModel.getUserDataInfo().getProfile().getAuthKey(),
                    viewModel.getUserDataInfo().getSettings().getCurrency(),
                    AreaUnitInfo.getAreaUnit(viewModel.getUserDataInfo().getSettings().getArea()),
                    mobileNumber,
                    phoneNumber,
                    dumpPassword
            ).observe(this, new Observer<Object>() {

                                // The observer is tied to this activity's lifecycle and runs on
                                // each value the returned LiveData emits.
                                @Override
                                public void onChanged(Object object) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ProfileSettingsActivity2.this, getString(StringResourceIds.STR_PROFILE_UPDATE), Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                    // If the stored language differs from the selected one, the
                                    // language change is reflected and the screen closes without a
                                    // result. Otherwise it closes with RESULT_OK and the changed
                                    // flag.
                                    if (!Configuration.getLanguageEnum(viewModel.getPreferenceHandler())
                                            .getValue().equals(viewModel.getSelectedLanguage().get())) {
                                        viewModel.reflectLanguageChange(ProfileSettingsActivity2.this);
                                        finish();
                                    } else {
                                        // putExtra returns the launching intent itself, so that
                                        // same intent, carrying the flag, is used as the result
                                        // data.
                                        setResult(RESULT_OK, getIntent().putExtra(CHANGE_PROFILE_SETTINGS, true));
                                        finish();
                                    }
                                    // finish() does not stop this method, so applySetting still
                                    // runs in both branches with the user data and the selected
                                    // language.
                                    viewModel.applySetting(
                                            viewModel.getUserDataInfo(),
                                            viewModel.getSelectedLanguage().get()
                                    );
                                }
                            }
            );
        }
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_PROFILE_SETTINGS.getValue();
    }

    public void onApiRequestFailed(String message) {

        // Shows the message as a red snackbar at the top of the coordinator layout;
        // onNoInternetConnection shows it the same way.
        AppAlerts.showSnackBarWithoutAction(binding.coordinatorLayout, getBaseContext(), message, ColorRes.red, Gravity.TOP);

    }

    public void onNoInternetConnection(String message) {
        AppAlerts.showSnackBarWithoutAction(binding.coordinatorLayout, getBaseContext(), message, ColorRes.red, Gravity.TOP);

    }

    /**
     * Takes a View so it can serve as a click handler; it routes to onSupportNavigateUp.
     */
    public void onBackButtonPressed(android.view.View view) {
        onSupportNavigateUp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The slide-out transition is applied only when the activity is actually finishing, not
        // when it is merely paused.
        if (isFinishing()) {
            overridePendingTransition(AnimRes.slide_from_left, AnimRes.slide_to_right);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The slide-in transition is applied on every resume, including a return from another
        // screen.
        overridePendingTransition(AnimRes.slide_from_right, AnimRes.slide_to_left);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the base back handling first, then returns the base up-navigation result.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }
}
