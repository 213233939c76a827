/*
 * Wires the account screens by hand from objects of AppSyncComponent and ScreenComponent. The
 * constructor turns those objects into lazy providers. viewModels() maps each account view model
 * class to a provider built on them. The static injectors() maps each account activity, and the
 * roles dialog, to a factory that sets the screen's Android injector and the
 * ViewModelProvider.Factory passed in. The two methods share no state: screens reach view models
 * only through whatever factory the caller gives to injectors().
 */
package com.ixrotor.main.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.inject.login.UserRepository;
import app.login.FacebookLoginHelper;
import app.login.GoogleLoginHelper;

import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.viewmodels.ForgotPasswordViewModel;
import com.ixrotor.main.viewmodels.ForgotPasswordViewModelFactory;
import com.ixrotor.main.viewmodels.LoginViewModel;
import com.ixrotor.main.viewmodels.LoginViewModelFactory;
import com.ixrotor.main.viewmodels.ProfileSettingsViewModelFactory;
import com.ixrotor.main.viewmodels.RegisterViewModel;
import com.ixrotor.main.viewmodels.RegisterViewModelFactory;
import com.ixrotor.main.viewmodels.UserSettingsViewModel;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityApp;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityAppInjector;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.RegisterActivityApp;
import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.SocialLoginActivityApp;
import account.ui.ForgotPasswordActivity;
import account.ui.LegacyLoginActivity;
import account.ui.UserRolesDialog;
import app.auth.viewmodel.DefaultLoginViewModel;
import app.auth.viewmodel.LoginViewModel2;
import app.auth.viewmodel.UserRolesViewModel;
import app.auth.viewmodel.UserRolesViewModel_MembersInjector;
import app.inject.login.UserRolesRepository;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.base.BaseDialogFragment_MembersInjector;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.ixrotor.main.views.activities.accounts.ForgotPasswordActivityApp;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.ixrotor.main.views.activities.accounts.LoginActivityAppInjector;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The account screens' part of the object graph: their view models, made through their generated
 * factories, and an injector for each account screen.
 */
public final class AccountsComponent {
    private final Provider<Application> applicationProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserSessionManager> userSessionManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserRolesDao> userRolesDaoProvider;
    /**
     * Looked up through the application singleton on each get(), not at construction, so the saved
     * component only has to exist by the time a login view model is first created.
     */
    private final Provider<FavouritesRepository> favouritesRepositoryProvider =
            () -> com.ixrotor.main.AppApplication.getInstance().getSavedComponent().favouritesRepository();

    /**
     * Stores providers rather than objects: each method reference calls the given component again
     * at get(), so whether a value is shared depends on that component. application and
     * networkUtils are the same captured instances on every call.
     */
    public AccountsComponent(Application application, NetworkUtils networkUtils, AppSyncComponent appSyncComponent,
                             Provider<UserSessionManager> userSessionManagerProvider, ScreenComponent screenComponent) {
        applicationProvider = () -> application;
        currencyRepositoryProvider = appSyncComponent::currencyRepository;
        areaRepositoryProvider = appSyncComponent::areaRepository;
        networkUtilsProvider = () -> networkUtils;
        preferenceHandlerProvider = appSyncComponent::preferenceHandler;
        userManagerProvider = appSyncComponent::userManager;
        this.userSessionManagerProvider = userSessionManagerProvider;
        userRepositoryProvider = screenComponent::userRepository;
        // Goes through appDataBase() on each call, so the roles DAO always comes from the database
        // the sync component caches.
        userRolesDaoProvider = () -> appSyncComponent.appDataBase().userRolesDao();
    }

