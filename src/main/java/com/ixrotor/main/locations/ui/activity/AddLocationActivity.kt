/*
 * Specialises the shared add-location screen for this app, binding it to LocationSearchViewModel
 * and routing its logging hooks to AppBaseViewModel. Most logging overrides send an event only
 * when logEventUsingNewStructure() is true, and some choices depend on a remote-config flag or a
 * boolean resource. The map path runs from launchMapViewActivity, which opens
 * MapPinLocationActivity, to onActivityResult, which swaps every user-added location for the
 * single returned pin and ends the screen through returnResult. A Lottie pulse on the map entry
 * point shows only while the view model's map-listing first-run flag is true, and hiding it clears
 * that flag.
 */
package com.ixrotor.main.locations.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.activity.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.bproperty.bpropertyapp.R
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.location.viewmodel.LocationSearchViewModel
import com.ixrotor.main.views.activities.MapPinLocationActivity
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class AddLocationActivity : com.talrinia.locations.ui.activity.AddLocationActivity<LocationSearchViewModel>() {
    /**
     * Scoped to this activity and built by the inherited viewModelFactory; all analytics calls go
     * through it.
     */
    private val appBaseViewModel: AppBaseViewModel by viewModels() { viewModelFactory }
    /**
     * Stays null until initPulseAnimationView runs, so every use goes through safe calls.
     */
    var pulseAnimationView: LottieAnimationView? = null
    /**
     * Assigned only when use_close_for_add_locations is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarCancelButton: ImageButton

    /**
     * The base screen has a wildcard generic type, so the unchecked cast is how this subclass
     * reports itself in that type.
     */
    override fun getAddLocationClassName(): Class<com.talrinia.locations.ui.activity.AddLocationActivity<*>?> {
        return AddLocationActivity::class.java as Class<com.talrinia.locations.ui.activity.AddLocationActivity<*>?>
    }

    override fun getViewModel(): Class<LocationSearchViewModel> {
        return LocationSearchViewModel::class.java
    }

    /**
     * Determine whether the Search query should be used to setup Map Search
     * We use it if:
     *  - User has selected some Location
     *  - No pin Map Location is set
     * @return true if we can use the Search filter
     */
    fun hasOtherLocationsSelected(): Boolean {
        // If there's already a Map Location don't use the Search query
        if (propertySearchQueryModel == null || propertySearchQueryModel.hasPinMapLocation()) {
            return false
        }

        // If there's no User Added Location don't use the Search query
        return if (viewModel.userAddedLocations.size > 0) {
            true
        } else {
            false
        }
    }

    /**
     * Acts only on request code 100 with RESULT_OK. The pin from the "map_pin_location" extra
     * replaces both the chips in flowLayout and the user-added list, so exactly one location is
     * returned. returnResult runs before finish, so its confirm event reports that single pin.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100
            && resultCode == RESULT_OK
        ) {
            val pinLocation = data?.getParcelableExtra<LocationInfo>("map_pin_location")
            if (viewModel.userAddedLocations != null) {
                flowLayout.removeAllViews()
                viewModel.userAddedLocations.clear()
                viewModel.userAddedLocations.add(pinLocation)
                returnResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Hides the pulse first, which also clears the first-run flag. It then builds filters from the
     * current query, its area unit and the default currency. MapPinLocationActivity gets the
     * query, the selected city, those filters and whether other locations are already chosen.
     */
    override fun launchMapViewActivity(view: View?) {
        super.launchMapViewActivity(view)
        viewModel.setExcludeLocClicked()
        hideShowPulseAnimation(false)

        viewModel.logMapCTAPressedEvent(propertySearchQueryModel)
        val searchQueryModelClone: PropertySearchQueryModel? = propertySearchQueryModel
        val areaUnit: AreaUnitInfo? = viewModel.getAreaUnitForSearch(searchQueryModelClone)
        val defaultCurrency: CurrencyInfo = viewModel.currencyRepository.defaultCurrencyUnit
        val filters = viewModel.makeSearchQueryFilters(
            this,
            searchQueryModelClone,
            areaUnit,
            defaultCurrency
        )
        MapPinLocationActivity.open(
            this,
            searchQueryModelClone,
            selectedCity,
            filters,
            hasOtherLocationsSelected()
        )
    }



    /**
     * The lookups here run after super.onCreate, so the views they find must already exist by
     * then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resources?.let {
            if (it.getBoolean(com.talrinia.locations.R.bool.use_close_for_add_locations)) {
                toolbarCancelButton = findViewById(R.id.cancel_ib_tb)
                toolbarCancelButton.setImageResource(R.drawable.ic_close_add_location)
            }
        }
        initPulseAnimationView()
    }

    /**
     * With the "is_home_screen_variant_2" remote flag on, the event is tagged as location
     * suggestion and carries the current search query. Otherwise it is tagged as add location,
     * with no query.
     */
    override fun logOpenScreenEvent() {
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_home_screen_variant_2")) {
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_LOCATION_SUGGESTION,propertySearchQueryModel, null)
        }else{
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_ADD_LOCATION, null, null)
        }
    }
    /**
     * Sends the event only when AppBaseViewModel reports the new event structure is in use; the
     * next two hooks follow the same rule.
     */
    override fun logSearchLocationEvent() {
        if(appBaseViewModel.logEventUsingNewStructure())
            appBaseViewModel.logSearchLocationEvent()
    }

    override  fun logLocationAddedEvent(){
        if(appBaseViewModel.logEventUsingNewStructure())
            appBaseViewModel.logLocationAddedEventEnum()
    }

    override fun logResetLocationEvent(){
        if(appBaseViewModel.logEventUsingNewStructure())
            appBaseViewModel.logResetLocationEvent()
    }

    /**
     * Gated by the is_log_location_event boolean resource rather than by the new-structure check,
     * and always tagged with the add-location page name.
     */
    override fun logLocationEvent(locationName: String?) {
        if(resources.getBoolean(R.bool.is_log_location_event))
            appBaseViewModel.logLocationAccessEvent(locationName, PageNamesEnum.PAGE_ADD_LOCATION.value)
    }

    override fun logExcludeLocationsClickEvent(){
        appBaseViewModel.logExcludeLocationsClickEvent()
    }

    /**
     * After the base result is set, and under the new structure, it logs the confirmed list. That
     * list is the excluded or included set, depending on isExcludingLocations, plus a flag that is
     * true only when at least one excluded location exists. The cast requires the list to be an
     * ArrayList at runtime.
     */
    override fun returnResult(resultCode: Int) {
        super.returnResult(resultCode)

        if(appBaseViewModel.logEventUsingNewStructure()){
            var selectedLocationList = viewModel.getSelectedLocationList(isExcludingLocations);

            appBaseViewModel.logConfirmLocationEvent(selectedLocationList as ArrayList<LocationInfo?>,
                viewModel.userExcludedLocations != null && viewModel.userExcludedLocations.size > 0)

        }

    }

    /**
     * In home-screen variant 2 it logs the close and finishes directly, skipping the base close
     * handling.
     */
    override fun onClose(view: View?) {
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_home_screen_variant_2")) {
            viewModel.logLocationSearchClose()
            finish()
        } else {
            super.onClose(view)
        }
    }

    /**
     * Opens the listing-flow filter search, passing this class's canonical name as the caller.
     */
    override fun openFilterSearchActivity(propertySearchQueryModel: PropertySearchQueryModel) {
        com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
            this,
            propertySearchQueryModel,
            false,
            true,
            true,
            null,
            AddLocationActivity::class.java.canonicalName,
            false,
            FlowTypeEnum.FLOW_TYPE_LISTING.value,
            FilterSearchActivity::class.java
        )
    }


    /**
     * On the first map-listing run the pulse plays; on later runs it stays hidden.
     */
    private fun initPulseAnimationView() {
        pulseAnimationView =
            findViewById<LottieAnimationView>(com.talrinia.locations.R.id.lottie_pulse_animation)
        hideShowPulseAnimation((viewModel as LocationSearchViewModel).isMapListingFirstRun)
    }

    /**
     * For example, if isMapListingFirstRun is true, the pulse plays on create. One tap on the map
     * entry calls this with false, which sets the flag to false, so later creations keep the pulse
     * gone.
     */
    private fun hideShowPulseAnimation(show: Boolean) {
        if (show) {
            pulseAnimationView?.playAnimation()
            pulseAnimationView?.setVisibility(View.VISIBLE)
        } else {
            pulseAnimationView?.cancelAnimation()
            pulseAnimationView?.setVisibility(View.GONE)
            (viewModel as LocationSearchViewModel).setMapListingFirstRun(false)
        }
    }
}
