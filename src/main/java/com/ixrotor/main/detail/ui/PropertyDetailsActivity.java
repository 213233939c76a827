package com.ixrotor.main.detail.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.viewmodels.PropertyDetailViewModel;
import com.ixrotor.main.viewmodels.StringResourceViewModel;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The app's listing details screen: the library's screen with the app's view model and wording,
 * the listing's impression and view recorded (the legacy stats events, which the stats tag sends
 * to the backend) and the screen's events.
 */
public class PropertyDetailsActivity extends com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity<PropertyDetailViewModel> {

    protected AppBaseViewModel appBaseViewModel;
    protected StringResourceViewModel stringResourceViewModel;

    @Override
    public Class<PropertyDetailViewModel> getViewModel() {
        return PropertyDetailViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_SEARCH_RESULTS.getValue();
    }

    private ViewModelProvider provider() {
        return new ViewModelProvider(this, viewModelFactory);
    }

    protected AppBaseViewModel getAppBaseViewModel() {
        if (appBaseViewModel == null) {
            appBaseViewModel = provider().get(AppBaseViewModel.class);
        }
        return appBaseViewModel;
    }

    @Override
    public BaseStringResourceFormatter getStringResourceFormatter() {
        if (stringResourceViewModel == null) {
            stringResourceViewModel = provider().get(StringResourceViewModel.class);
        }
        return stringResourceViewModel.getStringResourceFormatter();
    }

    @Override
    protected void onPropertyLoaded(PropertyInfo property) {
        super.onPropertyLoaded(property);
        getAppBaseViewModel().pushEvent(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION, PageNamesEnum.PAGE_SEARCH_RESULTS, null,
                new ArrayList<>(Collections.singletonList(property)));
        getAppBaseViewModel().pushEvent(FcmEventsEnums.LEGACY_STATS_PROPERTY_PAGE_VIEW, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
    }

    @Override
    protected void onShare(PropertyInfo property) {
        getAppBaseViewModel().pushEvent(FcmEventsEnums.EVENT_SHARE, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
    }
}
