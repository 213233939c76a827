package com.ixrotor.main.repositries;

import com.google.gson.Gson;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.preference.PreferenceHandler;

/**
 * The app's general stored state that is no one screen's: for now the feedback prompt's status,
 * kept in the preferences.
 */
public class GeneralRepository {

    private final PreferenceHandler preferenceHandler;
    private final Gson gson = new Gson();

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
}
