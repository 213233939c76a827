/*
 * Specializes the generic search-results screen for this app's property listings. It supplies the
 * concrete activity, adapter, filter-fragment and view-model classes the base screen asks for,
 * binds header views, and turns many base-class hooks into analytics calls. Two view models work
 * together: `viewModel` (a `PropertySearchViewModel` holding the query, counts and titles) and an
 * activity-scoped `AppBaseViewModel` that pushes most events. Many log calls run only when
 * `logEventUsingNewStructure()` is true. Quick-filter bottom sheets and favorite snack bars are
 * built here with callbacks that log what the user does and keep the listing in step.
 */
package com.ixrotor.main.browselisting.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.browselisting.ui.classification.ClassificationFilterBottomSheet
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.helpers.SavedBadgeState
import com.ixrotor.main.adapters.PropertyListingAdapter
import com.ixrotor.main.analytics.params.AnalyticsParam
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.PropertySearchViewModel
import com.ixrotor.main.locations.ui.activity.AddLocationActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.BaseFilterConstrainsts
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.bottomsheet.AreaSliderBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.PriceSliderBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.SelectionBottomSheet
import com.talrinia.browselisting.listing.ui.fragment.SearchResultFragment
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.analytics.CriteoEventsEnums
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talrinia.browselisting.R as BaseR
import com.talrinia.locations.R as LocationsR

class PropertySearchResultsFragment : SearchResultFragment<PropertySearchViewModel>() {
    /**
     * View fields stay null until `onViewCreated` or `initUI` finds them; each use below is either
     * null-safe or checked first, so a layout that lacks an id leaves that part of the header
     * untouched.
     */
    private var toolbarTitle: TextView? = null
    private var titleTv: TextView? = null
    private var imageIcon: ImageView? = null
    private var view_filter_and_sort: LinearLayout? = null
    private var quickFiltersContainer: View? = null
    private var appBarResults: AppBarLayout? = null
    private var dividerAppliedFilter: View? = null

    /**
     * Resolved lazily from the host activity's `ViewModelStore` through
     * `ActivityViewModelStoreSupplier` with `viewModelFactory`, so every fragment of that activity
     * that asks the same way shares one instance; the first access must happen while the fragment
     * is attached.
     */
    private val appBaseViewModel: AppBaseViewModel by createViewModelLazy(AppBaseViewModel::class, ActivityViewModelStoreSupplier(this)) { viewModelFactory }

