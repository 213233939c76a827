/*
 * Provides the social sign-in entry screen: Facebook, Google, email signup, a login link and an
 * image slider. For Facebook, the view model's SDK login LiveData yields a details map, which is
 * sent to the server. For Google, the view model starts the SDK flow, and onActivityResult takes
 * the ID token under request code 110 and sends it to the server. Either server response closes
 * the screen with RESULT_OK. Other activity results either pass the email signup result through or
 * go to the view model's Facebook callback manager.
 */
package account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.AppAlerts;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.HashMap;

import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.auth.core.slider.SliderHandler;
import app.auth.viewmodel.LoginViewModel2;

public class SocialLoginActivity extends BaseActivity<LoginViewModel2, ViewDataBinding> implements OnConnectionFailedListener {

    /**
     * Results for this request code are passed straight back to this activity's caller in
     * onActivityResult.
     */
    protected static final int REQUEST_CODE_EMAIL_SIGNUP = 11;

    private LinearLayout dotsLayout;
    private SliderHandler sliderHandler;
    private ViewPager viewPager;

    private void AttemptFaceBookLoginServerRequest(android.view.View view, HashMap<String, String> data) {


        // The response content is ignored. Any emitted value closes the screen with an empty
        // result bundle.
        viewModel.loginWithFaceBookServerRequest(data).observe(this, new Observer<UserDataInfo>() {
            @Override
            public void onChanged(UserDataInfo userDataInfo) {
                Bundle bundle = new Bundle();
                returnToLandingPage(bundle);
            }
        });

    }

    private void AttemptGoogleLoginServerRequest(final String tokenId) {

        viewModel.loginWithGoogleServerRequest(tokenId).observe(this, new Observer<UserDataInfo>() {
            @Override
            public void onChanged(UserDataInfo userDataInfo) {
                Bundle bundle = new Bundle();
                returnToLandingPage(bundle);
            }
        });
    }

    private void onNoInternetConnection(String message) {
        AppAlerts.showSnack(binding.getRoot(), this, message);
    }

    /**
     * Returns RESULT_OK with the given bundle under the "result" key and closes the screen.
     */
    private void returnToLandingPage(Bundle bundle) {
        Intent output = new Intent();
        output.putExtra("result", bundle);
        setResult(RESULT_OK, output);
        finish();
    }

    /**
     * facebook login
     * server request will send user information to server
     */
    public void attemptFaceBookLogin(android.view.View view) {
        // When offline, no event is logged and no SDK call starts; only a snackbar is shown.
        if (viewModel.isConnectedInternet()) {
            viewModel.logContinueWithFacebookEvent();
            // Fades the tapped view from full to 0.8 opacity.
            view.startAnimation(new AlphaAnimation(1f, 0.8f));

            // Each details map the Facebook SDK flow emits is forwarded to the server login.
            viewModel.facebookSdkLogin(this).observe(this, new Observer<HashMap<String, String>>() {

                @Override
                public void onChanged(HashMap<String, String> facebookDetailsMap) {

                    AttemptFaceBookLoginServerRequest(view, facebookDetailsMap);
                }
            });
        } else {
            onNoInternetConnection(getString(StringResourceIds.NO_INTERNET_CONNECTIVITY));
        }

    }

    /**
     * google login
     * server request will send user information to server
     */
    public void attemptGoogleLogin(android.view.View view) {
        if (viewModel.isConnectedInternet()) {
            viewModel.logContinueWithGoogleEvent();
            view.startAnimation(new AlphaAnimation(1f, 0.8f));
            // The sign-in result comes back through onActivityResult and is handled under request
            // code 110.
            viewModel.googleSdkLogin(this);
        } else {
            onNoInternetConnection(getString(StringResourceIds.NO_INTERNET_CONNECTIVITY));
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_social_login;
    }

    @Override
    public Class<LoginViewModel2> getViewModel() {
        return LoginViewModel2.class;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order: the email signup result is forwarded as is, 110 is the Google result, and
        // every other code goes to the Facebook callback manager.
        if (requestCode == REQUEST_CODE_EMAIL_SIGNUP) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == 110) {
            // Any result code other than RESULT_OK for the Google request is dropped without a
            // message.
            if (resultCode == RESULT_OK) {
                GoogleSignInAccount account = (GoogleSignInAccount) GoogleSignIn.getSignedInAccountFromIntent(data).getResult();

                String idToken = account.getIdToken();
                AttemptGoogleLoginServerRequest(idToken);
            }
        } else {
            viewModel.getFbCallbackManager().onActivityResult(requestCode, resultCode, data);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View lytLogin = findViewById(IdRes.lytLogin);
        View signInWithEmail = findViewById(IdRes.signupWithEmail);

        if (lytLogin != null) {
            // The login link logs an event and finishes without setting a result.
            lytLogin.setOnClickListener(v -> {
                viewModel.logLoginClickEvent();
                finish();
            });
        }
        // Both views are null-checked, so layouts that lack either one still work.
        if (signInWithEmail != null) {
            signInWithEmail.setOnClickListener(v -> {
                viewModel.logContinueWithEmailEvent();
                openSignupWithEmailActivity();
            });
        }

        // viewpager
        viewPager = (ViewPager) findViewById(IdRes.view_pager);
        dotsLayout = (LinearLayout) findViewById(IdRes.layout_dots);

        // The slider is given the pager and the dots layout found above.
        sliderHandler = new SliderHandler(this, viewPager, dotsLayout);
        sliderHandler.g();

    }

    /**
     * Empty hook; subclasses supply the email signup screen.
     */
    protected void openSignupWithEmailActivity() { }

    public void onBackButtonPressed(android.view.View view) {
        onBackPressed();
    }


    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_SOCIAL_LOGIN.getValue();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Shows the connection result's error message as a short toast.
        Toast.makeText(this, connectionResult.getErrorMessage(), Toast.LENGTH_SHORT).show();

    }
}
