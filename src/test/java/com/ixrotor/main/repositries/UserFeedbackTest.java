/*
 * Drives the feedback flow under Robolectric against a local backend started once for the class,
 * with the remote feedback switch forced on through a system property. One test goes through the
 * home screen: it waits for the switch to be read, marks a critical action, resumes home so the
 * dialog appears, and submits a rating and comment. The other two call the repository's
 * sendUserFeedback directly, once as a guest and once with a profile. Every result is read back
 * from Firestore under the Firebase user's uid.
 */
package com.ixrotor.main.repositries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import com.bproperty.bpropertyapp.R;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.home2.FeedbackInfo;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.useraccounts.Profile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Feedback as home sends it: with the remote setting on, home asks once the user has done something
 * that counts, and the rating and comment are kept; a guest's record goes to the Firestore store under
 * the Firebase user signed in for it, waiting for the profile; after a log-in the profile is added to
 * that record.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackTest {

    @BeforeClass
    public static void feedbackOn() throws Exception {
        // The property is set before the backend starts, so the switch is already on when the
        // tests read remote config; stop() clears it so it does not leak into other classes in the
        // same JVM.
        System.setProperty("remoteconfig.is_show_user_feedback_dialog", "true"); // as ./start's -D: the remote setting on
        BackendServer.start();
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("remoteconfig.is_show_user_feedback_dialog");
        BackendServer.stop();
    }

    @Test
    public void homeAsksOnceAfterACallAndKeepsTheRatingAndComment() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        Host.connectNetwork(app);
        // Polls at most 200 times with 25 ms sleeps, about 5 seconds, idling the main looper each
        // round so posted callbacks run; if the value never turns true the loop simply ends.
        for (int i = 0; i < 200 && !app.getAppSyncComponent().preferenceHandler().getRemoteConfigBooleanValue("is_show_user_feedback_dialog"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ActivityController<HomeActivityRevision2> home = Robolectric.buildActivity(HomeActivityRevision2.class).setup();
        // A full second of looper time lets any delayed post run, so the null check shows home
        // does not ask before a counting action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog()); // nothing done yet that counts

        AppBaseViewModel viewModel = app.getViewModelFactory().create(AppBaseViewModel.class);
        viewModel.setAsCriticalActionForFeedback(); // as a call from a listing's gallery marks it
        // Pausing and resuming makes home check again for a pending request, and 350 ms of looper
        // time gives the dialog time to appear before it is taken.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.feedback_rating)).setRating(2f);
        ((EditText) dialog.findViewById(R.id.feedback_comment)).setText("The map is slow");
        dialog.findViewById(R.id.feedback_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first emitted Firebase user's uid is the document id the feedback was stored under.
        List<FirebaseUser> users = new ArrayList<>();
        viewModel.authenticateWithFirebase().observeForever(users::add);
        shadowOf(Looper.getMainLooper()).idle();
        FeedbackInfo stored = read(users.get(0).getUid());
        assertEquals("The map is slow", stored.getFeedbackComment());
        // The rating is kept as the text of the float, so 2f reads back as "2.0".
        assertEquals("2.0", stored.getFeedbackRating());

        // With no new counting action the latest dialog is still the submitted one, and it is no
        // longer showing.
        home.pause().resume(); // asked once: not again until something else counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void guestFeedbackIsStoredAndGetsTheProfileAfterLogIn() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        AppBaseViewModel viewModel = app.getViewModelFactory().create(AppBaseViewModel.class);
        GeneralRepository repository = viewModel.getGeneralRepository();
        List<FirebaseUser> users = new ArrayList<>();
        viewModel.authenticateWithFirebase().observeForever(users::add);
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseUser user = users.get(0);

        FeedbackInfo info = new FeedbackInfo();
        info.setFeedbackRating("4.0");
        info.setFeedbackComment("Good listings");
        // A guest send with no profile and app version 42: the version reads back as "42", no
        // email is stored, and the stats mark the profile as still due.
        repository.sendUserFeedback(null, info, user, null, true, FeedbackStatus.FEEDBACK_STATUS.NONE, 42);
        FeedbackInfo stored = read(user.getUid());
        assertEquals("Good listings", stored.getFeedbackComment());
        assertEquals("42", stored.getAppVersion());
        assertNull(stored.getUserEmail());
        assertTrue(repository.getFeedbackStats().isProfileDueInFeedback());

        Profile profile = new Gson().fromJson("{\"id\":\"7\",\"name\":\"Rahim\",\"email\":\"rahim@example.com\"}", Profile.class);
        List<String> answers = new ArrayList<>();
        // An existing uid is answered with that uid and an unknown id with an empty string; the
        // assertion expects the answers in call order.
        repository.updateUserFeedback(user.getUid(), profile).observeForever(answers::add);
        repository.updateUserFeedback("no-such-user", profile).observeForever(answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(user.getUid(), ""), answers);
        stored = read(user.getUid());
        assertEquals("rahim@example.com", stored.getUserEmail());
        assertEquals("7", stored.getUserId());
        assertEquals("4.0", stored.getFeedbackRating());
    }

    @Test
    public void aLoggedInUsersFeedbackCarriesTheProfileAndNothingIsDue() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        AppBaseViewModel viewModel = app.getViewModelFactory().create(AppBaseViewModel.class);
        Profile profile = new Gson().fromJson("{\"id\":\"9\",\"name\":\"Nila\",\"email\":\"nila@example.com\"}", Profile.class);
        List<FirebaseUser> users = new ArrayList<>();
        viewModel.authenticateWithFirebase().observeForever(users::add);
        shadowOf(Looper.getMainLooper()).idle();

        // With a profile passed, the stored email comes from it and nothing is left due.
        viewModel.getGeneralRepository().sendUserFeedback(null, new FeedbackInfo(), users.get(0), profile,
                false, FeedbackStatus.FEEDBACK_STATUS.NONE, 42);
        assertEquals("nila@example.com", read(users.get(0).getUid()).getUserEmail());
        assertFalse(viewModel.getGeneralRepository().getFeedbackStats().isProfileDueInFeedback());
    }

    /**
     * Calls getResult straight after get(), so the Firestore task must already be complete here;
     * the document's map is turned back into a FeedbackInfo.
     */
    private static FeedbackInfo read(String firebaseUserId) {
        return FeedbackInfo.createJsonObject(FirebaseFirestore.getInstance().collection(GeneralRepository.FEEDBACK_COLLECTION)
                .document(firebaseUserId).get().getResult().getData());
    }
}
