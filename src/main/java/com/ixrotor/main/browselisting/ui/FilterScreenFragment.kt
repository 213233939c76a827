package com.ixrotor.main.browselisting.ui

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.PropertySearchViewModel
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.ui.ClassificationFilterView
import com.talrinia.browselisting.utils.segmantedbutton.CheckChangedListener
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.model.browsebycategory.SearchItem
import com.talrinia.common.ui.DimmedPromptBackground
import com.talrinia.common.util.FontUtils
import com.talrinia.common.util.Logger
import com.talrinia.locations.R
import com.google.android.material.tabs.TabLayout
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class FilterScreenFragment : Fragment() {

    /**
     * Both view models are scoped to the host activity, so this fragment shares their state with
     * the activity and with any fragment using the same store.
     */
    private val viewModel: PropertySearchViewModel by createViewModelLazy(PropertySearchViewModel::class, ActivityViewModelStoreProvider(this))

    val appBaseViewModel: AppBaseViewModel by createViewModelLazy(AppBaseViewModel::class, ActivityViewModelStoreProvider(this))

    lateinit var mainScroll: NestedScrollView

    private var areaUnitSelectionView: AreaUnitSelectionView? = null

    private var verifiedFilterView: ClassificationFilterView? = null

    /**
     * Resolves the store only on first use. requireActivity throws if the fragment is not attached
     * by then.
     */
    private inner class ActivityViewModelStoreProvider(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return thisActivityViewModels.requireActivity().viewModelStore
        }
    }

    private inner class PropertyTabSelectionListener(private val fragment: FilterScreenFragment) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            val propertyTypeEnum: PropertyTypeEnum = viewModel.getPropertyTypeEnumFromTabPosition(tab.position)
            val newType: PropertyTypeEnum = propertyTypeEnum

            val showBedsBaths = propertyTypeEnum == PropertyTypeEnum.RESIDENTIAL
            // Applied 400 ms after the tab change, and only if the fragment still has a view when
            // posting. Otherwise the change is dropped.
            fragment.view?.postDelayed(PropertyTypeRunnable(this, newType, showBedsBaths), 400)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        private inner class PropertyTypeRunnable(private val listener: PropertyTabSelectionListener, private val propertyTypeEnum: PropertyTypeEnum, private val bedsBathsVisibility: Boolean) : Runnable {

            override fun run() {
                fragment.updateParentPropertyType(propertyTypeEnum, bedsBathsVisibility)
                // The price slider is reset on a type change only when this resource flag is true.
                if (resources.getBoolean(R.bool.is_price_range_change_for_property_type)) {
                    fragment.setPriceSliderValue()
                }

            }
        }
    }

    private inner class PurposeCheckListener(private val fragment: FilterScreenFragment) : CheckChangedListener {

        override fun onCheckChanged(checked: Boolean) {

            // A missing completion status is set to ALL here, so the model leaves this listener
            // with a non-null status.
            if (viewModel.getPropertySearchQueryModel().completionStatus == null) viewModel.getPropertySearchQueryModel().completionStatus = CompletionStatusEnum.ALL.value

            // Checked means rent; unchecked means sale.
            if (checked) viewModel.getPropertySearchQueryModel().purpose = PurposeEnum.to_rent.value
            else viewModel.getPropertySearchQueryModel().purpose = PurposeEnum.for_sale.value
            viewModel.logPurposeEvent()
            // The purpose is written to the model at once. The slider, category data, republish
            // and saved purpose follow 100 ms later, and only if the view still exists then.
            fragment.view?.postDelayed(PurposeUpdateRunnable(this), 100)
        }

        private inner class PurposeUpdateRunnable(private val listener: PurposeCheckListener) : Runnable {

            override fun run() {
                fragment.setPriceSliderValue()
                fragment.loadBrowseByCategoryData()
                // Assigning the same model back to the LiveData notifies observers, even though
                // only its fields changed.
                viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                viewModel.saveUserSelectedPurpose()
            }
        }
    }

    private inner class AreaUnitObserver(private val fragment: FilterScreenFragment, private val propertySearchQueryModel: PropertySearchQueryModel?) : Observer<BrowseByCategoryModel> {

        override fun onChanged(browseByCategoryModel: BrowseByCategoryModel?) {

            // Each level of the area list for the current parent type is null-checked before use.
            // propertySearchQueryModel must not be null here, or the !! throws.
            if (browseByCategoryModel?.getPropertyAreaList(fragment.context, propertySearchQueryModel!!.typeParentId) != null
                && browseByCategoryModel.getPropertyAreaList(fragment.context, propertySearchQueryModel!!.typeParentId)
                    .areaSize != null && browseByCategoryModel.getPropertyAreaList(fragment.context, propertySearchQueryModel!!.typeParentId)
                    .areaSize.searchItemList != null) {

                areaUnitSelectionView?.getPopularList(browseByCategoryModel.getPropertyAreaList(fragment.context, propertySearchQueryModel!!.typeParentId)
                    .areaSize.searchItemList, object : AreaUnitSelectionView.OnAreaUnitChanged {
                    override fun changeTitle(areaUnitInfo: AreaUnitInfo?, searchItem: SearchItem) {
                        fragment.updateAreaUnitTitle()

                        // Logs the tile's minimum area value as text.
                        appBaseViewModel.logAreaQuickTileSelectedEvent("${searchItem.areaValueMin}")
                    }
                })

            }


        }
    }

    private inner class VerifiedTapTargetRunnable(private val fragment: FilterScreenFragment) : Runnable {


        override fun run() {
            // Any failure while building or showing the prompt is logged and swallowed, including
            // a null verified filter view.
            try {
                // Skipped once the fragment is detached, because the builder needs its resources
                // and context.
                if (fragment.isAdded) MaterialTapTargetPrompt.Builder(fragment)
                    .setTarget(fragment.verifiedFilterView!!.switchBtn.id)
                    .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(fragment.context))
                    .setSecondaryTextTypeface(FontUtils.getLatoFont(fragment.context))
                    .setPrimaryText(fragment.resources.getString(R.string.tap_target_heading_lbl_verified))
                    .setBackgroundColour(fragment.resources.getColor(R.color.tap_target_prompt_color))
                    .setPrimaryTextColour(fragment.resources.getColor(R.color.white))
                    .setSecondaryTextColour(fragment.resources.getColor(R.color.white))
                    .setPrimaryTextSize(fragment.resources.getDimension(R.dimen._16ssp))
                    .setSecondaryTextSize(fragment.resources.getDimension(R.dimen._12ssp))
                    .setSecondaryText(fragment.resources.getString(R.string.tap_target_lbl_verified))
                    .setPromptBackground(DimmedPromptBackground(fragment.resources.getColor(R.color.bg_tap_target_color)))
                    .setFocalColour(fragment.resources.getColor(R.color.white))
                    .S(true)
                    .setPromptStateChangeListener(TapTargetPromptListener(this))
                    .show()
            } catch (e: Exception) {
                Logger.logException(e)
            }

        }

        private inner class TapTargetPromptListener(private val runnable: VerifiedTapTargetRunnable) : MaterialTapTargetPrompt.PromptStateChangeListener {

            override fun onPromptStateChanged(prompt: MaterialTapTargetPrompt, state: Int) {
                // On this state the verified tap target is saved as shown, and the scroll returns
                // to the top after 100 ms.
                if (state == 6) {
                    viewModel.saveVerifiedShownTapTargets(true)
                    // mainScroll is lateinit and must be assigned before the prompt reaches this
                    // state.
                    fragment.mainScroll.postDelayed(Runnable {
                        run {
                            fragment.mainScroll.smoothScrollTo(0, 0)
                        }
                    }, 100)
                }
            }
        }
    }
}
