/*
 * Adds a locations repository to the saved-search base view model; being lateinit, it must be
 * assigned before its first read.
 */
package com.ixrotor.main.viewmodel

import android.app.Application
import com.ixrotor.main.repositries.LocationsRepositoryApp
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase

open class SavedSearchViewModel(application: Application) : SavedSearchedViewModelBase(application) {
    lateinit var locationsRepository: LocationsRepositoryApp
}
