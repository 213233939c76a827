/*
 * Adapts the shared property form view model to this app. It turns a file path into an image Uri
 * through FileUtilsKt and names the activity class used to show images. It also sends screen-open
 * and onboarding analytics through an AppBaseViewModel, which a caller must supply with
 * setAppBaseViewModel before either event method runs.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.detail.ui.ImageSliderActivity;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.FileUtilsKt;

import app.myproperties.PropertyFormViewModel;

public class AddPropertyViewModelApp extends PropertyFormViewModel {

    protected UserSessionManager appUserManager;
    /**
     * Set only through setAppBaseViewModel; both publish methods dereference it, so that call has
     * to come first.
     */
    AppBaseViewModel appBaseViewModel;

    public AddPropertyViewModelApp(Application application) {
        super(application);

    }

    public UserSessionManager getAppUserManager() {
        return appUserManager;
    }

    @Override
    public Uri getFilUtil(Context context, String path) {
        return FileUtilsKt.getImageUri(context, path, null);
    }

    public Class<?> getImageSliderActivtyClass() {
        return ImageSliderActivity.class;
    }

    public void publishAddPropertyEvent() {
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_ADD_PROPERTY, null, null);
    }

    @Override
    public void publishOnBoardingEvent() {
        // Unlike the screen-open event, this one carries the COMPLETE data-layer value as a third
        // argument.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_ONBOARDING_ADDPROPERTY, PageNamesEnum.PAGE_ONBOARDING_ADD_PROPERTY, GADataLayerEnums.COMPLETE.getValue());

    }

    public void setAppBaseViewModel(AppBaseViewModel appBaseViewModel) {
        this.appBaseViewModel = appBaseViewModel;
    }
}
