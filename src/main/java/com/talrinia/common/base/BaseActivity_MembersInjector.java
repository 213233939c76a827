/*
 * Supplies BaseActivity's injected fields from two providers, and fetches from each again on every
 * injectMembers call. injectMembers first gives the Android injector to the
 * DaggerAppCompatActivity part, then the view model factory to BaseActivity. create and the
 * constructor only store the providers.
 */
package com.talrinia.common.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of BaseActivity: the Android injector of its supertype, then the view
 * model factory.
 */
public final class BaseActivity_MembersInjector<VM extends androidx.lifecycle.ViewModel, B extends androidx.databinding.ViewDataBinding>
    implements MembersInjector<BaseActivity<VM, B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends androidx.lifecycle.ViewModel, B extends androidx.databinding.ViewDataBinding>
      MembersInjector<BaseActivity<VM, B>> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<VM, B>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, B> instance) {
    // The supertype's field is set first, superclass before subclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory must be in place before BaseActivity.onCreate, which builds its
    // ViewModelProvider from it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so other injectors can set this one field without this class's providers. It writes
   * the protected field directly, which is reachable because both classes share a package.
   */
  public static <VM extends androidx.lifecycle.ViewModel, B extends androidx.databinding.ViewDataBinding>
      void injectViewModelFactory(BaseActivity<VM, B> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
