/*
 * Registers a new account using a RegisterModel held by RegisterViewModel2 and bound into the
 * form. The confirm field opens a UserRolesDialog carrying that model. attemptRegister validates
 * the phone field and then the model, disables submit, and sends the registration. On the
 * response, it calls two hooks that subclasses may override and returns RESULT_OK to the caller.
 * onObserve shows network errors and re-enables submit on failure.
 */
package account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneField;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;

import app.resources2.BoolRes;
import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.auth.databinding.RegisterFormBinding;
import app.auth.viewmodel.RegisterViewModel2;

public class RegisterActivity extends BaseActivity<RegisterViewModel2, RegisterFormBinding> {
    /**
     * Stays null unless the launching intent carries FLOW_TYPE. It is read once in initUI and is
     * only passed to logPostRegisterEvents.
     */
    String flowType;
    private static final String TAG = RegisterActivity.class.getCanonicalName();
    public static String FLOW_TYPE = "flowType";

    private void initUI() {
        // Any exception during binding or toolbar setup is logged and swallowed. If it is thrown
        // before the intent is read, flowType stays unset.
        try {
            binding.setRegisterModel(this.viewModel.getRegisterModel());
            binding.setLanguageEnum(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));

            setSupportActionBar(binding.toolbar.toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            if (null != getIntent() && getIntent().hasExtra(FLOW_TYPE)) {
                flowType = getIntent().getStringExtra(FLOW_TYPE);
            }
        } catch (Exception e) {
            Logger. e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }

        // Attached outside the try block, so the role dialog still opens even if the earlier setup
        // failed.
        if(binding.confirmInput != null) {
            binding.confirmInput.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    openUserRoleDialog(view);

                }
            });
        }

    }

    public void openUserRoleDialog(android.view.View view){
        UserRolesDialog dialog = UserRolesDialog.newInstance();
        Bundle bundle = new Bundle();
        // The dialog gets the view model's register model under the "registerModel" argument key.
        bundle.putParcelable("registerModel", viewModel.getRegisterModel());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    private void returnToLandingPage() {
        // The result carries an empty bundle under "result"; callers get only RESULT_OK.
        Intent output = new Intent();
        output.putExtra("result", new Bundle());
        setResult(RESULT_OK, output);
        finish();
    }

    private void validatePhoneNumber(){
        // Validate Phone Number
        PhoneField phoneField = binding.phoneInput;
        if (phoneField != null) {
            // The phone field's validity must be stored on the model before validate() runs in
            // attemptRegister.
            viewModel.getRegisterModel().setValidPhone((phoneField.isValid(true)));
        }
    }

    public void attemptRegister(android.view.View view) {
        validatePhoneNumber();

        // executePendingBindings after validate() pushes any validation state onto the form right
        // away.
        viewModel.getRegisterModel().validate();
        binding.executePendingBindings();
        if (viewModel.getRegisterModel().isValid()) {
            binding.submitButton.setEnabled(false);
            // The role is read only when the is_select_role_required resource is true. Otherwise 0
            // is sent and getRole() is never called.
            int roleId = getResources().getBoolean(BoolRes.is_select_role_required) ?
                    viewModel.getRegisterModel().getRole().getUserRoleId() : 0;

            viewModel.registerServerRequest(viewModel.getRegisterModel().getName(),
                    viewModel.getRegisterModel().getEmail(),
                    viewModel.getRegisterModel().getPassword(),
                    roleId, viewModel.getRegisterModel().getPhoneNumber()).observe(this,
                    new Observer<UserDataInfo>() {
                        // Logging and the phone check run before returnToLandingPage finishes the
                        // activity.
                        @Override
                        public void onChanged(UserDataInfo userDataInfo) {
                            logPostRegisterEvents(userDataInfo, flowType);
                            verifyPhoneStatus(userDataInfo);
                            returnToLandingPage();
                        }
                    });
        }
    }

    /**
     * Empty hook for subclasses, called with the registration response before the screen closes.
     */
    protected void verifyPhoneStatus(UserDataInfo userDataInfo) { }

    protected void logPostRegisterEvents(UserDataInfo userDataInfo, String flowType) { }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_register;
    }

    @Override
    public Class<RegisterViewModel2> getViewModel() {
        return RegisterViewModel2.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, but flowType is not read again, so it keeps the first
        // intent's value.
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void checkVerificationStatus(String auth_key) {
        ((RegisterViewModel2) viewModel).checkVerificartionStatue(this, auth_key);
    }

    /**
     * super handles each event first. ON_API_CALL_STOP only hides progress; submit is re-enabled
     * only on the failure and no-connection events.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {

        super.onObserve(event, data);

        switch (event) {

            case NO_INTERNET_CONNECTION:
                onNoInternetConnection(data.toString());
                binding.submitButton.setEnabled(true);
                break;

            case ON_API_REQUEST_FAILURE:
                onApiRequestFailed(data.toString());
                binding.submitButton.setEnabled(true);
                break;

            case ON_API_CALL_START:
                showProgress();
                break;

            case ON_API_CALL_STOP:
                hideProgress();
                break;
        }

    }

    public void onApiRequestFailed(String message) {
        // Both error handlers anchor a red top snackbar on the title view.
        AppAlerts.showSnackBarWithoutAction(binding.titleView, getBaseContext(), message, ColorRes.red, Gravity.TOP);
    }

    public void onNoInternetConnection(String message) {
        AppAlerts.showSnackBarWithoutAction(binding.titleView, getBaseContext(), message, ColorRes.red, Gravity.TOP);
    }

    public void onBackButtonPressed(android.view.View view) {
        onSupportNavigateUp();
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_REGISTER.getValue();
    }

    /**
     * Runs the base back handling first, then returns the base up-navigation result.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }
}
