/*
 * Password-recovery screen that reads the email from plain views instead of two-way binding.
 * onCreate looks up the email EditText and its TextInputLayout by id and fills the field from the
 * view model's ForgotPasswordModel. On send, attemptForgotPassword copies the text back into that
 * model, has the view model validate it, and shows the view model's error string on the layout.
 * Only when valid does it disable the button, log a reset event and request the reset. A String
 * reply is shown as an info snackbar, and dismissing it finishes the screen. Progress, errors and
 * button re-enabling come through onObserve, with snackbars anchored to the root at the bottom.
 */
package account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.auth.databinding.AbstractPasswordRecoveryBinding;
import app.auth.viewmodel.DefaultLoginViewModel;
import app.resources2.ColorRes;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.OnMessageDismissed;
import com.talrinia.common.model.useraccounts.ForgotPasswordModel;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordRevisionOneActivity extends BaseActivity<DefaultLoginViewModel,AbstractPasswordRecoveryBinding> {
  private static final String TAG = ForgotPasswordRevisionOneActivity.class.getCanonicalName();
  private static final int REQUEST_CODE_LOGIN = 10;
  private EditText etEmail;
  private TextInputLayout etLayoutEmail;

  @Override
  public int getLayoutRes() {
    return LayoutRes.activity_forgot_password_revision_one;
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
    // Views are looked up by id and may be null. Each helper checks for null before touching them.
    etEmail = (EditText) findViewById(IdRes.email_et);
    etLayoutEmail = (TextInputLayout) findViewById(IdRes.email_textinput_et);
    // Pre-fills the email field from whatever email the model already holds.
    setDataOnViews();
    initiateBinding();
  }

  private void initiateBinding() {
    // Limits which characters can be typed into the email field.
    binding.emailEt.setFilters(StringUtils.emailInputFilter);
    // Tapping the login row leaves this screen through openLogin.
    binding.lytLogin.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        openLogin(view);
      }
    });
  }

  @Override
  public void onObserve(ViewModelEventsEnum event, Object data) {
    super.onObserve(event, data);
    // Stop, failure and no-connection each re-enable sendBtn after attemptForgotPassword disabled
    // it. Start only shows progress.
    switch (event) {
      case ON_API_CALL_START:
        showProgress();
        break;
      case ON_API_CALL_STOP:
        hideProgress();
        binding.sendBtn.setEnabled(true);
        break;
      case ON_API_REQUEST_FAILURE:
        onApiRequestFailed(data);
        binding.sendBtn.setEnabled(true);
        break;
      case NO_INTERNET_CONNECTION:
        onNoInternetConnection(data.toString());
        binding.sendBtn.setEnabled(true);
        break;
    }
  }

  public void onNoInternetConnection(String message) {
    // A null or empty message falls back to the NO_INTERNET_CONNECTIVITY string.
    if(message != null && !message.toString().equals("")) {
      AppAlerts.showSnackBarWithoutAction(binding.getRoot(), getBaseContext(), message,
          ColorRes.red, Gravity.BOTTOM);
    } else AppAlerts.showSnackBarWithoutAction(binding.getRoot(), getBaseContext(),
        getResources().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY), ColorRes.red, Gravity.BOTTOM);
  }

  public void onApiRequestFailed(Object data) {
    // An empty data string shows the ERROR_INVALID_EMAIL_PASSWORD_RESET text instead.
    if(data.toString() != null && !data.toString().equals("")) {
      AppAlerts.showSnackBarWithoutAction(binding.getRoot(), getBaseContext(), data.toString(),
          ColorRes.red, Gravity.BOTTOM);
    } else AppAlerts.showSnackBarWithoutAction(binding.getRoot(), getBaseContext(),
        getResources().getString(StringResourceIds.ERROR_INVALID_EMAIL_PASSWORD_RESET), ColorRes.red,
        Gravity.BOTTOM);
  }

  public void onBackButtonPressed(View view) {
    onSupportNavigateUp();
  }

  /**
   * Starts this screen from the given activity, with no extras or flags.
   */
  public static void open(Activity activity) {
    Intent intent = new Intent(activity, ForgotPasswordRevisionOneActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Closes this screen through back handling first, then returns the base up-navigation result.
    super.onBackPressed();
    return super.onSupportNavigateUp();
  }

  public void attemptForgotPassword(View view) {
    // Order matters here. The typed text must be copied into the model before validate runs, and
    // the error is shown before isValid decides whether to send.
    Utils.hideSoftKeyboard(this);
    readDataFromViews();
    viewModel.validate();
    setValidationErrorOnViews();
    if(viewModel.isValid()) {
      view.setEnabled(false);
      // The reset event is logged only for valid input that is about to be sent.
      viewModel.logResetPasswordEvent();
      viewModel.forgotPassword(viewModel.getForgotPasswordModel().getEmail()).observe(this, new Observer<Object>() {
        @Override public void onChanged(Object response) {
          // Non-String responses are ignored. The screen finishes only after the info snackbar is
          // dismissed.
          if(response instanceof String) {
            AppAlerts.showSnackBarWithoutAction(binding.getRoot(), getApplication(), (String) response,
                ColorRes.info_message, Gravity.BOTTOM, new OnMessageDismissed() {
                  @Override public void onMessageDismissed() {
                    finish();
                  }
                });
          }
        }
      });
    }
  }

  public void openLogin(View view) {
    viewModel.logSignInClickEvent();
    // Logs the sign-in click, then finishes and returns to the activity that opened this screen.
    finish();
  }

  private void readDataFromViews() {
    ForgotPasswordModel forgotPasswordModel = viewModel.getForgotPasswordModel();
    // If the field was not found, the model keeps its previous email.
    if(etEmail != null) forgotPasswordModel.setEmail(etEmail.getText().toString());
  }

  private void setDataOnViews() {
    ForgotPasswordModel forgotPasswordModel = viewModel.getForgotPasswordModel();
    if(etEmail != null) etEmail.setText(forgotPasswordModel.getEmail());
  }

  private void setValidationErrorOnViews() {
    // Passes whatever the view model returns, so a null string clears an error shown earlier.
    if(etLayoutEmail != null) etLayoutEmail.setError(viewModel.getEmailErrorString());
  }
}
