package com.talrinia.common.model;

/**
 * What decides when the app asks the user for feedback: whether the user has done something that
 * counts (saved, contacted, posted) and whether the profile's feedback is due. GeneralRepository
 * stores it.
 */
public class FeedbackStatus {

    /** How a feedback prompt ended. */
    public enum FEEDBACK_STATUS {
        NONE
    }

    private boolean criticalActionPerformed;
    private boolean profileDueInFeedback;

    public boolean isCriticalActionPerformed() {
        return criticalActionPerformed;
    }

    public void setCriticalActionPerformed(boolean criticalActionPerformed) {
        this.criticalActionPerformed = criticalActionPerformed;
    }

    public boolean isProfileDueInFeedback() {
        return profileDueInFeedback;
    }

    public void setProfileDueInFeedback(boolean profileDueInFeedback) {
        this.profileDueInFeedback = profileDueInFeedback;
    }
}
