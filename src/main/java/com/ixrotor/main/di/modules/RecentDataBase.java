package com.ixrotor.main.di.modules;

import androidx.room.RoomDatabase;

import com.talrinia.browselisting.dao.RecentAgenciesDao;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;

/**
 * What the user picked lately: cities, locations and agencies. It ships empty: Room creates it on
 * first use. (Its tables are declared in RecentDataBase_Impl.)
 */
public abstract class RecentDataBase extends RoomDatabase {
    public static final String DATABASE_NAME = "recent_database.db";
    public static final int VERSION = 1;

    public abstract RecentLocationsDao recentLocationsDao();

    public abstract RecentCitiesDao recentCitiesDao();

    public abstract RecentAgenciesDao recentAgenciesDao();
}
