/*
 * Lists the user's properties or drafts on top of the generic AdManagementFragment2. It supplies
 * the view model and details screen, and sends add and edit actions to AddPropertyActivityApp with
 * area and currency data taken from the view model's repositories. Deletions show a snackbar and
 * usually remove the row. Each resume logs a page view whose name depends on the inherited
 * isDrafts flag.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.modules.propertymanagement.ui.activity.AddPropertyActivityApp;
import com.ixrotor.main.viewmodels.AdManagementViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.networking.R;
import com.talrinia.pm.ui.activity.AddPropertyActivityBase;
import com.talrinia.pm.ui.addimages.AdManagementFragment2;

public class AdManagementFragment extends AdManagementFragment2<AdManagementViewModel> {
    private AppBaseViewModel appBaseViewModel;

    public static AdManagementFragment newInstance(String param1, PropertySearchQueryModel propertySearchQueryModel, PropertyListType pageType) {
        AdManagementFragment fragment = new AdManagementFragment();
        Bundle args = new Bundle();
        // The search query is stored as a parcelable, and the page type by its toString name.
        // pageType must be non-null, since toString is called on it.
        args.putParcelable("propertySearchQueryModel", propertySearchQueryModel);
        args.putString(PAGE_TYPE_KEY, pageType.toString());

        fragment.setArguments(args);
        return fragment;
    }

    protected Class<? extends PropertyDetailsActivity> getPropertyDetailsClass() {
        return PropertyDetailsActivity.class;
    }

    @Override
    public Class<AdManagementViewModel> getViewModel() {
        return AdManagementViewModel.class;
    }

    @Override
    protected void onPropertyDeleted(String message, int propertyId, int position, int activityId) {
        showSnackBar(message, R.color.colorPrimary, Gravity.BOTTOM);
        // For activity id 334 only the message appears and the row stays. Any other id removes the
        // row by property id and position.
        if (activityId != 334) {
            removePropertyFromList(propertyId, position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The inherited key is set before delegating, so it already holds "propertyInfo" when the
        // base result handling runs.
        PROPERTY_INFO_INTENT_KEY = "propertyInfo";
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void openPropertyDetails(PropertyInfo propertyInfo, PropertyInfoApi6 propertyInfoApi6,
                                       ImageView first_property_image) {

        // Request code 12. The canonical name of AdManagementFragment2, not this subclass, is
        // passed as the origin, along with the tapped image.
        com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
                .open(this, propertyInfo, propertyInfoApi6, first_property_image,
                        null, AdManagementFragment2.class.getCanonicalName(), 12, getPropertyDetailsClass());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void openAddProperty(PropertyInfoApi6 propertyInfoApi6, boolean isItEdit) {
        // The base behaviour runs first, and then the add screen opens. Editing uses request 11
        // with the edit flag true, forwards isDrafts, and logs EDIT_AD.
        super.openAddProperty(propertyInfoApi6, isItEdit);
        if (isItEdit) {
            AddPropertyActivityBase.open(this, propertyInfoApi6, true,
                    11, viewModel.getAreaRepository().getAreaListForAddProperty(), viewModel.getCurrencyRepository().getCurrencyListForAddProperty(),
                    viewModel.getAreaRepository().getDefaultSelectedAreaUnit(), AddPropertyActivityApp.class, isDrafts);

            viewModel.publishPropertyOperationsEvent(FirebaseEventsEnums.EDIT_AD,
                    "property", propertyInfoApi6, null);

        } else {
            // A new listing passes no property, request 1222, and false for the final flag
            // regardless of isDrafts.
            AddPropertyActivityBase.open(this, null,
                    false, 1222, viewModel.getAreaRepository().getAreaListForAddProperty(),
                    viewModel.getCurrencyRepository().getCurrencyListForAddProperty(),
                    viewModel.getAreaRepository().getDefaultSelectedAreaUnit(), AddPropertyActivityApp.class, false);
        }
    }

    public String getFirebaseScreenName() {
        return (isDrafts ? PageNamesEnum.PAGE_VIEW_DRAFTS : PageNamesEnum.PAGE_VIEW_MY_PROPERTIES).getValue();
    }

    @Override
    public void onResume() {
        // This runs on every resume, so the page view is logged each time the list comes back to
        // the foreground, not only at creation.
        super.onResume();
        // publish my ads page view for firebase
        viewModel.publishOnBoardingEvent(getFirebaseScreenName(),
                isDrafts ? PageNamesEnum.PAGE_VIEW_DRAFTS : PageNamesEnum.PAGE_VIEW_MY_PROPERTIES);
    }
}
