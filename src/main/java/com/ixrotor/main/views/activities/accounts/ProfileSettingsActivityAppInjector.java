/*
 * Sets the dependencies of a ProfileSettingsActivityApp from three providers held since
 * construction. The create factory only wraps the constructor. injectMembers then reads each
 * provider once per call and writes the android injector and view model factory through the
 * superclass injectors, before the activity's own appUserManager field.
 */
package com.ixrotor.main.views.activities.accounts;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsActivityAppInjector
    implements
        MembersInjector<ProfileSettingsActivityApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  public ProfileSettingsActivityAppInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    // Stored without checks, so a null provider surfaces as a NullPointerException only inside
    // injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  public static MembersInjector<ProfileSettingsActivityApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new ProfileSettingsActivityAppInjector(
        androidInjectorProvider, viewModelFactoryProvider, appUserManagerProvider);
  }

  /**
   * Writes the package-visible field directly; any value, null included, is kept, and
   * injectMembers relies on this for its last step.
   */
  public static void injectAppUserManager(ProfileSettingsActivityApp instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  @Override
  public void injectMembers(ProfileSettingsActivityApp instance) {
    // Injecting the same activity twice calls every provider again and overwrites all three fields
    // with whatever the providers return at that time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
  }
}
