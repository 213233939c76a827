/*
 * Connects a shared recommended-listings fragment to this app's detail screen, adapter, login flow
 * and analytics. Recommended listings are built by an app-side adapter, and clicks and favorite
 * changes run through the overrides below, which log events on an activity-scoped view model.
 * Snack bars appear only when the host is the property detail activity. The undo action restores
 * the favorite in the view model, on the item and in the adapter row, in that order.
 */
package com.ixrotor.main.detail.ui

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.activityViewModels
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.adapters.PropertyListingAdapter2
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.helpers.AnalyticsBundleFactory
import com.ixrotor.main.helpers.SavedBadgeState
import com.ixrotor.main.viewmodels.RecommendedPropertiesViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.BaseFilterConstrainsts
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesFragment
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase

class RecommendedDetailFragment() : RecommendedPropertiesFragment<RecommendedPropertiesViewModel>() {

    // The arguments are accepted for callers but not used.
    constructor(viewTypeVertical: ListingAdapterViewTypeEnum, propertyDetailPage: FirebaseScreensValue) : this()

    /**
     * Scoped to the host activity and built with the base fragment's factory, so it is shared with
     * that activity and its other fragments.
     */
    private val appBaseViewModel by activityViewModels<AppBaseViewModel> { viewModelFactory }

    /**
     * Tells the base fragment which view model class to use.
     */
    override fun getViewModel() = RecommendedPropertiesViewModel::class.java

    /**
     * The detail screen class handed to the base fragment.
     */
    override fun getPropertyDetailClassName() = PropertyDetailsActivity::class.java

    override fun getMultiViewListAdapter(
        context: Context,
        propertyInfos: MutableList<PropertyInfo>,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        searchQueryModel: PropertySearchQueryModel?,
        constraints: BaseFilterConstrainsts?,
        onClickListener: MultiViewListingAdapter.OnClickListener,
        viewType: ListingAdapterViewTypeEnum,
        isFavoritEnabled: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter,
        isSimilarProperty: Boolean
    ): MultiViewListingAdapter {
        // Hands every argument through unchanged and in the same order; only the concrete adapter
        // type differs.
        return PropertyListingAdapter2(
            context,
            propertyInfos,
            mapBoxStaticImageGenerator,
            currencyUtils,
            areaUtils,
            searchQueryModel,
            constraints,
            onClickListener,
            viewType,
            isFavoritEnabled,
            stringResourceFormatter,
            isSimilarProperty
        )
    }

    /**
     * Runs the base handling first, then may flag the saved-items badge.
     */
    override fun onFavoriteActionSuccess(propertyInfo: PropertyInfo?, searchQueryModel: PropertySearchQueryModel?, adding: Boolean, propertyPosition: Int) {
        super.onFavoriteActionSuccess(
            propertyInfo,
            searchQueryModel,
            adding,
            propertyPosition
        )
        // The badge is raised only when a favorite is added while the saved tab is not the current
        // tab; removals never raise it.
        if (adding && !HomeActivity.IS_SAVED_TAB) {
            SavedBadgeState.showSavedIconBadge = true
        }
    }

    /**
     * The event pushed depends on the view type: horizontal logs a navigation event, vertical logs
     * a click event plus a recommended-item click. A null or other view type pushes neither, but
     * the view or select-content logging below still runs.
     */
    override fun onListingItemClicked(propertyInfo: PropertyInfo, position: Int, viewType: ListingAdapterViewTypeEnum?) {
        if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL) {
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_RECOMMAENDED_PROPERTY_CLICK, PageNamesEnum.PAGE_OFFER_DETAIL, GADataLayerEnums.NAVIGATION.value)
        } else if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL) {
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL, PageNamesEnum.PAGE_OFFER_DETAIL, GADataLayerEnums.CLICK.value)
            appBaseViewModel.logRecommendedPropertiesItemClickEvent()
        }
        // The city is read once, and only the new event path uses it.
        val city = appBaseViewModel.userSelectedCity.value
        if (Configuration.USE_NEW_EVENTS_STRUCTURE) {
            // Without a selected city the new path logs nothing for this click.
            if (city != null) {
                // Any source screen other than the property detail page is reported as the home
                // screen.
                val screenClass = if (sourceScreensValue === FirebaseScreensValue.property_detail_page)
                    GADataLayerEnums.PROPERTY_DETAILS.value
                else
                    GADataLayerEnums.HOME_SCREEN.value

                // The position goes out zero-based here; for the first item it is "0".
                appBaseViewModel.logRecommendedPropertiesViewEvent(
                    propertyInfo.externalID,
                    city.cityTitleLang1,
                    screenClass,
                    position.toString()
                )
            }
        } else {
            // The legacy path sends the ID and a one-based position in one string, so the first
            // item with ID "X" gives "X, 1".
            appBaseViewModel.eventSelectContent(
                FirebaseEventsEnums.RECOMMENDED_PROPERTIES.value,
                propertyInfo.externalID + ", " + (position + 1), propertyInfo.purpose, AnalyticsBundleFactory.createBundleForSource(sourceScreensValue.value)
            )
        }
    }

    override fun showFavoriteSnackBar() {
        // Shows nothing unless the resource flag is on and the host is the property detail
        // activity, whose root and anchor views the snack bar needs.
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites) && activity is PropertyDetailsActivity) {
            val activity = activity as PropertyDetailsActivity

            AppAlerts.showFavoritesSnackBar(
                activity.rootView,
                context,
                getString(com.talrinia.browselisting.R.string.snack_bar_msg_save_favorite),
                getString(com.talrinia.browselisting.R.string.snack_bar_action_lbl_view_favorite),
                Gravity.BOTTOM,
                activity.anchorView,
                {
                    // The action only opens a screen when the view model provides a favorites
                    // activity class.
                    if (viewModel!!.favoritesActivity != null) startActivity(Intent(context, viewModel!!.favoritesActivity))
                }
            )
        }
    }

    /**
     * The undo action needs the item, its ID and its position to reverse the removal.
     */
    override fun showRemoveFavoriteSnackBar(propertyInfo: PropertyInfo, propertyId: String, position: Int) {
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites) && activity is PropertyDetailsActivity) {
            val activity = activity as PropertyDetailsActivity

            AppAlerts.showFavoritesSnackBar(
                activity.rootView,
                context,
                getString(com.talrinia.browselisting.R.string.snack_bar_msg_remove_favorite),
                getString(com.talrinia.browselisting.R.string.snack_bar_action_lbl_undo_favorite),
                Gravity.BOTTOM,
                activity.anchorView,
                {
                    // Re-adds the favorite through the view model, then marks the item and redraws
                    // its row so the list matches without a reload.
                    viewModel!!.toggleFavorite(propertyId, true)
                    propertyInfo.isFavourite = true
                    mAdapter!!.notifyItemChanged(position)
                    appBaseViewModel.logSnackBarTap()
                }
            )
        }
    }

    /**
     * Base handling runs first, then login opens for a result, with the adapter position passed
     * along.
     */
    override fun startLoginFlow(requestCode: Int, adapterPosition: Int) {
        super.startLoginFlow(requestCode, adapterPosition)
        ActivityNavigator.openLoginActivityForResult(this, requestCode, PageNamesEnum.PAGE_SEARCH_RESULTS, adapterPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
