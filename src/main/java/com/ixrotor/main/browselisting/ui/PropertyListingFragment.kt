/*
 * Property search screen built on FilterSearchBaseFragment. It supplies the concrete map, results
 * and filter fragments and the email activity class, then adds analytics and HomeActivity
 * navigation on top of the base callbacks. Search state, metric ingestion and the page number come
 * from the generic viewModel, while screen, save and Criteo events go through appBaseViewModel.
 * Most overrides call super first and then log, and they only navigate when the hosting activity
 * is a HomeActivity.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.helpers.AnalyticsBundleFactory
import com.ixrotor.main.helpers.SavedBadgeState
import com.ixrotor.main.viewmodels.PropertySearchViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.fragments.HomeFragment
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.listing.ui.fragment.FilterSearchBaseFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.analytics.CriteoEventsEnums
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.DateUtils
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum

class PropertyListingFragment : FilterSearchBaseFragment<PropertySearchViewModel>() {
    /**
     * Built lazily by viewModelFactory on first use and scoped to this fragment, so every event
     * below shares one instance per fragment.
     */
    private val appBaseViewModel: AppBaseViewModel by viewModels { viewModelFactory }

    override fun getMapBaseSearchFragment(): Fragment = BrowseMapSearchFragment()
    override fun getSearchResultFragment(): Fragment = PropertySearchResultsFragment()
    override fun getFilterFragment(): Fragment = FilterScreenFragment()
    override fun getSendEmailClassName(): Class<out SendEmailActivity> {
        return SendEmailActivity::class.java
    }

    /**
     * Records the map screen as opened with the current query, then logs the map view tap as a
     * separate event.
     */
    override fun onMapSearchScreenShow() {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_MAP_SEARCH,
            viewModel.getPropertySearchQueryModel(), null
        )

        viewModel.logMapViewClickEvent()
    }

    /**
     * Once the base has left the filters, this counts the results screen as opened again. It
     * ingests metrics for the list currently held, stamped with the UTC date.
     */
    override fun actionBackOnFilter() {
        super.actionBackOnFilter()
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.getPropertySearchQueryModel(), null
        )
        viewModel.ingestMetrics(
            viewModel.propertyInfoList.value,
            MetricSourceEnum.SEARCH,
            DateUtils.getUTCDate()
        )
    }

    override fun getViewModel(): Class<PropertySearchViewModel> {
        return PropertySearchViewModel::class.java
    }

    /**
     * Under the old event structure nothing is logged for opening the save dialog.
     */
    override fun logSaveSearchDialogOpenEvent() {
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logSaveSearchTapEvent()
        }
    }

    override fun logMapToggleEvent(oldViewType: String) {
        viewModel.eventMapToggle(
            AnalyticsBundleFactory.createBundleMapToggle(
                FirebaseEventsEnums.PROPERTY,
                viewModel.getPropertySearchQueryModel().purpose.slug,
                oldViewType,
                FirebaseScreensValue.search_results
            )
        )
    }

    /**
     * Any other host activity gets only the base behaviour.
     */
    override fun navigateToHome() {
        super.navigateToHome()
        with(activity) {
            if (this is HomeActivity) {
                redirectToHomeFragment()
            }
        }
    }

    /**
     * The login screen is tagged with the new-search page, and activityResult comes back as the
     * request code.
     */
    override fun startLoginFlow(activityResult: Int) {
        super.startLoginFlow(activityResult)
        ActivityNavigator.openLoginActivityForResult(
            this,
            activityResult,
            PageNamesEnum.PAGE_NEWSEARCH,
            null
        )
    }

    override fun onSavedSearchSuccess(
        savedSearchInfo: SavedSearchInfo?,
        userName: String?,
        isUpdateSaveSearchesCalled: Boolean
    ) {
        super.onSavedSearchSuccess(savedSearchInfo, userName, isUpdateSaveSearchesCalled)
        // Exactly one of the two save events is sent: the new-structure log or the legacy FCM
        // push.
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logSearchSavedEvent()
        } else {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_SAVE_SEARCH,
                PageNamesEnum.PAGE_SEARCH_RESULTS,
                viewModel.getPropertySearchQueryModel(), null
            )
        }
        // The badge is only raised on the update path and while the saved tab is not showing. The
        // shared flag is set before HomeActivity is asked to redraw the saved menu icon.
        if (isUpdateSaveSearchesCalled && !HomeActivity.IS_SAVED_TAB) {
            SavedBadgeState.showSavedIconBadge = true
            with(activity) {
                if (this != null && this is HomeActivity) {
                    updateSavedMenuIcon()
                }
            }
        }
    }

    override fun openAlertDialog() {
        super.openAlertDialog()
        // The fragment registers itself as the listener, so dialog callbacks arrive here. The
        // dialog lives in the child fragment manager under the tag "dialog_alert".
        val dialog = EmailAlertDialog2.newInstance()
        dialog.setAlertDialogListener(this)
        dialog.show(childFragmentManager, "dialog_alert")
    }

    override fun openSavedFavedFrag(data: Intent?, isFavourite: Boolean) {
        with(activity) {
            if (this is HomeActivity) {
                // If opened from the home screen, the user returns there; otherwise the
                // saved-searches tab opens. In both cases any returned data is then passed on as a
                // non-favourite update.
                if (this@PropertyListingFragment.screenName.contains(HomeFragment::class.java.name)) {
                    redirectToHomeFragment()
                } else {
                    openFavSavSearchFrag(FavouriteSavedTabsEnum.SAVED_SEARCHES, false)
                }
                data?.let { updateSavedSearches(it, false) }
            }
        }
    }

    override fun updateSaveSearches(data: Intent?, isFavourite: Boolean) {
        with(activity) {
            // Forwards only when there is result data or the change is a favourite.
            if (this is HomeActivity && (data != null || isFavourite)) {
                updateSavedSearches(data, isFavourite)
            }
        }
    }

    /**
     * Range checks run only when the title shows the filters screen. For example, priceMin 5000
     * with priceMax 3000 shows the snack error, while priceMax 0 passes whatever the minimum is.
     */
    private fun filterApply(view: View?) {
        if (getString(R.string.STR_FILTERS) == getTitleText()) {
            // A maximum of zero means no upper bound, so only a set maximum is compared with its minimum
            if (viewModel.propertySearchQueryModel.value!!.priceMax == 0L ||
                viewModel.propertySearchQueryModel.value!!.priceMin!! <= viewModel.propertySearchQueryModel.value!!.priceMax!!
            ) {
                // Same rule for area as for price. When a maximum is non-zero, its minimum must be
                // non-null or the !! throws.
                if (viewModel.propertySearchQueryModel.value!!.areaMax == 0.0 || viewModel.propertySearchQueryModel.value!!.areaMin!! <= viewModel.propertySearchQueryModel.value!!.areaMax!!
                ) {
                    // The query is saved before the filter fragment, found by its STR_FILTERS tag,
                    // is closed. The close is skipped if no FilterFragment has that tag.
                    viewModel.saveSearchQuery()
                    with(childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))) {
                        if (this is FilterFragment<*>) {
                            close(view)
                        }
                    }
                } else {
                    showSnackOnFilterFragment(getString(R.string.filter_price_area_snack_error_lbl))
                }
            } else {
                showSnackOnFilterFragment(getString(R.string.filter_price_area_snack_error_lbl))
            }
        } else if (ClassNameEnum.HOME_FRAGMENT_REVISION_2.className == screenName) {
            viewModel.saveSearchQuery()
            with(childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))) {
                if (this is FilterFragment<*>) {
                    close(view)
                }
            }
        }
    }

    override fun pushImpression(
        savedSearchQueryModel: PropertySearchQueryModel?,
        propertyInfos: List<PropertyInfo>?,
    ) {
        viewModel.ingestMetrics(
            propertyInfos,
            MetricSourceEnum.SEARCH,
            DateUtils.getUTCDate()
        )

        // Writes the current page onto the caller's model itself, so the impression event carries
        // the page that was shown.
        savedSearchQueryModel?.pageNumber = viewModel.currentPageNumber
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            savedSearchQueryModel, propertyInfos
        )

        // The Criteo listing event is sent once for each view model, whatever the number of pages
        // loaded.
        if (!viewModel.isCriteoListingEventLogged) {
            appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_PROPERTY_LISTING, propertyInfos)
            viewModel.isCriteoListingEventLogged = true
        }

        // getOrNull keeps an empty or null list out of this branch. The deal-of-the-week extras
        // are logged only when the first result carries that flag.
        if (propertyInfos?.getOrNull(0)?.isDealOfTheWeek == true) {
            viewModel.ingestMetricsDOTW(
                propertyInfos[0],
                MetricSourceEnum.SEARCH,
                DateUtils.getUTCDate()
            )
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_DOTW_PROPERTY_IMPRESSION,
                PageNamesEnum.PAGE_SEARCH_RESULTS,
                savedSearchQueryModel, propertyInfos[0]
            )

        }
    }
}
