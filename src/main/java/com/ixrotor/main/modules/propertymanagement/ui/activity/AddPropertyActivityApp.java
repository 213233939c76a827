/*
 * Drives the add-or-edit property screen. It plugs concrete pieces into the generic
 * AddPropertyActivityBase: the images fragment, the upload service, the view model and the
 * location, city and features screens. It also wires navigation, analytics events, the quota and
 * price-check dialogs, and connectivity feedback. The static open methods put the listing and the
 * mode flags into the intent under fixed string keys. onCreate gives the feature view model a
 * shared AppBaseViewModel before the add-property event is published. Quota and cross-city data
 * arrive through LiveData observed with this activity as lifecycle owner and are written back into
 * the view model.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.helpers.HomeLauncher;
import com.ixrotor.main.viewmodels.AddPropertyViewModelApp;
import com.ixrotor.main.screens.addproperty.ui.dialogs.LowQuotaDialog;
import com.ixrotor.main.screens.addproperty.ui.dialogs.PriceCheckDialog;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.PropertyImagesFragment;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.ixrotor.main.views.activities.StaticInfoPaidPackagesActivity;
import com.ixrotor.main.views.activities.StaticInformationPageActivity;
import com.talrinia.common.ConnectivityReceiver;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.OnRemoveFocusFromViewListener;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.QuotaInfo;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.ui.dialog.DialogBottomMessage;
import com.talrinia.locations.R;
import com.talrinia.networking.models.api6.ZonefactorModel;
import com.talrinia.pm.ui.activity.AddPropertyActivityBase;
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase;
import com.talrinia.pm.ui.dialog.PriceCheckDialogBase;
import app.events.PriceCheckInfo;

import java.util.ArrayList;

/**
 * This class is used to control property information and take action according to other actions
 */
