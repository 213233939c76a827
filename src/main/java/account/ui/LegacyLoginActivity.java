/*
 * Drives a login screen that signs a user in with email and password or through Facebook, then
 * closes itself with a result once the server answers. Every use casts the inherited viewModel to
 * LoginViewModel2 and the binding to LoginFormBinding, so it depends on getViewModel returning
 * that class and getLayoutRes returning activity_login. Each login path observes a LiveData from
 * the view model. When a user record arrives, it pushes local favorites, calls hook methods and
 * finishes through returnToLandingPage. Progress and failures reach the screen as events routed
 * through the two onObserve overloads, and many steps are empty protected hooks that subclasses
 * can override.
 */
package account.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.auth.databinding.LoginFormBinding;
import app.auth.viewmodel.LoginViewModel2;
import app.resources2.AnimRes;
import app.resources2.BoolRes;
import app.resources2.ColorRes;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.session.SessionHolder;

import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.ui.dialog.ActionDialog;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.facebook.FacebookSdk;

import java.util.HashMap;

/**
 * The viewModel, binding, listingPosition and screenName fields used below are inherited rather
 * than declared in this class.
 */
public class LegacyLoginActivity<VM extends LoginViewModel2> extends BaseLoginActivity {

    /**
     * These labels are passed to pushPostLoginEvent so the hook can tell the Facebook path from
     * the password path.
     */
    public static String CONTINUE_WIH_FB = "Continue with Facebook";
    public static String LOG_IN = "Log In";
    /**
     * onCreate looks this up by id, and the ON_API_CALL_START and ON_API_CALL_STOP events toggle
     * it alongside the inherited progress calls.
     */
    private View loader;

    /**
     * onCreate sets this to the activity itself, and the cancel branch of onObserve checks it
     * before showing its toast.
     */
    private Context context;

    public void openRegister(@SuppressWarnings("unused") View v) {
    }

    protected void postViaEventBus() {
    }

    /**
     * This is the second stage of Facebook login: it sends the Facebook detail map to the server
     * and acts on each emitted user record. The order is favorites push, finish with an empty
     * bundle, then the hooks. finish does not stop the method, so the later calls still run.
     */
    private void AttemptFaceBookLoginServerRequest(final View view, HashMap<String, String> facebookUserDetails) {
        ((LoginViewModel2) viewModel).loginWithFaceBookServerRequest(facebookUserDetails).observe(this, new Observer<UserDataInfo>() {
            @Override
            public void onChanged(UserDataInfo userDataInfo) {
                pushLocalFavoritesToServer();
                returnToLandingPage(new Bundle());
                // The analytics hook runs only when both the profile and its id exist, so a record
                // without a profile still completes login.
                if (userDataInfo.getProfile() != null && userDataInfo.getProfile().getId() != null) {
                    postMoEngageEvent(userDataInfo);
                }
                postEventBusEvent();
                pushPostLoginEvent(CONTINUE_WIH_FB);
            }
        });
    }

    protected void postFirebaseEvent() {
    }

