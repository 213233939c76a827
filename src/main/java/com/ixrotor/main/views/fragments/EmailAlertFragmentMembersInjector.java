/*
 * Supplies EmailAlertFragment with its dependencies. The Android injector and the view model
 * factory are set through the base classes' own injectors, and appManager is written directly by
 * injectAppManager. Each provider is asked for its value only when injectMembers runs, not when
 * the injector is built. injectAppManager assigns the field from outside the fragment class, which
 * needs appManager to stay non-private.
 */
package com.ixrotor.main.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EmailAlertFragmentMembersInjector implements MembersInjector<EmailAlertFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSyncInitializer> appManagerProvider;

  public EmailAlertFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSyncInitializer> appManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<EmailAlertFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSyncInitializer> appManagerProvider) {
    return new EmailAlertFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(EmailAlertFragment instance) {
    // Base-class members are injected before the fragment's own field.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(EmailAlertFragment instance, AppSyncInitializer appManager) {
    instance.appManager = appManager;
  }
}