    /**
     * Supplies the store to `createViewModelLazy`; `requireActivity()` throws if it is invoked
     * while the fragment has no activity.
     */
    private class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            val activity = fragment.requireActivity()
            return activity.viewModelStore
        }
    }

    /**
     * Shows the formatted result-count heading from the `noOfPropertiesLiveData` observer; it is
     * blanked when the count is zero.
     */
    private var resultCountTv: TextView? = null

    /**
     * The returned class comes from the `listings.ui.activity` package and is written fully
     * qualified because the imported simple name `AddAgencyActivity` already refers to the base
     * type in the return signature.
     */
    override fun getAddAgencyClass(): Class<out AddAgencyActivity?> {
        return com.ixrotor.main.listings.ui.activity.AddAgencyActivity::class.java
    }

    override fun getAddLocationClassName(): Class<AddLocationActivity> {
        return AddLocationActivity::class.java
    }

    /**
     * A new `FilterScreenFragment` is built on each call, so no filter state is kept on this side
     * between openings.
     */
    override fun getFilterFragment(): Fragment {
        return FilterScreenFragment()
    }

    /**
     * Builds the property-specific adapter from the repositories, listener, query model and
     * feature flags the base screen passes in, so the base screen only ever deals with the
     * `ListingAdapter` type.
     */
    override fun getListingAdapter(
        activity: FragmentActivity?,
        staticImageGenerator: MapBoxStaticImageGeneratorBase?,
        currencyRepository: CurrencyRepository?,
        areaRepository: AreaRepository?,
        listingRow: ListingRow?,
        listener: ListingAdapter.OnClickListener?,
        queryModel: PropertySearchQueryModel?,
        recentlyViewedHelper: RecentlyViewedHelper?,
        areaUnitConstraints: BaseFilterConstrainsts,
        forSaleOnly: Boolean,
        isFiltersEnabled: Boolean,
        isAreaRangeEnabled: Boolean,
        rangeGenerator: RangeGeneratorBase?,
        resourceFormatter: BaseStringResourceFormatter
    ): ListingAdapter {
        return PropertyListingAdapter(
            activity,
            staticImageGenerator,
            currencyRepository,
            areaRepository,
            listingRow,
            listener,
            queryModel,
            recentlyViewedHelper,
            viewModel.areaUnitConstraints,
            forSaleOnly,
            isFiltersEnabled,
            isAreaRangeEnabled,
            rangeGenerator,
            resourceFormatter
        )
    }

    override fun getPropertyDetailClass(): Class<PropertyDetailsActivity> {
        return PropertyDetailsActivity::class.java
    }

    /**
     * `SendEmailActivity` is not imported, so it resolves to the class of that name in this same
     * package.
     */
    override fun getSendEmailClassName(): Class<out SendEmailActivity> {
        return SendEmailActivity::class.java
    }

    override fun getViewModel(): Class<PropertySearchViewModel> {
        return PropertySearchViewModel::class.java
    }

    /**
     * `super.initUI()` runs first so the base screen's views exist before this method adjusts
     * them; `view` may be null, in which case every lookup yields null and the later calls do
     * nothing.
     */
    override fun initUI() {
        super.initUI()
        quickFiltersContainer = view?.findViewById(R.id.quickFiltersContainer)
        view_filter_and_sort = view?.findViewById(R.id.view_filter_and_sort)
        appBarResults = view?.findViewById(R.id.appBarResults)
        dividerAppliedFilter = view?.findViewById(R.id.deviderAppliedFilters)

        // `toAllowOpenFilter` drives the app bar, the divider and the quick-filter container
        // together; for example, when it is false all three become `GONE`, and the heading
        // switches to the recommended-properties string.
        appBarResults?.visibility = if (viewModel.toAllowOpenFilter){
            View.VISIBLE
        }else{
            View.GONE
        }

        dividerAppliedFilter?.visibility = if (viewModel.toAllowOpenFilter){
            View.VISIBLE
        }else{
            View.GONE
        }

        // The inherited `openFilter` is bound as a method reference, so tapping the
        // filter-and-sort strip opens the same filter flow the base screen uses.
        view_filter_and_sort?.setOnClickListener(this::openFilter)

        // The selected or unselected background is chosen from `isFiltersApplied` as it stands
        // when `initUI` runs; it is read once here and not observed.
        view_filter_and_sort?.setBackgroundResource(if (viewModel.isFiltersApplied) R.drawable.bg_card_view_quick_filter_selected else R.drawable.bg_card_view_quick_filter_un_selected)

        quickFiltersContainer?.visibility = if (viewModel.toAllowOpenFilter){
            View.VISIBLE
        }else{
            View.GONE
        }

            if (!viewModel.toAllowOpenFilter) {
                titleTv?.text = getString(R.string.STR_RECOMMENDED_PROPERTIES)
            }
    }

    /**
     * The agency event is built from the view model's current query model together with the given
     * agency level.
     */
    override fun logOnAgencySelectedEvent(ids: List<com.talrinia.common.model.Agency>?, agencyLevel: GADataLayerEnums?) {
        viewModel.logAgencySelectedEvent(viewModel.getPropertySearchQueryModel(), agencyLevel)
    }

    override fun onAdClicked(url: String?, ad: AdModel?) {
        super.onAdClicked(url, ad)
        viewModel.logAdClickEvent()
    }

    /**
     * The base class handles the click first; the agency-filter event is logged only under the new
     * event structure.
     */
    override fun onAgencyQuickFilterClicked(view: View) {
        super.onAgencyQuickFilterClicked(view)
        if (appBaseViewModel.logEventUsingNewStructure()) {
            logAgencyFilterEvent()
        }
    }

    /**
     * Pushes an email-alerts event carrying the current query and the current value of the
     * property list, which may be null if nothing has loaded yet.
     */
    override fun onAlertSelected() {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_EMAIL_ALERTS,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.getPropertySearchQueryModel(),
            viewModel.getPropertyInfoList().value
        )
    }

    /**
     * Shared by the agency quick-filter path; it always tags the event with the search-results
     * source.
     */
    private fun logAgencyFilterEvent() =
        viewModel.logAgencyFilterEvent(
            viewModel.getPropertySearchQueryModel(),
            AnalyticsParam.SEARCH_RESULTS
        )

    /**
     * Nothing is shown or logged unless both the query-model property and the query returned by
     * `getPropertySearchQueryModel()` are non-null.
     */
    override fun onAreaQuickFilterSelected() {
        if (viewModel.propertySearchQueryModel != null && viewModel.getPropertySearchQueryModel() != null) {
            // The sheet receives the view model as `SearchResultsViewModelBase` and reads and
            // updates the area range through it; the callback turns each sheet action into its own
            // analytics event, with dismissal counted as confirming the area-range filter.
            val sheet = AreaSliderBottomSheet(requireContext(),
                LocationsR.style.bottomSheetDialogTheme,
                viewModel as SearchResultsViewModelBase,
                object : OnSliderBottomSheetCallback {
                    override fun onDismissDialog() {
                        appBaseViewModel.logConfirmFilterEvent(
                            viewModel.getPropertySearchQueryModel(),
                            AnalyticsParam.AREA_RANGE.value,
                            AnalyticsParam.SEARCH_RESULTS
                        )
                    }
                    override fun onResetValue() {
                        appBaseViewModel.logResetFiltersEvent()
                    }
                    override fun onShowDialog() {
                        appBaseViewModel.logChangeAreaUnitQuickFilterEvent(AnalyticsParam.SEARCH_RESULTS)
                    }
                    override fun onTileSelected(value: String?) {
                        appBaseViewModel.logAreaQuickTileSelectedEvent(value)
                    }
                    override fun onUnitChanged(unit: String?) {
                        appBaseViewModel.logAreaUnitSelectedEvent(unit)
                    }
                }
            )
            // The show listener is attached before `show()` so that it fires for this showing and
            // expands the sheet.
            sheet.setOnShowListener(AreaSheetShowListener(sheet))
            sheet.show()
            // The quick-filter event is logged as soon as the sheet opens, whether or not the user
            // then changes a value.
            if (appBaseViewModel.logEventUsingNewStructure()) {
                viewModel.logAreaRangeQuickFilterEvent()
            }
        }

    }

    // Expands the area slider sheet fully once it is shown
    private class AreaSheetShowListener(private val areaSliderBottomSheet: AreaSliderBottomSheet) : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            // If the dialog has no `design_bottom_sheet` container, `let` skips the block and the
            // sheet keeps its default height.
            val bottomSheet = areaSliderBottomSheet.findViewById<FrameLayout>(LocationsR.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * `context?.let` makes the method do nothing, neither showing the sheet nor logging, when the
     * fragment has no context.
     */
    override fun onBedBathQuickFilterSelected(isBeds: Boolean) {
        context?.let {
            SelectionBottomSheet(it,
                LocationsR.style.bottomSheetDialogTheme,
                viewModel as SearchResultsViewModelBase,
                isBeds,
                object : SelectionBottomSheet.SelectionBottomSheetCallback {
                    override fun onDismissDialog(isBeds: Boolean) {
                        // The flag passed back by the sheet picks the filter name; for example,
                        // `isBeds` set to true logs the confirm event with `BEDROOMS`, and false
                        // logs it with `BATHROOMS`.
                        val analyticsPram = if (isBeds) AnalyticsParam.BEDROOMS else AnalyticsParam.BATHROOMS
                        appBaseViewModel.logConfirmFilterEvent(viewModel.getPropertySearchQueryModel(), analyticsPram.value, AnalyticsParam.SEARCH_RESULTS)
                    }

                    override fun onItemSelected(isBeds: Boolean) {
                        if (isBeds) appBaseViewModel.logBedRoomSelectedEvent() else appBaseViewModel.logBathRoomSelectedEvent()
                    }
                }
            ).show()
            // The open event is logged after `show()` and is split by the same flag, so beds and
            // baths are counted apart.
            if (appBaseViewModel.logEventUsingNewStructure()) {
                if (isBeds){
                    viewModel.logBedRoomsQuickFilterEvent()
                }else{
                    viewModel.logBathRoomQuickFilterEvent()
                }
            }
        }
    }

    /**
     * Only the verified and video classification types are logged; any other type falls through
     * the `when` with no effect. The fragment's canonical class name is sent as the source.
     */
    override fun onClassificationFilterChanged(isChecked: Boolean, classificationType: String) {
        when (classificationType) {
            ClassificationFilterBottomSheet.CLASSIFICATION_TYPE_VERIFIED -> appBaseViewModel.logVerifiedEvent(isChecked, PropertySearchResultsFragment::class.java.canonicalName as String)
            ClassificationFilterBottomSheet.CLASSIFICATION_TYPE_VIDEO -> appBaseViewModel.logVideoEvent(isChecked, PropertySearchResultsFragment::class.java.canonicalName as String)
        }
    }

    /**
     * Runs the base handling first, then pushes an open-screen event with the current query and no
     * property info.
     */
    override fun onCompletionStatusChanged() {
        super.onCompletionStatusChanged()

        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.getPropertySearchQueryModel(),
            null
        )
    }

    /**
     * Returns early when the fragment is not attached to an activity, because the navigator needs
     * the activity to start the login screen.
     */
    override fun onEmailAlreadyExist(mEmail: String?) {
        if (activity == null) {
            return
        }
        ActivityNavigator.openLoginActivityForResult(
            activity,
            204,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            mEmail
        )
    }

    /**
     * The base class updates the listing first. Favorite logging and the saved badge apply only
     * when a property is being favorited, while the favorite-toggle event is pushed for both
     * favoriting and unfavoriting.
     */
    override fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo?,
        queryModel: PropertySearchQueryModel?,
        isFavorite: Boolean,
        position: Int
    ) {
        super.onFavoriteActionSuccess(propertyInfo, queryModel, isFavorite, position)
        if (isFavorite) {
            if (appBaseViewModel.logEventUsingNewStructure()) {
                viewModel.logFavoriteEvent(propertyInfo)
            }

            //set saved icon badge visible
            if (!HomeActivity.IS_SAVED_TAB) {
                SavedBadgeState.showSavedIconBadge = true
                // The local copy of `activity` lets the `is HomeActivity` check smart-cast, which
                // a call through the `getActivity()` property would not allow.
                val activity = activity
                if (activity is HomeActivity) activity.updateSavedMenuIcon()
            }
        }
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_FAV_TOGGLE,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.getPropertySearchQueryModel(),
            propertyInfo
        )
    }

    /**
     * The filters event (new structure only) is logged at once. The click event is posted to run
     * 200 ms later on the current thread's looper and reads the query model at that moment, not at
     * opening.
     */
    override fun onFilterOpened() {
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logFiltersEvent()
        }
        Handler().postDelayed({ viewModel.logFiltersClickEvent(viewModel.getPropertySearchQueryModel()) }, 200)
    }

    /**
     * After base handling, an impression is recorded for the inline filter type, which may be
     * null.
     */
    override fun onInlineEventTriggered(filterType: String?) {
        super.onInlineEventTriggered(filterType)
        viewModel.inlineFilterImpression(filterType)
    }

    /**
     * The base class opens the location flow first; the location event is logged only under the
     * new event structure.
     */
    override fun onLocationQuickFilterSelected() {
        super.onLocationQuickFilterSelected()
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logLocationEvent(AnalyticsParam.SEARCH_RESULTS)
        }
    }

    /**
     * Sends the same email-alerts event as `onAlertSelected`, but only after the base class has
     * handled the manage-alert click.
     */
    override fun onManageAlertClicked() {
        super.onManageAlertClicked()
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_EMAIL_ALERTS,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.getPropertySearchQueryModel(),
            viewModel.getPropertyInfoList().value
        )
    }

    /**
     * Marks the phone tap as a critical action for feedback and pushes a phone-lead event for the
     * caller-given page, not a fixed search-results page.
     */
    override fun onPhoneClicked(
        propertyInfo: PropertyInfo?,
        mPropertySearchQueryModel: PropertySearchQueryModel?,
        page: PageNamesEnum?
    ) {
        appBaseViewModel.setAsCriticalActionForFeedback()
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_LEAD,
            page,
            mPropertySearchQueryModel,
            propertyInfo
        )
    }

    /**
     * A phone view sends two events: a push event with the page and query, and a phone-click event
     * to Criteo for the same property.
     */
    override fun onPhoneViewed(
        propertyInfo: PropertyInfo?,
        mPropertySearchQueryModel: PropertySearchQueryModel?,
        page: PageNamesEnum?
    ) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_VIEW,
            page,
            mPropertySearchQueryModel,
            propertyInfo
        )
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_PHONE_CLICK, propertyInfo)
    }

    /**
     * `requireContext()` throws if the fragment is detached. Unlike the area sheet, there is no
     * query-model check here, and the sheet is handed `propertySearchQueryModel` directly.
     */
    override fun onPriceQuickFilterSelected() {
        PriceSliderBottomSheet(requireContext(),
            LocationsR.style.bottomSheetDialogTheme,
            viewModel as SearchResultsViewModelBase,
            viewModel.propertySearchQueryModel,
            object : OnSliderBottomSheetCallback {
                override fun onDismissDialog() {
                    appBaseViewModel.logConfirmFilterEvent(
                        viewModel.getPropertySearchQueryModel(),
                        AnalyticsParam.PRICE_RANGE.value,
                        AnalyticsParam.SEARCH_RESULTS
                    )
                }

                override fun onResetValue() {
                    appBaseViewModel.logResetFiltersEvent()
                }

                // Opening the price sheet logs a change-currency event, while a unit change inside
                // it logs the chosen currency unit.
                override fun onShowDialog() {
                    appBaseViewModel.logChangeCurrencyEvent(AnalyticsParam.SEARCH_RESULTS)
                }

                override fun onTileSelected(value: String?) {
                }

                override fun onUnitChanged(unit: String?) {
                    appBaseViewModel.logCurrencyUnitChangedEvent(unit)
                }
            }).show()
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logPriceRangeQuickFilterEvent()
        }
    }

    /**
     * The detail-view event is logged only under the new structure. After that, exactly one click
     * event is sent: a remarketing sub-item click for remarketing campaigns, or otherwise a
     * property-card click with a listing-card bundle built from the external ID, position and card
     * variant.
     */
    override fun onPropertyClicked(
        position: Int,
        propertyInfo: PropertyInfo,
        mPropertySearchQueryModel: PropertySearchQueryModel?
    ) {
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logViewPropertyDetailEvent(propertyInfo, position)
        }
        if (viewModel.isRemarketingCampaign) {
            appBaseViewModel.logRemarketingSubItemClick(
                propertyInfo,
                viewModel.propertyCardVariant()
            )
        } else {
            appBaseViewModel.eventPropertyCardClick(FirebaseEventsEnums.PROPERTY.value,
                propertyInfo.externalID,
                propertyInfo.purpose,
                viewModel.createListingCardBundle(
                    propertyInfo.externalID,
                    position,
                    false,
                    viewModel.propertyCardVariant()
                ))
        }
    }

    /**
     * Base handling removes the filter first; the removal is logged only under the new event
     * structure.
     */
    override fun onQuickFilterRemoved(quickFilter: QuickFilter?) {
        super.onQuickFilterRemoved(quickFilter)
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logRemoveAppliedFilterEvent()
        }
    }

    /**
     * Records a remarketing page impression for each remarketing item added, using the remarketing
     * search-results page value.
     */
    override fun onRemarketingItemAdded(propertyInfo: PropertyInfo?) {
        appBaseViewModel.logRemarketingPageImpression(
            PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS.getValue(),
            propertyInfo
        )
    }

    /**
     * The remarketing click is always logged, and a detail-view event is added first under the new
     * structure.
     */
    override fun onRemarketingPropertyClick(propertyInfo: PropertyInfo?, position: Int) {
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logViewPropertyDetailEvent(propertyInfo, position)
        }
        appBaseViewModel.logRemarketingItemClick(propertyInfo)
    }

    /**
     * Opening the sort sheet only logs, and only under the new event structure.
     */
    override fun onSortBottomSheetOpened() {
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logSortResultsEvent()
        }
    }

    /**
     * The sort is read from the query LiveData value with a null-safe call, so a missing query
     * logs a null sort instead of failing.
     */
    override fun onSortBottomSheetSelectionChanged() {
        super.onSortBottomSheetSelectionChanged()
        viewModel.logSortSelectedEvent(viewModel.propertySearchQueryModel.value?.sort)
    }

    /**
     * The sort is read through `getPropertySearchQueryModel()` and turned into its display string
     * before logging, unlike the bottom-sheet path, which logs the raw sort.
     */
    override fun onSortSelectionChanged() {
        super.onSortSelectionChanged()
        viewModel.logSortChangeEvent(viewModel.getSortString(viewModel.getPropertySearchQueryModel().sort))
    }

    /**
     * Forwards swipe tracking to the view model with the property and its position.
     */
    override fun onSwipeEvent(propertyInfo: PropertyInfo?, position: Int) {
        viewModel.swipeEvent(propertyInfo, position)
    }

    /**
     * `super.onViewCreated` runs first, and then the header views are bound, including the
     * inherited `headingContainer` and `mShimmerHeaderContainer`. The page-view event sends the
     * current query value, which may be null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        titleTv = view.findViewById(R.id.title_tv)
        resultCountTv = view.findViewById(R.id.result_count_tv)
        headingContainer = view.findViewById(R.id.tv_heading_container)
        imageIcon = view.findViewById(R.id.image_icon)
        mShimmerHeaderContainer = view.findViewById(R.id.shimmer_heading_container)

        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_PAGE_VIEW,
            PageNamesEnum.PAGE_SEARCH_RESULTS, viewModel.propertySearchQueryModel.value, null
        )

        val property = viewModel.noOfPropertiesLiveData

        // The observer is tied to `viewLifecycleOwner`, so it stops when the view is destroyed.
        // The count is formatted with a delimiter before building the heading. For example, a
        // count of 0 blanks the text and leaves the shimmer as it was, while any positive count
        // shows the heading and ends the shimmer.
        property.observe(viewLifecycleOwner) { noOfProperties ->
            val resultStr = viewModel.getResultHeadingTitle(
                context,
                StringUtils.getDelimeterString(noOfProperties.toString()),
                viewModel.propertySearchQueryModel.value?.selectedCity
            )
            if (noOfProperties > 0) {
                resultCountTv?.text = resultStr
                isViewHeaderShimmer(false)
            } else {
                resultCountTv?.text = ""
            }
        }

        // This remote-config flag picks the header mode. When it is on, the toolbar is static: a
        // saved search shows the alternate title and hides the icon, and any other search shows
        // only the icon. When it is off, the title is observed from the view model, and the first
        // non-empty title ends the shimmer.
        if (viewModel.preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled")) {
            if (viewModel.savedSearchInfo != null) {
                toolbarTitle?.visibility = View.VISIBLE
                imageIcon?.visibility = View.GONE
                toolbarTitle?.text = getString(R.string.search_result_alt_title)
            } else {
                toolbarTitle?.visibility = View.GONE
                imageIcon?.visibility = View.VISIBLE
            }
        } else {
            viewModel.title.observe(viewLifecycleOwner) { title ->
                titleTv?.text = title
                if (title.isNotEmpty()) {
                    isViewHeaderShimmer(false)
                }
            }
        }

        val resources = this.resources
        val useIconSpacingRevOne =
            resources.getBoolean(BaseR.bool.use_icon_spacing_rev_one)
        // When the resource flag is set, the icon is widened to the `_105sdp` dimension;
        // `getDimension` returns pixels as a float, and the fraction is truncated by `toInt()`.
        if (useIconSpacingRevOne) {
            if (imageIcon != null) {
                val layoutParams = imageIcon!!.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = resources.getDimension(LocationsR.dimen._105sdp).toInt()
                imageIcon!!.layoutParams = layoutParams
            }
        }
        // An existing saved-search id sets the save-button text and, after a short delay, its
        // saved icon.
        if (viewModel.savedSearchInfo?.searchId != null) {
            updateSaveText()
        }
    }

    /**
     * Returns without showing anything when there is no query value. Each toggle in the sheet is
     * passed on to `onClassificationFilterChanged` for logging.
     */
    override fun openClassificationFilterBottomSheet() {
        if (viewModel.propertySearchQueryModel == null  ||  viewModel.propertySearchQueryModel!!.value == null)
            return

        val bottomSheetDialogFragment = ClassificationFilterBottomSheet(requireContext(),
            BaseR.style.bottomSheetDialogLightTheme,
            viewModel.propertySearchQueryModel,
            object : ClassificationFilterBottomSheet.ClassificationStateListener {
                override fun onStateChange(isChecked: Boolean, classificationType: String?) :Unit {
                    onClassificationFilterChanged(isChecked, classificationType!!)
                }
            })
        bottomSheetDialogFragment.show()
    }
    /**
     * The critical-action mark goes through `viewModel` here, not `appBaseViewModel`, and the
     * Criteo email event is sent only for a non-null property.
     */
    override fun openEmailActivity(info: PropertyInfo?) {
        super.openEmailActivity(info)
        viewModel.setAsCriticalActionForFeedback()
        if (info != null) {
            appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_EMAIL_CLICK, info)
        }
    }

    /**
     * The phone screen is opened with the `DETAIL` metric source, even though this is the results
     * list; the entity enum comes from the caller.
     */
    override fun openPhoneScreen(
        propertyInfo: PropertyInfo,
        metricEntityEnum: MetricEntityEnum
    ) {
        SendPhoneActivity.open(
            getActivity(),
            propertyInfo,
            viewModel.userManager,
            MetricSourceEnum.DETAIL.value,
            metricEntityEnum
        )
    }

    /**
     * Shown only when the `enable_snack_bar_favorites` resource is true. The action starts
     * `favoritesActivity` when the view model provides one; otherwise tapping it does nothing.
     */
    override fun showFavoriteSnackBar() {
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(pullToRefresh,
                context,
                getString(BaseR.string.snack_bar_msg_save_favorite),
                getString(BaseR.string.snack_bar_action_lbl_view_favorite),
                Gravity.BOTTOM,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (viewModel.favoritesActivity != null) {
                            startActivity(
                                Intent(
                                    context,
                                    viewModel.favoritesActivity
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * The undo action of the remove-favorite snack bar. It requests the opposite of the property's
     * current `isFavourite`, observes the result on the view lifecycle, and logs the tap right
     * away, before the result arrives.
     */
    private inner class FavoriteSnackBarClickListener(
        private val propertyId: String,
        private val propertyInfo: PropertyInfo,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val favoriteToggleLiveData = viewModel.toggleFavorite(propertyId, !propertyInfo.isFavourite)

            favoriteToggleLiveData.observe(viewLifecycleOwner, FavoriteToggleObserver())
            appBaseViewModel.logSnackBarTap()
        }

        /**
         * On success, the local model flag is flipped and `onFavoriteActionSuccess` gets the new
         * state. For example, a property that was favourite asks for false, so on success it
         * becomes false, the badge and favorite log are skipped, and the favorite-toggle event is
         * still pushed. The row at `position` is redrawn either way.
         */
        private inner class FavoriteToggleObserver : Observer<Boolean> {
            override fun onChanged(isFavoriteActionSuccess: Boolean) {
                if (isFavoriteActionSuccess) {
                    propertyInfo.isFavourite = !propertyInfo.isFavourite
                    onFavoriteActionSuccess(
                        propertyInfo,
                        viewModel.propertySearchQueryModel.value,
                        propertyInfo.isFavourite,
                        position
                    )
                }
                listingAdapter.notifyItemChange(position)
            }
        }
    }

    /**
     * Uses the same resource gate as the add snack bar; its action label is the undo text and its
     * click goes to `FavoriteSnackBarClickListener`.
     */
    override fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo,
        propertyId: String,
        position: Int
    ) {
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(pullToRefresh,
                context,
                getString(BaseR.string.snack_bar_msg_remove_favorite),
                getString(BaseR.string.snack_bar_action_lbl_undo_favorite),
                Gravity.BOTTOM,
                FavoriteSnackBarClickListener(propertyId, propertyInfo, position))
        }
    }

    /**
     * Runs base handling, then starts login with this fragment as the caller, not the activity as
     * in `onEmailAlreadyExist`, and passes the list position along.
     */
    override fun startLoginFlow(requestCode: Int, position: Int) {
        super.startLoginFlow(requestCode, position)
        ActivityNavigator.openLoginActivityForResult(
            this,
            requestCode,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            position
        )
    }

    /**
     * The base class refreshes the listing for the filter type before the inline-filter search is
     * logged.
     */
    override fun updatePropertyListing(filterType: String?) {
        super.updatePropertyListing(filterType)
        viewModel.logInlineFilterSearchEvent(filterType)
    }

    /**
     * Sets the label to the save-search text right away; the delayed block below then decides
     * whether the saved icon is added.
     */
    override fun updateSaveText() {
        if (saveTextTb != null && saveTextTb != null) {
            saveTextTb!!.setText(R.string.lbl_btn_save_search)
        }
        // The check runs 100 ms later, so it sees text set by other code in that window; the saved
        // icon is added only if the text then reads as saved. Nothing is done if the fragment
        // has been detached by then.
        Handler().postDelayed({
            if (saveTextTb != null && isAdded) {
                // `isAdded` is checked just before this, so `requireContext()` is only reached
                // while the fragment is attached.
                if (saveTextTb?.text == requireContext().resources
                        .getString(BaseR.string.lbl_search_results_saved)
                ) {
                    // The saved icon goes in the start slot only; the zeros clear the top, end and
                    // bottom drawables.
                    saveTextTb!!.setCompoundDrawablesWithIntrinsicBounds(
                        BaseR.drawable.ic_saved,
                        0,
                        0,
                        0
                    )
                }
            }
        }, 100)
    }

    /**
     * Only delegates to the base class; the view fields in this class are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
