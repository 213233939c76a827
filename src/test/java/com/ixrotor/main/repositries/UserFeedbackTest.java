package com.ixrotor.main.repositries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.home2.FeedbackInfo;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.useraccounts.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback as home sends it: a guest's record goes to the Firestore store under the Firebase user
 * signed in for it, waiting for the profile; after a log-in the profile is added to that record.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackTest {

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
        repository.sendUserFeedback(null, info, user, null, true, FeedbackStatus.FEEDBACK_STATUS.NONE, 42);
        FeedbackInfo stored = read(user.getUid());
        assertEquals("Good listings", stored.getFeedbackComment());
        assertEquals("42", stored.getAppVersion());
        assertNull(stored.getUserEmail());
        assertTrue(repository.getFeedbackStats().isProfileDueInFeedback());

        Profile profile = new Gson().fromJson("{\"id\":\"7\",\"name\":\"Rahim\",\"email\":\"rahim@example.com\"}", Profile.class);
        List<String> answers = new ArrayList<>();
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

        viewModel.getGeneralRepository().sendUserFeedback(null, new FeedbackInfo(), users.get(0), profile,
                false, FeedbackStatus.FEEDBACK_STATUS.NONE, 42);
        assertEquals("nila@example.com", read(users.get(0).getUid()).getUserEmail());
        assertFalse(viewModel.getGeneralRepository().getFeedbackStats().isProfileDueInFeedback());
    }

    private static FeedbackInfo read(String firebaseUserId) {
        return FeedbackInfo.createJsonObject(FirebaseFirestore.getInstance().collection(GeneralRepository.FEEDBACK_COLLECTION)
                .document(firebaseUserId).get().getResult().getData());
    }
}
