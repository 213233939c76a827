/*
 * A single method receives the feedback details together with a cancelable flag and a status
 * value.
 */
package com.ixrotor.main.ui.feedback;

import com.ixrotor.main.home2.FeedbackInfo;
import com.talrinia.common.model.FeedbackStatus;

/**
 * Sends the feedback that FeedbackController collected.
 */
public interface FeedbackCallback {
    void submitFeedbackToServer(FeedbackInfo feedbackInfo, boolean isCancelable, FeedbackStatus.FEEDBACK_STATUS status);
}
