/*
 * Sets the dependencies of a PropertyRepository by writing straight into its fields, one static
 * method per dependency. There is no null check, so a null argument is stored as null, and a
 * repeated call overwrites the earlier value. PropertyRepository and ImageRepository are used here
 * without imports, so they belong to this same package.
 */
package app.property.upload;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import app.dao.PropertyInfoDao;
import app.network.service.TobleroneService;

/**
 * Nothing here checks that all eight fields get set; a repository that misses one keeps null in
 * that field.
 */
public final class SyncWorkerMembersInjector {

	public static void injectApi6Service(PropertyRepository propertyRepository, Api6Service api6Service) {
		propertyRepository.api6Service = api6Service;
	}

	public static void injectAreaRepository(PropertyRepository propertyRepository, AreaRepository areaRepository) {
		propertyRepository.areaRepository = areaRepository;
	}

	public static void injectImageRepository(PropertyRepository propertyRepository, ImageRepository imageRepository) {
		propertyRepository.imageRepository = imageRepository;
	}

	public static void injectNetworkUtils(PropertyRepository propertyRepository, NetworkUtils networkUtils) {
		propertyRepository.networkUtils = networkUtils;
	}

	public static void injectPreferenceHandler(PropertyRepository propertyRepository, PreferenceHandler preferenceHandler) {
		propertyRepository.preferenceHandler = preferenceHandler;
	}

	public static void injectPropertyInfoDao(PropertyRepository propertyRepository, PropertyInfoDao propertyInfoDao) {
		propertyRepository.propertyInfoDao = propertyInfoDao;
	}

	public static void injectTobleroneService(PropertyRepository propertyRepository, TobleroneService tobleroneService) {
		propertyRepository.tobleroneService = tobleroneService;
	}

	public static void injectUserManager(PropertyRepository propertyRepository, UserManager userManager) {
		propertyRepository.userManager = userManager;
	}
}
