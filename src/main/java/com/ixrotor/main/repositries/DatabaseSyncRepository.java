/*
 * Refreshes the locally stored reference tables (property types, area units, currencies, user
 * roles and locations) from the Api6 service. Each network method makes one blocking call through
 * execute, which turns any failure into null, and writes to its DAO only when a result came back.
 * Property types, area units and currencies are replaced whole. Locations are synced incrementally
 * from a last-sync time in seconds, with deletions and paged updates handled separately.
 */
package com.ixrotor.main.repositries;

import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.dao.LocationsDao;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Brings the reference data of the databases up to date from Api6. The calls run on the caller's
 * thread (DBSyncWorker's); a failed call is logged and leaves the stored data as it was.
 */
public class DatabaseSyncRepository {
    private static final String TAG = "DatabaseSyncRepository";

    private final Api6Service api6Service;
    private final UserRolesDao userRolesDao;
    private final PropertyTypesDao propertyTypesDao;
    private final AreaUnitsDao areaUnitsDao;
    private final CurrencyUnitsDao currencyUnitsDao;
    private final LocationsDao locationsDao;
    private final PreferenceHandler preferenceHandler;

    @Inject
    public DatabaseSyncRepository(Api6Service api6Service, UserRolesDao userRolesDao, PropertyTypesDao propertyTypesDao,
                                  AreaUnitsDao areaUnitsDao, CurrencyUnitsDao currencyUnitsDao, LocationsDao locationsDao,
                                  PreferenceHandler preferenceHandler) {
        this.api6Service = api6Service;
        this.userRolesDao = userRolesDao;
        this.propertyTypesDao = propertyTypesDao;
        this.areaUnitsDao = areaUnitsDao;
        this.currencyUnitsDao = currencyUnitsDao;
        this.locationsDao = locationsDao;
        this.preferenceHandler = preferenceHandler;
    }

    /**
     * Writes the given roles as they are. No network call is made.
     */
    public void updateUserRoles(List<UserRoles> roles) {
        userRolesDao.insertAll(roles);
    }

    public void getAllPropertyTypesServer() {
        // A successful answer replaces the whole table: it is cleared first, then saved. An empty
        // list therefore leaves the table empty, while a failed call (null) leaves it untouched.
        List<PropertyTypeInfo> propertyTypes = execute(api6Service.getPropertyTypes("get_property_types", "property"));
        if (propertyTypes != null) {
            propertyTypesDao.nukeTable();
            propertyTypesDao.saveOrEditPropertyTypes(propertyTypes);
        }
    }

    public void getAreaUnitServer() {
        // Same replace-on-success rule as property types. The area units table is cleared only
        // once a non-null list is in hand.
        List<AreaUnitInfo> areaUnits = execute(api6Service.getAreaUnits("get_area_units", "settings"));
        if (areaUnits != null) {
            areaUnitsDao.nukeTable();
            areaUnitsDao.insertAll(areaUnits);
        }
    }

    public void getCurrencySettings() {
        // Same replace-on-success rule for currencies. A failed call keeps the previous currency
        // rows.
        List<CurrencyInfo> currencies = execute(api6Service.getCurrencySettings("get_currency_settings", "settings"));
        if (currencies != null) {
            currencyUnitsDao.nukeTable();
            currencyUnitsDao.insertAll(currencies);
        }
    }

    /**
     * Removes the locations deleted on the server since the given time (seconds), and stamps the
     * deleted-locations sync time once they are removed.
     */
    public void getDeletedLocations(long lastSyncTime) {
        List<String> deletedIds = execute(api6Service.getDeletedLocations("get_deleted_locations", "location", lastSyncTime));
        // The sync time is stamped only when the call succeeded. An empty answer skips the delete
        // but still stamps the time, so it counts as a completed sync.
        if (deletedIds != null) {
            if (!deletedIds.isEmpty()) {
                locationsDao.deleteLocations(deletedIds);
            }
            preferenceHandler.setLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC);
        }
    }

    /**
     * Stores one page of the locations updated since the given time (seconds) and returns it with
     * the total count, or null when the call failed.
     */
    public ArrayListWithTotalResultCount<LocationInfo> getAllUpdatedLocations(long lastSyncTime, int start, int pageSize) {
        ArrayListWithTotalResultCount<LocationInfo> locations =
                execute(api6Service.getUpdatedLocations("get_updated_locations", "location", lastSyncTime, start, pageSize));
        // Inserts the page but stamps no sync time, unlike getDeletedLocations. The returned list
        // carries the total count, which a caller can compare with start plus pageSize to know
        // whether more pages remain.
        if (locations != null && !locations.isEmpty()) {
            locationsDao.insertAll(locations);
        }
        return locations;
    }

    /**
     * Makes a blocking Retrofit call on the current thread. A successful response returns its
     * body, which may itself be null. A non-2xx response logs the URL and status code, and an
     * IOException or RuntimeException logs the URL and message. Both failure paths return null.
     */
    private <T> T execute(Call<T> call) {
        try {
            Response<T> response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }
            Logger.e(TAG, call.request().url() + " answered " + response.code());
        } catch (IOException | RuntimeException e) {
            Logger.e(TAG, call.request().url() + " failed: " + e.getMessage());
        }
        return null;
    }
}
