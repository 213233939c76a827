/*
 * Wraps a forgot-password form that is built lazily and answers its validation questions through
 * it. The login repository arrives by injection, not through the constructor.
 */
package app.auth.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.inject.login.UserRepository;

import com.talrinia.common.model.useraccounts.ForgotPasswordModel;

import retrofit2.Call;

/**
 * The auth module's view model for the forgot-password and profile screens: it holds the
 * forgot-password form, the live data a request answers into, and the calls in flight. The app's
 * subclasses make the requests.
 */
public class BaseViewModel extends com.talrinia.common.base.BaseViewModel {

    /**
     * Stays null until injectLoginRepository runs, which LoginMembersInjector calls.
     */
    protected UserRepository loginRepository;
    protected MutableLiveData<Object> jsonObjectMutableLiveData;
    protected Call<Object> fetchLoginEmailApiCall;
    protected Call<Object> fetchPasswordResetApiCall;
    private ForgotPasswordModel forgotPasswordModel;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void injectLoginRepository(UserRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    @NonNull
    public ForgotPasswordModel getForgotPasswordModel() {
        // Built on first use with the application's context and reused afterwards, so every call
        // works on the same form.
        if (forgotPasswordModel == null) {
            forgotPasswordModel = new ForgotPasswordModel(getApplication().getApplicationContext());
        }
        return forgotPasswordModel;
    }

    public String getEmailErrorString() {
        return getForgotPasswordModel().getEmailErrorString();
    }

    public void validate() {
        getForgotPasswordModel().validate();
    }

    public boolean isValid() {
        // The email's error is read for this round first, with its result unused, before the form
        // decides.
        getEmailErrorString();
        return getForgotPasswordModel().isValid();
    }

    public LiveData<Object> forgotPassword(String email) {
        // Here this returns a new live data that nothing posts a value to.
        return new MutableLiveData<>();
    }

    public void logResetPasswordEvent() {
    }

    public void logSignInClickEvent() {
    }
}
