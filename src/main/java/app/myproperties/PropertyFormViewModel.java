/*
 * Holds one property listing while it is created or edited, as a single PropertyInfoApi6 in a
 * MutableLiveData that the form reads and writes through getPropertyInfo. Around that model it
 * answers whether new input differs from stored values, maps stored keys to spinner positions and
 * supplies title and description pairs for each form step. preUploadProperty stamps queue status,
 * user, job ids and image statuses, and in the legacy flow saves the property and its images
 * locally to obtain a row id. processAddPropertyRequest then starts the upload service, passing
 * either the whole model or only that local id, chosen by the same boolean resource flag. The
 * repository fields and networkUtils are never assigned in this class, so they must be set before
 * any method that uses them runs.
 */
package app.myproperties;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.BoolResourceIds;
import app.resources.StringResources;
import app.enums.ApiEndpoint;
import app.property.upload.FeaturesRepository;
import app.property.upload.ImageRepository;
import app.property.upload.PropertyRepository;
import app.property.upload.PropertySyncWorker;
import app.network.service.TobleroneService;
import app.utils.common.checks.ValueChecks;

import com.talrinia.common.ConnectivityReceiver;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.interfaces.OnSuccessListener;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.QuotaInfo;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.DefaultCityHandlerBase;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.models.api6.PriceCheck;
import com.talrinia.networking.models.api6.ZonefactorModel;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.utils.PropertyConstants;

import java.util.ArrayList;
import java.util.List;

public class PropertyFormViewModel extends BaseViewModel {
    protected static final String TAG = PropertyFormViewModel.class.getCanonicalName();
    public ObservableBoolean showFeatures = new ObservableBoolean(true);
    /**
     * Stays null until setUserQuota is called; getAvailableQuota reports 0 while it is null.
     */
    protected QuotaInfo quotaInfo;
    protected boolean isPrimaryInfoUpdatable;
    protected NetworkUtils networkUtils;
    /**
     * Handed as-is to the area repository by getAreaInfolList, so both sides work on the same live
     * data object.
     */
    protected MutableLiveData<List<AreaUnitInfo>> areaUnitsKeyModel = new MutableLiveData<>();

    /**
     * Images that preUploadProperty walks and stamps; the same list object is then attached to the
     * property, not a copy of it.
     */
    public List<Images> propertyImageList = new ArrayList<>();
    /**
     * The list that the updateStatus* methods change; only the legacy variants also persist it.
     */
    public List<Images> imagesListAdapter = new ArrayList<>();
    public List<CurrencyInfo> currencyInfoList = new ArrayList<>();
    public List<AreaUnitInfo> areaUnitInfoList = new ArrayList<>();
    /**
     * Unit the area was entered in; when null, preUploadProperty leaves the property's converted
     * area untouched.
     */
    public AreaUnitInfo mSelectedAreaUnitInfo;
    TobleroneService tobleroneService;
    boolean isPropertyEdit = false;
    /**
     * The one source of the listing being edited; getPropertyInfo, every change check and
     * preUploadProperty all read its current value.
     */
    protected MutableLiveData<PropertyInfoApi6> propertyInfoLive;
    protected List<KeyValueModel> frequencyList;
    protected List<KeyValueModel> bedList;
    protected List<KeyValueModel> bathList;
    PropertySyncWorker databaseSyncRepository;
    protected PropertyTypesRepository propertyTypesRepository;
    protected LocationsRepository locationsRepository;
    protected CurrencyRepository currencyUnitsRepository;
    protected AreaRepository areaUnitsRepository;
    protected FeaturesRepository featuresRepository;
    protected ImageRepository imageRepository;
    protected PropertyRepository myPropertiesRepository;
    private CrossCityModel crossCityModel;
    protected PriceCheck priceCheckModel;

