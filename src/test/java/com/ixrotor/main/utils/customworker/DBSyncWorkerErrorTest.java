/*
 * Runs the start-up sync with the backend unreachable, then checks what ends up in the database
 * and on the search tab. Before any test, the backend is started and then stopped, while the
 * search server stays up until the class ends. Each test waits through SyncRun.awaitSync, which
 * only returns once the locations sync time is non-zero, so the error path has to record that time
 * too.
 */
package com.ixrotor.main.utils.customworker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.views.activities.HomeActivityRevision2;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import search.SearchServer;

/**
 * The worker's error path: with the backend stopped, every call fails, the fixed user roles are
 * still stored and the run ends with the reference data that ships with the app (the bundled
 * database), which the search tab reads.
 */
@RunWith(RobolectricTestRunner.class)
public class DBSyncWorkerErrorTest {

    @BeforeClass
    public static void startAndStopBackend() throws Exception {
        SearchServer.start();
        BackendServer.start();
        // WorkManager is forgotten before the first test, so the application start for that test
        // initialises a fresh one.
        SyncRun.forgetWorkManager();
        BackendServer.stop();
    }

    /**
     * Clears WorkManager after each test, because the next test starts the application again in
     * the same process.
     */
    @After
    public void forgetWorkManager() {
        SyncRun.forgetWorkManager();
    }

    @AfterClass
    public static void stopSearch() {
        SearchServer.stop();
    }

    @Test
    public void withTheBackendDownTheBundledDataStays() throws Exception {
        AppDataBase database = SyncRun.awaitSync();

        // These are the same counts DBSyncWorkerTest gets from a working backend: 13 roles, 5
        // property types, 3 area units, 2 currencies and 8 locations.
        assertEquals(13, SyncRun.read(() -> database.userRolesDao().getAllUserRolesSync()).size());
        assertEquals(5, SyncRun.read(() -> database.propertyTypesDao().getPropertyTypesSync()).size());
        assertEquals(3, SyncRun.read(() -> database.areaUnitsDao().getAreaUnitsSync()).size());
        assertEquals(2, SyncRun.read(() -> database.currencyUnitsDao().getCurrencyUnitsSync()).size());
        assertEquals(8, SyncRun.read(() -> database.locationsDao().getAllLocationsSync()).size());
    }

    @Test
    public void withTheBackendDownTheSearchTabShowsItsFilterScreenInTaka() throws Exception {
        SyncRun.awaitSync(); // the start-up sync gets nothing; home's tabs come from the remote settings stored by then
        HomeActivityRevision2 home = Robolectric.buildActivity(HomeActivityRevision2.class).setup().get();
        until(() -> home.findViewById(R.id.bottom_nav_search_id) != null);
        home.findViewById(R.id.bottom_nav_search_id).performClick();
        // Polls until the price range label both exists and is shown, because the filter screen
        // appears some time after the click.
        until(() -> home.findViewById(R.id.price_range_value_tv) != null && home.findViewById(R.id.price_range_value_tv).isShown());
        assertEquals("Unit: Taka", ((TextView) home.findViewById(R.id.price_range_value_tv)).getText().toString());
    }

    /**
     * Tries up to 200 times with a 50 ms sleep, about 10 seconds, idling the main looper after
     * each sleep. It returns without failing when time runs out, so a timeout surfaces as the next
     * lookup or assertion failing.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
