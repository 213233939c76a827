package com.talrinia.browselisting.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.detail.events.LiveDataApiHandleEvent;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.SavedSearchRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The saved searches of the logged-in user: listed, saved with a name and an email alert, deleted,
 * their alert changed; and each turned back into the search it was saved from.
 */
public class SavedSearchedViewModelBase extends BaseViewModel {
    /** The studio choice among the beds, as the search's filters read it and as a saved search keeps it. */
    static final String STUDIO = "0", SAVED_STUDIO = "-1";

    public SavedSearchRepository savedSearchRepository;
    public AgencyRepository agencyRepository;
    public PropertyTypesRepository propertyTypesRepository;

    public SavedSearchedViewModelBase(Application application) {
        super(application);
    }

    public boolean isBottomNavEnabled() {
        return preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled");
    }

    public LiveData<List<SavedSearchInfo>> processSavedSearchesListingRequest() {
        return savedSearchRepository.getSavedSearches(this, userManager.getAuthToken(), userManager.getUserId());
    }

    /** The answer marks the event as new, so the screen acts on it once. */
    public LiveData<Object> processDeleteSavedSearcheRequest(String authKey, String searchId, LiveDataApiHandleEvent event) {
        MediatorLiveData<Object> result = new MediatorLiveData<>();
        result.addSource(savedSearchRepository.deleteSavedSearch(this, authKey, userManager.getUserId(), searchId), answer -> {
            event.setHasBeenHandled(true);
            result.setValue(answer);
        });
        return result;
    }