    /**
     * propertyInfoLive has no initializer, so the null check always creates it here. Seeding it
     * with an empty PropertyInfoApi6 lets getPropertyInfo return a model before any data loads.
     * setValue must run on the main thread, so the view model has to be built there.
     */
    public PropertyFormViewModel(Application application) {
        super(application);
        if (propertyInfoLive == null) {
            propertyInfoLive = new MutableLiveData<>();
        }
        // These assignments share the configured lists by reference, so changes made through them
        // are seen by every holder of the same list.
        frequencyList = Configuration.frequeryList;
        bedList = PropertyConstants.BED_LIST;
        bathList = PropertyConstants.BATH_LIST;
        propertyInfoLive.setValue(new PropertyInfoApi6());
        priceCheckModel = new PriceCheck();

    }

    public LiveData<List<TypeFeatures>> getFeaturesWithGroupByTypeId(int typeId) {
        return featuresRepository.getFeaturesByTypeId(typeId);
    }

    /**
     * Returns 0 rather than failing when no quota has been set yet.
     */
    public float getAvailableQuota() {
        if (quotaInfo == null) {
            return 0f;
        }
        return quotaInfo.getAvailableQuota();
    }

    public QuotaInfo getQuotaInfo() {
        return null;
    }

    public LocationsRepository getLocationsRepository() {
        return locationsRepository;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    public void setUserQuota(QuotaInfo quotaInfo) {
        this.quotaInfo = quotaInfo;
    }

    public void setIsPrimaryInfoUpdatable(boolean isPrimaryInfoUpdatable) {
        this.isPrimaryInfoUpdatable = isPrimaryInfoUpdatable;
    }

    public boolean getIsPrimaryInfoUpdatable() {
        return isPrimaryInfoUpdatable;
    }

    public PropertyTypeDrawableUtilsBase getPropertyTypeDrawableUtils() {
        return new PropertyTypeDrawableUtilsBase();
    }

    public MutableLiveData<ZonefactorModel.Model> getPremiumListingQuotaMessage(PropertyInfoApi6 propertyInfoModle, int propertyFeatureStatusEnum, int advertisingType) {
        return null;
    }

    public void processPriceCheckRequest(PropertyInfoApi6 propertyInfoApi6, AreaUnitInfo areaUnitInfo, int listingType, MutableLiveData<PriceCheck> priceCheckMutableLiveData) {
    }

    public boolean handleAreaUnitApi6PropertyModel() {
        return false;
    }

    public boolean isShowLowQuotaDialog() {
        return false;
    }

    public boolean isFetchUserQuota() {
        return false;
    }

    public LiveData<UserDetail> getUserQuotaInfo() {
        return null;
    }

    /**
     * Features are synced before property types, and databaseSyncRepository must already be set.
     */
    public void syncDBData() {
        databaseSyncRepository.syncFeatures();
        databaseSyncRepository.syncPropertyTypes();
    }

    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int typeId) {
        return propertyTypesRepository.getPropertyTypesByParentId(typeId);
    }

    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int typeId) {
        return propertyTypesRepository.getPropertyTypeByTypeId(typeId);
    }

    public void setPropertyType(PropertyTypeInfo propertyTypeData) {
        getPropertyInfo().setPropertyTypeInfo(propertyTypeData);
    }

    /**
     * False when either location is missing. Otherwise compares only city ids, so moving to
     * another area of the same city is not a city change.
     */
    public boolean isCityChanged(LocationInfo locationData) {

        return getPropertyInfo().getLocation() != null && locationData != null && !getPropertyInfo().getLocation().getCityId().equals(locationData.getCityId());
    }
    /**
     * The stored location id must be non-empty, so choosing a first location never counts as a
     * change. Only a later pick with a different id returns true.
     */
    public boolean isLocationChanged(LocationInfo locationData) {

        return getPropertyInfo().getLocation() != null && locationData != null && !getPropertyInfo().getLocation().getLocationId().isEmpty() && !getPropertyInfo().getLocation().getLocationId().equals(locationData.getLocationId());
    }

    /**
     * A form with no purpose stored yet reports no change, so the first selection is never treated
     * as switching purpose.
     */
    public boolean isPurposeChanged(String id) {
        return !getPropertyInfo().getPurposeId().isEmpty() && !getPropertyInfo().getPurposeId().equals(id);
    }

    /**
     * True only when a price is already stored and differs from the new value. For example, a
     * stored "5000000" against 5000000.0 parses equal and returns false. A stored value that does
     * not parse counts as changed.
     */
    public boolean isPriceChanged(double nextPage) {
        if (getPropertyInfo() != null && getPropertyInfo().getPrice() != null
                && !isSameValue(getPropertyInfo().getPrice(), nextPage)
        ) {
            return true;
        }
        return false;
    }


    /**
     * Same rule as isPriceChanged, applied to the stored area.
     */
    public boolean isAreaChanged(double nextPage) {

        if (getPropertyInfo() != null && getPropertyInfo().getArea() != null
                && !isSameValue(getPropertyInfo().getArea(), nextPage)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Turns the stored object into text and parses it, so numbers stored as strings or boxed
     * values both compare. Double.compare treats two NaN values as equal and 0.0 and -0.0 as
     * different. Any parse failure means the values are not the same.
     */
    private static boolean isSameValue(Object stored, double value) {
        try {
            return Double.compare(Double.parseDouble(String.valueOf(stored)), value) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True only when a type with a positive id is already stored and the incoming type's id
     * differs. A form with no type chosen yet reports no change.
     */
    public boolean isPropertyTypeChanged(PropertyTypeInfo propertyTypeData) {
        return getPropertyInfo() != null && propertyTypeData != null && getPropertyInfo().getPropertyTypeInfo() != null && getPropertyInfo().getPropertyTypeInfo().getTypeId() > 0 && !propertyTypeData.getTypeId().equals(getPropertyInfo().getPropertyTypeInfo().getTypeId());
    }

    public LiveData<List<AreaUnitInfo>> getAreaInfolList() {
        return areaUnitsRepository.getAreaUnitList(areaUnitsKeyModel);
    }

    public void saveUserSelectedCity(LocationInfo currentlySelectedCity) {
        preferenceHandler.saveUserSelectedCity(currentlySelectedCity);
    }


    public void setCitiesLastSyncTime(long currentTime) {
        preferenceHandler.setCitiesLastSyncTime(currentTime);
    }

    public long getCitiesLastSyncTime() {
        return preferenceHandler.getCitiesLastSyncTime();
    }

    public void addCitiesIntoTable(List<LocationInfo> list) {
        getLocationsRepository().addCitiesIntoTable(list);
    }

    public void publishUploadProperty(boolean isAfterDraft, PropertyInfoApi6 propertyInfo) {

    }

    /**
     * The numeric id is turned into text by concatenation, and the lookup is limited to the
     * signed-in user's rows.
     */
    public LiveData<PropertyInfoApi6> getPropertyInfoLocal(int id) {
        String userId = userManager.getUserId();
        return myPropertiesRepository.getPropertyWithImagesLocal("" + id, userId);
    }

    /**
     * Removes the property row, then deletes only those images that have a positive local id but
     * no server image id, which are rows held only on the device.
     */
    public void deletePropertyLocal(PropertyInfoApi6 property) {
        try {
            myPropertiesRepository.deletePropertyLocal(property);
            for (int i = 0; i < property.getImagesList().size(); i++) {
                Images images = property.getImagesList().get(i);
                if (ValueChecks.isEmptyOrNull(images.getImageId()) && images.getId() > 0) {
                    deletePropertyImageLocal(images);
                }
            }
        } catch (Exception e) {
        }
    }

    public void deletePropertyImageLocal(Images images) {
        myPropertiesRepository.deletePropertyImageLocal(images);
    }

    /**
     * Passing true for b marks the property as not a draft. Beds, baths and frequency are
     * overwritten only when non-empty, so blank input keeps whatever the model already holds.
     */
    public void preUploadProperty(String bathsCount, String frequency, String bedCount, boolean b) {
        getPropertyInfo().setQueueStatus("", ApiStatusEnum.PENDING, ApiEndpoint.ADD_PROPERTY_API.getValue());
        getPropertyInfo().setInDraft(!b);
        getPropertyInfo().setUserId(getUserManager().getUserId());
        getPropertyInfo().setCreationDateLocal(System.currentTimeMillis());

        if (frequency != null && !frequency.isEmpty()) {
            getPropertyInfo().setRentFrequency(frequency);
        }
        if (bedCount != null && !bedCount.isEmpty()) {
            getPropertyInfo().setBeds(bedCount);
        }
        if (bathsCount != null && !bathsCount.isEmpty()) {
            getPropertyInfo().setBaths(bathsCount);
        }
        /* Converts the entered area into the default area unit of the active flow */
        if (mSelectedAreaUnitInfo != null) {
            // The legacy flag picks the target unit: when off, the property-management default
            // unit; when on, the API default unit. A converted value that is not numeric makes
            // parseDouble throw NumberFormatException.
            double convertedArea = !getApplication().getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled) ? Double.parseDouble(ConverstionUtils.getConvertedArea(mSelectedAreaUnitInfo, areaUnitsRepository.getPropertyManagementDefaultAreaUnit(), getPropertyInfo().getArea(), 0)) :
                    Double.parseDouble(ConverstionUtils.getConvertedArea(mSelectedAreaUnitInfo, areaRepository.getApi6DefaultConversionUnit(), getPropertyInfo().getArea(), 0));
            getPropertyInfo().setConvertedArea(convertedArea);
        }

        /**
         * here we are generating unique id for each property
         * */
        if (!ValueChecks.isEmptyOrNull(getPropertyInfo().getPropertyId())) {
            String jobId = Utils.getUniqueId(getApplication(), getPropertyInfo().getPropertyId());
            getPropertyInfo().setJobId(jobId);

        } else {

            if (ValueChecks.isEmptyOrNull(getPropertyInfo().getJobId())) {
                String jobId = Utils.getUniqueId(getApplication(), getPropertyInfo().getPropertyId());
                getPropertyInfo().setJobId(jobId);
            }
        }

        // Outside the legacy flow id stays 0, so every image below is tagged with property id "0".
        // In the legacy flow the local row id becomes the property's id and is cast to int.
        long id = 0;
        if (getApplication().getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
            id = savePropertyInfoLocal();

            getPropertyInfo().setId((int) id);

        }

        // Each image is tagged with the property id. An image that is deleted or has no server
        // image id still needs work: if it lacks a job id it gets the property's unique id plus
        // "_" and its index, for example index 2 gives "…_2", and is set to PENDING.
        for (int i = 0; i < propertyImageList.size(); i++) {
            propertyImageList.get(i).setPropertyId(String.valueOf(id));

            if (propertyImageList.get(i).getApiStatus() == ApiStatusEnum.DELETED || !StringUtils.isNotEmptyOrNULL(propertyImageList.get(i).getImageId())) {

                if (ValueChecks.isEmptyOrNull(propertyImageList.get(i).getJobId())) {
                    String jobId = Utils.getUniqueId(getApplication(), getPropertyInfo().getPropertyId()) + "_" + i;
                    propertyImageList.get(i).setJobId(jobId);
                    propertyImageList.get(i).setApiStatus(ApiStatusEnum.PENDING);

                }
                // Outside the legacy flow, images left UPLOADING or STARTED by an earlier attempt
                // go back to PENDING so the service picks them up again.
                if (!getApplication().getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
                    if (propertyImageList.get(i).getApiStatus().equals(ApiStatusEnum.UPLOADING) || propertyImageList.get(i).getApiStatus().equals(ApiStatusEnum.STARTED)) {
                        propertyImageList.get(i).setApiStatus(ApiStatusEnum.PENDING);
                    }
                }
            } else {
                // Images that already have a server id and are not deleted are marked UPLOADED so
                // the upload skips them.
                propertyImageList.get(i).setApiStatus(ApiStatusEnum.UPLOADED);
            }


        }
        // Saved only after each image carries the local property row id, so the stored images
        // point at the stored property.
        if (getApplication().getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
            savePropertyImagesLocal(propertyImageList);
        }
        getPropertyInfo().setImagesList(propertyImageList);
    }

    public long savePropertyImageLocal(Images images) {

        return myPropertiesRepository.savePropertyImageLocal(images);
    }
    /**
     * Returns the local row id that preUploadProperty writes back onto the property.
     */
    public long savePropertyInfoLocal() {

        return myPropertiesRepository.savePropertyInfoLocal(propertyInfoLive.getValue());
    }
    public void savePropertyImagesLocal(List<Images> images) {

        myPropertiesRepository.savePropertyImagesLocal(images);
    }


    /**
     * Outside the legacy flow, non-uploaded adapter images are marked STARTED in memory only, and
     * the whole model goes to the service in a one-item list along with
     * fromNetworkConnectionChange. In the legacy flow the images are marked and saved, and only
     * the local id is sent, so preUploadProperty must have run first to set that id.
     */
    public void processAddPropertyRequest(Class<? extends PropertyUploadServiceBase> serviceClass, boolean fromNetworkConnectionChange) {
        if (!getApplication().getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
            updateStatusImageAdapterToblerone(ApiStatusEnum.STARTED);
            ArrayList<PropertyInfoApi6> propertyInfoList = new ArrayList<>();
            propertyInfoList.add(getPropertyInfo());
            getApplication().startService(
                    PropertyUploadServiceBase.getIntent(
                            getApplication(),
                            propertyInfoList,
                            false,serviceClass,fromNetworkConnectionChange)
            );
        } else {
            updateStatusImageAdapter(ApiStatusEnum.STARTED);
            Intent intent = PropertyUploadServiceBase.newIntent(getApplication(), getPropertyInfo().getId(), serviceClass);
            getApplication().startService(intent);
        }
    }

    /**
     * Returns the current LiveData value; it is null only after setPropertyInfo(null).
     */
    public PropertyInfoApi6 getPropertyInfo() {
        return propertyInfoLive.getValue();
    }

    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        propertyInfoLive.setValue(propertyInfo);
    }

    public LiveData<PropertyInfoApi6> getPropertyInfoLiveData() {
        return propertyInfoLive;
    }

    public List<KeyValueModel> getBathList() {
        return bathList;
    }

    public List<KeyValueModel> getBedList() {
        return bedList;
    }

    public List<KeyValueModel> getFrequeryList() {
        return frequencyList;
    }

    /**
     * Null entries are skipped, so a position in this list matches currencyInfoList only when that
     * list has no nulls. Titles follow the language stored in preferences.
     */
    public List<String> getCurrencyList() {
        ArrayList<String> currencyStringList = new ArrayList<>();

        for (CurrencyInfo currencyUnitData : currencyInfoList) {
            if (currencyUnitData != null) {
                currencyStringList.add(currencyUnitData.getCurrencyTitle(Configuration.getLanguageEnum(getPreferenceHandler())));
            }
        }

        return currencyStringList;
    }

    /**
     * Each step's string pair is ordered title first, then description; the sibling methods below
     * follow the same order.
     */
    public List<String> getDetailStrings() {
        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_DETAIL));
        strings.add(context.getResources().getString(StringResources.STR_DESC_DETAIL));
        return strings;
    }

    public List<String> getLocationsStrings() {
        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_LOCATION));
        strings.add(context.getResources().getString(StringResources.STR_DESC_LOCATION));
        return strings;
    }

    public List<String> getPriceAreaStrings() {
        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_PRICE_AREA));
        strings.add(context.getResources().getString(StringResources.STR_DESC_PRICE_AREA));
        return strings;
    }

    public List<String> getBedsBathsStrings() {
        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_BEDS_BATHS));
        strings.add(context.getResources().getString(StringResources.STR_DESC_BEDS_BATHS));
        return strings;
    }

    public void setBedList(List<KeyValueModel> bedList) {
        this.bedList = bedList;
    }

    /**
     * Position of the stored beds value within the bed list, ready for a spinner selection.
     */
    public int getSelectedBedKey() {
        return getPositionAgainstKey(getPropertyInfo().getBeds(), getBedList());
    }

    public int getSelectedBathKey() {
        return getPositionAgainstKey(getPropertyInfo().getBaths(), getBathList());
    }

    public int getSelectedFrequencyKey() {
        return getPositionAgainstKey(getPropertyInfo().getRentFrequency(), getFrequeryList());
    }

    /**
     * Case-insensitive search that stops at the first match, for example key "3" in keys
     * "1","2","3" gives 2. A null key, a null list or no match all give 0, which looks the same as
     * a match on the first entry.
     */
    public int getPositionAgainstKey(String key, List<KeyValueModel> list) {
        int position = 0;
        if (list != null && key != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getKey().equalsIgnoreCase(key)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    public List<String> getPropertyTypeStrings() {

        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_PROPERTY_TYPE));
        strings.add(context.getResources().getString(StringResources.STR_DESC_PROPERTY_TYPE));
        return strings;
    }

    public List<String> getPurposeStrings() {
        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_PURPOSE));
        strings.add(context.getResources().getString(StringResources.STR_DESC_PURPOSE));
        return strings;
    }

    public List<String> getPropertyImageAndFeturesString() {
        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_ADD_PHOTOS_FEATURES));
        strings.add(context.getResources().getString(StringResources.STR_DESC_ADD_PHOTOS_FEATURES));
        return strings;
    }

    public List<String> getUploadNowLaterStrings() {
        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_UPLOAD_NOW_LATER));
        strings.add(context.getResources().getString(StringResources.STR_DESC_UPLOAD_NOW_LATER));
        return strings;
    }

    public List<CurrencyInfo> getCurrencyInfoList() {
        return currencyInfoList;
    }

    /**
     * Replaces the list reference; getCurrencyList reads whatever list is set here.
     */
    public void setCurrencyInfoList(List<CurrencyInfo> apiResponseInfo) {
        this.currencyInfoList = apiResponseInfo;
    }

    /**
     * True only for the pending status, compared ignoring case.
     */
    public boolean isShowToblerOneDialog(String queueStatus) {
        if (queueStatus.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_PENDING)) {
            return true;
        }
        return false;
    }

    /**
     * Changes the given image only if it is not UPLOADED, but saves the whole imagesListAdapter.
     * Save failures are printed and ignored.
     */
    public void updateStatusImageAdapter(ApiStatusEnum apiStatus, Images images) {
        {
            if (images.getApiStatus() != ApiStatusEnum.UPLOADED) {
                images.setApiStatus(apiStatus);
            }
            try {
                savePropertyImagesLocal(imagesListAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * The positive button reports true and the negative button reports false, each with an empty
     * message.
     */
    public void showDeletePropertyLocalDialog(Activity activity, String dialogMessage, OnSuccessListener onSuccessListener) {
        new ConfirmationDialog(activity, dialogMessage, new ConfirmationDialog.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse() {
                onSuccessListener.onOperationSuccess(true, "");
            }

            @Override
            public void onDialogNegativeButton() {
                onSuccessListener.onOperationSuccess(false, "");
            }

        }).show();

    }

    /**
     * A null status shows the dialog. "edited" in any case hides it, and exactly "on" hides it
     * only when the counter is 0 or 1. For example, "on" with 2 shows it.
     */
    public boolean isShowDialog(String queueStatus, int totalApisCounter) {
        if (queueStatus == null) {
            return true;
        }
        if (queueStatus.equalsIgnoreCase("edited") || (queueStatus.equals("on") && (totalApisCounter == 0 || totalApisCounter == 1))) {
            return false;
        }
        return true;
    }

    /**
     * For each adapter image not yet UPLOADED, sets the status and passes its unique id as text,
     * an empty string, 0 and the legacy flag to the image repository.
     */
    public void updateStatusImageAdaptearApisssv7(ApiStatusEnum apiStatus) {
        for (int i = 0; i < imagesListAdapter.size(); i++) {
            if (imagesListAdapter.get(i).getApiStatus() != ApiStatusEnum.UPLOADED) {
                imagesListAdapter.get(i).setApiStatus(apiStatus);
                imageRepository.updateImageStatus("" + imagesListAdapter.get(i).getUniqueId(), "", 0,
                        getApplication().getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled));
            }
        }
    }

    /**
     * Legacy variant: UPLOADED images are left alone, and the whole adapter list is saved
     * afterwards.
     */
    public void updateStatusImageAdapter(ApiStatusEnum apiStatus) {
        {
            for (int i = 0; i < imagesListAdapter.size(); i++) {
                if (imagesListAdapter.get(i).getApiStatus() != ApiStatusEnum.UPLOADED) {
                    imagesListAdapter.get(i).setApiStatus(apiStatus);
                }

            }
            savePropertyImagesLocal(imagesListAdapter);

        }
    }

    /**
     * Variant that changes statuses in memory only and saves nothing.
     */
    public void updateStatusImageAdapterToblerone(ApiStatusEnum apiStatus) {
        {
            for (int i = 0; i < imagesListAdapter.size(); i++) {
                if (imagesListAdapter.get(i).getApiStatus() != ApiStatusEnum.UPLOADED) {
                    imagesListAdapter.get(i).setApiStatus(apiStatus);
                }

            }


        }

    }

    public void updateStatusImageAdapterToblerone(ApiStatusEnum apiStatus, Images images) {
        {
            if (images.getApiStatus() != ApiStatusEnum.UPLOADED) {
                images.setApiStatus(apiStatus);
            }

        }

    }

    /**
     * Empties the image list in place and posts the same model so observers redraw. postValue may
     * be called from any thread and takes effect later on the main thread.
     */
    public void clearImagesFromView() {
        if(propertyInfoLive != null){
            if(propertyInfoLive.getValue() != null){
                propertyInfoLive.getValue().getImagesList().clear();
                propertyInfoLive.postValue(getPropertyInfo());
            }
        }

    }

    /**
     * Stamps the user and a pending queue status on the property, marks the image STARTED, then
     * hands it to the image repository together with this view model. Exceptions are only logged.
     */
    public void saveAndPushImageToS3Bucket(Images images) {
        try {
            getPropertyInfo().setUserId(userManager.getUserId());
            getPropertyInfo().setQueueStatus("", ApiStatusEnum.PENDING, ApiEndpoint.ADD_PROPERTY_API.getValue());
            updateStatusImageAdapterToblerone(ApiStatusEnum.STARTED, images);
            imageRepository.uploadImage(images, this, 45, true);
        } catch (Exception e) {
            Logger.d("pushImageToS3Bucket", " saveAndPushImageToS3Bucket exception");
        }
    }

    public List<AreaUnitInfo> getAreaUnitInfoList() {
        return areaUnitInfoList;
    }

    public void setAreaUnitInfoList(List<AreaUnitInfo> areaUnitInfoList) {
        this.areaUnitInfoList = areaUnitInfoList;
    }

    /**
     * Matches on the exact local path and skips null entries; a model with no image list returns
     * false.
     */
    public boolean isImageAlreadyExistInTheList(String imagePath) {
        List<Images> images = getPropertyInfo().getImagesList();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                Images image = images.get(i);
                if (image != null) {
                    if (imagePath.equals(image.getPathLocal())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Saves the flag and its negation, so exactly one of the two tap targets is set to show.
     */
    public void saveTapTarget(Boolean isFromDraftTab) {
        getPreferenceHandler().saveShowDraftPropertiesTapTarget(isFromDraftTab);
        getPreferenceHandler().saveShowUploadedPropertiesTapTarget(!isFromDraftTab);
    }

    public boolean isCompletionStatusMandatory() {
        return false;
    }

    public boolean isPropertyEdit() {
        return isPropertyEdit;
    }

    public void setPropertyEdit(boolean propertyEdit) {
        isPropertyEdit = propertyEdit;
    }

    /**
     * After registering, calls the listener at once with the current connection state, so the
     * screen gets an initial value without waiting for a broadcast. A null listener is registered
     * but not called.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.setConnectivityReceiverListener(listener);
        if (listener != null) {
            listener.onNetworkConnectionChanged(networkUtils.isConnectedToInternet());
        }
    }

    public void setCrossCityModel(CrossCityModel crossCityModel) {
        this.crossCityModel = crossCityModel;
    }

    public DefaultCityHandlerBase getDefaultCityHandler() {
        return new DefaultCityHandlerBase();
    }

    public String getRequiredCameraPermission() {
        return android.Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public Uri getFilUtil(Context context, String filePath) {
        return null;
    }

    ;

    public boolean isCurrencySpinnerDisabled() {

        return false;
    }

    public void publishAttachImageEvent(java.lang.String s, PropertyInfoApi6 propertyInfoModel) {
    }

    public LiveData<LocationInfo> getCityById(String id) {
        return getLocationsRepository().getSingleCityByIdAsync(getApplication(), id);
    }

    public LiveData<LocationInfo> getUserSelectedCity() {
        return null;
    }

    /**
     * Does nothing for a new phone number. Otherwise the account email is always copied, while
     * mobile and phone are copied only when present, so existing values are kept when the account
     * has none.
     */
    public void assignContactValues(Boolean isNewPhoneNumber) {

        if (!isNewPhoneNumber) {

            String email = getUserManager().getEmail();
            getPropertyInfo().setEmail(email);

            if (getUserManager().getPhoneNumber() != null && getUserManager().getPhoneNumber().getMobile() != null) {

                getPropertyInfo().setMobile(getUserManager().getPhoneNumber().getMobile());
            }
            if (getUserManager().getPhoneNumber() != null && getUserManager().getPhoneNumber().getPhone() != null) {

                getPropertyInfo().setPhone(getUserManager().getPhoneNumber().getPhone());
            }
        }
    }

    public LiveData<LocationInfo> getNeighbourhoodForLocation(String lastCityPinCode) {
        return getLocationsRepository().getNeighbourhoodForLocation(this, lastCityPinCode);
    }

    public List<String> getContactDetailStrings() {
        Context context = getApplication();
        List<String> strings = new ArrayList<>();
        strings.add(context.getResources().getString(StringResources.STR_TITLE_CONTACT_DETAIL));
        strings.add(context.getResources().getString(StringResources.STR_DESC_CONTACT_DETAIL));

        return strings;
    }

    public CrossCityModel getCrossCityModel() {
        return crossCityModel;
    }

    /**
     * With the society-level flag on, the level is LOCATION_LEVEL parsed as an integer plus 2,
     * sent back as text; for example a level of 3 becomes "5". That constant must therefore hold a
     * numeric string.
     */
    public LiveData<List<LocationInfo>> getCitiesFromAlgolia() {
        if (getApplication().getResources().getBoolean(BoolResourceIds.show_society_level_locations)) {
            return getLocationsRepository().getCitiesFromAlgolia(this, "" + (Integer.valueOf(PropertyConstants.LOCATION_LEVEL)+2));
        }
        return getLocationsRepository().getCitiesFromAlgolia(this, PropertyConstants.LOCATION_LEVEL);
    }

    /**
     * Starts as the empty PriceCheck created in the constructor until replaced here.
     */
    public void setPriceCheckModel(PriceCheck priceCheckModel) {
        this.priceCheckModel = priceCheckModel;
    }

    public PriceCheck getPriceCheckModel() {
        return priceCheckModel;
    }
    public void storePropertyInfoModelInCache(PropertyInfoApi6 propertyInfoModel) {
    }

    public PropertyInfoApi6 getPropertyInfoModelFromCache() {
        return null;
    }

    public void resetPropertyInfoModelInCache() {
    }

    public boolean showConsistantSnackBars() {
        return false;
    }

    public void publishOnBoardingEvent() {
    }


    public void publishLocationTapEvent(PropertyInfoApi6 propertyInfoApi6) {
    }

    public void publishLocationPinMovedEvent(PropertyInfoApi6 propertyInfoApi6) {
    }

    public void publishAddPropertyEvent(String catName) {
    }

    public void publishBeginCheckoutEvent(FirebaseEventsEnums checkout, String category, String categoryId, PropertyInfoApi6 propertyInfoApi6) {
    }
}
