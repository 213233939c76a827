/*
 * Fills the fields of an already constructed UserSendEmailViewModel from nine providers.
 * injectMembers works from the most general layer down. It sets five base view model fields
 * through BaseViewModel_MembersInjector, then the listing, ovation and recommender repositories
 * through SendEmailViewModelBase_MembersInjector. Last comes the UserRepository, which this class
 * assigns itself. Nothing is built at construction time; every provider is read only inside
 * injectMembers.
 */
package com.ixrotor.main.viewmodels;

import app.inject.login.UserRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase_MembersInjector;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserSendEmailViewModelMembersInjector implements MembersInjector<UserSendEmailViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    /**
     * These three providers feed SendEmailViewModelBase_MembersInjector rather than this class's
     * own helper.
     */
    private final Provider<ListingRepository> listingRepositoryProvider;
    private final Provider<OvationRepository> ovationRepositoryProvider;
    private final Provider<RecommenderRepository> recommenderRepositoryProvider;
    /**
     * The one dependency that this class's own helper assigns.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Only stores the providers; no dependency is requested here.
     */
    public UserSendEmailViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<OvationRepository> ovationRepositoryProvider, Provider<RecommenderRepository> recommenderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.ovationRepositoryProvider = ovationRepositoryProvider;
        this.recommenderRepositoryProvider = recommenderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static factory with the constructor's nine parameters in the same order.
     */
    public static MembersInjector<UserSendEmailViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<OvationRepository> ovationRepositoryProvider, Provider<RecommenderRepository> recommenderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new UserSendEmailViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, listingRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider, userRepositoryProvider);
    }

    /**
     * The instance must already exist. Each provider's get runs once per call; if a provider
     * throws, the fields after it keep their earlier values.
     */
    public void injectMembers(UserSendEmailViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        // The send-email base repositories come after the five shared fields, in field order.
        SendEmailViewModelBase_MembersInjector.injectListingRepository(instance, this.listingRepositoryProvider.get());
        SendEmailViewModelBase_MembersInjector.injectOvationRepository(instance, this.ovationRepositoryProvider.get());
        SendEmailViewModelBase_MembersInjector.injectRecommenderRepository(instance, this.recommenderRepositoryProvider.get());
        injectUserRepository(instance, this.userRepositoryProvider.get());
    }

    /**
     * Assigns directly with no null check; it is public and static, so it can be called without an
     * injector instance.
     */
    public static void injectUserRepository(UserSendEmailViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