    /**
     * Applies the view-model flags to the form. Hidden social login removes the Facebook button
     * and info text entirely (GONE), while a hidden loader stays INVISIBLE and keeps its space.
     */
    private void initUI() {
        ((LoginFormBinding) binding).facebookLoginButton.setVisibility(((LoginViewModel2) viewModel).isSocialLoginVisible() ? View.VISIBLE : View.GONE);
        ((LoginFormBinding) binding).infoText.setVisibility(((LoginViewModel2) viewModel).isSocialLoginVisible() ? View.VISIBLE : View.GONE);
        ((LoginFormBinding) binding).loader.setVisibility(((LoginViewModel2) viewModel).isLoaderVisible() ? View.VISIBLE : View.INVISIBLE);
        // The logo is tinted with the splash background colour only when the view model enables
        // the tint.
        if (((LoginViewModel2) viewModel).isImageTintEnabled()) {
            ((LoginFormBinding) binding).logoImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(ColorRes.splash_bg_color)));
        }
    }

    /**
     * Wires the Facebook click, applies any email passed in the launching intent, then binds the
     * language value and the form model to the layout.
     */
    private void initiateBinding() {

        ((LoginFormBinding) binding).facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptFaceBookLogin(view);
            }
        });

        // If the email extra is missing, null or empty, the form model keeps whatever email it
        // already held.
        if (getIntent() != null && getIntent().hasExtra("email")) {
            String email = getIntent().getStringExtra("email");
            if (email != null && !email.isEmpty()) {
                ((LoginViewModel2) viewModel).getLoginFormModel().setEmail(email);
            }
        }

        ((LoginFormBinding) binding).setLanguage(Configuration.getLanguageEnum(((LoginViewModel2) viewModel).getPreferenceHandler()).getValue());
        ((LoginFormBinding) binding).setLoginForm(((LoginViewModel2) viewModel).getLoginFormModel());
        ((LoginFormBinding) binding).emailInput.setFilters(StringUtils.emailInputFilter);
    }

    /**
     * The server message is shown in an ActionDialog.
     */
    private void onLoginFailed(String msg) {
        new ActionDialog(this, msg, null, true).show();
    }

    /**
     * This is the first stage of Facebook login. When online, it runs the SDK login through the
     * view model and hands each emitted user-detail map to AttemptFaceBookLoginServerRequest. When
     * offline, it shows the no-internet dialog and starts nothing.
     */
    public void attemptFaceBookLogin(final View v) {
        if (((LoginViewModel2) viewModel).isConnectedInternet()) {
            // Fades the tapped view from full to 80% opacity as click feedback.
            v.startAnimation(new AlphaAnimation(1F, .8f));
            ((LoginViewModel2) viewModel).facebookSdkLogin(this).observe(this, new Observer<HashMap<String, String>>() {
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
     * Password login validates the bound form model and refreshes the binding so the validation
     * state appears before any request is made.
     */
    public void attemptLogin(View view) {
        Utils.hideSoftKeyboard(this);
        view.startAnimation(new AlphaAnimation(1F, .8f));
        ((LoginViewModel2) viewModel).getLoginFormModel().validate();
        ((LoginFormBinding) binding).executePendingBindings();
        // An invalid form ends here without a request. On success, favorites are pushed and a
        // tracking hook runs before the screen either finishes or hands off to verification.
        if (((LoginViewModel2) viewModel).getLoginFormModel().isValid()) {
            ((LoginViewModel2) viewModel).loginServerRequest(
                    ((LoginViewModel2) viewModel).getLoginFormModel().getEmail(),
                    ((LoginViewModel2) viewModel).getLoginFormModel().getPassword()).observe(this, new Observer<UserDataInfo>() {
                @Override
                public void onChanged(UserDataInfo userDataInfo) {
                    pushLocalFavoritesToServer();
                    trackMoEngage(userDataInfo);
                    // When verification is enabled, the screen stays open and
                    // checkVerrificationStatus receives the mobile number. In this class
                    // isVerificationEnabled returns false, so this path finishes.
                    if (isVerificationEnabled()) {
                        checkVerrificationStatus(userDataInfo.getProfile().getPhoneNumber().getMobile());
                    } else {
                        returnToLandingPage(new Bundle());
                    }
                    postEventBusEvent();
                    pushPostLoginEvent(LOG_IN);
                }
            });
        }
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
        return LayoutRes.activity_login;
    }

    /**
     * Request code 201 is the register screen: on RESULT_OK, favorites are pushed and that
     * screen's result bundle is passed back. Every other request code goes to the Facebook
     * callback manager so the SDK login can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                pushLocalFavoritesToServer();
                returnToLandingPage(data.getBundleExtra("result"));
            }
        } else {
            ((LoginViewModel2) viewModel).getFbCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    private void pushLocalFavoritesToServer() {
        // The favorites will be pushed only when support for no login required
        if (getResources().getBoolean(BoolRes.is_show_favourites_without_login)) {
            ((LoginViewModel2) viewModel).pushLocalFavoritesToServer().observe(this, new Observer<Boolean>() {
                // When the upload emits, the view model stores whether the push worked and
                // refreshes the time of the last push.
                @Override
                public void onChanged(Boolean favoritesPushed) {
                    ((LoginViewModel2) viewModel).setFavoritesPushed(favoritesPushed);
                    ((LoginViewModel2) viewModel).updateFavoritesPushedTime();
                }
            });
        }
    }

    public void onApiRequestFailed(String msg) {
        new ActionDialog(this, msg, null, true).show();
    }

    /**
     * Closes without logging in. It uses result code 0, which equals RESULT_CANCELED, and an empty
     * intent.
     */
    public void onClose(View v) {
        Utils.hideSoftKeyboard(this);
        setResult(0, new Intent());
        finish();
    }

    /**
     * Facebook SDK setup runs before super.onCreate. Any exception there is logged, and creation
     * continues.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            context = this;
            // The application id given to the SDK is the auth key from the session holder.
            FacebookSdk.setApplicationId(SessionHolder.Companion.getAuthKey());
            FacebookSdk.sdkInitialize(getApplicationContext());
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        super.onCreate(savedInstanceState);
        // Slides this screen up over a still background; onPause plays the reverse slide when the
        // screen finishes.
        overridePendingTransition(AnimRes.slide_in_up, AnimRes.slide_no_change);

        // If the extra is absent, listingPosition keeps its prior value; if it is present but not
        // an int, it becomes -1.
        if (getIntent() != null && getIntent().hasExtra("listing_position")) {
            listingPosition = getIntent().getIntExtra("listing_position", -1);
        }

        if (getIntent() != null && getIntent().hasExtra("screen_name")) {
            // The cast expects the serialized extra to be a PageNamesEnum.
            screenName = (PageNamesEnum) getIntent().getSerializableExtra("screen_name");
        }

        // The loader is looked up before binding, and onObserve calls setVisibility on it when API
        // calls start or stop.
        loader = findViewById(IdRes.loader);
        // The form is filled first, then the visibility flags are applied, then the screen-view
        // hook fires.
        initiateBinding();
        initUI();
        postFirebaseEvent();
    }

    public void onNoInternetConnection(String msg) {
        new ActionDialog(this, msg, null, true).show();
    }

    /**
     * Routes view-model events to the UI. Connectivity, empty-data and failure events show
     * dialogs, a cancel shows a toast, and call start and stop toggle both the loader view and the
     * inherited progress indicator. Other events do nothing beyond the superclass call.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
        switch (event) {
            case NO_INTERNET_CONNECTION:
                onNoInternetConnection(getString(StringResourceIds.NO_INTERNET_CONNECTIVITY));
                break;

            case ON_NO_DATA_RECEIVED:
                onLoginFailed(data.toString());
                break;

            case ON_API_REQUEST_FAILURE:
                onApiRequestFailed(data.toString());
                break;

            case ON_API_REQUEST_CANCEL:
                if (context != null)
                    Toast.makeText(context, getString(StringResourceIds.fb_cancel), Toast.LENGTH_LONG).show();
                break;

            case ON_API_CALL_START:
                loader.setVisibility(View.VISIBLE);
                showProgress();
                break;

            case ON_API_CALL_STOP:
                loader.setVisibility(View.GONE);
                hideProgress();
                break;
        }
    }

    /**
     * In this variant, only a failure with request type 452 is handled. It runs the
     * phone-verification failure hook, then finishes with an empty bundle so the login still
     * counts as done.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, int requestType, Object data) {
        super.onObserve(event, requestType, data);
        switch (event) {
            case ON_API_REQUEST_FAILURE:
                if (requestType == 452) {
                    onPhoneVerifiedApiRequestFailed();
                    returnToLandingPage(new Bundle());
                }
                break;
        }
    }

    protected void onPhoneVerifiedApiRequestFailed() {
    }

    /**
     * Only when the activity is finishing does it play the slide-down exit that mirrors the
     * slide-in from onCreate.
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
     * Gives fade feedback and delegates to openForgetPasswordActivity, which is empty here.
     */
    public void openForgotPassword(View v) {
        v.startAnimation(new AlphaAnimation(1F, .8f));
        openForgetPasswordActivity();
    }


    /**
     * An empty hook that both login success paths call after the finish call.
     */
    protected void postEventBusEvent() {
    }

    /**
     * Finishes with RESULT_OK, returning the listing position and the given bundle under the key
     * result. Success paths end here unless verification takes over.
     */
    protected void returnToLandingPage(Bundle result) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("listing_position", listingPosition);
        returnIntent.putExtra("result", result);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Called only when the Facebook login returns a profile with an id.
     */
    protected void postMoEngageEvent(UserDataInfo userDataInfo) {
    }

    /**
     * Receives CONTINUE_WIH_FB or LOG_IN, depending on which path succeeded.
     */
    protected void pushPostLoginEvent(String action) {
    }

    /**
     * Called on each password login success, before the verification decision.
     */
    protected void trackMoEngage(UserDataInfo userDataInfo) {
    }

    protected void openForgetPasswordActivity() {
    }
    public void checkVerrificationStatus(String phoneNumber) {
    }
    /**
     * If a subclass returns true, password login calls checkVerrificationStatus instead of
     * finishing.
     */
    protected boolean isVerificationEnabled(){
        return false;
    }
}
