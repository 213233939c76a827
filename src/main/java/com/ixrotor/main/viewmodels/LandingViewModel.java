/*
 * Supplies the landing screen's decisions. It opens the home screen through HomeLauncher, and it
 * reads and records whether the first-run introduction is due, using one preference flag shared
 * with home's first-run wizard.
 */
package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.HomeLauncher;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.preference.PreferenceHandler;

public class LandingViewModel extends AppBaseViewModel {

    PreferenceHandler preferenceHandler;
    UserSessionManager appUserManager;
    public ListingRepository listingRepository;
    public LandingViewModel(Application app) {
        super(app);
    }


    public void startHomeActivity(Activity activity) {
        HomeLauncher.open(activity);
    }

    public void logInstallOrUpdateEventToMoengage(Context context) {
    }

    public void updatePurpose() {
    }

    /**
     * The first-run introduction is due: the remote setting asks for it (as for home's first-run
     * wizard) and it has not been shown yet.
     */
    public boolean isOnboardingDue() {
        // Short-circuits: when the remote setting is false, the stored flag is never read.
        // isContainBool is given false as its default.
        return getPreferenceHandler().getRemoteConfigBooleanValue(com.talrinia.common.RemoteConfigController.SHOW_ON_BOARDING_TUTORIAL)
                && !getPreferenceHandler().isContainBool(com.talrinia.common.enums.FirstRunWizardEnum.HOME_SCREEN_WIZARD.getValue(), false);
    }

    public void setOnboardingShown() {
        // Writes true under the same wizard key that isOnboardingDue tests, so later checks return
        // false.
        getPreferenceHandler().setBool(com.talrinia.common.enums.FirstRunWizardEnum.HOME_SCREEN_WIZARD.getValue(), true);
    }
}
