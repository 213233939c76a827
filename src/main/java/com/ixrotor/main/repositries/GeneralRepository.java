package com.ixrotor.main.repositries;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.ixrotor.main.home2.FeedbackInfo;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.preference.PreferenceHandler;

/**
 * The app's general stored state that is no one screen's: the feedback prompt's status, kept in
 * the preferences, and the users' feedback records, kept in the Firestore feedback store under the
 * signed-in Firebase user's id.
 */
public class GeneralRepository {

    private final PreferenceHandler preferenceHandler;
    private final Gson gson = new Gson();

    /** The Firestore collection of the users' feedback. */
    static final String FEEDBACK_COLLECTION = "feedback";

    public GeneralRepository(PreferenceHandler preferenceHandler) {
        this.preferenceHandler = preferenceHandler;
    }

    /** The stored status, or a new one (nothing done yet) before any is stored. */
    public FeedbackStatus getFeedbackStats() {
        String json = preferenceHandler.getFeedbackStatus();
        return json == null ? new FeedbackStatus() : gson.fromJson(json, FeedbackStatus.class);
    }

    public void setFeedbackStatus(FeedbackStatus feedbackStatus) {
        preferenceHandler.setFeedbackStatus(gson.toJson(feedbackStatus));
    }

    /**
     * Stores the feedback record, with the user's profile (none for a guest) and the app's version
     * code, under the Firebase user's id. A guest's record waits for the profile: the status says
     * so until updateUserFeedback adds it after a log-in.
     */
    public void sendUserFeedback(LifecycleOwner lifecycleOwner, FeedbackInfo feedbackInfo, FirebaseUser firebaseUser,
                                 Profile profile, boolean isCancelable, FeedbackStatus.FEEDBACK_STATUS status, int versionCode) {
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
    public LiveData<String> updateUserFeedback(String firebaseUserId, Profile profile) {
        MutableLiveData<String> response = new MutableLiveData<>();
        DocumentReference document = feedbackDocument(firebaseUserId);
        document.get().addOnCompleteListener(task -> {
            FeedbackInfo stored = task.isSuccessful() ? FeedbackInfo.createJsonObject(task.getResult().getData()) : null;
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

    private static DocumentReference feedbackDocument(String firebaseUserId) {
        return FirebaseFirestore.getInstance().collection(FEEDBACK_COLLECTION).document(firebaseUserId);
    }
}
