/*
 * Opens the bank web screen through its companion open call and gets the screen's view model. It
 * runs FeedbackController with a callback that checks the status and adds the record to a
 * Firestore "feedback" collection. It then rates 2, types a comment and submits. The test checks
 * that the callback ran once, the dialog closed, and one stored document reads back with the
 * comment, the rating, the device model and a current date.
 */
package com.ixrotor.main.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bproperty.bpropertyapp.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.home2.FeedbackInfo;
import com.ixrotor.main.host.Host;
import com.talrinia.browselisting.detail.ui.activity.AdcbBankWebViewActivity;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.FeedbackStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A user rates the app low, writes a comment and submits it in the feedback dialog that a screen
 * opens: the comment and the earlier rating go out in one record, which the Firestore store keeps
 * and the app reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackControllerTest {

    @Test
    public void ratingAndCommentAreStoredAsOneRecord() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        Host.connectNetwork(app);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // open only starts an activity, so the screen is built by hand from the intent Robolectric
        // recorded.
        AdcbBankWebViewActivity.Companion.open(caller, "Loan", "http://127.0.0.1:1/loan");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AdcbBankWebViewActivity screen = Robolectric.buildActivity(AdcbBankWebViewActivity.class, intent).setup().get();
        // ViewModelProvider.get returns the BaseViewModel already kept in the screen's store, and
        // it calls the factory only if none exists. The factory throws, so the test fails if the
        // screen never created one.
        BaseViewModel viewModel = new ViewModelProvider(screen.getViewModelStore(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                throw new AssertionError("the screen has no view model");
            }
        }).get(BaseViewModel.class);
        FirebaseFirestore store = app.getServicesComponent().feedbackStore();
        // Each callback call records its isCancelable flag here; the later check against
        // List.of(true) means exactly one call, with true.
        List<Boolean> cancelable = new ArrayList<>();

        new FeedbackController().takeFeedbackFromUser(screen, viewModel, app.getAnalyticsComponent().trackingController(),
                (info, isCancelable, status) -> {
                    assertEquals(FeedbackStatus.FEEDBACK_STATUS.NONE, status);
                    cancelable.add(isCancelable);
                    store.collection("feedback").add(info);
                });
        // Moves the paused main looper's clock forward 350 ms, which runs tasks posted with delays
        // up to that long before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.feedback_rating)).setRating(2f);
        ((EditText) dialog.findViewById(R.id.feedback_comment)).setText("The map is slow");
        // The dialog is submitted only after both the rating and the comment are set.
        dialog.findViewById(R.id.feedback_submit).performClick();

        assertEquals(List.of(true), cancelable);
        assertFalse(dialog.isShowing());
        // getResult is read without waiting, so the query task must already be complete; a Task
        // that has not completed throws IllegalStateException here.
        List<DocumentSnapshot> stored = store.collection("feedback").get().getResult().getDocuments();
        assertEquals(1, stored.size());
        // The stored document's field map is turned back into a FeedbackInfo to compare fields.
        FeedbackInfo read = FeedbackInfo.createJsonObject(stored.get(0).getData());
        assertEquals("The map is slow", read.getFeedbackComment());
        // The rating is stored as the text of the float, so setRating(2f) reads back as "2.0".
        assertEquals("2.0", read.getFeedbackRating());
        assertEquals(android.os.Build.MODEL, read.getDeviceModel());
        // The feedback date must be within 60 000 ms, one minute, of the current time.
        assertTrue(Math.abs(System.currentTimeMillis() - read.getFeedbackDate().getTime()) < 60_000);
    }
}
