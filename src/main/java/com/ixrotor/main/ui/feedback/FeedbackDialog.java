/*
 * The constructor inflates the feedback layout and attaches a listener to the rating bar, to the
 * four buttons and to dismissal. Every button except submit-without-network goes through answer(),
 * which records that an answer was given, calls one handler method and closes the dialog. The
 * dismiss listener reads that shared flag, so the handler hears onDismiss only when the dialog
 * closes without an answer.
 */
package com.ixrotor.main.ui.feedback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.base.BaseViewModel;

/**
 * Asks the user for a rating. A high rating (RATE_US_FROM stars or more) then asks to rate the app
 * on the store; a lower one asks for a comment. Each choice goes to the handler; leaving the dialog
 * otherwise is a dismiss.
 */
public class FeedbackDialog extends Dialog {
    /**
     * The comparison is >=, so a rating of exactly 4.0 shows the rate-us group, while 3.5 shows
     * the comment group.
     */
    private static final float RATE_US_FROM = 4f;

    private final BaseViewModel baseViewModel;
    private final FeedbackEventHandler handler;
    private boolean answered;

    public FeedbackDialog(Context context, BaseViewModel baseViewModel, FeedbackEventHandler handler) {
        super(context);
        this.baseViewModel = baseViewModel;
        this.handler = handler;
        setContentView(R.layout.dialog_user_feedback);
        RatingBar ratingBar = findViewById(R.id.feedback_rating);
        View rateUsGroup = findViewById(R.id.feedback_rate_us_group);
        View commentGroup = findViewById(R.id.feedback_comment_group);
        EditText comment = findViewById(R.id.feedback_comment);

        // The fromUser argument is ignored, so a rating set from code also reaches the handler.
        // Only one of the two groups is visible after each change.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            handler.onFeedbackRatingSelected(rating);
            rateUsGroup.setVisibility(rating >= RATE_US_FROM ? View.VISIBLE : View.GONE);
            commentGroup.setVisibility(rating >= RATE_US_FROM ? View.GONE : View.VISIBLE);
        });
        findViewById(R.id.feedback_rate_sure).setOnClickListener(v -> answer(handler::onRateOnPlaystore));
        findViewById(R.id.feedback_rate_later).setOnClickListener(v -> answer(handler::onRateUsLater));
        findViewById(R.id.feedback_skip).setOnClickListener(v -> answer(handler::onFeedbackSkip));
        findViewById(R.id.feedback_submit).setOnClickListener(v -> {
            // Without a connection the dialog stays open and answered stays false, so the typed
            // comment is kept for another try.
            if (!baseViewModel.isConnectedToInternet()) {
                handler.noInternetConnection(baseViewModel);
                return;
            }
            answer(() -> handler.onFeedbackSubmit(comment.getText().toString()));
        });
        setOnDismissListener(d -> {
            if (!answered) {
                handler.onDismiss();
            }
        });
    }

    /**
     * The flag is set before dismiss() so that the dismiss listener sees it and does not also
     * report onDismiss.
     */
    private void answer(Runnable choice) {
        answered = true;
        choice.run();
        dismiss();
    }
}
