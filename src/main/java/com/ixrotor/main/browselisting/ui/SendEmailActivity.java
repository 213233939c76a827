/*
 * Fills in the library's email enquiry screen with the app's pieces. It names
 * UserSendEmailViewModel as the view model class and the search results page as the screen name,
 * and once the library reports an email as sent, it records an email lead for the listing.
 */
package com.ixrotor.main.browselisting.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.viewmodels.UserSendEmailViewModel;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;

/**
 * The app's email enquiry screen: the library's form on UserSendEmailViewModel, with the lead's
 * event.
 */
public class SendEmailActivity extends com.talrinia.browselisting.ui.SendEmailActivity<UserSendEmailViewModel> {

    @Override
    public Class<UserSendEmailViewModel> getViewModel() {
        return UserSendEmailViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_SEARCH_RESULTS.getValue();
    }

    @Override
    protected void onEmailSent(PropertyInfo propertyInfo, String name, String email, String phone, String text) {
        // The base view model comes from this activity's own provider and factory, so repeated
        // sends reuse the one instance kept for this screen. The lead is tagged with the search
        // results page and the listing that was enquired about.
        new ViewModelProvider(this, viewModelFactory).get(AppBaseViewModel.class)
                .pushEvent(FcmEventsEnums.EMAIL_LEAD, PageNamesEnum.PAGE_SEARCH_RESULTS, null, propertyInfo);
    }
}
