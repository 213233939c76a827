package com.ixrotor.main.injection;

import com.ixrotor.main.AppApplication;
import com.talrinia.browselisting.detail.ui.activity.ApplyForLoanActivity;
import com.talrinia.browselisting.detail.ui.activity.MortgageActivity;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * The listing details area's part of the object graph: an Android injector for each of its screens.
 */
public final class DetailsComponent {
    private final AppApplication application;

    public DetailsComponent(AppApplication application) {
        this.application = application;
    }

    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(MortgageActivity.class, this::baseActivityInjector);
        injectors.put(ApplyForLoanActivity.class, this::baseActivityInjector);
        return injectors;
    }

    /** Fills what BaseActivity declares, for the screens that add no injected field of their own. */
    private AndroidInjector.Factory<BaseActivity<?, ?>> baseActivityInjector() {
        return activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) application.androidInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, application.getViewModelFactory());
        };
    }
}
