/*
 * WorkManager worker that refreshes local reference data in one synchronous doWork() run.
 * AndroidWorkerInjection fills its repository and preference handler in the constructor, before
 * doWork() uses them. A run writes a fixed list of user roles, calls the repository's property
 * type, area unit and currency methods, and requests deleted locations since their stored sync
 * time. It then pages through updated locations since the location sync time and stores a new
 * location sync time.
 */
package com.ixrotor.main.utils.customworker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.talrinia.common.di.AndroidWorkerInjection;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;

import java.util.ArrayList;
import java.util.List;

public class DBSyncWorker extends Worker {
    /**
     * Holds seconds, not milliseconds, because doWork divides each stored time by 1000.
     */
    private long lastSyncTime = 0;

    DatabaseSyncRepository databaseSyncRepository;
    PreferenceHandler preferenceHandler;

    /**
     * Each page fetch replaces it, so after paging ends it holds only the last page returned, or
     * null.
     */
    ArrayListWithTotalResultCount<LocationInfo> list = new ArrayListWithTotalResultCount<>();


    public DBSyncWorker(Context context, WorkerParameters params) {
        super(context, params);
        AndroidWorkerInjection.inject(this);
    }

    int start = 0;
    /**
     * Page size for the first call; start begins at 0.
     */
    int pageSize = 500;

    // Loads updated locations page by page until a short page or the total count is reached
    private void getAllUpdatedLocationsByPagination(int start, int pageSize,
                                                    long lastDataSyncTime) {
        // Each recursive call keeps the same lastDataSyncTime and pageSize and changes only start.
        list = databaseSyncRepository.getAllUpdatedLocations(lastDataSyncTime, start, pageSize);
        if (list != null) {
            int listSize = list.size();
            int totalResult = list.getTotalNumberOfResults();
            int localStart = (start + pageSize);
            // Example: start 0, pageSize 500, totalResult 1200. A full page of 500 gives
            // localStart 500 < 1200, so it recurses with 500 and then with 1000. The page at 1000
            // returns 200 items, which is short, so paging stops. A null page also ends paging.
            if (listSize >= pageSize && localStart < totalResult) {
                getAllUpdatedLocationsByPagination(localStart, pageSize, lastDataSyncTime);
            }
        }
    }

    @Override
    public ListenableWorker.Result doWork() {

        // Rebuilt on every run. Each role gets an id, an English label, an escaped-Unicode label,
        // a type string and a second escaped-Unicode label. Ids 11 and 12 are not included.
        List<UserRoles> roles = new ArrayList<>();
        roles.add(new UserRoles(1, "Agency / Brokerage", "\u098f\u099c\u09c7\u09a8\u09cd\u09b8\u09bf/\u09ac\u09cd\u09b0\u09cb\u0995\u09be\u09b0\u09c7\u099c", "company", "\u09ac\u09cd\u09af\u0995\u09cd\u09a4\u09bf\u0997\u09a4"));
        roles.add(new UserRoles(2, "Owner", "\u09ae\u09be\u09b2\u09bf\u0995", "individual", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(3, "Corporate Investor", "\u0995\u09b0\u09cd\u09aa\u09cb\u09b0\u09c7\u099f \u09ac\u09bf\u09a8\u09bf\u09af\u09bc\u09cb\u0997\u0995\u09be\u09b0\u09c0", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(4, "Developer", "\u09a1\u09c7\u09ad\u09c7\u09b2\u09aa\u09be\u09b0", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(5, "Property/Asset Manager", "\u09aa\u09cd\u09b0\u09aa\u09be\u09b0\u09cd\u099f\u09bf \u09ae\u09cd\u09af\u09be\u09a8\u09c7\u099c\u09be\u09b0", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(6, "Tenant / Investor", "\u09ad\u09be\u09dc\u09be\u099f\u09bf\u09df\u09be / \u09ac\u09bf\u09a8\u09bf\u09df\u09cb\u0997\u0995\u09be\u09b0\u09c0", "individual", "\u09ac\u09cd\u09af\u0995\u09cd\u09a4\u09bf\u0997\u09a4"));
        roles.add(new UserRoles(7, "Appraiser", "\u09ae\u09c2\u09b2\u09cd\u09af\u09be\u09af\u09bc\u09a8\u0995\u09be\u09b0\u09c0", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(8, "Mortgage Broker", "\u09ae\u09b0\u09cd\u099f\u0997\u09c7\u099c \u09ac\u09cd\u09b0\u09cb\u0995\u09be\u09b0", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(9, "Listing Administrator", "\u09b2\u09bf\u09b8\u09cd\u099f\u09bf\u0982 \u0985\u09cd\u09af\u09be\u09a1\u09ae\u09bf\u09a8", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(10, "Researcher", "\u09b0\u09bf\u09b8\u09be\u09b0\u09cd\u099a\u09be\u09b0", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(13, "Architect", "\u09b8\u09cd\u09a5\u09aa\u09a4\u09bf", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(14, "Builder", "\u09a8\u09bf\u09b0\u09cd\u09ae\u09be\u09a4\u09be", "company", "\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf"));
        roles.add(new UserRoles(15, "Agent / Broker", "\u098f\u099c\u09c7\u09a8\u09cd\u099f/\u09ac\u09cd\u09b0\u09cb\u0995\u09be\u09b0", "individual", "\u09ac\u09cd\u09af\u0995\u09cd\u09a4\u09bf\u0997\u09a4"));
        // All roles are handed over in one batch, before the server-side calls.
        databaseSyncRepository.updateUserRoles(roles);
        databaseSyncRepository.getAllPropertyTypesServer();
        databaseSyncRepository.getAreaUnitServer();
        databaseSyncRepository.getCurrencySettings();


        // Stored times become whole seconds; for example, 5000123 ms becomes 5000.
        lastSyncTime = preferenceHandler.getLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC) / 1000;

        databaseSyncRepository.getDeletedLocations(lastSyncTime);

        lastSyncTime = preferenceHandler.getLastSyncTime(DataSyncEnums.LOCATIONS_SYNC) / 1000;

        // Runs synchronously, so the location sync time below is stored only after paging returns.
        getAllUpdatedLocationsByPagination(start, pageSize, lastSyncTime);
        // save sync time
        preferenceHandler.setLastSyncTime(DataSyncEnums.LOCATIONS_SYNC);

        // Success is returned whenever the calls above complete without throwing.
        return ListenableWorker.Result.success();
    }

}
