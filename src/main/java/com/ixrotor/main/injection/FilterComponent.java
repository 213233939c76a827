/*
 * Builds a map from class name to a provider of an AndroidInjector factory for two activities, one
 * fragment and four dialog fragments. Every entry's injector does the same two steps on the
 * injected instance: it sets the dispatching Android injector taken from the application, then the
 * application's view model factory. The application is captured by each lambda and read only when
 * an instance is injected, not when the map is built, so the map can be made before the
 * application's injector and factory are ready.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.base.BaseDialogFragment_MembersInjector;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * The injectors of the filter screen, the app's city and location pickers and the list-your-property
 * selection dialogs. They are keyed by class name (dagger.android's string keys), as the filter
 * screen and the pickers come into the build with the search screens.
 */
public final class FilterComponent {

    private FilterComponent() {
    }

    /**
     * Returns a new map on each call. Since the keys are plain strings, a name that matches no
     * class simply never gets looked up.
     */
    public static Map<String, Provider<AndroidInjector.Factory<?>>> injectors(AppApplication app) {
        Map<String, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        for (String activity : new String[]{"com.ixrotor.main.locations.ui.activity.SelectCityActivity",
                "com.ixrotor.main.locations.ui.activity.AddLocationActivity"}) {
            // Three nested lambdas: the provider returns a factory, the factory ignores the screen
            // it is given and returns an injector, and only that injector touches the instance.
            // Each listed class must extend BaseActivity, since the instance is cast to it.
            injectors.put(activity, () -> screen -> instance -> {
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance,
                        (DispatchingAndroidInjector<Object>) app.androidInjector());
                BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, app.getViewModelFactory());
            });
        }
        // The one fragment entry uses the BaseFragment injectors, so the filter screen must extend
        // BaseFragment.
        injectors.put("com.ixrotor.main.browselisting.ui.FilterScreenFragment", () -> fragment -> instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector((BaseFragment<?, ?>) instance,
                    (DispatchingAndroidInjector<Object>) app.androidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory((BaseFragment<?, ?>) instance, app.getViewModelFactory());
        });
        // The city picker fragment and the three dialogs are cast to BaseDialogFragment and filled
        // through its injectors, so each must extend that class.
        for (String dialog : new String[]{"com.ixrotor.main.locations.ui.activity.SelectCityFragment",
                "com.ixrotor.main.ui.dialogs.SelectionDialog", "com.ixrotor.main.ui.dialogs.LocationDialog",
                "com.ixrotor.main.ui.dialogs.PropertyTypeDialog"}) {
            injectors.put(dialog, () -> fragment -> instance -> {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector((BaseDialogFragment<?, ?>) instance,
                        (DispatchingAndroidInjector<Object>) app.androidInjector());
                BaseDialogFragment_MembersInjector.injectViewModelFactory((BaseDialogFragment<?, ?>) instance, app.getViewModelFactory());
            });
        }
        return injectors;
    }
}
