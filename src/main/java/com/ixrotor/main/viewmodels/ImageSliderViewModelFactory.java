/*
 * Builds ImageSliderViewModel instances for Dagger and fills their injected fields. The
 * constructor and create only store ten providers, and nothing is resolved until get() runs. get()
 * constructs the view model from the Application. It then asks each remaining provider for a value
 * and passes it to the matching static injector, first for the BaseViewModel fields and then for
 * the image-slider fields.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.detail.gallery.ImageSliderViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call returns a new view model; whether the injected dependencies are shared between
 * calls depends on how their providers are bound, not on this class.
 */
public final class ImageSliderViewModelFactory implements Factory<ImageSliderViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    /**
     * Feeds the UserManager field set through BaseViewModel's injector.
     */
    private final Provider<UserManager> userManagerProvider;

    private final Provider<OvationRepository> ovationRepositoryProvider;

    private final Provider<ListingRepository> listingRepositoryProvider;

    /**
     * A second UserManager provider, kept apart from userManagerProvider and passed to the
     * image-slider injector; both have the same type, so swapping their positions in the
     * constructor or create still compiles but crosses the wiring.
     */
    private final Provider<UserManager> imageSliderUserManagerProvider;

    private final Provider<RecommenderRepository> recommenderRepositoryProvider;

    /**
     * Only stores the references; no provider is called here, so dependency lookups happen on each
     * get() instead.
     */
    public ImageSliderViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<OvationRepository> ovationRepositoryProvider,
            Provider<ListingRepository> listingRepositoryProvider,
            Provider<UserManager> imageSliderUserManagerProvider,
            Provider<RecommenderRepository> recommenderRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.ovationRepositoryProvider = ovationRepositoryProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.imageSliderUserManagerProvider = imageSliderUserManagerProvider;
        this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same
     * positional order.
     */
    public static ImageSliderViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<OvationRepository> ovationRepositoryProvider,
            Provider<ListingRepository> listingRepositoryProvider,
            Provider<UserManager> imageSliderUserManagerProvider,
            Provider<RecommenderRepository> recommenderRepositoryProvider) {
        return new ImageSliderViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, ovationRepositoryProvider, listingRepositoryProvider, imageSliderUserManagerProvider, recommenderRepositoryProvider);
    }

    /**
     * Returns a bare view model with only the Application set; callers using this directly must
     * inject the other fields themselves, since nothing here does it.
     */
    public static ImageSliderViewModel newInstance(Application application) {
        return new ImageSliderViewModel(application);
    }

    @Override
    public ImageSliderViewModel get() {
        // The application provider is queried first because the constructor needs it; the other
        // nine values are injected into the already built object.
        ImageSliderViewModel instance = newInstance(applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // From here the fields belonging to the image-slider base are filled, each with one get()
        // on its provider.
        ImageSliderViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
        ImageSliderViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
        ImageSliderViewModelBase_MembersInjector.injectUserManager(instance, imageSliderUserManagerProvider.get());
        ImageSliderViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
        // All nine injected fields have been set by now, so the caller receives a fully wired
        // instance.
        return instance;
    }
}
