package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.locations.LocationsRepository;

import java.util.List;

/**
 * The manage-alerts screen's view model: the user's email alerts, each turned on or off and its
 * frequency changed at the backend.
 */
public class ManageAlertsViewModel extends AppBaseViewModel {
    EmailAlertRepository emailAlertRepository;
    PropertyTypesRepository propertyTypesRepository;
    LocationsRepository locationsRepository;

    public ManageAlertsViewModel(Application application) {
        super(application);
    }

    public LiveData<List<Alerts>> getEmailAlerts() {
        return emailAlertRepository.getEmailAlerts(this, userManager.getAuthToken(), userManager.getUserId());
    }

    /** Turns the alert on or off, keeping its frequency. */
    public LiveData<Alerts> updateAlertStatus(Alerts alert, boolean active) {
        return emailAlertRepository.updateAlert(this, userManager.getAuthToken(), userManager.getUserId(),
                alert.getFieldsHash(), alert.isAutoFrequency() ? "auto" : alert.getFrequency(), active);
    }

    /** Mails the alert at the frequency of the key (manage-alerts list), keeping it on or off. */
    public LiveData<Alerts> updateAlertFrequency(Alerts alert, String frequencyKey) {
        return emailAlertRepository.updateAlert(this, userManager.getAuthToken(), userManager.getUserId(),
                alert.getFieldsHash(), frequencyKey, alert.getActive() == null || alert.getActive());
    }
}
