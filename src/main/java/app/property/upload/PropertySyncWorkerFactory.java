/*
 * Builds PropertySyncWorker instances for Dagger through its Factory interface. It holds one
 * javax.inject Provider for each worker field. get() constructs a bare worker, then takes one
 * value from each provider and hands it to PropertySyncWorkerMembersInjector, so a returned worker
 * has every field set. Whether two workers share a dependency depends on the scope behind each
 * provider.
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

public final class PropertySyncWorkerFactory implements dagger.internal.Factory<PropertySyncWorker> {
	/**
	 * One provider per injected field, kept for the factory's lifetime and queried again on every
	 * get().
	 */
	private final javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider;

	private final javax.inject.Provider<FeaturesDao> featuresDaoProvider;

	private final javax.inject.Provider<FeaturesGroupDao> featuresGroupDaoProvider;

	private final javax.inject.Provider<UserRolesDao> userRolesDaoProvider;

	private final javax.inject.Provider<TypesFeaturesDao> typeFeaturesDaoProvider;

	private final javax.inject.Provider<TobleroneService> tobleroneServiceProvider;

	private final javax.inject.Provider<Api6Service> api6ServiceProvider;

	private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

	private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

	public PropertySyncWorkerFactory(javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider, javax.inject.Provider<FeaturesDao> featuresDaoProvider, javax.inject.Provider<FeaturesGroupDao> featuresGroupDaoProvider, javax.inject.Provider<UserRolesDao> userRolesDaoProvider, javax.inject.Provider<TypesFeaturesDao> typeFeaturesDaoProvider, javax.inject.Provider<TobleroneService> tobleroneServiceProvider, javax.inject.Provider<Api6Service> api6ServiceProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider) {
		this.propertyTypesDaoProvider = propertyTypesDaoProvider;
		this.featuresDaoProvider = featuresDaoProvider;
		this.featuresGroupDaoProvider = featuresGroupDaoProvider;
		this.userRolesDaoProvider = userRolesDaoProvider;
		this.typeFeaturesDaoProvider = typeFeaturesDaoProvider;
		this.tobleroneServiceProvider = tobleroneServiceProvider;
		this.api6ServiceProvider = api6ServiceProvider;
		this.networkUtilsProvider = networkUtilsProvider;
		this.preferenceHandlerProvider = preferenceHandlerProvider;
	}

	/**
	 * Static equivalent of the constructor, taking the providers in the same order.
	 */
	public static PropertySyncWorkerFactory create(javax.inject.Provider<PropertyTypesDao> propertyTypesDao, javax.inject.Provider<FeaturesDao> featuresDao, javax.inject.Provider<FeaturesGroupDao> featuresGroupDao, javax.inject.Provider<UserRolesDao> userRolesDao, javax.inject.Provider<TypesFeaturesDao> typeFeaturesDao, javax.inject.Provider<TobleroneService> tobleroneService, javax.inject.Provider<Api6Service> api6Service, javax.inject.Provider<NetworkUtils> networkUtils, javax.inject.Provider<PreferenceHandler> preferenceHandler) {
		return new PropertySyncWorkerFactory(propertyTypesDao, featuresDao, featuresGroupDao, userRolesDao, typeFeaturesDao, tobleroneService, api6Service, networkUtils, preferenceHandler);
	}

	/**
	 * Returns a worker with every field null. A caller using it directly must inject all fields
	 * before calling either sync method, or the first use of preferenceHandler throws
	 * NullPointerException.
	 */
	public static PropertySyncWorker newWorker() {
		return new PropertySyncWorker();
	}

	@Override
	public PropertySyncWorker get() {
		// Every get() makes a new worker, so the in-flight call fields belong to each instance,
		// and one worker cannot cancel another's request.
		PropertySyncWorker instance = newWorker();
		// The order here does not matter because each step sets a separate field, but all nine
		// must run before the instance is returned.
		PropertySyncWorkerMembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
		PropertySyncWorkerMembersInjector.injectFeaturesDao(instance, featuresDaoProvider.get());
		PropertySyncWorkerMembersInjector.injectFeaturesGroupDao(instance, featuresGroupDaoProvider.get());
		PropertySyncWorkerMembersInjector.injectUserRolesDao(instance, userRolesDaoProvider.get());
		PropertySyncWorkerMembersInjector.injectTypeFeaturesDao(instance, typeFeaturesDaoProvider.get());
		PropertySyncWorkerMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
		PropertySyncWorkerMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
		PropertySyncWorkerMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
		PropertySyncWorkerMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
		return instance;
	}
}
