package app.property.upload;

import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import app.dao.FeaturesDao;
import app.dao.FeaturesGroupDao;
import app.dao.TypesFeaturesDao;
import app.property.core.network.api.TobleroneService2;

/**
 * Builds a PropertySyncWorker on each get() by taking one value from every provider and injecting
 * it into the worker's fields.
 */
public final class PropertySyncWorkerFactory implements h.b.d_2<PropertySyncWorker> {
	private final j.a.a<PropertyTypesDao> propertyTypesDaoProvider;

	private final j.a.a<FeaturesDao> featuresDaoProvider;

	private final j.a.a<FeaturesGroupDao> featuresGroupDaoProvider;

	private final j.a.a<UserRolesDao> userRolesDaoProvider;

	private final j.a.a<TypesFeaturesDao> typeFeaturesDaoProvider;

	private final j.a.a<TobleroneService2> tobleroneServiceProvider;

	private final j.a.a<Api6Service> api6ServiceProvider;

	private final j.a.a<NetworkUtils> networkUtilsProvider;

	private final j.a.a<PreferenceHandler> preferenceHandlerProvider;

	/**
	 * Providers are only stored here. Nothing is fetched from them until get().
	 */
	public PropertySyncWorkerFactory(j.a.a<PropertyTypesDao> propertyTypesDaoProvider, j.a.a<FeaturesDao> featuresDaoProvider, j.a.a<FeaturesGroupDao> featuresGroupDaoProvider, j.a.a<UserRolesDao> userRolesDaoProvider, j.a.a<TypesFeaturesDao> typeFeaturesDaoProvider, j.a.a<TobleroneService2> tobleroneServiceProvider, j.a.a<Api6Service> api6ServiceProvider, j.a.a<NetworkUtils> networkUtilsProvider, j.a.a<PreferenceHandler> preferenceHandlerProvider) {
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
	 * Same as the constructor, and the arguments must keep the same order.
	 */
	public static PropertySyncWorkerFactory create(j.a.a<PropertyTypesDao> propertyTypesDao, j.a.a<FeaturesDao> featuresDao, j.a.a<FeaturesGroupDao> featuresGroupDao, j.a.a<UserRolesDao> userRolesDao, j.a.a<TypesFeaturesDao> typeFeaturesDao, j.a.a<TobleroneService2> tobleroneService, j.a.a<Api6Service> api6Service, j.a.a<NetworkUtils> networkUtils, j.a.a<PreferenceHandler> preferenceHandler) {
		return new PropertySyncWorkerFactory(propertyTypesDao, featuresDao, featuresGroupDao, userRolesDao, typeFeaturesDao, tobleroneService, api6Service, networkUtils, preferenceHandler);
	}

	/**
	 * Returns a bare worker with every dependency null. It must be fully injected before either
	 * sync method runs, or those methods fail on the first field they touch.
	 */
	public static PropertySyncWorker newWorker() {
		return new PropertySyncWorker();
	}

	/**
	 * Each call creates a new worker and asks every provider again. Two workers obtained this way
	 * hold separate pending calls, so one cannot cancel the other's request.
	 */
	@Override
	public PropertySyncWorker get() {
		PropertySyncWorker instance = newWorker();
		// The order of these steps doesn't matter, since each setter writes one field and nothing
		// runs until a sync method is called.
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
