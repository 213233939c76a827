/*
 * Supplies UserManager straight from AppModule with no other dependencies, so it holds only the
 * module and asks it again on each get().
 */
package com.ixrotor.main.injection;

import com.talrinia.common.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  public UserManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module);
  }

  public static UserManagerFactory create(AppModule module) {
    return new UserManagerFactory(module);
  }

  public static UserManager provideUserManager(AppModule instance) {
    UserManager manager = instance.provideUserManager();
    // Rejects a null manager with NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