    /**
     * Saves the search under the given name with its email alert sent at the given frequency (the
     * saved search given is saved again under its id). A blank name is refused: nothing is sent and
     * the answer is null.
     */
    public LiveData<SavedSearchInfo> saveSearch(PropertySearchQueryModel searchQueryModel, String name, String frequency,
                                                SavedSearchInfo savedSearchInfo) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        searchQueryModel.setSearchName(name.trim());
        SavedSearchInfo searchInfo = new SavedSearchInfo().toSavedSearchInfo(searchQueryModel, null,
                currencyRepository.getSelectedCurrencyUnit(), currencyRepository.getSelectedCurrencyUnit(),
                areaRepository.getDefaultSelectedAreaUnit(), areaRepository.getDefaultSelectedAreaUnit(),
                Configuration.getLanguageEnum(preferenceHandler));
        searchInfo.setSearchId(savedSearchInfo != null ? savedSearchInfo.getSearchId() : null);
        searchInfo.setCityId(searchQueryModel.getSelectedCity() != null ? searchQueryModel.getSelectedCity().getLocationId() : null);
        searchInfo.setCategory(locationIds(searchQueryModel.getLocationList()));
        searchInfo.setFrequency(frequency);
        searchInfo.setEmailAlert(!TextUtils.isEmpty(frequency));
        return savedSearchRepository.saveSearch(this, userManager.getAuthToken(), userManager.getUserId(), searchInfo);
    }

    /** Changes how often the search's email alert is sent; a null frequency turns the alert off. */
    public LiveData<SavedSearchInfo> updateAlert(SavedSearchInfo savedSearchInfo, String frequency) {
        return savedSearchRepository.updateAlert(this, userManager.getAuthToken(), userManager.getUserId(),
                savedSearchInfo.getSearchId(), frequency == null ? "" : frequency, frequency != null);
    }

    public LiveData<List<LocationInfo>> getLocationsByIdsDynamic(List<String> locationIds) {
        return new MutableLiveData<>(savedSearchRepository.getLocationsByIds(locationIds));
    }

    public LiveData<List<Agency>> getAgenciesByIdsDynamic(List<String> agencyIds) {
        return agencyRepository.getAgenciesByIdsAsync(this, getApplication(), agencyIds);
    }

    public List<PropertySearchQueryModel> convertSavedSearchesQueryModelList(ArrayList<SavedSearchInfo> savedSearches,
                                                                           HashMap<String, LocationInfo> locations,
                                                                           HashMap<String, Agency> agencies) {
        List<PropertySearchQueryModel> models = new ArrayList<>();
        for (SavedSearchInfo savedSearch : savedSearches) {
            models.add(toQueryModel(savedSearch, locations, agencies));
        }
        return models;
    }

    /**
     * The search a saved search was saved from: purpose (only "2" is rent), rent frequency, type,
     * price and area bounds ("0" meaning none), beds and baths (the listed ones, else the min/max
     * pair; the saved studio "-1" back to "0"), the city and locations and agencies by id (ids not
     * found are left out), keyword, completion and furnishing status, sort, name and id.
     */
    public PropertySearchQueryModel toQueryModel(SavedSearchInfo savedSearch, HashMap<String, LocationInfo> locations,
                                                 HashMap<String, Agency> agencies) {
        PurposeEnum purpose = PurposeEnum.to_rent.getId().equals(savedSearch.getPurposeId()) ? PurposeEnum.to_rent : PurposeEnum.for_sale;
        PropertySearchQueryModel model = new PropertySearchQueryModel(purpose.getValue(), savedSearch.getRentFrequency());
        model.setId(savedSearch.getSearchId());
        model.setSearchName(savedSearch.getName());
        if (!TextUtils.isEmpty(savedSearch.getPropertyType()) && propertyTypesRepository != null) {
            PropertyTypeInfo type = propertyTypesRepository.getPropertyTypeSync(Integer.parseInt(savedSearch.getPropertyType()));
            model.setPropertyType(type);
        }
        model.setPriceMin(number(savedSearch.getPriceFrom()));
        model.setPriceMax(number(savedSearch.getPriceTo()));
        model.setAreaMin(number(savedSearch.getAreaFrom()));
        model.setAreaMax(number(savedSearch.getAreaTo()));
        model.setAreaInfo(areaRepository.getDefaultSelectedAreaUnit());
        for (String bed : split(TextUtils.isEmpty(savedSearch.getBedsIn()) ? savedSearch.getBeds() : savedSearch.getBedsIn())) {
            model.getBeds().add(SAVED_STUDIO.equals(bed) ? STUDIO : bed);
        }
        model.getBaths().addAll(split(TextUtils.isEmpty(savedSearch.getBathsIn()) ? savedSearch.getBaths() : savedSearch.getBathsIn()));
        if (savedSearch.getCityId() != null && locations.get(savedSearch.getCityId()) != null) {
            model.setSelectedCity(locations.get(savedSearch.getCityId()));
        }
        for (String locationId : split(savedSearch.getCategory())) {
            if (locations.get(locationId) != null) model.getLocationList().add(locations.get(locationId));
        }
        ArrayList<Agency> agencyList = new ArrayList<>();
        for (String agencyId : split(savedSearch.getAgentId())) {
            if (agencies.get(agencyId) != null) agencyList.add(agencies.get(agencyId));
        }
        model.setAgencyList(agencyList);
        if (!TextUtils.isEmpty(savedSearch.getKeyword())) {
            model.getKeywords().add(savedSearch.getKeyword());
        }
        model.setCompletionStatus(savedSearch.getCompletionStatus());
        model.setFurnishingStatus(savedSearch.getFurnishingStatus());
        model.setSort(savedSearch.getSort());
        return model;
    }

    /**
     * The search as the filter screen takes it: a studio kept as the saved "-1" becomes the
     * filters' "0" (where the beds are listed one by one).
     */
    public PropertySearchQueryModel studioKeyConversionLogic(Context context, PropertySearchQueryModel model, boolean isShowBedsIn) {
        if (model != null && isShowBedsIn) {
            Collections.replaceAll(model.getBeds(), SAVED_STUDIO, STUDIO);
        }
        return model;
    }

    private static String number(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    private static List<String> split(String commaSeparated) {
        List<String> values = new ArrayList<>();
        if (!TextUtils.isEmpty(commaSeparated)) {
            for (String value : commaSeparated.split(",")) {
                if (!value.trim().isEmpty()) values.add(value.trim());
            }
        }
        return values;
    }

    private static String locationIds(List<LocationInfo> locations) {
        List<String> ids = new ArrayList<>();
        if (locations != null) {
            for (LocationInfo location : locations) ids.add(location.getLocationId());
        }
        return TextUtils.join(",", ids);
    }

    /**
     * True when every load shows the progress bar (the bottom-navigation saved tab); otherwise the
     * list's first load and its resume loads decide.
     */
    public boolean refreshProgressBarVisibility() {
        return isBottomNavEnabled();
    }
}
