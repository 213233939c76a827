/*
 * Writes the dependencies of a LoginActivityApp from three providers kept since construction
 * through create or the constructor. Each injectMembers call takes one value per provider. It sets
 * the inherited android injector and view model factory through their superclass injectors, then
 * the session manager through injectAppUserManager.
 */
package com.ixrotor.main.views.activities.accounts;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivityAppInjector
    implements
        MembersInjector<LoginActivityApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the value stored in the activity's appUserManager field; like the other providers it
   * is not null-checked here, so a null provider only fails when get is called.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  public LoginActivityAppInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  public static MembersInjector<LoginActivityApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new LoginActivityAppInjector(androidInjectorProvider, viewModelFactoryProvider, appUserManagerProvider);
  }

  /**
   * Plain field write that needs no provider; a null value passes straight through into the
   * activity.
   */
  public static void injectAppUserManager(LoginActivityApp instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  @Override
  public void injectMembers(LoginActivityApp instance) {
    // Calls get afresh on every injection, and the order runs from the most inherited field to the
    // activity's own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
  }
}
