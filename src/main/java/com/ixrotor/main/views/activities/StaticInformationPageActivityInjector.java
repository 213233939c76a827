/*
 * Fills the dependency fields of a StaticInformationPageActivity from three providers held since
 * construction. The create factory only wraps the constructor, which stores the providers. Each
 * injectMembers call then pulls one value from each provider and writes it into the activity. It
 * sets the inherited fields first, through the shared DaggerAppCompatActivity and BaseActivity
 * injectors, and then the activity's own field through injectCommunicationManager.
 */
package com.ixrotor.main.views.activities;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StaticInformationPageActivityInjector
    implements
        MembersInjector<StaticInformationPageActivity> {
  /**
   * Providers are stored without any check, so a null one only fails, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  public StaticInformationPageActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunicationManager> communicationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communicationManagerProvider = communicationManagerProvider;
  }

  public static MembersInjector<StaticInformationPageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunicationManager> communicationManagerProvider) {
    return new StaticInformationPageActivityInjector(
        androidInjectorProvider, viewModelFactoryProvider, communicationManagerProvider);
  }

  /**
   * Assigns the package-visible field directly with no null check, so a null manager is written as
   * is; injectMembers uses this for its last step.
   */
  public static void injectCommunicationManager(
      StaticInformationPageActivity instance, CommunicationManager communicationManager) {
    instance.communicationManager = communicationManager;
  }

  @Override
  public void injectMembers(StaticInformationPageActivity instance) {
    // Every call asks each provider again, so whether instances are shared between activities
    // depends on the providers' own scoping; the inherited fields are set before the activity's
    // own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommunicationManager(instance, communicationManagerProvider.get());
  }
}
