package com.ixrotor.main.di.modules;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.locations.dao.LocationsDao;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.models.OvationChatMetric;

/**
 * The app's reference data: user roles, property types, area units, currencies and locations,
 * plus the metrics waiting to be sent. It is opened from the asset database that ships with the
 * app (see RoomAssetDatabase).
 */
@Database(entities = {UserRoles.class, PropertyTypeInfo.class, AreaUnitInfo.class, CurrencyInfo.class,
        LocationInfo.class, OvationChatMetric.class}, version = AppDataBase.VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public static final String DATABASE_NAME = "app_database.db";
    public static final int VERSION = 2;

    public abstract UserRolesDao userRolesDao();

    public abstract PropertyTypesDao propertyTypesDao();

    public abstract AreaUnitsDao areaUnitsDao();

    public abstract CurrencyUnitsDao currencyUnitsDao();

    public abstract LocationsDao locationsDao();

    public abstract OvationChatMetricDao ovationChatMetricDao();
}
