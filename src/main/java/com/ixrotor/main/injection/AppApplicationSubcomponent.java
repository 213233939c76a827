/*
 * Declares an injector for AppApplication; its Builder must be handed the Application before
 * build() returns the injector.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import com.ixrotor.main.AppApplication;

import dagger.android.AndroidInjector;

public interface AppApplicationSubcomponent extends AndroidInjector<AppApplication> {

  interface Builder {
    Builder application(Application application);
    AppApplicationSubcomponent build();
  }
}
