/*
 * Maps each account screen to the activity class that opens it, through static getters on an
 * ActivityNavigator subclass; only the login lookup is public, and the others are reachable only
 * inside this package.
 */
package com.ixrotor.main.helpers;

import com.ixrotor.main.views.activities.accounts.ForgotPasswordActivityApp;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityApp;
import com.ixrotor.main.views.activities.accounts.RegisterActivityApp;

public class AccountActivityRoutes extends ActivityNavigator {

  static Class getForgotPasswordActivityClass() {
    return ForgotPasswordActivityApp.class;
  }

  public static Class getLoginActivityClass() {
    return LoginActivityApp.class;
  }

  static Class getProfileSettingsActivityClass() {
    return ProfileSettingsActivityApp.class;
  }

  static Class getRegisterActivityClass() {
    return RegisterActivityApp.class;
  }

  /**
   * Returns null, so any caller must handle a missing target class before starting an activity
   * with it.
   */
  static Class getPostLandingActivityClass() {
    return null ;
  }
}
