/*
 * Robolectric tests of RemoteConfigController as the application uses it. The application that
 * Robolectric creates runs its start-up fetch, and idling the main looper lets the fetch's
 * completion store its values. The stored values are then read both raw from "app_preferences" and
 * through PreferenceHandler. A second fetch, made directly with a listener, must report completion
 * exactly once.
 */
package com.talrinia.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.preference.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The application's start-up fetch stores each remote value in the preferences, as the type the
 * controller reads it as, with the app's shipped default; the listener hears of each fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigControllerTest {

    @Test
    public void startUpFetchStoresTheShippedDefaults() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // The start-up fetch finishes on the main looper, so it is idled before the stores are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // Reading the raw map shows each value's stored type: a Long 0, an empty String and a
        // Boolean true.
        Map<String, ?> stored = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getAll();
        assertEquals(0L, stored.get(RemoteConfigController.IN_APP_UPDATE_PRIORITY));
        assertEquals("", stored.get(RemoteConfigController.LAST_SEARCH_BANNER_DURATION));
        assertEquals(true, stored.get(RemoteConfigController.IS_SHOW_MAP_SEARCH));
        // PreferenceHandler reads the same long back under the same key.
        assertEquals(0L, app.getAppSyncComponent().preferenceHandler()
                .getRemoteConfigLongValue(RemoteConfigController.IN_APP_UPDATE_PRIORITY));
    }

    @Test
    public void listenerIsToldWhenTheFetchCompleted() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        PreferenceHandler preferenceHandler = app.getAppSyncComponent().preferenceHandler();
        List<String> messages = new ArrayList<>();

        // The listener collects every message, so any extra or missing report would show.
        app.getServicesComponent().remoteConfigController().fetchAndActivateValues(preferenceHandler, messages::add);
        shadowOf(Looper.getMainLooper()).idle();

        // A single completion message means the listener heard the fetch once.
        assertEquals(Collections.singletonList(RemoteConfigController.MSG_REQUEST_COMPLETED), messages);
    }
}
