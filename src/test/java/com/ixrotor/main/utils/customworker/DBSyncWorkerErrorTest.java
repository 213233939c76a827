package com.ixrotor.main.utils.customworker;

import static org.junit.Assert.assertEquals;

import com.ixrotor.main.di.modules.AppDataBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The worker's error path: with the backend stopped, every call fails, the fixed user roles are
 * still stored and the run ends without server data.
 */
@RunWith(RobolectricTestRunner.class)
public class DBSyncWorkerErrorTest {

    @BeforeClass
    public static void startAndStopBackend() throws Exception {
        BackendServer.start();
        SyncRun.forgetWorkManager();
        BackendServer.stop();
    }

    @AfterClass
    public static void forgetWorkManager() {
        SyncRun.forgetWorkManager();
    }

    @Test
    public void withTheBackendDownOnlyTheRolesAreStored() throws Exception {
        AppDataBase database = SyncRun.awaitSync();

        assertEquals(13, SyncRun.read(() -> database.userRolesDao().getAllUserRolesSync()).size());
        assertEquals(0, SyncRun.read(() -> database.propertyTypesDao().getPropertyTypesSync()).size());
        assertEquals(0, SyncRun.read(() -> database.areaUnitsDao().getAreaUnitsSync()).size());
        assertEquals(0, SyncRun.read(() -> database.currencyUnitsDao().getCurrencyUnitsSync()).size());
        assertEquals(0, SyncRun.read(() -> database.locationsDao().getAllLocationsSync()).size());
    }
}
