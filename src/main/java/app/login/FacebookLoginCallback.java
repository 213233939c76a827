/*
 * Receives the outcome of a Facebook login started by FacebookLoginHelper and turns it into
 * view-model events or a follow-up profile request. Errors and cancellation go to the
 * LoginViewModel as observer events. A success starts an asynchronous Graph "me" request, whose
 * GraphCallback reads this object's helper and result fields to post the user map into the
 * LiveData the helper returned.
 */
package app.login;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.resources2.StringResourceIds;
import app.auth.viewmodel.LoginViewModel;

import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.Logger;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

     /**
      * Package-private so GraphCallback can reach the helper's shared state and the result
      * LiveData.
      */
     final FacebookLoginHelper helper;
     final MutableLiveData result;
     final LoginViewModel viewModel;
     final Activity activity;

    FacebookLoginCallback(FacebookLoginHelper helper, MutableLiveData result, LoginViewModel viewModel, Activity activity) {
        this.helper = helper;
        this.result = result;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onError(FacebookException exception) {
        Logger.e("Facebook", "Login attempt failed.");

        // An authorization failure with a message is reported as such; any other failure is
        // reported as no connection.
        if (exception instanceof FacebookAuthorizationException) {
            if (exception.getMessage() != null) {
                Logger.e("Facebook Login Failed", exception.getMessage());
                // Only this branch shows the localized authorization message; the raw exception
                // text is only logged.
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, activity.getString(StringResourceIds.STR_FACE_BOOK_AUTHORIZED_MSG));
            } else {
                // The payload here is getMessage(), which is null in this branch.
                viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, exception.getMessage());
            }
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, exception.getMessage());
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphCallback(this)
        );

        Bundle parameters = new Bundle();
        // Asks Graph for id, name, email, gender and birthday; of the response, only the email is
        // read later, by GraphCallback or the helper's profile tracker.
        parameters.putString("fields", "id,name,email,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        Logger.e("Facebook", "Login attempt canceled.");
        // Cancellation carries no payload and leaves the result LiveData without a value.
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_CANCEL, null);

    }
}
