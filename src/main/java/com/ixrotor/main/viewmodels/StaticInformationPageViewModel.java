/*
 * Subclass of SamplePropertyViewModel that forwards the Application to its parent and adds
 * publishOnBoardingEvent, which takes an event key and a PageNamesEnum.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.common.enums.analytics.PageNamesEnum;

public class StaticInformationPageViewModel extends SamplePropertyViewModel {


    public StaticInformationPageViewModel(Application application) {
        super(application);
    }

    public void publishOnBoardingEvent(String eventNameKey, PageNamesEnum pageName) {
    }
}
