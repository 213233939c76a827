/*
 * Starts the backend with its default seed and waits for the sync the application enqueues at
 * start. It then reads each table back off the main thread and compares counts, titles and bank
 * codes in the order the DAOs return them. WorkManager is forgotten once the backend is up and
 * again after the class, so both this class and the one after it initialise a fresh instance.
 */
package com.ixrotor.main.utils.customworker;

import static org.junit.Assert.assertEquals;

import com.ixrotor.main.di.modules.AppDataBase;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start-up sync: the application enqueues DBSyncWorker, which fills the databases from the
 * backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DBSyncWorkerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
        SyncRun.forgetWorkManager();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
        SyncRun.forgetWorkManager();
    }

    @Test
    public void syncAtStartFillsTheDatabasesFromTheBackend() throws Exception {
        // awaitSync returns once the locations sync time is set, which here comes from a sync
        // against the running backend.
        AppDataBase database = SyncRun.awaitSync();

        assertEquals(13, SyncRun.read(() -> database.userRolesDao().getAllUserRolesSync()).size());
        List<String> types = new ArrayList<>();
        for (PropertyTypeInfo type : SyncRun.read(() -> database.propertyTypesDao().getPropertyTypesSync())) {
            types.add(type.getTitleLang1());
        }
        // The five property type titles must come back in exactly this order, not just as this
        // set.
        assertEquals(List.of("Residential", "Commercial", "Apartment", "Duplex", "Office"), types);
        assertEquals(3, SyncRun.read(() -> database.areaUnitsDao().getAreaUnitsSync()).size());
        List<String> currencies = new ArrayList<>();
        for (CurrencyInfo currency : SyncRun.read(() -> database.currencyUnitsDao().getCurrencyUnitsSync())) {
            currencies.add(currency.getBankCode());
        }
        assertEquals(List.of("BDT", "USD"), currencies);
        List<String> locations = new ArrayList<>();
        for (LocationInfo location : SyncRun.read(() -> database.locationsDao().getAllLocationsSync())) {
            locations.add(location.getTitleLang1());
        }
        // The seed's deleted location (Old Uttara) is not handed out.
        assertEquals(List.of("Dhaka", "Gulshan", "Banani", "Dhanmondi", "Chattogram", "Agrabad", "Sylhet", "Zindabazar"), locations);
    }
}
