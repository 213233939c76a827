/*
 * Backs a screen listing the current user's uploaded properties, with page, search, status filter
 * and draft flag held in public fields. processServerRequest passes the current list LiveData to
 * PropertyRepository and keeps whatever that call returns, while getListLiveData lazily supplies
 * the LiveData for observers to watch. Other methods forward single actions to the injected
 * repositories, usually passing this view model along: delete, make product, reactivate, start an
 * upload, local lookup. Status checks decide whether a property card is shareable or gets the
 * default menu.
 */
package app.myproperties;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.parser.PropertyInfoParser;
import app.property.upload.FeaturesRepository;
import app.property.upload.PropertyRepository;
import app.resources.BoolResourceIds;
import app.resources.StringResources;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.interfaces.OnSuccessListener;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.AdStatus;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.ui.addimages.AdManagementFragment2;
import com.talrinia.pm.ui.dialog.DeleteReasonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPropertiesViewModel extends BaseViewModel {
    public static final int PAGE_SIZE = 10;
    PropertyRepository myPropertiesRepository;
    FeaturesRepository featuresRepository;
    PropertyTypesRepository propertyTypesRepository;
    LocationsRepository locationsRepository;
    NetworkUtils networkUtils;
    /**
     * Set by MyPropertiesViewModelMembersInjector.injectUserRepository and separate from the base
     * class's user manager. processServerRequest, getPropertyInfoWithImagesLocal and makeProduct
     * all read it, so it must be injected before they run.
     */
    UserManager userRepository;
    protected PropertyStatusBaseHelper propertyStatusBaseHelper = new PropertyStatusBaseHelper();
    /**
     * Pages count from 1, and resetPage restores this starting value.
     */
    public int page = 1;
    public boolean isClearList;
    /**
     * The default status filter is the value of AdStatus.ONLINE.
     */
    public String adStatus = AdStatus.ONLINE.getValue();
    public String search = "";
    public boolean isDraft;
    /**
     * Null until getListLiveData or processServerRequest sets it, and processServerRequest may
     * replace it with a different object.
     */
    private MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> listMutableLiveData;
    PropertyTypeUtils propertyTypeUtils;
    public String deleteReason = "";

    public MyPropertiesViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<FeaturesWithGroup>> getFeaturesGroupLocal() {
        return featuresRepository.getFeaturesWithGroup();
    }

    public PropertyTypeInfo getPropertyTypeInfoSync(final int typeId) {
        return propertyTypesRepository.getPropertyTypeSync(typeId);
    }

    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return new MapBoxStaticImageGeneratorBase();
    }

    public PropertyRepository getMyPropertiesRepository() {
        return myPropertiesRepository;
    }

    public void processServerRequest(boolean isClearList) {
        // Without a user id nothing is requested and the stored LiveData is left as it is.
        if (userRepository.getUserId() != null) {
            // This may be null if getListLiveData has not run yet. Observers attached to the old
            // object only see new results if the repository returns that same instance, so call
            // getListLiveData before the first request.
            MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> mutableLiveData = listMutableLiveData;
            this.listMutableLiveData = this.getMyPropertiesRepository().getUploadedPropertiesToblerone(isClearList, this, mutableLiveData);
        }
    }

    public PropertyInfoApi6 getPropertyInfoWithImagesLocal(String adId) {
        // The local lookup is scoped by both the ad id and the current user's id.
        return getMyPropertiesRepository().getPropertyInfoWithImagesLocal(adId, userRepository.getUserId());
    }

    public MutableLiveData<PropertyInfoApi6> convertToEditPropertyInfo(LifecycleOwner lifecycleOwner, PropertyInfoApi6 infoApi6) {
        return new PropertyInfoParser()
                .parse(lifecycleOwner,
                        infoApi6,
                        propertyTypesRepository,
                        locationsRepository,
                        this);
    }

    /**
     * Connectivity is read from the repository's own networkUtils field, not from this view
     * model's. When offline, the view model emits NO_INTERNET_CONNECTION with 0 and null instead
     * of starting the upload service.
     */
    public void processAddPropertyRequest(Context context, PropertyInfoApi6 infoApi6) {
        if (getMyPropertiesRepository().networkUtils.isConnectedToInternet()) {
            // The service class comes from getPropertyUploadServiceClass, so a subclass can
            // redirect the upload by overriding that method; the service is started with
            // infoApi6's id.
            context.startService(PropertyUploadServiceBase.newIntent(getApplication(), infoApi6.getId(), getPropertyUploadServiceClass()));
        } else {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 0, null);
        }
    }

    public Class<? extends PropertyUploadServiceBase> getPropertyUploadServiceClass() {
        return PropertyUploadServiceBase.class;
    }

    public LiveData<String> deleteProduct(String productId, String propertyId, int position, String operation) {
        return getMyPropertiesRepository().deleteProduct(this, productId, propertyId, position, operation);
    }

    public LiveData<String> makeProduct(String productId, String propertyId, int position, Integer activationPeriod) {
        // Also passes the current user's auth token, and null as the last argument.
        return getMyPropertiesRepository().makeProduct(this, userRepository.getAuthToken(), productId, propertyId, position, activationPeriod, null);
    }

    public LiveData<String> reActivateProperty(String propertyId, boolean isHotListing, int position) {
        return getMyPropertiesRepository().reactivateListing(propertyId, isHotListing, position, this);
    }

    public LiveData<List<LocationInfo>> getLocationById(String cityId) {
        // The single cityId is wrapped in a one-element list because the repository looks
        // locations up by a list of ids.
        ArrayList<String> agentsList = new ArrayList<>();
        agentsList.add(cityId);
        return locationsRepository.getLocationsByIdsAsync(this, getApplication(), agentsList);
    }

    public void publishsEvent(FirebaseEventsEnums eventName, String action, PropertyInfoApi6 edit_product_click, String uid, String from_purchase) {

    }

    public void publishPropertyOperationsEvent(FirebaseEventsEnums eventName, String action, PropertyInfoApi6 edit_product_click, String from_purchase) {

    }

    public void publishOnBoardingEvent(String onBoardingData, PageNamesEnum pageName) {

    }

    public void savePropertyCardEditTapTargets(boolean isTapTargetShown, boolean isDraft, String uid) {
        // isDraft selects between the draft and normal preference keys for this uid.
        // isPropertyCardEditTapTargetsShown must get the same isDraft value to read back what was
        // saved here.
        if (isDraft) {
            preferenceHandler.savePropertyCardDraftEditTapTargetShown(isTapTargetShown, uid);
        } else {
            preferenceHandler.savePropertyCardEditTapTargetShown(isTapTargetShown, uid);
        }
    }

    public boolean isPropertyCardEditTapTargetsShown(boolean isDraft, String uid) {
        if (isDraft) {
            return preferenceHandler.getPropertyCardDraftEditTapTargetShown(uid);
        } else {
            return preferenceHandler.getPropertyCardEditTapTargetShown(uid);
        }
    }

    public void showDeletePropertyDialog(Activity activity, String title, OnSuccessListener onSuccessListener) {
        // A positive answer reports success to onSuccessListener with true and an empty string; a
        // negative answer does nothing.
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(activity, title,
                new ConfirmationDialog.ConfirmationDialogCallBack() {
                    @Override
                    public void onDialogPositiveButtonResponse() {
                        onSuccessListener.onOperationSuccess(true, "");
                    }

                    @Override
                    public void onDialogNegativeButton() {
                    }
                });
        confirmationDialog.show();

    }


    public void showUnPublishPropertyDialog(Activity activity, String uid, String title, OnSuccessListener onSuccessListener) {
    }

    public void reactivateProperty(PropertyInfoApi6 propertyInfo, AdManagementFragment2 act, ProgressBar pbPropertyLoading,
                                   boolean isDraft) {

    }

    public void eventAddProperty(String uid, String actions) {

    }

    public boolean showHotOnCard() {
        return getApplication().getResources().getBoolean(BoolResourceIds.is_hot_should_show);
    }

    public HashMap<String, Object> getMyPropertiesAPIParamsMap(boolean isDraft) {
        return new HashMap<>();
    }

    public void onPropertyDeactivatelick(AdManagementFragment2.DeactivateCallback deactivateCallback,
                                         Fragment fragment, int position, int adStatusId) {

        // The DeactivateListener gets this view model, the callback, the list position, the status
        // id and the fragment, so the dialog's result can be routed back to that card.
        DeleteReasonDialog deleteReasonDialog = DeleteReasonDialog.newInstance(new DeactivateListener(this, deactivateCallback, position, adStatusId, fragment),
                getApplication().getString(StringResources.STR_DEACTIVATE_PROPERTY));
        // The dialog is shown with the fragment's child fragment manager, so its lifetime follows
        // that fragment.
        deleteReasonDialog.show(fragment.getChildFragmentManager(), "deleteBottomSheetFragment");

    }

    public void navigateToMyProperties(Activity activity, boolean showPublishedProperty) {

    }

    public String getSharePropertyUrl(PropertyInfoApi6 property, List<FeaturesWithGroup> featuresWithGroupList,
                                      PropertyInfo response) {
        return "";
    }

    public boolean isShowConsitentBedBath() {
        return false;
    }

    public boolean showConsistenceSnackBar() {
        return false;
    }

    public boolean hidePropertyCardElements() {
        return false;
    }

    public boolean isPropertyApprovedAndSharable(String status, int isTopPublished) {
        // Status is compared case-insensitively. Example: "active" with PROPERTY_STATUS_ACTIVE's
        // value passes whatever isTopPublished is, PROPERTY_STATUS_ON passes only when
        // isTopPublished is 0 (1 fails), and PROPERTY_STATUS_EDITED always passes. A null or empty
        // status returns false.
        return status != null && !status.isEmpty() &&
                (status.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE) ||
                        (isTopPublished == 0 && status.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_ON)) ||
                        status.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_EDITED));
    }

    public boolean isLoadDefaultMenu(String status, int isTopPublished) {
        // The exact inverse of isPropertyApprovedAndSharable, so a null or empty status gets the
        // default menu.
        return !isPropertyApprovedAndSharable(status, isTopPublished);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public int getPage() {
        return page;
    }

    public void resetPage() {
        page = 1;
    }

    public LiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> getListLiveData() {
        // Lazy creation means observers always get a non-null LiveData, even before any server
        // request.
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public void deletePropertyInfoLocal(PropertyInfoApi6 infoApi6) {
        getMyPropertiesRepository().deletePropertyLocal(infoApi6);
    }

    // Active properties count as approved unless the third value is "pending" or "rejected".
    public boolean isPropertyApproved(String status, int published, String rejectionReason) {
        // TextUtils.isEmpty returns false for both null and "". The rejection check is
        // case-sensitive: "Pending" does not block approval, only the exact strings "pending" and
        // "rejected" do.
        if (TextUtils.isEmpty(status))
            return false;
        return status.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE) &&
                !(rejectionReason != null && (rejectionReason.equals("pending") ||
                        rejectionReason.equals("rejected")));
    }

    public String getPropertyStatus(Context context, PropertyInfoApi6 infoApi6) {
        return infoApi6.getStatus();
    }

    public boolean isShowLocationOnCardByModel() {
        return false;
    }

    /**
     * Created once when the field is initialised and shared across all calls.
     */
    public PropertyStatusBaseHelper getPropertyStatusBaseHelper() {
        return propertyStatusBaseHelper;
    }

    public boolean hasDifferentStatusHandling() {
        return false;
    }

    public boolean isShowRejectionReasonOnCard() {
        return false;
    }

    public boolean isShowTapTarget() {
        return false;
    }

    /**
     * Holds whatever MyPropertiesViewModelMembersInjector.injectPropertyTypeUtils stored, or null
     * if it was never called.
     */
    public PropertyTypeUtils getPropertyTypeUtils() {
        return propertyTypeUtils;
    }
}
