/*
 * Runs the in-app rating and feedback flow. takeFeedbackFromUser stores the caller's listener,
 * tracker and context, builds a fresh FeedbackInfo template, and shows a FeedbackDialog after a
 * short delay, with this controller as the dialog's event handler. The dialog then drives the
 * callbacks below. The rating and comment callbacks fill in the shared template, and the rate,
 * later, submit and skip callbacks log an analytics event and pass that same template to the
 * listener. The fields are set only by takeFeedbackFromUser, so it must run before any callback
 * fires.
 */
package com.ixrotor.main.helpers;

import android.content.Context;
import android.os.Handler;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.home2.FeedbackInfo;
import com.ixrotor.main.ui.feedback.FeedbackCallback;
import com.ixrotor.main.ui.feedback.FeedbackDialog;
import com.ixrotor.main.ui.feedback.FeedbackEventHandler;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.util.Utils;

import java.util.Date;

public class FeedbackController implements FeedbackEventHandler {

    private FeedbackInfo feedbackTemplate;
    private FeedbackCallback onFeedbackCompletedListener;
    private TrackingController trackingController;
    private Context context;

    /**
     * The Handler is created without an explicit Looper, so this must be called on a thread that
     * has one, usually the main thread. The Handler is returned so the caller can cancel the
     * pending dialog, for example with removeCallbacksAndMessages(null), if the screen goes away
     * within the 350 ms delay.
     */
    public Handler takeFeedbackFromUser(final Context context, final BaseViewModel baseViewModel,
                                        TrackingController trackingController,
                                        FeedbackCallback onFeedbackCompletedListener) {
        this.onFeedbackCompletedListener = onFeedbackCompletedListener;
        this.trackingController = trackingController;
        // A new template is built on every call, so a rating or comment from an earlier dialog
        // never leaks into the next submission.
        this.feedbackTemplate = getFeedbackTemplate();
        this.context = context;

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FeedbackDialog feedbackDialog = new FeedbackDialog(context, baseViewModel, FeedbackController.this);
                feedbackDialog.show();
            }
        }, 350);
        return handler;
    }


    /**
     * Analytics is optional: with no tracker, events are silently dropped and the dialog flow
     * continues.
     */
    private void pushEvent(FcmEventsEnums fcmEventsEnums, PageNamesEnum pageNamesEnum, String value) {
        if (trackingController != null) {
            trackingController.pushEvent(fcmEventsEnums, pageNamesEnum, value);
        }
    }

    /**
     * Nothing is sent when there is no listener or template. The status passed is always NONE, and
     * isCancelable is forwarded unchanged from the calling callback.
     */
    private void submitFeedback(FeedbackInfo feedbackInfo, boolean isCancelable) {
        if (onFeedbackCompletedListener != null && feedbackInfo != null) {
            onFeedbackCompletedListener.submitFeedbackToServer(feedbackInfo, isCancelable, FeedbackStatus.FEEDBACK_STATUS.NONE);
        }
    }

    /**
     * The app version is a fixed string rather than read from the package, and the date is the
     * moment the dialog flow started, not the moment of submission.
     */
    private static FeedbackInfo getFeedbackTemplate() {
        FeedbackInfo feedbackInfo = new FeedbackInfo();
        feedbackInfo.setAppVersion("2.1.3.3");
        feedbackInfo.setDeviceModel(android.os.Build.MODEL);
        feedbackInfo.setDeviceOs(android.os.Build.VERSION.RELEASE);
        feedbackInfo.setFeedbackDate(new Date());

        return feedbackInfo;
    }

    @Override
    public void onRateOnPlaystore() {
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING_RATEUS_SURE, PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParam.SURE.getValue());
        // The template is submitted before the store page opens, so the rating chosen in the
        // dialog is recorded even if the user leaves the app.
        submitFeedback(feedbackTemplate, true);
        Utils.rateAppOnPlayStore(context);
    }

    @Override
    public void onRateUsLater() {
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING_RATEUS_LATER, PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParam.LATER.getValue());
        // This is the only path that submits with isCancelable false; every other submitting
        // callback passes true.
        submitFeedback(feedbackTemplate, false);
    }

    @Override
    public void onDismiss() {
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING_DISMISS, PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParam.DISMISS.getValue());
    }

    @Override
    public void onFeedbackSubmit(String feedbackComment) {
      // The comment must be written into the shared template before submitFeedback, because the
      // template object itself is what gets sent.
      if (feedbackTemplate != null) {
            feedbackTemplate.setFeedbackComment(feedbackComment);
        }
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING_FEEDBACK_SUBMIT, PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParam.SUBMIT.getValue());
        submitFeedback(feedbackTemplate, true);
    }

    @Override
    public void onFeedbackSkip() {
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING_FEEDBACK_LATER, PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParam.LATER.getValue());
        submitFeedback(feedbackTemplate, true);
    }

    @Override
    public void onFeedbackRatingSelected(float rating) {
       // The rating is stored as text, for example 4.0f becomes "4.0", and the same text is used
       // as the analytics value.
       if (feedbackTemplate != null) {
            feedbackTemplate.setFeedbackRating(String.valueOf(rating));
        }
        pushEvent(FcmEventsEnums.EVENT_FEEDBACK_RATING, PageNamesEnum.PAGE_FEEDBACK_DIALOG, String.valueOf(rating));
    }

    @Override
    public void noInternetConnection(BaseViewModel baseViewModel) {
        // The view model comes from the dialog, not from a stored field, and is used without a
        // null check.
        baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
    }

}
