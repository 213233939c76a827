package com.ixrotor.main.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.viewmodels.CloseScriptViewModel;
import com.ixrotor.main.views.fragments.NewsWebviewFragment;
import com.ixrotor.main.views.fragments.ProjectDetailWebviewFragment;
import com.ixrotor.main.views.fragments.WebviewContentFragment;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The part of the object graph that the lead and content screens use (what a generated component
 * would build): their view models, and the injectors of their activities and fragments.
 */
public final class ContentComponent {
    private final Application application;
    private final AppSyncComponent appSyncComponent;
    private final NetworkUtils networkUtils;
    private final ViewModelProvider.Factory viewModelFactory;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ScreenComponent> screenComponent;

    public ContentComponent(Application application, AppSyncComponent appSyncComponent, NetworkUtils networkUtils,
                            ViewModelProvider.Factory viewModelFactory, Provider<DispatchingAndroidInjector<Object>> androidInjector,
                            Provider<ScreenComponent> screenComponent) {
        this.application = application;
        this.appSyncComponent = appSyncComponent;
        this.networkUtils = networkUtils;
        this.viewModelFactory = viewModelFactory;
        this.androidInjector = androidInjector;
        this.screenComponent = screenComponent;
    }

    /** Adds the content screens' view models to the application's view model providers. */
    public void registerViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        viewModels.put(BaseWebViewViewModel.class, () -> baseViewModel(BaseWebViewViewModel::new));
        viewModels.put(CloseScriptViewModel.class, () -> baseViewModel(CloseScriptViewModel::new));
    }

    /** The injectors of the content screens, to add to the application's DispatchingAndroidInjector. */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(BaseWebViewActivity.class, this::activityInjector);
        injectors.put(BaseWebViewFragment.class, this::fragmentInjector);
        injectors.put(WebviewContentFragment.class, this::fragmentInjector);
        injectors.put(NewsWebviewFragment.class, this::fragmentInjector);
        injectors.put(ProjectDetailWebviewFragment.class, this::fragmentInjector);
        return injectors;
    }

    /** A view model of the common layer, with the fields BaseViewModel declares injected. */
    private <T extends BaseViewModel> T baseViewModel(Function<Application, T> constructor) {
        T viewModel = constructor.apply(application);
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils);
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSyncComponent.areaRepository());
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSyncComponent.currencyRepository());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSyncComponent.preferenceHandler());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, appSyncComponent.userManager());
        return viewModel;
    }

    /** Injects what BaseActivity declares. */
    private AndroidInjector.Factory<BaseActivity<?, ?>> activityInjector() {
        return activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory);
        };
    }

    /** Injects what BaseFragment declares. */
    private AndroidInjector.Factory<BaseFragment<?, ?>> fragmentInjector() {
        return fragment -> instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory);
        };
    }
}
