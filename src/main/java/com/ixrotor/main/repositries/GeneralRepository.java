package com.ixrotor.main.repositries;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's general stored state that is no one screen's (the feedback prompt's status, kept in
 * the preferences), and the requests of the general forms: the contact-us message and the CPML
 * lead form.
 */
public class GeneralRepository {

    private final PreferenceHandler preferenceHandler;
    private final Api6Service api6Service;
    private final NetworkUtils networkUtils;
    private final Gson gson = new Gson();

    public GeneralRepository(PreferenceHandler preferenceHandler, Api6Service api6Service, NetworkUtils networkUtils) {
        this.preferenceHandler = preferenceHandler;
        this.api6Service = api6Service;
        this.networkUtils = networkUtils;
    }

    /** The stored status, or a new one (nothing done yet) before any is stored. */
    public FeedbackStatus getFeedbackStats() {
        String json = preferenceHandler.getFeedbackStatus();
        return json == null ? new FeedbackStatus() : gson.fromJson(json, FeedbackStatus.class);
    }

    /** The Firestore collection of the users' feedback. */
    static final String FEEDBACK_COLLECTION = "feedback";

    /**
     * Stores the feedback record in the Firestore feedback store, with the user's profile (none
     * for a guest) and the app's version code, under the Firebase user's id. A guest's record waits
     * for the profile: the status says so until updateUserFeedback adds it after a log-in.
     */
    public void sendUserFeedback(androidx.lifecycle.LifecycleOwner lifecycleOwner, com.ixrotor.main.home2.FeedbackInfo feedbackInfo,
                                 com.google.firebase.auth.FirebaseUser firebaseUser, com.talrinia.common.model.useraccounts.Profile profile,
                                 boolean isCancelable, FeedbackStatus.FEEDBACK_STATUS status, int versionCode) {
        feedbackInfo.setProfileData(profile);
        feedbackInfo.setAppVersion(String.valueOf(versionCode));
        feedbackDocument(firebaseUser.getUid()).set(feedbackInfo);
        FeedbackStatus feedbackStatus = getFeedbackStats();
        feedbackStatus.setProfileDueInFeedback(profile == null);
        setFeedbackStatus(feedbackStatus);
    }

    /**
     * Adds the profile to the record stored under the Firebase user's id; answers the record's id,
     * or an empty text when there is no record to update.
     */
    public androidx.lifecycle.LiveData<String> updateUserFeedback(String firebaseUserId,
                                                                  com.talrinia.common.model.useraccounts.Profile profile) {
        androidx.lifecycle.MutableLiveData<String> response = new androidx.lifecycle.MutableLiveData<>();
        com.google.firebase.firestore.DocumentReference document = feedbackDocument(firebaseUserId);
        document.get().addOnCompleteListener(task -> {
            com.ixrotor.main.home2.FeedbackInfo stored = task.isSuccessful()
                    ? com.ixrotor.main.home2.FeedbackInfo.createJsonObject(task.getResult().getData()) : null;
            if (stored == null) {
                response.setValue("");
                return;
            }
            stored.setProfileData(profile);
            document.set(stored);
            response.setValue(document.getId());
        });
        return response;
    }

    private static com.google.firebase.firestore.DocumentReference feedbackDocument(String firebaseUserId) {
        return com.google.firebase.firestore.FirebaseFirestore.getInstance().collection(FEEDBACK_COLLECTION).document(firebaseUserId);
    }

    public void setFeedbackStatus(FeedbackStatus feedbackStatus) {
        preferenceHandler.setFeedbackStatus(gson.toJson(feedbackStatus));
    }

    // Home: the city and messages kept between runs.

    public void saveUserSelectedCity(com.talrinia.common.model.LocationInfo city) {
        preferenceHandler.setString("user_selected_city", gson.toJson(city));
    }

    /** The city the user picked last, or null before any. */
    public com.talrinia.common.model.LocationInfo getUserSelectedCity() {
        String json = preferenceHandler.getString("user_selected_city", null);
        return json == null ? null : gson.fromJson(json, com.talrinia.common.model.LocationInfo.class);
    }

    public void setCitiesLastSyncTime(long time) {
        preferenceHandler.setCitiesLastSyncTime(time);
    }

    public void saveWelcomeMessageToPref(com.talrinia.networking.models.api6.IntroMessage introMessage) {
        preferenceHandler.setString("welcome_message", gson.toJson(introMessage));
    }

    public com.talrinia.networking.models.api6.IntroMessage getWelcomeMessageFromPref() {
        String json = preferenceHandler.getString("welcome_message", null);
        return json == null ? null : gson.fromJson(json, com.talrinia.networking.models.api6.IntroMessage.class);
    }

    public java.util.ArrayList<com.talrinia.networking.models.api6.addatamodels.AdResponseModel> getAdResponseFromPreference() {
        String json = preferenceHandler.getString("ad_response", null);
        return json == null ? new java.util.ArrayList<>() : gson.fromJson(json,
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.talrinia.networking.models.api6.addatamodels.AdResponseModel>>() {
                }.getType());
    }

    public void saveAdResponseToPreference(java.util.ArrayList<com.talrinia.networking.models.api6.addatamodels.AdResponseModel> adResponseModels) {
        preferenceHandler.setString("ad_response", gson.toJson(adResponseModels));
    }

    public void setLastWelcomeMessageSyncTime(long timeMillis) {
        preferenceHandler.setString("welcome_message_sync_time", String.valueOf(timeMillis));
    }

    public void setAdLastSyncTime(long timeMillis) {
        preferenceHandler.setString("ad_sync_time", String.valueOf(timeMillis));
    }

    /** The id the push service knows this device's user by, or null before a subscription. */
    public String getExternalUserId() {
        return preferenceHandler.getString("external_user_id", null);
    }

    public void setExternalUserId(String externalUserId) {
        preferenceHandler.setString("external_user_id", externalUserId);
    }

    /** Sends the contact-us message; the backend's answer arrives in the returned LiveData. */
    public MutableLiveData<String> sendEmailContactUSRequest(BaseViewModel viewModel, String name, String email,
                                                             String subject, String message, String phoneNumber) {
        return enqueue(viewModel, api6Service.sendContactUsEmail("send_contact_us_email", "smc", name, email,
                subject, message, phoneNumber));
    }

    public MutableLiveData<CpmlFormData> getCpmlFormData(BaseViewModel viewModel, String formId) {
        return enqueue(viewModel, api6Service.getCpmlFormData("get_cpml_form", "cpml", formId));
    }

    public MutableLiveData<CpmlFormSubmissionResponse> submitCpmlForm(BaseViewModel viewModel, String firstName,
                                                                      String email, String phone, String message,
                                                                      String city, String propertyType, String userId,
                                                                      String userToken, String budget, String timeline,
                                                                      String referralSource, String comments,
                                                                      String consent) {
        return enqueue(viewModel, api6Service.submitCpmlForm("submit_cpml_form", "cpml", firstName, email, phone,
                message, city, propertyType, userId, userToken, budget, timeline, referralSource, comments, consent));
    }

    /**
     * Sends the call when the device is online and hands a successful answer to the returned
     * LiveData; offline the view model hears NO_INTERNET_CONNECTION, and a refusal reaches it as
     * ON_API_REQUEST_FAILURE.
     */
    private <T> MutableLiveData<T> enqueue(BaseViewModel viewModel, Call<T> request) {
        MutableLiveData<T> result = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return result;
        }
        request.enqueue(new BaseNetworkCallBack<T>(viewModel) {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    result.setValue(response.body());
                }
            }
        });
        return result;
    }
}