public class AddPropertyActivityApp extends AddPropertyActivityBase<AddPropertyViewModelApp>
        implements OnRemoveFocusFromViewListener, ConnectivityReceiver.ConnectivityReceiverListener {

    public static final String TAG = AddPropertyActivityApp.class.getSimpleName();
    /**
     * Activity-scoped shared view model, assigned in onCreate. requestAgencyCities dereferences
     * it, so that method cannot run before onCreate.
     */
    private AppBaseViewModel appBaseViewModel;

    /**
     * @param propertyInfoApi6 instance of PropertyInfoApi6.java
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isPropertyEditMode, int requestCode) {

        Intent intent = new Intent(activity, AddPropertyActivityApp.class);

        // The listing and the edit flag travel under the keys "PropertyInfoApi6" and
        // "is_property_edit_mode". The other open overloads reuse these exact strings.
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra("is_property_edit_mode", isPropertyEditMode);

        // The result comes back to the calling activity's onActivityResult with the same
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isPropertyEditMode, int requestCode, boolean isEdited) {

        Intent intent = new Intent(activity, AddPropertyActivityApp.class);

        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra("is_property_edit_mode", isPropertyEditMode);
        // This overload differs from the one above only by the extra "is_primary_info_updatable"
        // flag, which is taken from isEdited.
        intent.putExtra("is_primary_info_updatable", isEdited);

        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * open activity
     */
    public static void open(Fragment fragment, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isPropertyEditMode, int requestCode, boolean isEdited) {
        // fragment.getContext() must be non-null, so the fragment has to be attached when this is
        // called.
        Intent intent = new Intent(fragment.getContext(), AddPropertyActivityApp.class);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra("is_property_edit_mode", isPropertyEditMode);
        intent.putExtra("is_primary_info_updatable", isEdited);

        // Starting through the fragment delivers the result to the fragment's own onActivityResult
        // rather than to its host activity.
        fragment.startActivityForResult(intent, requestCode);
    }


    public static void openActivityWithClearFlag(Activity context,
                                                 boolean goBackToHome) {
        Intent intent = new Intent(context, AddPropertyActivityApp.class);
        // The extra is added only when the flag is true, so a reader sees its absence as false. No
        // listing or edit flag is sent, so this always opens the empty add form.
        if (goBackToHome) {
            intent.putExtra("GoBackToHome", true);
        }
        // With CLEAR_TOP, if this activity is already in the task, everything above it is removed.
        // The start is fire-and-forget, with no result.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getAddImagesFragmentClass() {
        // A new fragment is built on every call, and it replaces the reference held in the
        // inherited fragmentBase field.
        fragmentBase = new PropertyImagesFragment();
        return fragmentBase;
    }

    @Override
    public Class<? extends PropertyUploadService> getPropertyUploadServiceClass() {
        return PropertyUploadService.class;
    }

    @Override
    public Class<AddPropertyViewModelApp> getViewModel() {
        return AddPropertyViewModelApp.class;
    }

    @Override
    public Class<? extends AddLocationActivity> getAddLocationActivityClassName() {
        return AddLocationActivity.class;
    }

    public Class<? extends SelectCityActivity> getSelectCityClassName() {
        return SelectCityActivity.class;
    }

    @Override
    public Class<? extends AddPropertyFeaturesActivity> getAddPropertyFeaturesActivityClass() {
        return AddPropertyFeaturesActivity.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_VIEW_ADD_PROPERTY.getValue();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider is scoped to this activity, so the same AppBaseViewModel instance survives
        // configuration changes.
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AppBaseViewModel.class);

        viewModel.setAppBaseViewModel(appBaseViewModel);

        // This is called from onCreate, so the event fires again whenever the activity is
        // recreated, for example after a rotation.
        publishAddPropertyEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the city selection screen
     *
     * @param view
     */
    @Override
    public void openCityActivity(View view) {
        // Request code 303 tags the reply. The cross-city model is whatever requestAgencyCities
        // stored; it stays unset when zone factor is disabled or the flag is not 1.
        com.talrinia.locations.ui.activity.SelectCityActivity.open(AddPropertyActivityApp.this,
                true, viewModel.getCrossCityModel(),
                303, AddPropertyActivityApp.class.getCanonicalName(), getSelectCityClassName());
    }

    @Override
    public boolean isUserLoggedIn() {
        return viewModel.getAppUserManager().isUserLoggedIn();
    }

    @Override
    protected void onPropertyTypeChanged(PropertyTypeInfo propertyInfo) {
        super.onPropertyTypeChanged(propertyInfo);
    }

    /**
     * Open second page to select the property features
     *
     * @param propertyFeaturesList
     * @param activityFor
     */
    @Override
    protected void openFeaturesSelectionActivity(ArrayList<Features> propertyFeaturesList, int activityFor) {
        // Request code 1000. The features passed are taken from the view model's current property
        // info.
        AddPropertyFeaturesActivityBase.open(AddPropertyActivityApp.this,
                viewModel.getPropertyInfo().getFeaturesList(), activityFor, 1000, getAddPropertyFeaturesActivityClass());
    }


    /**
     * Opens product details page
     */
    @Override
    protected void openProductDetailsPage() {
        // The product details page opens with request code 22.
        StaticInformationPageActivity.openForResult(this, 22);
    }


    /**
     * Opens the buy quota page
     */
    @Override
    protected void openBuyQuotaPage() {
        Intent intent = new Intent(this, StaticInfoPaidPackagesActivity.class);
        // Analytics source "add_property" tells the packages page where the user came from; the
        // reply returns with request code 222.
        intent.putExtra(GADataLayerEnums.INTERACTED_FROM.getValue(), "add_property");
        startActivityForResult(intent, 222);

        // The begin-checkout event is sent right after launch, before any purchase outcome is
        // known. It carries "quota" and the current property info.
        viewModel.publishBeginCheckoutEvent(FirebaseEventsEnums.BEGIN_CHECKOUT, "quota",
                null,
                viewModel.getPropertyInfo());
    }

    /**
     * Stops listening for connectivity changes
     */
    @Override
    protected void onPause() {
        super.onPause();

        // The listener is cleared here and set again in onResume, so only a foreground instance
        // receives connectivity callbacks.
        AppApplication.getInstance().setConnectivityListener(null);
        // The reverse slide animation plays only when the activity is really closing, not when
        // another screen merely covers it.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    /**
     * Show remaining quota for the user
     */
    @Override
    public void loadUserQuotaInfo() {
        // The observer is bound to this activity's lifecycle. A null UserDetail is ignored, so the
        // previously stored quota remains.
        viewModel.getUserQuotaInfo().observe(this, new Observer<UserDetail>() {
            @Override
            public void onChanged(UserDetail userDetail) {
                if (userDetail != null) {
                    QuotaInfo quotaInfo = userDetail.getQuotaInfo();
                    viewModel.setUserQuota(quotaInfo);
                }
            }
        });
    }

    @Override
    public void publishAddPropertyEvent() {
        viewModel.publishAddPropertyEvent(getFirebaseScreenName());
    }

    @Override
    public void publishOnBoardingEvent() {
        viewModel.publishOnBoardingEvent();
    }

    @Override
    public void navigateToHome() {
        HomeLauncher.openWithClearStack(this);
    }


    /**
     * Loads the agency's cross city restrictions when zone factor is enabled
     */
    @Override
    public void requestAgencyCities() {
        // Both gates must be true: the build-time resource flag and the remote-config value under
        // the same name.
        if (getResources().getBoolean(com.bproperty.bpropertyapp.R.bool.is_zone_factor_enable) &&
                viewModel.getRemoteConfigBooleanValue("is_zone_factor_enable")) {

            // This needs a logged-in user, because the auth key is read through the login user's
            // profile.
            appBaseViewModel.getAgencyCityRestrictionList(viewModel.getAppUserManager().getLoginUser().getProfile().getAuthKey()).observe(this, crossCityModel -> {
                // Only a model with cross-city flag 1 is stored. A null model or any other flag
                // value leaves the earlier model untouched.
                if (crossCityModel != null && crossCityModel.getCrossCityFlag() == 1) {
                    viewModel.setCrossCityModel(crossCityModel);
                }
            });
        }
    }

    @Override
    public void openLowQuotaDialog() {
        String title = getString(com.bproperty.bpropertyapp.R.string.add_property_lbl_listing_quota_not_available);
        String message = getString(com.bproperty.bpropertyapp.R.string.add_property_msg_listing_quota_not_available);

        // The positive button leads to openBuyQuotaPage, which launches the packages page with
        // request 222 and logs the checkout event.
        LowQuotaDialog lowQuotaDialog = new LowQuotaDialog(this, true, title, message, getResources().getString(R.string.get_more_quota_cta),
                DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_2,
                new DialogBottomMessage.OnClickListener() {
                    @Override
                    public void onPositiveButtonClick(View v) {
                        openBuyQuotaPage();
                    }
                });

        lowQuotaDialog.show();
    }

    /**
     * open price dialog based on price results
     */
    @Override
    public void openPriceCheckDialog(PriceCheckInfo priceCheckInfo) {

        // A null result shows no dialog. Otherwise the percentage and comparison from the price
        // check are displayed.
        if (priceCheckInfo != null) {
            PriceCheckDialog priceCheckDialog = new PriceCheckDialog(this, priceCheckInfo.getPercentage(),
                    priceCheckInfo.getComparison(), new PriceCheckDialogBase.PriceCheckDialogListener() {
                @Override
                public void onDialogContinueButton() {
                    // Continue closes the screen through closeActivityWithDelay(false). The edit
                    // button below has no action here.
                    closeActivityWithDelay(false);
                }

                @Override
                public void onDialogEditButton() {
                }
            }, false);

            priceCheckDialog.show();
        }
    }

    /**
     * call on connectivity change
     * @param isConnected
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // The inverted flag means the snackbar request is true when the connection drops; it is
        // anchored at the top against the scroll view.
        showInternetErrorSnackbar(!isConnected, Gravity.TOP, scrollview);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume pairs with the clearing in onPause, so the listener is set
        // while the activity is foreground.
        AppApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public LiveData<LocationInfo> getUserSelectedCity() {
        return viewModel.getUserSelectedCity();
    }

    @Override
    public MutableLiveData<ZonefactorModel.Model> getPremiumListingQuotaMessage(PropertyInfoApi6 propertyInfoApi6,
                                                                  int leftCount, int totalCount) {
        // The view model builds the message from the listing and the remaining versus total quota
        // counts.
        return viewModel.getPremiumListingQuotaMessage(propertyInfoApi6, leftCount, totalCount);
    }

    protected void openNeighbourHoodActivty() {

    }

    @Override
    public int getLayoutRes() {
        return com.bproperty.bpropertyapp.R.layout.activity_add_property;
    }
}
