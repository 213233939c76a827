/*
 * Adds a screen-view log to the shared base view model, taking its two event values from the given
 * tab model. It also holds one PropertySearchQueryModel, set and read through a plain getter and
 * setter.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.common.model.PropertySearchQueryModel;
import com.ixrotor.main.home2.FavouriteSavedTabModel;
import com.ixrotor.main.base.AppBaseViewModel;

public class SavedSearchViewModel extends AppBaseViewModel {

    private PropertySearchQueryModel propertySearchQueryModel;

    public SavedSearchViewModel(Application application) {
        super(application);
    }

    @Override
    public void logScreenViewEvent(FavouriteSavedTabModel favouriteSavedTabModel) {
        // Both event values come from the passed model, so a null model throws a
        // NullPointerException before anything is logged.
        firebaseEventsRepository.logSavedScreenViewEvent(favouriteSavedTabModel.getFbEventContentType(), favouriteSavedTabModel.getFbEventInteractedFrom());
    }

    public PropertySearchQueryModel getPropertySearchQueryModel() {
        // Returns null until setPropertySearchQueryModell has been called.
        return propertySearchQueryModel;
    }

    public void setPropertySearchQueryModell(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }
}
