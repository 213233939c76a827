/*
 * Lets the user request a password reset by email. The layout is bound to the view model's
 * ForgotPasswordModel, so the email typed in the field and its validation state live in that
 * shared model. attemptForgotPassword validates the model, disables the send button and observes
 * the view model's forgotPassword result. A String result is shown as an info snackbar, and the
 * activity finishes once that snackbar is dismissed. View-model events arriving through onObserve
 * show or hide progress, show error snackbars, and re-enable the send button so the user can
 * retry.
 */
package account.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import app.auth.databinding.AbstractForgotPasswordBinding;
import app.auth.viewmodel.DefaultLoginViewModel;
import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.OnMessageDismissed;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.StringUtils;

public class ForgotPasswordActivity extends BaseActivity<DefaultLoginViewModel,AbstractForgotPasswordBinding> {
    private static final String TAG = ForgotPasswordActivity.class.getCanonicalName();

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_forgot_password;
    }

    @Override
    public Class<DefaultLoginViewModel> getViewModel() {
        return DefaultLoginViewModel.class;
    }

  @Override
  public String getFirebaseScreenName() {
    return PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue();
  }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushEvent();
        initiateBinding();
    }

  public void pushEvent() {
  }

    private void initiateBinding() {
        // Binds the same model instance that attemptForgotPassword later validates and reads the
        // email from.
        binding.setModel(viewModel.getForgotPasswordModel());
        setSupportActionBar(binding.toolbar.toolbar);
        // Hides both the home and up icons in the toolbar, so going back uses onBackButtonPressed
        // or the system back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // Limits which characters can be typed into the email field.
        binding.emailEditText.setFilters(StringUtils.emailInputFilter);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
        // Stop, failure and no-connection each re-enable the send button that
        // attemptForgotPassword disabled. Start only shows progress, and any other event gets only
        // the base class handling.
        switch (event) {
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                binding.sendButton.setEnabled(true);
                break;
            case ON_API_REQUEST_FAILURE:
                onApiRequestFailed(data);
                binding.sendButton.setEnabled(true);
                break;
            case NO_INTERNET_CONNECTION:
                onNoInternetConnection(data.toString());
                binding.sendButton.setEnabled(true);
                break;
        }
    }

    // Handles the same events as the two-argument variant; the int argument is ignored
    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
        // Forwards to the base class's two-argument onObserve, not a three-argument one.
        super.onObserve(event, data);
        switch (event) {
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                binding.sendButton.setEnabled(true);
                break;
            case ON_API_REQUEST_FAILURE:
                onApiRequestFailed(data);
                binding.sendButton.setEnabled(true);
                break;
            case NO_INTERNET_CONNECTION:
                onNoInternetConnection(data.toString());
                binding.sendButton.setEnabled(true);
                break;
        }
    }

    public void onNoInternetConnection(String message){
        // A null or empty message falls back to the NO_INTERNET_CONNECTIVITY string. For example,
        // "" shows that generic text in red at the top of the coordinator layout.
        if (message != null && !message.toString().equals("")) {
            AppAlerts.showSnackBarWithoutAction(binding.coordinatorLayout, getBaseContext(), message , ColorRes.red, Gravity.TOP);
        }
        else AppAlerts.showSnackBarWithoutAction(binding.coordinatorLayout, getBaseContext(), getResources().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY), ColorRes.red, Gravity.TOP);
    }


    public void onApiRequestFailed(Object data) {
        // An empty data string falls back to the ERROR_INVALID_EMAIL_PASSWORD_RESET text.
        if (data.toString() != null && !data.toString().equals("")) {
            AppAlerts.showSnackBarWithoutAction(binding.coordinatorLayout, getBaseContext(), data.toString(), ColorRes.red, Gravity.TOP);
        }
        else AppAlerts.showSnackBarWithoutAction(binding.coordinatorLayout, getBaseContext(), getResources().getString(StringResourceIds.ERROR_INVALID_EMAIL_PASSWORD_RESET), ColorRes.red, Gravity.TOP);
    }

    public void onBackButtonPressed(View view) {
        onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen through back handling first, then returns the base up-navigation
        // result.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }


    public void attemptForgotPassword(View view) {
        // Validates first, then flushes pending bindings so the layout shows any validation errors
        // before isValid is checked.
        viewModel.getForgotPasswordModel().validate();
        binding.executePendingBindings();
        if (viewModel.getForgotPasswordModel().isValid()){
            // Disables the clicked view to block repeat requests. It is re-enabled only through
            // sendButton when a stop, failure or no-connection event arrives.
            view.setEnabled(false);
            viewModel.forgotPassword(viewModel.getForgotPasswordModel().getEmail()).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object response) {
                    // Only String responses are acted on, and any other value is ignored. The
                    // activity finishes only after the user dismisses the info snackbar.
                    if (response instanceof String) AppAlerts.showSnackBarWithoutAction(binding.coordinatorLayout, getApplication(), (String)response, ColorRes.info_message, Gravity.TOP, new OnMessageDismissed() {
                        @Override
                        public void onMessageDismissed() {
                            finish();
                        }
                    });
                }
            });
        }
    }
}
