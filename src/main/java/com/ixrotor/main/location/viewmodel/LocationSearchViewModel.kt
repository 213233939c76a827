/*
 * Location-search view model that fills in the hooks of `AddLocationViewModel` with app-side
 * collaborators. Analytics hooks go to `firebaseEventsRepository`, and the repository hook returns
 * `locationsRepositoryApp`. Search filters are built by `algoliaManager`, and the map-listing
 * first-run flag is kept in preferences under `Configuration.MAP_LISTING`. All three collaborators
 * are `lateinit`, so they must be set before any override that reads them runs.
 */
package com.ixrotor.main.location.viewmodel

import android.app.Application
import android.content.Context
import com.ixrotor.main.core.AlgoliaQueryManager
import com.ixrotor.main.repositries.FirebaseEventTracker
import com.ixrotor.main.repositries.LocationsRepositoryApp
import com.talrinia.browselisting.R
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.util.Configuration
import com.talrinia.locations.viewmodel.AddLocationViewModel

class LocationSearchViewModel(application: Application) : AddLocationViewModel(application) {

    /**
     * Reading any of these three before it is assigned throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var algoliaManager: AlgoliaQueryManager
    lateinit var firebaseEventsRepository: FirebaseEventTracker
    lateinit var locationsRepositoryApp: LocationsRepositoryApp

    override fun logMapCTAPressedEvent(model: PropertySearchQueryModel?) {
        firebaseEventsRepository.logMapCTAPressedEvent(model);
    }
    override fun logLocationSearchClose() {
        firebaseEventsRepository.logLocationSuggestionSearchClose();
    }

    override fun logLocationSuggestionSearch(model: PropertySearchQueryModel?) {
        firebaseEventsRepository.logLocationSuggestionSearch(model);
    }

    override fun getLocationsRepository(): LocationsRepositoryApp {
        return locationsRepositoryApp
    }

    override fun setMapListingFirstRun(isFirstRun: Boolean) {
        // Writes the same key that `isMapListingFirstRun` reads, so setting it to false ends the
        // first-run state.
        preferenceHandler.setBool(Configuration.MAP_LISTING, isFirstRun)
    }

    override fun isMapListingFirstRun(): Boolean {
        // Passes true as the default, so the flag counts as first-run until
        // `setMapListingFirstRun` has stored a value.
        return preferenceHandler.isContainBool(Configuration.MAP_LISTING, true)
    }

    override fun getMapPinReplaceMessage(context: Context?): String? {
        // Gives null when the context is null; otherwise it gives the localised alert text from
        // the browselisting module.
        return context?.resources?.getString(R.string.map_listing_map_pin_replace_alert_msg)
    }

    override fun makeSearchQueryFilters(
            context: Context?,
            paramQueryModel: PropertySearchQueryModel?,
            defaultAreaUnit: AreaUnitInfo?,
            currencyInfo: CurrencyInfo?
    ): String {
        // Always passes false as the final flag to the query builder.
        return algoliaManagerInstance.makeAlgoliaSearchQuery(context, paramQueryModel, defaultAreaUnit, currencyInfo, false)
    }

    /**
     * Returns the `lateinit` field directly, so it carries the same initialisation requirement.
     */
    val algoliaManagerInstance: AlgoliaQueryManager
        get() {
            return algoliaManager
        }

    /**
     * A query whose `areaInfo` is set uses that unit; a null query, or one with no `areaInfo`,
     * falls back to the area repository's `defaultSelectedAreaUnit`.
     */
    fun getAreaUnitForSearch(queryModel: PropertySearchQueryModel?): AreaUnitInfo? {
        var unit: AreaUnitInfo?
        if (queryModel?.areaInfo != null) {
            unit = queryModel.areaInfo
        } else {
            unit = areaRepository.defaultSelectedAreaUnit
        }
        return unit
    }
}
