/*
 * Assigns each dependency of a PropertySyncWorker straight into its package-private field, one
 * static method per field, with no checks. A null argument is stored as null, and a second call
 * overwrites the first. It must sit in the worker's package for the field access to compile.
 */
package app.property.upload;

import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import app.dao.FeaturesDao;
import app.dao.FeaturesGroupDao;
import app.dao.TypesFeaturesDao;
import app.network.service.TobleroneService;

/**
 * Only static methods; PropertySyncWorkerFactory.get() calls all nine of them on each new worker.
 */
public final class PropertySyncWorkerMembersInjector {

	public static void injectApi6Service(PropertySyncWorker instance, Api6Service api6Service) {
		instance.api6Service = api6Service;
	}

	public static void injectFeaturesDao(PropertySyncWorker instance, FeaturesDao featuresDao) {
		instance.featuresDao = featuresDao;
	}

	public static void injectFeaturesGroupDao(PropertySyncWorker instance, FeaturesGroupDao featuresGroupDao) {
		instance.featuresGroupDao = featuresGroupDao;
	}

	public static void injectNetworkUtils(PropertySyncWorker instance, NetworkUtils networkUtils) {
		instance.networkUtils = networkUtils;
	}

	public static void injectPreferenceHandler(PropertySyncWorker instance, PreferenceHandler preferenceHandler) {
		instance.preferenceHandler = preferenceHandler;
	}

	public static void injectPropertyTypesDao(PropertySyncWorker instance, PropertyTypesDao propertyTypesDao) {
		instance.propertyTypesDao = propertyTypesDao;
	}

	public static void injectTobleroneService(PropertySyncWorker instance, TobleroneService tobleroneService) {
		instance.tobleroneService = tobleroneService;
	}

	public static void injectTypeFeaturesDao(PropertySyncWorker instance, TypesFeaturesDao typeFeaturesDao) {
		instance.typeFeaturesDao = typeFeaturesDao;
	}

	public static void injectUserRolesDao(PropertySyncWorker instance, UserRolesDao userRolesDao) {
		instance.userRolesDao = userRolesDao;
	}
}
