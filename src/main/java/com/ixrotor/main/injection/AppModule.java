/*
 * A Dagger module that opens the two Room databases, hands out DAOs read from them, and creates
 * the preference handler, user manager, the Api6 and ovation Retrofit services and the property
 * type manager. No method here carries a scope, so each call builds a new object. Keeping one
 * database or service per process is up to the caller, as AppSyncComponent does by wrapping these
 * calls in DoubleCheck.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import androidx.room.Room;

import app.dao.FeaturesDao;
import app.database.RoomAssetDatabase;

import com.google.gson.Gson;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.di.modules.FeaturesDatabase;
import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Configuration;
import com.ixrotor.main.db.CitiesDao;
import com.talrinia.locations.dao.LocationsDao;
import com.talrinia.networking.api6.Api6HttpClient;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api6.EnvelopeConverterFactory;
import com.talrinia.recommenderovation.ovations.api.OvationService;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's databases, their DAOs and the backend services.
 */
@Module
public class AppModule {

    /**
     * Opened from the asset database that ships with the app.
     */
    @Provides
    public AppDataBase provideAppDatabase(Application application) {
        // The screens read the reference data (e.g. PropertyTypeUtils' types) from the main thread.
        return RoomAssetDatabase.Companion.createDatabase(application, AppDataBase.class,
                AppDataBase.DATABASE_NAME, null, null).allowMainThreadQueries().build();
    }

    /**
     * The signed-in user's database, created empty on first use. The session reads it from the
     * main thread.
     */
    @Provides
    public UserDatabase provideUserDatabase(Application application) {
        // Each call builds a new RoomDatabase instance, so callers that need one shared user
        // database must keep the first one.
        return Room.databaseBuilder(application, UserDatabase.class, UserDatabase.DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    public UserDataInfoDao provideUserDataInfoDao(UserDatabase userDatabase) {
        return userDatabase.userDataInfoDao();
    }

    @Provides
    public FavouritesDao provideFavouritesDao(UserDatabase userDatabase) {
        return userDatabase.favouritesDao();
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

    @Provides
    public PropertyTypesDao providePropertyTypesDao(AppDataBase appDatabase) {
        return appDatabase.propertyTypesDao();
    }

    @Provides
    public LocationsDao provideLocationsDao(AppDataBase appDatabase) {
        return appDatabase.locationsDao();
    }

    /**
     * CitiesDao is supplied as a method reference on the locations DAO, so a cities lookup runs
     * getLocationsByLevelSync. For this to compile, CitiesDao must keep exactly one abstract
     * method whose signature matches it.
     */
    @Provides
    public CitiesDao provideCitiesDaos(AppDataBase appDatabase) {
        LocationsDao locationsDao = appDatabase.locationsDao();
        return locationsDao::getLocationsByLevelSync;
    }

    /**
     * The signed-in user's identity; empty until the session fills it.
     */
    @Provides
    public UserManager provideUserManager() {
        // Each call returns a separate instance, so a session that fills one UserManager does not
        // fill another made by a later call.
        return new UserManager();
    }

    @Provides
    public PreferenceHandler providePreferenceHandler(Application application) {
        return new PreferenceHandler(application);
    }

    /**
     * Api6 in the user's language, its form fields wrapped by Api6HttpClient and its answers opened
     * by EnvelopeConverterFactory.
     */
    @Provides
    public Api6Service provideApi6Service(PreferenceHandler preferenceHandler) {
        // The language is read from preferences once, when the service is built, so only a service
        // built after a language change sends the new language. EnvelopeConverterFactory is added
        // before Gson because Retrofit asks converter factories in order and uses the first one
        // that handles the type.
        return new Retrofit.Builder()
                .baseUrl(ApiUtilsBase.getApi6BaseUrl())
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post) // as Retrofit does on Android
                .client(new Api6HttpClient(Configuration.getLanguageEnum(preferenceHandler)).getHTTPClient(new HashMap<>()))
                .addConverterFactory(new EnvelopeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api6Service.class);
    }

    @Provides
    public OvationService provideOvationService() {
        // Unlike Api6, this service gets Retrofit's default HTTP client and only the Gson
        // converter, so Api6HttpClient's language setting and the envelope unwrapping do not apply
        // to it.
        return new Retrofit.Builder()
                .baseUrl(Configuration.getBackendUrl())
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post) // as Retrofit does on Android
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(OvationService.class);
    }

    @Provides
    public FeaturesDao provideFeaturesDao(FeaturesDatabase featuresDatabase) {
        return featuresDatabase.featuresDao();
    }

    /** The stored property types as the filter screen reads them. */
    @Provides
    public PropertyTypeManager PropertyTypeManager(Application application, PropertyTypesRepository propertyTypesRepository) {
        return new PropertyTypeManager(application, propertyTypesRepository);
    }
}
