/*
 * Adds nothing to AppBaseViewModel; its only member passes the Application to the superclass.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppBaseViewModel;

public class YoutubePlayerViewModel extends AppBaseViewModel {
    public YoutubePlayerViewModel(Application application) {
        super(application);
    }

}
