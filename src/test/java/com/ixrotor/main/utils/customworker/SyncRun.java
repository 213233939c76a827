package com.ixrotor.main.utils.customworker;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.di.modules.AppDataBase;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Waits for the sync that the application enqueued at start, and prints what the databases hold.
 */
final class SyncRun {

    private SyncRun() {
    }

    static AppDataBase awaitSync() throws Exception {
        AppApplication application = AppApplication.getInstance();
        connectNetwork(application);
        PreferenceHandler preferenceHandler = application.getAppSyncComponent().preferenceHandler();
        long deadline = System.currentTimeMillis() + 60_000;
        while (preferenceHandler.getLastSyncTime(DataSyncEnums.LOCATIONS_SYNC) == 0) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the database sync did not finish");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        AppDataBase database = application.getAppSyncComponent().appDataBase();
        System.out.println(read(() -> "sync result: roles=" + database.userRolesDao().getAllUserRolesSync().size()
                + " propertyTypes=" + database.propertyTypesDao().getPropertyTypesSync().size()
                + " areaUnits=" + database.areaUnitsDao().getAreaUnitsSync().size()
                + " currencies=" + database.currencyUnitsDao().getCurrencyUnitsSync().size()
                + " locations=" + database.locationsDao().getAllLocationsSync().size()));
        return database;
    }

    /**
     * Gives the device a connected network, which the sync's constraint asks for, and tells the
     * registered network callbacks (WorkManager's) about it.
     */
    private static void connectNetwork(AppApplication application) {
        ConnectivityManager connectivityManager = application.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(connectivityManager);
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadow.setNetworkCapabilities(connectivityManager.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivityManager.getActiveNetwork(),
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
        }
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
     * process: forget the previous one, so that the next start initialises it afresh.
     */
    static void forgetWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }
}
