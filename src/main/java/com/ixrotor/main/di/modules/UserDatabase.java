package com.ixrotor.main.di.modules;

import androidx.room.RoomDatabase;

import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.common.dao.UserDataInfoDao;

/**
 * The signed-in user's data, kept apart from the reference data of AppDataBase. Unlike that one it
 * ships empty: Room creates it on first use. (Its one table is declared in UserDatabase_Impl,
 * since the user is stored whole, as JSON, rather than as an entity.)
 */
public abstract class UserDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "user_database.db";
    public static final int VERSION = 1;

    public abstract UserDataInfoDao userDataInfoDao();

    public abstract FavouritesDao favouritesDao();
}