    /**
     * Builds a new map on every call. Each entry is only a provider, so no view model is created
     * until its get() runs.
     */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // The Facebook and Google managers are read from the UserRepository returned at get()
        // time. networkUtilsProvider and preferenceHandlerProvider each appear twice because this
        // factory takes them in two parameter positions.
        viewModels.put(LoginViewModel.class, LoginViewModelFactory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider,
                userRepositoryProvider, () -> userRepositoryProvider.get().facebookManager,
                () -> userRepositoryProvider.get().googleSDKManager, networkUtilsProvider, userSessionManagerProvider,
                favouritesRepositoryProvider, preferenceHandlerProvider)::get);
        // userRepositoryProvider fills two parameters of this factory, so both arguments come from
        // the same provider.
        viewModels.put(ForgotPasswordViewModel.class, ForgotPasswordViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                userManagerProvider, userRepositoryProvider, userRepositoryProvider)::get);
        // The legacy log-in and forgot-password screens ask for the auth module's view models: the app's ones.
        viewModels.put(LoginViewModel2.class, viewModels.get(LoginViewModel.class));
        // Reuses the provider object already stored for ForgotPasswordViewModel, as the line above
        // does for LoginViewModel. Both lines must stay after those puts: moved above them, get()
        // would return null and the key would map to null.
        viewModels.put(DefaultLoginViewModel.class, viewModels.get(ForgotPasswordViewModel.class));
        viewModels.put(RegisterViewModel.class, RegisterViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                userManagerProvider, userRepositoryProvider, userSessionManagerProvider)::get);
        // Stored under UserSettingsViewModel but made by ProfileSettingsViewModelFactory.
        // userRepositoryProvider fills three of its parameters and userSessionManagerProvider
        // fills one.
        viewModels.put(UserSettingsViewModel.class, ProfileSettingsViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                userManagerProvider, userRepositoryProvider, userSessionManagerProvider, userRepositoryProvider,
                userRepositoryProvider)::get);
        // Built by hand instead of through a factory. The constructor takes only the Application,
        // then the base view model fields and the roles repository are set through the members
        // injectors. Each get() therefore yields a new instance with every field set before it is
        // returned.
        viewModels.put(UserRolesViewModel.class, () -> {
            UserRolesViewModel viewModel = new UserRolesViewModel(applicationProvider.get());
            BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, currencyRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectAreaRepository(viewModel, areaRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtilsProvider.get());
            BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, preferenceHandlerProvider.get());
            BaseViewModel_MembersInjector.injectUserManager(viewModel, userManagerProvider.get());
            // A new UserRolesRepository wraps the roles DAO for every view model made, so no two
            // UserRolesViewModel instances share a repository.
            UserRolesViewModel_MembersInjector.injectRepository(viewModel, new UserRolesRepository(userRolesDaoProvider.get()));
            return viewModel;
        });
        return viewModels;
    }

    /**
     * Static: the three arguments are captured by every entry. Each value provides an
     * AndroidInjector.Factory, and that factory's create step returns the injector for one
     * instance. The activity or dialog argument given to create is never used.
     */
    public static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors(
            Provider<DispatchingAndroidInjector<Object>> androidInjector, ViewModelProvider.Factory viewModelFactory,
            Provider<UserSessionManager> userSessionManagerProvider) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // The log-in screen uses its own injector, which also takes the session manager.
        // viewModelFactory is wrapped in a lambda because that injector takes a Provider, and a
        // new injector is created for each screen instance.
        injectors.put(LoginActivityApp.class, () -> activity -> instance -> LoginActivityAppInjector.create(androidInjector,
                () -> viewModelFactory, userSessionManagerProvider).injectMembers((LoginActivityApp) instance));
        injectors.put(ForgotPasswordActivityApp.class, () -> activity -> instance -> {
            // Each key using this pattern must name a BaseActivity subclass, because the instance
            // is cast before its Android injector and view model factory are set.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance, androidInjector.get());
            BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, viewModelFactory);
        });
        injectors.put(SocialLoginActivityApp.class, () -> activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance, androidInjector.get());
            BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, viewModelFactory);
        });
        injectors.put(RegisterActivityRevision1App.class, () -> activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance, androidInjector.get());
            BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, viewModelFactory);
        });
        injectors.put(RegisterActivityApp.class, () -> activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance, androidInjector.get());
            BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, viewModelFactory);
        });
        // Profile settings, like log-in, goes through its own injector so the session manager is
        // set as well. The revision screen below gets only the two base fields.
        injectors.put(ProfileSettingsActivityApp.class, () -> activity -> instance -> ProfileSettingsActivityAppInjector.create(
                androidInjector, () -> viewModelFactory, userSessionManagerProvider).injectMembers((ProfileSettingsActivityApp) instance));
        injectors.put(ProfileSettingsActivityRevision1App.class, () -> activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance, androidInjector.get());
            BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, viewModelFactory);
        });
        // The auth module's legacy log-in and forgot-password screens get the same two fields as
        // the app's own screens. They therefore resolve LoginViewModel2 and DefaultLoginViewModel
        // through the same factory.
        injectors.put(LegacyLoginActivity.class, () -> activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance, androidInjector.get());
            BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, viewModelFactory);
        });
        injectors.put(ForgotPasswordActivity.class, () -> activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance, androidInjector.get());
            BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, viewModelFactory);
        });
        // The roles dialog is a dialog fragment, so it is filled through the DaggerDialogFragment
        // and BaseDialogFragment injectors instead of the activity ones, and the instance must
        // extend BaseDialogFragment.
        injectors.put(UserRolesDialog.class, () -> dialog -> instance -> {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector((BaseDialogFragment<?, ?>) instance, androidInjector.get());
            BaseDialogFragment_MembersInjector.injectViewModelFactory((BaseDialogFragment<?, ?>) instance, viewModelFactory);
        });
        return injectors;
    }
}
