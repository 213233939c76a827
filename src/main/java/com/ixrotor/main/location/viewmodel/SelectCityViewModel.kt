/*
 * City-selection view model whose only change is to supply the app's locations repository to
 * `AddSelectCityViewModel`.
 */
package com.ixrotor.main.location.viewmodel

import android.app.Application
import com.ixrotor.main.repositries.LocationsRepositoryApp
import com.talrinia.locations.viewmodel.AddSelectCityViewModel

open class SelectCityViewModel(application: Application) : AddSelectCityViewModel(application) {
    /**
     * Must be assigned before `getLocationRepository` is called, or the read throws.
     */
    lateinit var locationsRepository11: LocationsRepositoryApp

    override fun getLocationRepository(): LocationsRepositoryApp {
        return locationsRepository11
    }
}
