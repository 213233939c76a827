package com.ixrotor.main.utils.customworker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.host.Host;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * Waits for the sync that the application enqueued at start.
 */
public final class SyncRun {

    private SyncRun() {
    }

    public static AppDataBase awaitSync() throws Exception {
        AppApplication application = AppApplication.getInstance();
        Host.connectNetwork(application);
        PreferenceHandler preferenceHandler = application.getAppSyncComponent().preferenceHandler();
        long deadline = System.currentTimeMillis() + 60_000;
        while (preferenceHandler.getLastSyncTime(DataSyncEnums.LOCATIONS_SYNC) == 0) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the database sync did not finish");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // again: WorkManager's network tracker may have read the state before the call above and registered its callback after it
            Host.connectNetwork(application);
        }
        return application.getAppSyncComponent().appDataBase();
    }

    /**
     * Runs a database read off the main thread, as Room requires.
     */
    static <T> T read(Callable<T> query) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(query).get();
        } finally {
            executor.shutdown();
        }
    }

    /**
     * WorkManager is one per process, and the tests start the application again in the same
     * process: forget the previous one (its default instance too, which WorkManager.isInitialized
     * still reports), so that the next start initialises it afresh.
     */
    public static void forgetWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        try {
            java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
