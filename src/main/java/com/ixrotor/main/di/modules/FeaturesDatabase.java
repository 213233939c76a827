package com.ixrotor.main.di.modules;

import androidx.room.RoomDatabase;

import app.dao.FeaturesDao;
import app.dao.FeaturesGroupDao;
import app.dao.TypesFeaturesDao;

/**
 * The listing features (amenities), their groups and which property types have them, as the
 * property sync fetches them from the listings service. Created empty by Room on first use.
 */
public abstract class FeaturesDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "features_database.db";
    public static final int VERSION = 1;

    public abstract FeaturesDao featuresDao();

    public abstract FeaturesGroupDao featuresGroupDao();

    public abstract TypesFeaturesDao typesFeaturesDao();
}
