/*
 * Map-based property search screen built on MapBaseSearchFragment. It supplies the base class with
 * a listing adapter, the property detail activity class and the PropertySearchViewModel class.
 * User actions it is notified of (favourite toggles, cluster and property taps, card clicks, shown
 * results) are turned into analytics events through the activity-scoped AppBaseViewModel, with
 * most events taking their search context from the view model's current PropertySearchQueryModel.
 * After the base view setup, it switches the toolbar between a title and an icon and can widen the
 * icon.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.helpers.AnalyticsBundleFactory
import com.ixrotor.main.helpers.SavedBadgeState
import com.ixrotor.main.viewmodels.PropertySearchViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.BaseFilterConstrainsts
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.ui.fragment.MapBaseSearchFragment
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase

class BrowseMapSearchFragment : MapBaseSearchFragment<PropertySearchViewModel>(){

    /**
     * Both views are nullable because they are only looked up in onViewCreated, so every use goes
     * through a safe call.
     */
    private var imageIcon: ImageView? = null
    private var toolbarTitle: TextView? = null

    // Shared with the host activity
    private val appBaseViewModel: AppBaseViewModel by activityViewModels { viewModelFactory }

    /**
     * Builds the adapter by passing every argument on to MultiViewListingAdapter unchanged, in the
     * same order, adding no behaviour of its own.
     */
    override fun getMultiViewListAdapter(
        context: Context,
        propertyInfos: MutableList<PropertyInfo>,
        mapBoxStaticImageGeneratorBase: MapBoxStaticImageGeneratorBase,
        currencyRepository: CurrencyRepository,
        areaRepository: AreaRepository,
        propertySearchQueryModel: PropertySearchQueryModel?,
        baseFilterConstrainsts: BaseFilterConstrainsts?,
        onClickListener: MultiViewListingAdapter.OnClickListener,
        viewTypeEnum: ListingAdapterViewTypeEnum,
        favoriteEnable: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter,
        isNewCardRev1Enabled: Boolean
    ): MultiViewListingAdapter =
        MultiViewListingAdapter(
            context,
            propertyInfos,
            mapBoxStaticImageGeneratorBase,
            currencyRepository,
            areaRepository,
            propertySearchQueryModel,
            baseFilterConstrainsts,
            onClickListener,
            viewTypeEnum,
            favoriteEnable,
            stringResourceFormatter,
            isNewCardRev1Enabled
        )

    override fun getPropertyDetailClassName(): Class<PropertyDetailsActivity> =
        PropertyDetailsActivity::class.java

    override fun getViewModel(): Class<PropertySearchViewModel> =
        PropertySearchViewModel::class.java

    /**
     * Runs the base handling first. It then shows the saved badge only when the property has just
     * been favourited and the saved tab is not the current one. The activity is null once the
     * fragment is detached, and it may be a host other than HomeActivity, so the menu icon refresh
     * only happens when both checks pass.
     */
    override fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo?,
        currentPropertySearchQueryModel: PropertySearchQueryModel?,
        isFavorite: Boolean,
        index: Int
    ) {
        super.onFavoriteActionSuccess(propertyInfo, currentPropertySearchQueryModel, isFavorite, index)

        if(isFavorite && !HomeActivity.IS_SAVED_TAB){
            SavedBadgeState.showSavedIconBadge = true
            val fragmentActivity = activity
            if(fragmentActivity!= null && fragmentActivity is HomeActivity){
                fragmentActivity.updateSavedMenuIcon()
            }
        }
    }

    /**
     * The property is read from mPropertyList at the given adapter position, so the position must
     * still be a valid index when this runs, or the lookup throws.
     */
    override fun onFavoriteToggle(adapterPosition: Int) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_FAV_TOGGLE,
            PageNamesEnum.PAGE_MAP_SEARCH,
            (viewModel as PropertySearchViewModel).getPropertySearchQueryModel(),
            mPropertyList[adapterPosition]
        )
    }

    /**
     * Cluster taps carry no single item, so the item id is empty and only the current search
     * purpose slug and an empty bundle are sent.
     */
    override fun onMapClusterSelected() {
        appBaseViewModel.eventSelectContent(
            FirebaseEventsEnums.MAP_CLUSTER.value,
            "",
            (viewModel as PropertySearchViewModel).getPropertySearchQueryModel().purpose.slug,
            Bundle()
        )
    }

    override fun onMapPropertySelected() {
        appBaseViewModel.eventSelectContent(
            FirebaseEventsEnums.PROPERTY.value,
            "",
            (viewModel as PropertySearchViewModel).getPropertySearchQueryModel().purpose.slug,
            Bundle()
        )
    }

    /**
     * The card-click event is conditional on the view model. The select-content event always
     * fires, with the property's external id and attributes built from its list position; for
     * example, position 3 is passed as 3 together with the map search screen value.
     */
    override fun onPropertySelected(propertyInfo: PropertyInfo, positionAdapter: Int) {
        if((viewModel as PropertySearchViewModel).shouldFireMapViewClickEvent()){
            appBaseViewModel.eventPropertyCardClick(
                FirebaseEventsEnums.PROPERTY.value, propertyInfo.externalID, propertyInfo.purpose,
                (viewModel as PropertySearchViewModel).createListingCardBundle(propertyInfo.externalID, positionAdapter, true, "")
            )
        }
        appBaseViewModel.eventSelectContent(
            FirebaseEventsEnums.PROPERTY.value,
            propertyInfo.externalID,
            (viewModel as PropertySearchViewModel).getPropertySearchQueryModel().purpose.slug,
            AnalyticsBundleFactory.createMapPropertyCustomAttributes(positionAdapter, FirebaseScreensValue.map_base_search.value)
        )
    }

    /**
     * Logged as an open-screen event for the current query; no single property applies, so null is
     * passed.
     */
    override fun onPushSearchResults() {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_MAP_SEARCH,
            (viewModel as PropertySearchViewModel).getPropertySearchQueryModel(),
            null
        )
    }

    /**
     * Views are looked up after super so the base layout is already attached. When the remote flag
     * is on, a saved search shows a text title and hides the icon, and any other search shows only
     * the icon. When the flag is off, visibilities stay as the layout defines them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        imageIcon = view.findViewById(R.id.image_icon)
        val isRemoteConfigEnabled = (viewModel as PropertySearchViewModel).preferenceHandler
            .getRemoteConfigBooleanValue("is_bottom_navigation_enabled")
        if(isRemoteConfigEnabled){
            if((viewModel as PropertySearchViewModel).savedSearchInfo!= null){
                toolbarTitle?.visibility = View.VISIBLE
                imageIcon?.visibility = View.GONE
                toolbarTitle?.text = getString(R.string.search_result_alt_title)
            }else{
                toolbarTitle?.visibility = View.GONE
                imageIcon?.visibility = View.VISIBLE
            }
        }

        if(resources.getBoolean(com.talrinia.browselisting.R.bool.use_icon_spacing_rev_one)) {
            imageIcon?.let {
                // The cast assumes the icon's parent is a ConstraintLayout; any other parent makes
                // this throw ClassCastException.
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                // getDimension returns a float pixel value; toInt truncates it, for example 210.7
                // becomes 210.
                layoutParams.width = resources.getDimension(com.talrinia.locations.R.dimen._105sdp).toInt()
                // Reassigning layoutParams is what makes the view apply the new width and lay
                // itself out again.
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * Runs the base handling first, then opens the login screen with the list position and the map
     * search page name.
     */
    override fun startLoginFlow(position: Int) {
        super.startLoginFlow(position)
        ActivityNavigator.openLoginActivityForResult(this, position,
            PageNamesEnum.PAGE_MAP_SEARCH, 110)
    }
}
