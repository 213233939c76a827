package com.ixrotor.main.injection;

import android.app.Application;

import app.database.RoomAssetDatabase;

import com.ixrotor.main.di.modules.AppDataBase;
import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;

import dagger.Module;
import dagger.Provides;

/**
 * The app's databases and their DAOs.
 */
@Module
public class AppModule {

    /**
     * Opened from the asset database that ships with the app.
     */
    @Provides
    public AppDataBase provideAppDatabase(Application application) {
        return RoomAssetDatabase.Companion.createDatabase(application, AppDataBase.class,
                AppDataBase.DATABASE_NAME, null, null).build();
    }

    @Provides
    public AreaUnitsDao provideAreaUnitsDao(AppDataBase appDatabase) {
        return appDatabase.areaUnitsDao();
    }

    @Provides
    public CurrencyUnitsDao provideCurrencyUnitsDao(AppDataBase appDatabase) {
        return appDatabase.currencyUnitsDao();
    }

    @Provides
    public UserRolesDao provideUserRoleDao(AppDataBase appDatabase) {
        return appDatabase.userRolesDao();
    }

    @Provides
    public OvationChatMetricDao provideChatOvationMetricDao(AppDataBase appDatabase) {
        return appDatabase.ovationChatMetricDao();
    }
}
