/*
 * Builds, on each call, a map from class names to injectors that give the listed activities and
 * fragments the application's dispatching injector and view model factory, both read at injection
 * time.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * The injectors of the details' own screens: the floor plan detail, full image and search results,
 * the recommended strip, and the app's mortgage calculator and loan application. Keyed by class
 * name (dagger.android's string keys), as FilterComponent's.
 */
public final class DetailsScreensComponent {

    /**
     * Used only through its static method; it has no instances.
     */
    private DetailsScreensComponent() {
    }

    /**
     * The suppression covers the casts to DispatchingAndroidInjector below; app.androidInjector()
     * must return one, or injection throws a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Provider<AndroidInjector.Factory<?>>> injectors(AppApplication app) {
        Map<String, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        for (String activity : new String[]{"com.ixrotor.main.floorplan.ui.activity.FloorPlanDetailActivity",
                "com.ixrotor.main.floorplan.ui.activity.FloorPlanFullImageActivity",
                "com.ixrotor.main.detail.ui.MortgageActivity", "com.ixrotor.main.detail.ui.ApplyForLoanActivity"}) {
            // Each get yields a new factory that ignores its argument. The named class must extend
            // BaseActivity, or the cast inside the injector throws a ClassCastException.
            injectors.put(activity, () -> screen -> instance -> {
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance,
                        (DispatchingAndroidInjector<Object>) app.androidInjector());
                BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, app.getViewModelFactory());
            });
        }
        for (String fragment : new String[]{"com.ixrotor.main.floorplan.fragment.FloorPlanSearchResultsFragment",
                "com.ixrotor.main.detail.ui.RecommendedDetailFragment"}) {
            // The same holds for fragments, which must extend BaseFragment.
            injectors.put(fragment, () -> screen -> instance -> {
                DaggerFragment_MembersInjector.injectAndroidInjector((BaseFragment<?, ?>) instance,
                        (DispatchingAndroidInjector<Object>) app.androidInjector());
                BaseFragment_MembersInjector.injectViewModelFactory((BaseFragment<?, ?>) instance, app.getViewModelFactory());
            });
        }
        return injectors;
    }
}
