/*
 * Runs a login screen that signs users in with email and password, Facebook or Google, then
 * reports back to the screen that launched it. Views are found by id in onCreate. The form is
 * copied by hand between the EditTexts and the view model's LoginFormModel:
 * setFormModelDataOnViews at start and readInputFromViews before each password attempt. Password
 * and Facebook success go through checkUserQuotaInfo, which may fetch user details to record the
 * premium flag before returnToLandingPage sets RESULT_OK and finishes; Google success finishes
 * directly. Callers launch the screen through the static openActivityForResult and newIntent
 * helpers, which also store the screen name in a static field that pushLoginEvent later receives.
 */
package account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.auth.viewmodel.LoginViewModel2;
import app.resources2.AnimRes;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.session.SessionHolder;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.model.useraccounts.LoginFormModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

/**
 * Because the class is typed on LoginViewModel2, viewModel needs no casts. The binding stays a
 * plain ViewDataBinding, so views come from findViewById instead.
 */
public class LoginActivity extends BaseActivity<LoginViewModel2, ViewDataBinding> {
    /**
     * The request code for the register screen. onActivityResult passes that screen's result
     * bundle through the quota check when it returns RESULT_OK.
     */
    protected static final int LOGIN_REGISTER_ACTIVITY = 201;
    public static final String EMAIL = "email";
    public static final String EXTRA_LISTING_POSITION = "listing_position";
    private static final int REQUEST_CODE_FORGOT_PASSWORD = 101;
    /**
     * Being static, this is shared by all instances and kept between launches. Both newIntent
     * builders set it, and attemptLogin passes it to pushLoginEvent.
     */
    private static PageNamesEnum screenName;
    private TextInputLayout etLayoutEmail, etLayoutPassword;
    private EditText etEmail, etPassword;
    private TextView btnLogin;
    private TextView txtForgotPassword;
    private View fbLoginBtn;
    private View lytSignup;
    /**
     * This stays 0 unless the launching intent carries the listing-position extra;
     * returnToLandingPage sends it back in the result intent.
     */
    private int listingPosition;
    /**
     * The anchor view that every snackbar message is shown on.
     */
    private FrameLayout parentView;

    protected void openRegisterActivity() {
    }

    /**
     * Sends the Facebook user map to the server. Each emitted user record runs the quota check
     * with an empty bundle, and that check finishes the screen.
     */
    private void AttemptFaceBookLoginServerRequest(final View view, HashMap<String, String> facebookUserDetails) {
        viewModel.loginWithFaceBookServerRequest(facebookUserDetails).observe(this, new Observer<UserDataInfo>() {
            @Override
            public void onChanged(UserDataInfo userDataInfo) {
                checkUserQuotaInfo(new Bundle());
            }
        });
    }

    /**
     * Exchanges a Google id token with the server and finishes with an empty bundle once a user
     * record is emitted, without the quota check.
     */
    private void AttemptGoogleLoginServerRequest(String idToken) {
        viewModel.loginWithGoogleServerRequest(idToken).observe(this, new Observer<UserDataInfo>() {
            @Override
            public void onChanged(UserDataInfo userDataInfo) {
                returnToLandingPage(new Bundle());
            }
        });
    }

    /**
     * Finishes the screen, first refreshing the premium flag when possible. With no login user or
     * profile, or when getUserDetail gives null instead of a LiveData, it finishes at once with
     * the given bundle. Otherwise it waits for the details, calls setUserPackage only when quota
     * info is present, and finishes either way.
     */
    private void checkUserQuotaInfo(Bundle result) {
        if (getLoginUser() != null && getLoginUser().getProfile() != null) {
            // Passes the profile's auth key, the literal "1" and the decimal setting from
            // Configuration.
            LiveData<UserDetail> userDetail = viewModel.getUserDetail(getLoginUser().getProfile().getAuthKey(), "1", Configuration.IS_DECIMAL);
            if (userDetail == null) {
                returnToLandingPage(result);
            } else {
                userDetail.observe(this, new Observer<UserDetail>() {
                    @Override
                    public void onChanged(UserDetail userDetail) {
                        if (userDetail != null && userDetail.getQuotaInfo() != null) {
                            setUserPackage(userDetail.getQuotaInfo().getPremiumUser());
                        }
                        returnToLandingPage(result);
                    }
                });
            }
        } else {
            returnToLandingPage(result);
        }
    }

