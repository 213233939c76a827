/*
 * Shows and saves a user's profile settings: the language, and for logged-in users the profile
 * details with area unit and currency pickers, plus a recommender notification switch. onCreate
 * wires the toolbar and view visibility, then pushes the view model's data and adapters into the
 * binding. attemptUpdate validates the form and sends the update through the view model. When the
 * update answers, changeNotificationsSetting may subscribe or unsubscribe the device, and
 * settingChanged then returns a result flag and finishes. The view model's UserDataInfo is the
 * shared state that the form, the validators and the update call all read and write.
 */
package account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.auth.databinding.ProfileFormBinding;
import app.auth.viewmodel.ProfileSettingsViewModel;
import app.auth.listener.BooleanResultListener;
import app.resources2.AnimRes;
import app.resources2.ColorRes;
import app.resources2.DialogType;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.session.CurrencySpinnerAdapter;
import com.ixrotor.main.adapters.KeyValueSpinnerAdapter;

import com.talrinia.common.adapter.AreaSpinnerAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;

import java.util.List;

public class ProfileSettingsActivity extends BaseActivity<ProfileSettingsViewModel, ProfileFormBinding> {
    private static final String TAG = ProfileSettingsActivity.class.getCanonicalName();
    /**
     * Result extra set to true when the form is saved with the language unchanged; settingChanged
     * puts either this or CHANGE_LANGUAGE_SETTINGS, never both.
     */
    public static String CHANGE_PROFILE_SETTINGS = "profile_setting_changed";
    /**
     * Result extra set to true when the selected language differs from the stored one.
     */
    public static String CHANGE_LANGUAGE_SETTINGS = "profile_language_changed";

    /**
     * Looked up by id rather than through the binding, so it can be null; every use checks for
     * that first.
     */
    private SwitchCompat recommenderSwitch;

