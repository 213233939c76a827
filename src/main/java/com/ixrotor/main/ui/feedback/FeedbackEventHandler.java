/*
 * Seven callbacks, one for each user action in the dialog. noInternetConnection receives the view
 * model whose check found no connection.
 */
package com.ixrotor.main.ui.feedback;

import com.talrinia.common.base.BaseViewModel;

/**
 * What the user does in the FeedbackDialog.
 */
public interface FeedbackEventHandler {
    void onRateOnPlaystore();

    void onRateUsLater();

    void onDismiss();

    void onFeedbackSubmit(String feedbackComment);

    void onFeedbackSkip();

    void onFeedbackRatingSelected(float rating);

    void noInternetConnection(BaseViewModel baseViewModel);
}
