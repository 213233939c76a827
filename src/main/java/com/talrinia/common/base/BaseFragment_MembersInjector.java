/*
 * Supplies BaseFragment's injected fields from two providers, and fetches from each again on every
 * injectMembers call: first the Android injector of the DaggerFragment part, then the view model
 * factory.
 */
package com.talrinia.common.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of BaseFragment: the Android injector of its supertype, then the view
 * model factory. The screens' own injectors call injectViewModelFactory for the shared field.
 */
public final class BaseFragment_MembersInjector<VM extends androidx.lifecycle.ViewModel, B extends androidx.databinding.ViewDataBinding>
    implements MembersInjector<BaseFragment<VM, B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends androidx.lifecycle.ViewModel, B extends androidx.databinding.ViewDataBinding>
      MembersInjector<BaseFragment<VM, B>> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<VM, B>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, B> instance) {
    // The supertype's injector is set before BaseFragment's own field, superclass before subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory has to be in place before BaseFragment.onCreate, which builds its
    // ViewModelProvider from it, on either the fragment or its activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends androidx.lifecycle.ViewModel, B extends androidx.databinding.ViewDataBinding>
      void injectViewModelFactory(BaseFragment<VM, B> instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the protected field directly, which is reachable because this class shares
    // BaseFragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