    /**
     * Request code for the system notification settings screen; onActivityResult matches it to
     * re-sync the switch.
     */
    private final int SETTINGS_REQUEST_CODE = 9001;

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_profile_settings;
    }
    
    @Override
    public Class<ProfileSettingsViewModel> getViewModel() {
        return ProfileSettingsViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_PROFILE_SETTINGS.getValue();
    }

    /**
     * initiateUIComponents wires views and visibility before initiateBinding fills the binding
     * with data; pushEvent is an empty hook in this class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateUIComponents();
        initiateBinding();
        pushEvent();
    }

    private void initiateUIComponents() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setTitle("");
        }
        //Recommender notifications
        recommenderSwitch = findViewById(IdRes.recommender_switch);
        if (recommenderSwitch != null) {
            recommenderSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reacts when notifications are blocked at system level; otherwise the
                    // click just toggles the switch, and changeNotificationsSetting applies the
                    // change on save.
                    if (!NotificationManagerCompat.from(ProfileSettingsActivity.this).areNotificationsEnabled()) {
                        new EnableNotificationsDialog(ProfileSettingsActivity.this, DialogType.PropertyVerificationDialog, new BooleanResultListener() {
                            @Override
                            public void onResult(boolean b) {
                                // Accepting opens this app's notification settings; declining
                                // resets the binding to the stored recommender state, so the
                                // switch does not stay on while notifications are off.
                                if (b) {
                                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                    intent.putExtra("app_uid", getApplicationInfo().uid);
                                    startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                                } else {
                                    binding.setRecommenderEnabled(getRecommenderNotificationEnabled());
                                }
                            }
                        }).show();
                    }
                }
            });
        }

        // One view-model flag drives all three views, so they show or hide together;
        // changeNotificationsSetting checks the same flag.
        binding.termsSwitch.setVisibility(viewModel.isRecomendedUIVisible()? View.VISIBLE: View.GONE);
        binding.countryLabel.setVisibility(viewModel.isRecomendedUIVisible()? View.VISIBLE: View.GONE);
        binding.cityLabel.setVisibility(viewModel.isRecomendedUIVisible() ? View.VISIBLE : View.GONE);

        if (binding.addressLabel != null) {
            binding.addressLabel.setVisibility(viewModel.isMobileHeadingVisible() ? View.VISIBLE : View.GONE);
        }

        if (binding.detailsGroup != null) {
            // Uses the login hook, so the details group is hidden whenever getCurrentLoggedInUser
            // returns false.
            binding.detailsGroup.setVisibility(viewModel.isShowUIIfLoggedIn(getCurrentLoggedInUser()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hook returning the stored recommender opt-in, always false in this class; on save it is
     * compared with the switch to detect a change.
     */
    protected Boolean getRecommenderNotificationEnabled() {
        return false;
    }

    /**
     * Hook called with true after a successful subscribe and with false after a successful
     * unsubscribe; does nothing here.
     */
    protected void setRecommenderNotificationEnabled(boolean isEnabled) {
    }



    protected void pushEvent() {
    }

    private void initiateBinding() {
        // Seeds the selected language from the stored preference, so settingChanged later compares
        // the user's choice against the stored value.
        viewModel.selectedLanguage.set(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue());
        binding.setSelectedLanguage(viewModel.getSelectedLanguage());
        languageBinding();
        binding.setLoggedIn(getCurrentLoggedInUser());
        binding.setRecommenderEnabled(getRecommenderNotificationEnabled());
        // Profile, area and currency bindings are set up only for a logged-in user;
        // executePendingBindings pushes the user data into the views at once instead of on the
        // next frame.
        if (getCurrentLoggedInUser()) {
            binding.setUserDataInfo(viewModel.getUserDataInfo());
            setAreaUnitBinding();
            setCurrencyUnitBinding();
            binding.executePendingBindings();
        }
    }

    /**
     * Hook deciding the login-dependent UI; returning false hides the details group and skips the
     * profile bindings.
     */
    protected boolean getCurrentLoggedInUser() {
        return false;
    }

    /**
     * Supplies the LiveData observed when the switch was turned on; a non-empty string emitted on
     * it counts as success.
     */
    protected MutableLiveData<String> subscribeDeviceForOneSignal() {
        return null;
    }

    /**
     * Supplies the LiveData observed when the switch was turned off; it is handled the same way as
     * the subscribe reply.
     */
    protected MutableLiveData<String> unsubscribeDeviceForOneSignal() {
        return null;
    }


    private void languageBinding() {
        // The stored language value is passed in so the spinner starts on the current choice.
        binding.setLanguageAdapter(new KeyValueSpinnerAdapter(this, Configuration.languages, Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue()));
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object data) {
        super.onObserve(vmee, data);
        // Each failure, no-connection or stop event re-enables the submit button that
        // attemptUpdate disabled before sending; ON_API_CALL_START only shows progress, and other
        // events get only the base handling.
        switch (vmee) {
            case ON_API_REQUEST_FAILURE:
                onApiRequestFailed(data.toString());
                binding.submitButton.setEnabled(true);
                break;
            case NO_INTERNET_CONNECTION:
                onNoInternetConnection(getString(StringResourceIds.NO_INTERNET_CONNECTIVITY));
                binding.submitButton.setEnabled(true);
                break;
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                binding.submitButton.setEnabled(true);
                break;
        }
    }

    public void onNoInternetConnection(String message) {
        AppAlerts.showSnackBarWithoutAction(binding.coordinator, getBaseContext(), message, ColorRes.red, Gravity.TOP);
    }

    public void onApiRequestFailed(String error) {
        AppAlerts.showSnackBarWithoutAction(binding.coordinator, getBaseContext(), error, ColorRes.red, Gravity.TOP);
    }

    private void setAreaUnitBinding() {
        // Each new area list replaces the adapter, which preselects the user's current area; the
        // observer is tied to this activity's lifecycle.
        viewModel.getAreaInfolList().observe(this, new Observer<List<AreaUnitInfo>>() {
            @Override
            public void onChanged(List<AreaUnitInfo> areaUnitInfos) {
                binding.setAreaAdapter(new AreaSpinnerAdapter(ProfileSettingsActivity.this, areaUnitInfos, viewModel.getUserDataInfo().getArea(),
                        Configuration.getLanguageEnum(viewModel.getPreferenceHandler()), true));

            }
        });
    }

    private void setCurrencyUnitBinding() {
        // Same pattern as the area list, with the user's current currency preselected.
        viewModel.getCurrencyInfolList().observe(this, new Observer<List<CurrencyInfo>>() {
            @Override
            public void onChanged(List<CurrencyInfo> currencyInfos) {
                binding.setCurrencyAdapter(new CurrencySpinnerAdapter(getBaseContext(), currencyInfos, viewModel.getUserDataInfo().getCurrency(),
                        Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));

            }
        });
    }

    /**
     * Clears stored phone verification when the stored value is non-empty and differs, ignoring
     * case, from the new mobile. For example, stored 0501 with new 0502 saves false with 0501
     * kept; new 0501 or an empty stored value changes nothing.
     */
    public void resetPhoneVerificatioIfNumberisChanged(String mobile) {

        if (!TextUtils.isEmpty(viewModel.getPreferenceHandler().getPhoneVerificationStatus()) && !viewModel.getPreferenceHandler().getPhoneVerificationStatus().equalsIgnoreCase(mobile)) {
            viewModel.getPreferenceHandler().savePhoneVerificationStatus(false, viewModel.getPreferenceHandler().getPhoneVerificationStatus());
        }
    }

    private void checkMobilePhoneValidation() {
        // Writes both field checks into the user data before validate() runs, and only when both
        // fields exist; the mobile field is checked with true and the alternate phone with false.
        if (binding.phoneEditText != null && binding.altPhoneEditText != null) {
            viewModel.getUserDataInfo().setValidMobile(binding.phoneEditText.isValid(true));
            viewModel.getUserDataInfo().setValidPhone(binding.altPhoneEditText.isValid(false));

        }
    }

    public void attemptUpdate(View view) {
        // Logged-in users go through validation and the server update; others go straight to the
        // notification step, so only the switch and the language apply to them.
        if (viewModel.isUserLoggedIn()) {
            checkMobilePhoneValidation();
            viewModel.getUserDataInfo().validate();
            // Pushes the validation state into the views so errors appear even when the form is
            // invalid and nothing is sent.
            binding.executePendingBindings();
            if (viewModel.getUserDataInfo().isValid()) {
                // Disabled to block double submits; onObserve re-enables it on failure, no
                // connection or call stop.
                view.setEnabled(false);
                String password = viewModel.getUserDataInfo().getPassword();
                String mobile = viewModel.getUserDataInfo().getProfile().getPhoneNumber().getMobile();
                String phone = viewModel.getUserDataInfo().getProfile().getPhoneNumber().getPhone();
                viewModel.updateUserSettings(viewModel.getUserDataInfo().getProfile().getEmail(),
                        viewModel.getUserDataInfo().getProfile().getName()
                        , viewModel.getUserDataInfo().getProfile().getAuthKey(),
                        viewModel.getUserDataInfo().getSettings().getCurrency(), AreaUnitInfo.getAreaUnit(viewModel.getUserDataInfo().getSettings().getArea())
                        , mobile, phone, password).observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object object) {
                        // Runs only after the update LiveData emits, so the notification and
                        // finish steps follow the server response.
                        changeNotificationsSetting();
                    }
                });

                // Runs right after the request starts rather than in its callback, so stored
                // verification can be reset before the update returns.
                if (viewModel.isPhoneVerificationRequired()) {
                    resetPhoneVerificatioIfNumberisChanged(mobile);
                }
            }
        }else {
            changeNotificationsSetting();
        }
    }

    private void changeNotificationsSetting() {
        // Subscribe or unsubscribe runs only when the switch exists, the recommender UI is visible
        // and the switch differs from the stored state; for example, stored false with the switch
        // on subscribes. Otherwise settingChanged runs at once, and both async paths also end in
        // settingChanged.
        if (recommenderSwitch != null && getRecommenderNotificationEnabled() != recommenderSwitch.isChecked() && viewModel.isRecomendedUIVisible()) {
            if (recommenderSwitch.isChecked()) {
                subscribeToOneSignalPushNotifications();
            } else {
                unsubscribeToOneSignalPushNotifications();
            }
        } else {
            settingChanged();
        }
    }

    private void settingChanged() {
        // Compares the stored language with the spinner's selection to pick which result extra to
        // send.
        if (!Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue().equals(viewModel.getSelectedLanguage().get())) {
            setResult(RESULT_OK, getIntent().putExtra(CHANGE_LANGUAGE_SETTINGS, true));
            // finish() only schedules closing, so applySetting and the toast below still run.
            finish();
            // This branch passes the stored language value to applySetting, while the else branch
            // passes the selected one.
            viewModel.applySetting(viewModel.getUserDataInfo(),Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue());
        } else {
            setResult(RESULT_OK, getIntent().putExtra(CHANGE_PROFILE_SETTINGS, true));
            finish();
            viewModel.applySetting(viewModel.getUserDataInfo(),viewModel.getSelectedLanguage().get());
        }
        Toast.makeText(getBaseContext(), getString(StringResourceIds.STR_PROFILE_UPDATE), Toast.LENGTH_SHORT).show();
    }

    private void subscribeToOneSignalPushNotifications() {
        subscribeDeviceForOneSignal().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // A null or empty reply is logged as a crash report and leaves the stored state
                // alone; either way settingChanged runs, so the screen still closes.
                if (s != null && !s.isEmpty()) {
                    setRecommenderNotificationEnabled(true);
                } else {
                    Logger.logCrashlyticsException(new Throwable());
                }
                settingChanged();
            }
        });
    }

    private void unsubscribeToOneSignalPushNotifications() {
        unsubscribeDeviceForOneSignal().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Mirrors the subscribe callback, recording false on success.
                if (s != null && !s.isEmpty()) {
                    setRecommenderNotificationEnabled(false);
                    getRecommenderNotificationEnabled();
                } else {
                    Logger.logCrashlyticsException(new Throwable());
                }
                settingChanged();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the base back handling first, then returns the base up-navigation result.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void onBackButtonPressed(View view) {
        onSupportNavigateUp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Plays the exit animation only when the activity is really closing, not when another
        // screen covers it.
        if (isFinishing()) {
            overridePendingTransition(AnimRes.slide_from_left, AnimRes.slide_to_right);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Plays the entry animation on every resume, including the return from the settings
        // screen.
        overridePendingTransition(AnimRes.slide_from_right, AnimRes.slide_to_left);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_REQUEST_CODE) {
            // If notifications are still off after the settings screen, the switch binding falls
            // back to the stored state; if they were turned on, the switch keeps the user's
            // choice.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                binding.setRecommenderEnabled(getRecommenderNotificationEnabled());
            }
        }
    }
}
