package app.login;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.v;

import app.resources2.StringResourceIds;
import app.auth.viewmodel.LoginViewModel;

import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.Logger;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.d0;
import com.facebook.login.g0;

/**
 * Receives the outcome of the Facebook login and reports failure or cancellation to the view
 * model.
 */
class FacebookLoginCallback implements d0<g0> {

     final FacebookLoginHelper helper;
     final v result;
     final LoginViewModel viewModel;
     final Activity activity;

    FacebookLoginCallback(FacebookLoginHelper helper, v result, LoginViewModel viewModel, Activity activity) {
        this.helper = helper;
        this.result = result;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void a(FacebookException exception) {
        Logger.e("Facebook", "Login attempt failed.");

        // Only authorization failures are reported to the view model; other exceptions are only
        // logged.
        if (exception instanceof FacebookAuthorizationException) {
            if (exception.getMessage() != null) {
                Logger.e("Facebook Login Failed", exception.getMessage());
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, activity.getString(StringResourceIds.STR_FACE_BOOK_AUTHORIZED_MSG));
            } else {
                // In this branch the message is always null, so the event carries no text.
                viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, exception.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(g0 loginResult) {
        com.facebook.g0 request = com.facebook.g0.B(
                loginResult.a(),
                new GraphCallback(this)
        );

        Bundle parameters = new Bundle();
        // The email read by both result paths comes from this field list.
        parameters.putString("fields", "id,name,email,gender, birthday");
        request.H(parameters);
        request.k();
    }

    @Override
    public void onCancel() {
        Logger.e("Facebook", "Login attempt canceled.");
        // Cancellation is reported with no payload.
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_CANCEL, null);

    }
}
