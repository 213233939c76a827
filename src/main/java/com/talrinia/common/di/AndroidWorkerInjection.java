package com.talrinia.common.di;

import androidx.work.ListenableWorker;

import dagger.android.HasAndroidInjector;

/**
 * Fills a worker's injected members from the application's injector, as AndroidInjection does for
 * activities.
 */
public final class AndroidWorkerInjection {

    private AndroidWorkerInjection() {
    }

    public static void inject(ListenableWorker worker) {
        Object application = worker.getApplicationContext();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName()
                    + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        }
        ((HasAndroidInjector) application).androidInjector().inject(worker);
    }
}