    /**
     * Attaches the four click handlers, applies any email from the intent to the form model, then
     * copies the model into the text fields. The email has to reach the model before
     * setFormModelDataOnViews, or the field would show the old value.
     */
    private void initiateBinding() {

        fbLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptFaceBookLogin(view);
            }
        });


        if (getIntent() != null && getIntent().hasExtra(EMAIL)) {
            String email = getIntent().getStringExtra(EMAIL);
            // If the email extra is missing, null or empty, the stored email is left as it was.
            if (email != null && !email.isEmpty()) {
                viewModel.getLoginFormModel().setEmail(email);
            }
        }

        lytSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the sign-up click before calling openRegisterActivity, which is empty here.
                viewModel.logSignupClickEvent();
                openRegisterActivity();
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin(v);
            }
        });

        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openForgotPassword(v);
            }
        });

        setFormModelDataOnViews();
        etEmail.setFilters(StringUtils.emailInputFilter);
    }

    /**
     * Failures appear as a snackbar on parentView rather than a dialog.
     */
    private void onLoginFailed(String msg) {
        AppAlerts.showSnack(parentView, this, msg);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_LOGIN.getValue();
    }

    @Override
    public Class<LoginViewModel2> getViewModel() {
        return LoginViewModel2.class;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_login_revision_one;
    }

    /**
     * Dispatches results from returning screens. Code 201 (register) sends its bundle through the
     * quota check, and 110 (Google sign-in) sends the account's id token to the server; both act
     * only on RESULT_OK. Every other code goes to the Facebook callback manager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REGISTER_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                checkUserQuotaInfo(data.getBundleExtra("result"));
            }
        } else if (requestCode == 110) {
            // Result of the Google sign-in flow
            if (resultCode == RESULT_OK) {
                // Takes the signed-in account from the intent's sign-in task and passes its id
                // token on.
                AttemptGoogleLoginServerRequest(((GoogleSignInAccount) GoogleSignIn.getSignedInAccountFromIntent(data).getResult()).getIdToken());
            }
        } else {
            viewModel.getFbCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onApiRequestFailed(String msg) {
        AppAlerts.showSnack(parentView, this, msg);
    }

    /**
     * A layout click handler that runs the standard back behaviour.
     */
    public void onBackButtonPressed(View v) {
        onBackPressed();
    }

    /**
     * Hides the keyboard and finishes with result 0, which equals RESULT_CANCELED, without logging
     * in.
     */
    public void onClose(View v) {
        Utils.hideSoftKeyboard(this);
        setResult(0, new Intent());
        finish();
    }

    /**
     * SDK setup comes before super.onCreate; a failure is logged and does not stop creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            FacebookSdk.setApplicationId(SessionHolder.Companion.getAuthKey());
            FacebookSdk.sdkInitialize(getApplicationContext());
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimRes.slide_in_up, AnimRes.slide_no_change);

        // Every view has to be found here, before initiateBinding attaches listeners and writes
        // text to them.
        etEmail = findViewById(IdRes.email_et);
        etPassword = findViewById(IdRes.password_et);
        etLayoutEmail = findViewById(IdRes.email_textinput_et);
        etLayoutPassword = findViewById(IdRes.password_container_et);
        fbLoginBtn = findViewById(IdRes.fb_login_btn);
        lytSignup = findViewById(IdRes.lytSignup);
        btnLogin = findViewById(IdRes.signin_btn);
        parentView = findViewById(IdRes.parent_view);
        txtForgotPassword = findViewById(IdRes.forgot_pass_tv);

        // If the extra is absent, listingPosition stays 0; if it is present but not an int, it
        // becomes -1.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_LISTING_POSITION)) {
            listingPosition = getIntent().getIntExtra(EXTRA_LISTING_POSITION, -1);
        }
        initiateBinding();
        // A hook that fires once per creation, after the form is wired.
        pushEvent();
    }

    protected void pushEvent() {
    }

    public void onNoInternetConnection(String msg) {
        AppAlerts.showSnack(parentView, this, msg);
    }

    /**
     * Maps view-model events to feedback: snackbars for connectivity, empty data and failures, a
     * toast on the base context for cancel, and the inherited progress indicator on call start and
     * stop.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
        switch (event) {
            case NO_INTERNET_CONNECTION:
                onNoInternetConnection(getString(StringResourceIds.NO_INTERNET_CONNECTIVITY));
                break;

            case ON_NO_DATA_RECEIVED:
                // Null data becomes an empty message instead of being passed through toString.
                onLoginFailed(data != null ? data.toString() : "");
                break;

            case ON_API_REQUEST_FAILURE:
                onApiRequestFailed(data != null ? data.toString() : "");
                break;

            case ON_API_REQUEST_CANCEL:
                Toast.makeText(getBaseContext(), getString(StringResourceIds.fb_cancel), Toast.LENGTH_LONG).show();
                break;

            case ON_API_CALL_START:
                showProgress();
                break;

            case ON_API_CALL_STOP:
                hideProgress();
                break;
        }
    }


    /**
     * Only when finishing does it play the slide-down exit that mirrors the slide-in.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(AnimRes.slide_no_change, AnimRes.anim_slide_out_bottom);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Gives fade feedback, logs the click and calls openForgotPasswordActivity, which is empty
     * here.
     */
    public void openForgotPassword(View v) {
        v.startAnimation(new AlphaAnimation(1F, .8f));
        viewModel.logForgotPasswordClickEvent();
        openForgotPasswordActivity();
    }

    protected void openForgotPasswordActivity() {
    }


    /**
     * Starts the screen for a result from an activity with the email pre-filled, then plays the
     * slide-up transition. The screen name goes into the static field, not into the intent.
     */
    public static void openActivityForResult(Activity activity, int requestCode, PageNamesEnum screen, String email) {
        activity.startActivityForResult(newIntent(activity, screen, email), requestCode);
        activity.overridePendingTransition(AnimRes.slide_in_up, AnimRes.slide_no_change);
    }

    public static void openActivityForResult(Fragment fragment, int requestCode, PageNamesEnum screen, String email) {
        // A null fragment makes this do nothing. Otherwise the fragment's activity is used both to
        // build the intent and to set the transition.
        if (fragment == null) {
            return;
        }

        fragment.startActivityForResult(newIntent(fragment.getActivity(), screen, email), requestCode);
        fragment.getActivity().overridePendingTransition(AnimRes.slide_in_up, AnimRes.slide_no_change);
    }

    /**
     * The intent carries only the email extra, so listingPosition stays at 0 in the launched
     * screen.
     */
    private static Intent newIntent(Activity activity, PageNamesEnum screen, String email) {
        screenName = screen;
        Intent i = new Intent(activity, LoginActivity.class);
        i.putExtra(EMAIL, email);
        return i;
    }

    /**
     * Overridable. checkUserQuotaInfo reads the profile and its auth key through this method.
     */
    protected UserDataInfo getLoginUser() {
        return new UserDataInfo();
    }

    protected void setUserPackage(int userPackage) {
    }

    /**
     * Copies the current text of both fields into the form model. It must run before validate so
     * that validation sees what the user typed.
     */
    private void readInputFromViews() {
        LoginFormModel formModel = viewModel.getLoginFormModel();
        if (etPassword != null) {
            formModel.setPassword(etPassword.getText().toString());
        }
        if (etEmail != null) {
            formModel.setEmail(etEmail.getText().toString());
        }
    }

    /**
     * Finishes with RESULT_OK, the listing position and the given bundle under the key result.
     */
    private void returnToLandingPage(Bundle result) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_LISTING_POSITION, listingPosition);
        returnIntent.putExtra("result", result);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The reverse of readInputFromViews: writes the model's password and email fields into the
     * text boxes.
     */
    private void setFormModelDataOnViews() {
        LoginFormModel formModel = viewModel.getLoginFormModel();
        if (etPassword != null) {
            etPassword.setText(formModel.password);
        }
        if (etEmail != null) {
            etEmail.setText(formModel.email);
        }
    }

    /**
     * Shows the view model's email and password error strings on their input layouts, and runs
     * right after validation.
     */
    private void setValidationError() {
        etLayoutEmail.setError(viewModel.getEmailErrorString());
        etLayoutPassword.setError(viewModel.getPasswordErrorString());
    }

    /**
     * A second intent builder that carries the listing position but no email, and also stores the
     * screen name in the static field.
     */
    public static Intent newIntent(Context context, int listingPosition, PageNamesEnum screen) {
        screenName = screen;
        Intent i = new Intent(context, LoginActivity.class);
        i.putExtra(EXTRA_LISTING_POSITION, listingPosition);
        return i;
    }

    /**
     * When online, it logs the tap, runs the Facebook SDK login and hands each emitted user map to
     * AttemptFaceBookLoginServerRequest. When offline, it shows the no-internet snackbar.
     */
    public void attemptFaceBookLogin(View v) {
        if (viewModel.isConnectedInternet()) {
            viewModel.logSigninWithFacebookEvent();
            v.startAnimation(new AlphaAnimation(1F, .8f));
            viewModel.facebookSdkLogin(this).observe(this, new Observer<HashMap<String, String>>() {
                @Override
                public void onChanged(HashMap<String, String> facebookUserData) {
                    AttemptFaceBookLoginServerRequest(v, facebookUserData);
                }
            });
        } else {
            onNoInternetConnection(getString(StringResourceIds.NO_INTERNET_CONNECTIVITY));
        }
    }

    /**
     * Receives the static screen name after a password login succeeds.
     */
    protected void pushLoginEvent(PageNamesEnum screenName) {
    }


    /**
     * When online, it logs the tap and starts Google sign-in through the view model without
     * attaching an observer. onActivityResult handles the Google sign-in result under request code
     * 110.
     */
    public void attemptGoogleLogin(View v) {
        if (viewModel.isConnectedInternet()) {
            viewModel.logSigninWithGoogleEvent();
            v.startAnimation(new AlphaAnimation(1F, .8f));
            viewModel.googleSdkLogin(this);
        } else {
            onNoInternetConnection(getString(StringResourceIds.NO_INTERNET_CONNECTIVITY));
        }
    }

    /**
     * Password login reads the fields into the model, validates, shows the errors and sends a
     * request only when the view model reports the form valid. Each emitted user runs the quota
     * check, which may finish the screen, and then the login event hook with the static screen
     * name.
     */
    public void attemptLogin(View view) {
        Utils.hideSoftKeyboard(this);
        view.startAnimation(new AlphaAnimation(1F, .8f));
        readInputFromViews();
        viewModel.validate();
        setValidationError();
        if (viewModel.isValid()) {
            viewModel.loginServerRequest(
                    viewModel.getLoginFormModel().getEmail(),
                    viewModel.getLoginFormModel().getPassword()).observe(this, new Observer<UserDataInfo>() {
                @Override
                public void onChanged(UserDataInfo userDataInfo) {
                    checkUserQuotaInfo(new Bundle());
                    pushLoginEvent(screenName);
                }
            });
        }
    }
}
