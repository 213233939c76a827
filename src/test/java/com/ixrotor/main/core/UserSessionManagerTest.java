/*
 * Drives the session manager through one login and one logout against the app's real component
 * graph under Robolectric. A user parsed from JSON is applied, and the test checks the id, the
 * role's event name and the auth token held by the sync component's user manager. Logout then
 * clears the stored user row before the in-memory user is reset.
 */
package com.ixrotor.main.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.injection.AppSyncComponent;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.ixrotor.main.viewmodels.AppViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session as the accounts screens set it: logged in once a user is stored, with the user's
 * id and auth key handed to UserManager; logged out once the stored user is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {

    @Test
    public void loggedInWhileAUserIsStored() {
        AppApplication app = AppApplication.getInstance();
        AppSyncComponent sync = app.getAppSyncComponent();
        // Reached through AppViewModel, as a screen would reach it. The first two checks need a
        // fresh session with no stored user.
        UserSessionManager session = app.getViewModelFactory().create(AppViewModel.class).getAppUserManager();
        assertFalse(session.isUserLoggedIn());
        assertNull(session.getUserId());

        UserDataInfo user = new Gson().fromJson("{\"id\":\"501\",\"isLogin\":true,"
                + "\"profile\":{\"id\":\"501\",\"name\":\"Rahim Uddin\",\"email\":\"rahim@example.com\",\"authKey\":\"k-501\",\"userRole\":2},"
                + "\"settings\":{\"area\":\"sqft\",\"currency\":\"BDT\"}}", UserDataInfo.class);
        session.applySettings(user, "en");
        assertTrue(session.isUserLoggedIn());
        assertEquals("501", session.getUserId());
        // The profile's userRole of 2 is expected to map to the event name owner.
        assertEquals("owner", session.getUserRoleFirebaseEventName());
        assertEquals("k-501", sync.userManager().getAuthToken());

        // The DAO row is removed before setLoginUser(null). The logged-out state is therefore
        // checked with both the stored and the in-memory user gone, and the auth token must be
        // cleared with them.
        sync.userDataInfoDao().logoutUserData();
        session.setLoginUser(null);
        assertFalse(session.isUserLoggedIn());
        assertNull(session.getUserId());
        assertNull(sync.userManager().getAuthToken());
    }
}
