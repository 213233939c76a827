package com.talrinia.locations.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.LocationsRepository;

import java.util.List;

/**
 * The city picker's data: the cities among the synced locations, and the chosen city kept as a
 * recent one. Each app gives its locations repository.
 */
public abstract class AddSelectCityViewModel extends BaseViewModel {

    public AddSelectCityViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract LocationsRepository getLocationRepository();

    public LiveData<List<LocationInfo>> getCities() {
        return getLocationRepository().getLocationsByLevelFromDatabase(Configuration.ALGOLIA_CITY_LEVEL);
    }

    public void saveSelectedCity(LocationInfo city) {
        getLocationRepository().saveRecentCity(city);
    }
}
