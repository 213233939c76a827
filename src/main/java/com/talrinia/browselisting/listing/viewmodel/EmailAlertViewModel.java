/*
 * A view model whose three repository fields are assigned from outside before use. The list and
 * delete calls pass the user manager's token and user id straight to the email alert repository.
 * The conversion builds a PropertySearchQueryModel synchronously from the alert's fields, then
 * waits for a lookup of its city and place ids, and emits the model once those locations arrive.
 */
package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.locations.LocationsRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's email alerts: listed, deleted, and each turned back into the search it watches.
 */
public class EmailAlertViewModel extends BaseViewModel {
    /**
     * These fields are public and left unset by the constructor, so each must be set before the
     * method that uses it runs. propertyTypesRepository is the exception: it is skipped when null.
     */
    public EmailAlertRepository emailAlertRepository;
    public PropertyTypesRepository propertyTypesRepository;
    public LocationsRepository locationsRepository;

    public EmailAlertViewModel(Application application) {
        super(application);
    }

    public LiveData<List<Alerts>> getEmailAlerts() {
        return emailAlertRepository.getEmailAlerts(this, userManager.getAuthToken(), userManager.getUserId());
    }

    public LiveData<Object> deleteEmailAlert(String fieldsHash) {
        return emailAlertRepository.deleteEmailAlert(this, userManager.getAuthToken(), userManager.getUserId(), fieldsHash);
    }

    /**
     * The search of the alert, once its city and places are read: purpose, type, price, area (kept
     * in square feet, given in the area unit), beds and baths.
     */
    public LiveData<PropertySearchQueryModel> convertEmailAlertsQueryModelList(LifecycleOwner owner, Alerts alert, AreaUnitInfo areaUnit) {
        // Any purpose id other than rent's, null included, yields for sale.
        PurposeEnum purpose = PurposeEnum.to_rent.getId().equals(alert.getPurpose()) ? PurposeEnum.to_rent : PurposeEnum.for_sale;
        PropertySearchQueryModel model = new PropertySearchQueryModel(purpose.getValue(), null);
        if (alert.getPropertyType() != null && !alert.getPropertyType().isEmpty() && propertyTypesRepository != null) {
            // The alert's type is parsed as an integer id, so a non-numeric string throws
            // NumberFormatException.
            model.setPropertyType(propertyTypesRepository.getPropertyTypeSync(Integer.parseInt(alert.getPropertyType())));
        }
        // A missing price bound becomes "0".
        model.setPriceMin(alert.getPriceMin() == null ? "0" : alert.getPriceMin());
        model.setPriceMax(alert.getPriceMax() == null ? "0" : alert.getPriceMax());
        // This is the divisor for the alert's area values. A null unit or a non-positive factor
        // falls back to 1, leaving the values unchanged; for example, an area min of "900" with a
        // factor of 9 becomes 100.0.
        double squareFeet = areaUnit != null && areaUnit.getSquareFeet() > 0 ? areaUnit.getSquareFeet() : 1;
        model.setAreaInfo(areaUnit);
        // A missing bound becomes 0, and a non-numeric string throws NumberFormatException.
        model.setAreaMin(alert.getAreaMin() == null ? 0 : Double.parseDouble(alert.getAreaMin()) / squareFeet);
        model.setAreaMax(alert.getAreaMax() == null ? 0 : Double.parseDouble(alert.getAreaMax()) / squareFeet);
        if (alert.getBeds() != null) model.setBeds(new ArrayList<>(alert.getBeds()));
        if (alert.getBathsList() != null) model.setBaths(new ArrayList<>(alert.getBathsList()));
        // Copied so that adding the city does not alter the alert's own list; the city id goes
        // last in the lookup.
        List<String> ids = new ArrayList<>(alert.getLocationIds() != null ? alert.getLocationIds() : new ArrayList<>());
        if (alert.getCityId() != null) ids.add(alert.getCityId());
        MediatorLiveData<PropertySearchQueryModel> result = new MediatorLiveData<>();
        // The source is never removed, so each later emission of the lookup rebuilds the place
        // list and emits the same model object again.
        result.addSource(locationsRepository.getLocationsByIdsAsync(this, getApplication(), ids), locations -> {
            List<LocationInfo> places = new ArrayList<>();
            for (LocationInfo location : locations) {
                // The location whose id matches the city id becomes the selected city, and all
                // others become places. With a null city id, every location is treated as a place.
                if (location.getLocationId().equals(alert.getCityId())) {
                    model.setSelectedCity(location);
                } else {
                    places.add(location);
                }
            }
            model.setLocationList(places);
            result.setValue(model);
        });
        // Emits nothing until the lookup delivers, and only while the result has an active
        // observer.
        return result;
    }
}
