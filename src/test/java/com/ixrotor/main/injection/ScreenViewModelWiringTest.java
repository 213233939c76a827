/*
 * Checks that a view model made by the application's factory holds the very instances the
 * application's components expose: tracking, event tracker, repositories and preferences.
 * Publishing an open-screen event must then leave exactly one FirebaseAnalytics log line naming
 * the page.
 */
package com.ixrotor.main.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.viewmodels.AppViewModel;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A view model that the application's factory creates carries the shared session, tracking
 * controller, event tracker and repositories, and an event it publishes goes out through the
 * tracking controller.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenViewModelWiringTest {

    @Before
    public void runOnCallingThread() {
        // Work scheduled on Rx's io scheduler runs on the calling thread instead. This lets the
        // event's delivery finish inside pushEvent, before the log is read.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Removes the scheduler override so it does not leak into later tests in the same run.
        RxJavaPlugins.reset();
    }

    @Test
    public void factoryFillsTheAppMembersAndEventsReachTheTrackers() {
        AppApplication app = AppApplication.getInstance();
        AppViewModel viewModel = app.getViewModelFactory().create(AppViewModel.class);

        // assertSame checks identity: the view model must share the component's instance, not hold
        // an equal copy.
        assertSame(app.getAnalyticsComponent().trackingController(), viewModel.getTrackingController());
        assertSame(app.getAnalyticsComponent().firebaseEventTracker(), viewModel.getFirebaseEventsRepository());
        assertSame(app.getScreenComponent().userRepository(), viewModel.getUserRepository());
        assertSame(app.getScreenComponent().generalRepository(), viewModel.getGeneralRepository());
        assertNotNull(viewModel.getAppUserManager());
        assertSame(app.getAppSyncComponent().preferenceHandler(), viewModel.getPreferenceHandler());

        // The cast to String picks that overload of pushEvent for the null argument.
        viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_ADD_PROPERTY, (String) null);

        List<ShadowLog.LogItem> firebase = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // Exactly one line under the tag; on failure the message shows every line logged.
        assertTrue(firebase.toString(), firebase.size() == 1);
        assertTrue(firebase.get(0).msg, firebase.get(0).msg.contains(PageNamesEnum.PAGE_ADD_PROPERTY.getValue()));
    }
}
