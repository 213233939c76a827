/*
 * Drawer view model that adds a protected UserSessionManager field to AppBaseViewModel; its
 * constructor takes only the Application.
 */
package com.ixrotor.main.home2;

import android.app.Application;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.UserSessionManager;

public class DrawerViewModelRevision2 extends AppBaseViewModel {

    protected UserSessionManager appUserManager;

    public DrawerViewModelRevision2(Application application) {
        super(application);
    }
}
