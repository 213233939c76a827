/*
 * Abstract base for the home screen fragment. It wires a collapsing app bar whose city label,
 * drawer button and search-container backgrounds change with how far the bar is collapsed. It also
 * fills a vertical RecyclerView of SectionItem rows through an adapter the subclass supplies, and
 * runs a search-by-property-id overlay, a buy/rent toggle and city selection. onViewCreated sets
 * these up in a fixed order: views, search query model, app bar, city label, toolbar, section
 * list, list layout, listeners, adapter, and then, 500 ms later, the search stub and the section
 * data load. The view model's PropertySearchQueryModel is the shared state: the toggle, the
 * category shortcuts, city picking and activity results all change it in place. onResume registers
 * the connectivity listener and EventBus and onPause undoes both, so the sticky login event
 * arrives on each resume.
 */
package com.ixrotor.main.views.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.analytics.params.AnalyticsParam
import com.ixrotor.main.drawable.HomeSection
import com.ixrotor.main.events.UserLoginStatusEvent
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.helpers.AnalyticsBundleFactory
import com.ixrotor.main.home.adapter.HomeSectionAdapter
import com.ixrotor.main.home.decoration.MarginItemDecoration2
import com.ixrotor.main.home.enums.ImageShape
import com.ixrotor.main.home.listener.HomeScreenActionListener
import com.ixrotor.main.home2.SectionItem
import com.ixrotor.main.home2.TileData
import com.ixrotor.main.locations.ui.activity.SelectCityActivity
import com.ixrotor.main.locations.ui.activity.SelectCityFragment
import com.ixrotor.main.viewmodels.HomeViewModel
import com.ixrotor.main.viewmodels.HomeViewModelBase
import com.ixrotor.main.views.activities.ProjectDetailActivity
import com.ixrotor.main.views.activities.YoutubePlayerActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.utils.segmantedbutton.CheckChangedListener
import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.browsebycategory.SearchItem
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.ui.dialog.ActionDialog
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.AppBarForceExpandCollapseHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.networking.models.YoutubeDataModel
import com.talrinia.networking.models.api6.NewsInfoModel
import com.talrinia.networking.models.api6.ProjectInfoModel
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply the section list, adapter, data loading and several click reactions. The
 * fragment passes itself to the adapter as HomeScreenActionListener and to setUpToolbar as the
 * click listener, so row and toolbar taps come back to the overrides below.
 */
abstract class HomeFragmentBase : BaseFragment<HomeViewModel, ViewDataBinding>(),
    HomeScreenActionListener, HomeActivity.BackPressHandler, View.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, StatusBarStyleListener {

    /**
     * Stays null until onViewCreated builds it. LiveData callbacks use safe calls, so data that
     * arrives earlier is dropped, and the login-status subscriber waits for this to be set.
     */
    var adapter: HomeSectionAdapter? = null
    /**
     * The view fields are filled only by initViews and stay null when the layout lacks an id;
     * every use goes through a safe call, so a missing view skips its step.
     */
    private var recyclerView: RecyclerView? = null
    private var segBuyRent: SegmentedButton? = null
    private var tvCity: TextView? = null
    private var ivDrawerSecondary: ImageView? = null
    private var ivSearchButton: View? = null
    private var ivCrossBtn: ImageView? = null
    private var etSearchById: EditText? = null
    private var searchByIdContainer: FrameLayout? = null
    private var searchByIdDim: View? = null
    private var searchByIdEtContainer: View? = null
    private var citySearchContainer: LinearLayout? = null
    private var appbar: AppBarLayout? = null
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var toolbar: Toolbar? = null
    /**
     * Set from showUserFeedbackDialog in onResume; onPause clears its pending callbacks so nothing
     * posted through it runs while the fragment is paused.
     */
    private var handlerFeedbackDialog: Handler? = null

    /**
     * Anchor that showSnack hands to the snackbar helper.
     */
    protected var rootView: View? = null

    abstract override fun onNetworkConnectionChanged(isConnected: Boolean)

    override fun onNewServiceSelected(service: Any?) {}

    open fun onPlotFinderItemSelected() {}

    /**
     * Records which background citySearchContainer last got, so the offset listener loads a
     * drawable only when the collapse fraction crosses into a different band.
     */
    private var toolbarImageState = ImageShape.NO_IMAGE

    /**
     * Same role as toolbarImageState, but for the collapsing toolbar's background; it starts as
     * the app bar image, the state the listener reverts to.
     */
    private var appBarImageState = ImageShape.APP_BAR_FULL_IMAGE
    /**
     * The adapter receives this same list instance, so populateSectionList must fill it before
     * getHomeScreenAdapter runs, as onViewCreated does.
     */
    protected val dataList: MutableList<SectionItem> = ArrayList()

    /**
     * Runs in onViewCreated after the toolbar is set up and before the adapter is created.
     */
    protected abstract fun populateSectionList()

    /**
     * Called once per view creation with dataList, the view model and the current language.
     */
    abstract fun getHomeScreenAdapter(
        data: List<SectionItem>,
        viewModel: HomeViewModel,
        language: LanguageEnum?,
        homeScreenActionListener: HomeScreenActionListener
    ): HomeSectionAdapter

    abstract override fun onPropertyItemSelected(
        propertyInfo: PropertyInfo,
        position: Int,
        view: View,
        homeSection: HomeSection
    )

    /**
     * Runs on the main thread 500 ms after view creation, after the search stub has been inflated.
     */
    abstract fun loadHomeSectionsData()

    abstract fun categorySubTypeEvent(subType: String)

    abstract fun bannerAdsSelected(adResponseModel: AdResponseModel)

    /**
     * Its result goes to setUpToolbar and decides whether the toolbar offers the search-by-id
     * entry.
     */
    abstract fun isShowSearchById(): Boolean

    abstract fun onCategorySelected(searchModel: SearchItem, tileData: TileData)

    abstract override fun onViewAllVideosSelected()

    /**
     * Empty hook that subclasses may override.
     */
    protected open fun cityTapTargetAction() {}

    override fun getViewModel(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getLayoutRes(): Int = com.bproperty.bpropertyapp.R.layout.fragment_home_revision_2

    override fun isToUseActivityContext(): Boolean = true

    override fun getScreenResId(): Int = com.bproperty.bpropertyapp.R.string.home

    /**
     * Looks up every view field from the given view; a null view leaves them all null. Subclasses
     * that override this should call it first, because initUI and setListeners read these fields
     * right after it in onViewCreated.
     */
    protected open fun initViews(view: View?) {
        if (view != null) {
            recyclerView = view.findViewById(com.bproperty.bpropertyapp.R.id.recycler_view)
            appbar = view.findViewById(com.bproperty.bpropertyapp.R.id.appbar)
            toolbar = view.findViewById(com.talrinia.networking.R.id.toolbar)
            tvCity = view.findViewById(com.bproperty.bpropertyapp.R.id.tv_city)
            ivDrawerSecondary = view.findViewById(com.bproperty.bpropertyapp.R.id.iv_drawer_secondary)
            rootView = view.findViewById(com.bproperty.bpropertyapp.R.id.home_root_layout)
            citySearchContainer = view.findViewById(com.bproperty.bpropertyapp.R.id.citySearchContainer)
            collapsingToolbarLayout = view.findViewById(com.bproperty.bpropertyapp.R.id.htab_collapse_toolbar)
            segBuyRent = view.findViewById(com.talrinia.browselisting.R.id.segBuyRent)
            searchByIdContainer = view.findViewById(com.bproperty.bpropertyapp.R.id.search_by_id_view_container)
            ivSearchButton = view.findViewById(com.bproperty.bpropertyapp.R.id.iv_search_btn)
            ivCrossBtn = view.findViewById(com.bproperty.bpropertyapp.R.id.iv_cross_btn)
            searchByIdDim = view.findViewById(com.bproperty.bpropertyapp.R.id.search_by_id_dim)
            searchByIdEtContainer = view.findViewById(com.bproperty.bpropertyapp.R.id.searchByIdEt)
            etSearchById = view.findViewById(com.bproperty.bpropertyapp.R.id.et_search_by_id)
        }
    }


    /**
     * Last offset the app bar listener handled; repeated callbacks with the same value are
     * ignored.
     */
    private var lastAppbarOffset = 0

    /**
     * Attaches the collapse listener, then gives the query model a default city when the build
     * supports cities and none is set yet. The whole body sits in one try block, so an exception
     * while adding the listener also skips the default-city step.
     */
    private fun initUI() {
        try {
            AppBarForceExpandCollapseHandler(appbar)
            appbar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // These maxima are read once, when the listener is created, converted from sdp
                // dimensions to whole pixels; the fractions below scale them.
                private var maxHeightBottomView =
                    resources.getDimension(R.dimen._30sdp).toInt()
                private var maxWidthOfMenuButton =
                    resources.getDimension(R.dimen._15sdp).toInt()
                private var maxMenuButtonSMargin =
                    resources.getDimension(R.dimen._10sdp).toInt()
                // Starts at 0, so the computed end margin stays 0 unless its setter changes it.
                private var maxMenuButtonEMargin = 0
                private var maxExpandedWidthCityText =
                    resources.getDimension(R.dimen._110sdp).toInt()
                private var maxCollapsedWidthCityText =
                    resources.getDimension(R.dimen._95sdp).toInt()

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // The app bar can report the same offset repeatedly; skipping it avoids
                    // rebuilding layout params for no change.
                    if (lastAppbarOffset == verticalOffset) {
                        return
                    }

                    lastAppbarOffset = verticalOffset

                    // A null app bar gives a range of 0.
                    val appbarTotalScrollRange = appbar?.totalScrollRange ?: 0
                    // collapse fraction of the app bar, rounded to two decimals
                    var percent = 0f
                    // verticalOffset runs from 0 when expanded to minus totalScrollRange when
                    // fully collapsed. The ratio is rounded to two decimals through a format with
                    // an English locale, so the decimal separator parses back, and is then made
                    // positive. Example: offset -150 over a range of 200 gives "-0.75" and a
                    // percent of 0.75. If parsing throws, percent stays 0, which is treated as
                    // expanded.
                    try {
                        val total = appbarTotalScrollRange
                        var temp =
                            String.format(Locale.ENGLISH, "%.2f", (1.0 * verticalOffset / total) * 1.0)
                        percent = java.lang.Float.valueOf(temp).toFloat()
                        percent = abs(percent)

                        // Forces the value to exactly 1f, which the fully collapsed background
                        // check below compares with ==.
                        if (percent > 0.99) {
                            percent = 1f
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Past half collapse the city label gets the narrower cap, leaving room for
                    // the menu button that grows in.
                    if (percent > 0.5) {
                        tvCity?.maxWidth = maxCollapsedWidthCityText
                    } else {
                        tvCity?.maxWidth = maxExpandedWidthCityText
                    }

                    // Width and margins grow in proportion to the collapse. Example: a 40 px
                    // maximum width at percent 0.5 gives 20 px. At percent 0 the width is 0, and
                    // the button stays hidden until the width exceeds 1 px (2 px here, from about
                    // 0.05).
                    val finalMenuButtonWidth = abs(maxWidthOfMenuButton * percent).toInt()
                    val finalSMargin = abs(maxMenuButtonSMargin * percent).toInt()
                    val finalEMargin = abs(maxMenuButtonEMargin * percent).toInt()

                    if (finalMenuButtonWidth > 1) {
                        ivDrawerSecondary?.visibility = View.VISIBLE
                    } else {
                        ivDrawerSecondary?.visibility = View.GONE
                    }

                    // Fresh params are built on each offset change: the computed width with
                    // wrap_content height.
                    val layoutParams = LinearLayout.LayoutParams(
                        finalMenuButtonWidth, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val preferenceHandler = viewModel.preferenceHandler
                    // In left-to-right layouts the left margin takes the end value and the right
                    // takes the start value; in right-to-left layouts the two are swapped.
                    if (!preferenceHandler.isRTL) {
                        layoutParams.setMargins(finalEMargin, 0, finalSMargin, 0)
                    } else {
                        layoutParams.setMargins(finalSMargin, 0, finalEMargin, 0)
                    }
                    ivDrawerSecondary?.layoutParams = layoutParams

                    // The container's bottom margin shrinks as the bar collapses. Example: with an
                    // 80 px maximum, percent 0.25 gives 60 px, and percent 1 gives 0.
                    val offset: Int = abs((1 - percent) * maxHeightBottomView).toInt()

                    // Requires citySearchContainer to exist and to sit in a ConstraintLayout;
                    // otherwise this cast throws out of onOffsetChanged.
                    val layoutParams2 =
                        citySearchContainer?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams2.setMargins(0, 0, 0, offset)
                    citySearchContainer?.layoutParams = layoutParams2

                    // There are three bands: below 0.2 no background, between 0.2 and 0.95 a
                    // half-rounded one, above 0.95 a fully rounded one. Exactly 0.2 or 0.95
                    // matches no branch, so the previous background stays.
                    if (percent < .2f && toolbarImageState != ImageShape.NO_IMAGE) {
                        citySearchContainer?.setBackgroundResource(0)
                        toolbarImageState = ImageShape.NO_IMAGE

                    } else if (percent > .2f && percent < .95f &&
                        toolbarImageState != ImageShape.HALF_ROUNDED_IMAGE
                    ) {
                        // Without a context the background is cleared to null, but the state is
                        // still recorded, so the drawable is not retried until the band changes
                        // again.
                        val context: Context? = getContext()
                        val drawable: Drawable? = if (context != null) {
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.bproperty.bpropertyapp.R.drawable.ic_bg_round_toolbar_half)
                        } else {
                            null
                        }
                        citySearchContainer?.background = drawable
                        toolbarImageState = ImageShape.HALF_ROUNDED_IMAGE

                    } else if (percent > .95f && toolbarImageState != ImageShape.FULL_ROUNDED_IMAGE) {
                        val context: Context? = getContext()
                        val drawable: Drawable? = if (context != null) {
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.bproperty.bpropertyapp.R.drawable.ic_bg_round_toolbar)
                        } else {
                            null
                        }
                        citySearchContainer?.background = drawable
                        toolbarImageState = ImageShape.FULL_ROUNDED_IMAGE
                    }


                    // The collapsing toolbar gets the rounded background only when the bar is
                    // fully collapsed, with the offset equal to the whole range. Any other offset
                    // switches it back to the app bar image once, guarded by appBarImageState.
                    if (percent == 1F && appbarTotalScrollRange == abs(verticalOffset) &&
                        appBarImageState != ImageShape.FULL_ROUNDED_IMAGE
                    ) {
                        val context: Context? = getContext()
                        val drawable: Drawable? = if (context != null) {
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.bproperty.bpropertyapp.R.drawable.ic_bg_round_toolbar)
                        } else {
                            null
                        }
                        collapsingToolbarLayout?.background = drawable
                        appBarImageState = ImageShape.FULL_ROUNDED_IMAGE

                    } else if (appBarImageState != ImageShape.APP_BAR_FULL_IMAGE) {
                        val context: Context? = getContext()
                        val drawable: Drawable? = if (context != null) {
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.bproperty.bpropertyapp.R.drawable.ic_bg_app_bar)
                        } else {
                            null
                        }
                        collapsingToolbarLayout?.background = drawable
                        appBarImageState = ImageShape.APP_BAR_FULL_IMAGE
                    }
                }

                // Accessors for the sizes captured at creation; a setter takes effect on the next
                // offset change.
                fun getMaxHeightBottomView(): Int {
                    return maxHeightBottomView
                }

                fun setMaxHeightBottomView(maxHeightBottomView: Int) {
                    this.maxHeightBottomView = maxHeightBottomView
                }

                fun getMaxWidthOfMenuButton(): Int {
                    return maxWidthOfMenuButton
                }

                fun setMaxWidthOfMenuButton(maxWidthOfMenuButton: Int) {
                    this.maxWidthOfMenuButton = maxWidthOfMenuButton
                }

                fun getMaxMenuButtonSMargin(): Int {
                    return maxMenuButtonSMargin
                }

                fun setMaxMenuButtonSMargin(maxMenuButtonSMargin: Int) {
                    this.maxMenuButtonSMargin = maxMenuButtonSMargin
                }

                fun getMaxMenuButtonEMargin(): Int {
                    return maxMenuButtonEMargin
                }

                fun setMaxMenuButtonEMargin(maxMenuButtonEMargin: Int) {
                    this.maxMenuButtonEMargin = maxMenuButtonEMargin
                }

                fun getMaxExpandedWidthCityText(): Int {
                    return maxExpandedWidthCityText
                }

                fun setMaxExpandedWidthCityText(maxExpandedWidthCityText: Int) {
                    this.maxExpandedWidthCityText = maxExpandedWidthCityText
                }

                fun getMaxCollapsedWidthCityText(): Int {
                    return maxCollapsedWidthCityText
                }

                fun setMaxCollapsedWidthCityText(maxCollapsedWidthCityText: Int) {
                    this.maxCollapsedWidthCityText = maxCollapsedWidthCityText
                }
            })

            // A default city is chosen only when the has_city_implementation flag is true and the
            // query model has no city. In that case the user-selected city LiveData is also
            // observed for the view's lifetime, and each value is forwarded to
            // setUserSelectedCity.
            val context: Context? = getContext()
            if (context != null) {
                val resources: Resources? = context.getResources()
                if (resources != null && resources.getBoolean(R.bool.has_city_implementation) &&
                    (viewModel.getPropertySearchQueryModel() == null ||
                            viewModel.getPropertySearchQueryModel().selectedCity == null)
                ) {
                    (viewModel as HomeViewModelBase).setSelectedCity(
                        (viewModel as HomeViewModel).getDefaultCityHandler().getDefaultCity("")
                    )

                    (viewModel as HomeViewModel).getUserSelectedCity()
                        .observe(viewLifecycleOwner, object : Observer<LocationInfo?> {
                            override fun onChanged(locationInfo: LocationInfo?) {
                                setUserSelectedCity(locationInfo)
                            }
                        })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overridable reaction to a user-selected city; by default it only passes the city to the view
     * model.
     */
    protected open fun setUserSelectedCity(locationInfo: LocationInfo?) {
        viewModel.setSelectedCity(locationInfo)
    }

    /**
     * Observes the selected-city LiveData and also sets the label at once from the query model.
     * The label is then right even before the LiveData holds a value.
     */
    private fun populateSelectedCity() {
        (viewModel as HomeViewModel).getSelectedCityLiveData()
            .observe(viewLifecycleOwner, object : Observer<LocationInfo?> {
                override fun onChanged(locationInfo: LocationInfo?) {
                    setSelectedCityTextOnView(locationInfo)
                }
            })
        setSelectedCityTextOnView(viewModel.getPropertySearchQueryModel().selectedCity)
    }

    /**
     * The argument only chooses between a city title and the placeholder. The title itself is read
     * from the query model's selectedCity in the current language, so that model must already hold
     * the city.
     */
    private fun setSelectedCityTextOnView(locationInfo: LocationInfo?) {
        if (locationInfo != null) {
            val languageEnum: LanguageEnum? =
                Configuration.getLanguageEnum((viewModel as HomeViewModel).getPreferenceHandler())
            if (viewModel.getPropertySearchQueryModel() != null &&
                viewModel.getPropertySearchQueryModel().selectedCity != null
            ) {
                tvCity?.setText(
                    viewModel.getPropertySearchQueryModel().selectedCity
                        .getCityTitle(languageEnum?.getValue())
                )
            }
        } else {
            tvCity?.setText(com.bproperty.bpropertyapp.R.string.str_select_a_location)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getView() is the view just passed in, since onViewCreated runs after it is attached to
        // the fragment.
        initViews(getView())
        var queryModel: PropertySearchQueryModel? = viewModel.getPropertySearchQueryModel()
        // With no model yet, one is built from the saved purpose and frequency, plus the default
        // area unit.
        if (queryModel == null) {
            val purpose =
                (viewModel as HomeViewModel).getUserSelectedPurpose()
            val frequency = (viewModel as HomeViewModel).getFrequency()
            queryModel =
                PropertySearchQueryModel(purpose, frequency)
            val areaUnitType = (viewModel as HomeViewModel).getAreaRepository()
                .getDefaultSelectedAreaUnit()
            queryModel.setAreaInfo(areaUnitType)
        }

        // Stored back whether new or existing; initUI and populateSelectedCity below read it.
        viewModel.setPropertySearchQueryModel(queryModel)
        initUI()
        populateSelectedCity()
        // Passing this makes toolbar clicks arrive in onClick, where only the search-by-id icon is
        // handled.
        setUpToolbar(toolbar, "", R.color.transparent, isShowSearchById(), this)
        populateSectionList()

        val layoutManager: RecyclerView.LayoutManager? =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        if (recyclerView != null) {
            recyclerView?.setLayoutManager(layoutManager)
        }

        // Item spacing in pixels: 4sdp above and below each row, 2sdp at each side, and an extra
        // bottom padding, which the decoration receives as its last argument.
        val spacingInPixelsTop = resources.getDimension(R.dimen._4sdp).toInt()
        val spacingInPixelsBottom = resources.getDimension(R.dimen._4sdp).toInt()
        val leftRightSpacingInPixels = resources.getDimension(R.dimen._2sdp).toInt()
        val rightSpacingInPixels = resources.getDimension(R.dimen._2sdp).toInt()

        var bottompadding: Int =
            resources.getDimension(com.bproperty.bpropertyapp.R.dimen.decoration_nav_padding_bottom).toInt()

        val itemDecoration1 = MarginItemDecoration2(
            spacingInPixelsTop,
            spacingInPixelsBottom,
            leftRightSpacingInPixels,
            rightSpacingInPixels,
            0,
            bottompadding
        )
        recyclerView?.addItemDecoration(itemDecoration1)

        setListeners()

        // Created after populateSectionList, so the adapter starts with the filled dataList.
        adapter = getHomeScreenAdapter(
            dataList, viewModel as HomeViewModel,
            Configuration.getLanguageEnum((viewModel as HomeViewModel).getPreferenceHandler()), this
        )
        recyclerView?.adapter = adapter

        // Runs 500 ms later on the binding root. It finds the search ViewStub, gives it the layout
        // chosen by the view model (this must come before inflate), inflates it, and then starts
        // the section data load. If binding is null the post is skipped and the data is never
        // loaded for this view.
        binding?.root?.postDelayed(object : Runnable {
            override fun run() {
                var searchView1: ViewStub? = null
                val root: View? = binding?.root
                if (binding != null && root != null) {
                    searchView1 = root.findViewById(com.bproperty.bpropertyapp.R.id.view_stub_search_properties)
                }

                if (searchView1 != null)
                    searchView1.layoutResource =
                        (viewModel as HomeViewModel).getLayoutResForSearchPropertiesText()

                if (searchView1 != null) {
                    searchView1.inflate()
                }
                loadHomeSectionsData()
            }
        }, 500)
    }

    /**
     * Replaces the child-fragment container when a fragment is given; a null fragment still
     * commits an empty transaction. It uses commitAllowingStateLoss when the child manager has
     * saved its state, and again if a plain commit throws, so the swap is not lost after
     * onSaveInstanceState. Other errors are only printed.
     */
    fun initiateFragmentView(fragment: Fragment?, tag: String?, isAnimated: Boolean, containerId: Int) {
        try {
            val childFragmentManager: FragmentManager = getChildFragmentManager()
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            if (isAnimated) {
                transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out)
            }
            if (fragment != null) {
                transaction.replace(containerId, fragment, tag)
            }
            try {
                if (childFragmentManager.isStateSaved) {
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.commit()
                }
            } catch (e: Exception) {
                transaction.commitAllowingStateLoss()
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Observes only while the view lifecycle exists; a null or empty list leaves the adapter's
     * current news unchanged.
     */
    protected fun setupLatestNews() {
        getLifeCycleOwner()?.let { owner ->
            (viewModel as HomeViewModel).getLatestNews()
                .observe(owner, object : Observer<List<NewsInfoModel>?> {
                    override fun onChanged(news: List<NewsInfoModel>?) {
                        if (news != null && news.isNotEmpty()) {
                            adapter?.updateNewsDataSet(news)
                        }
                    }
                })
        }
    }

    /**
     * Needs a selected city with a non-empty id; otherwise it returns without observing. Each
     * project gets its property type looked up synchronously from the repository, using
     * property_type parsed as an int (0 when parsing fails), before the list reaches the adapter.
     */
    protected fun setupHighlightProject() {
        val locationInfo: LocationInfo? = viewModel.getPropertySearchQueryModel().selectedCity
        if (locationInfo == null || TextUtils.isEmpty(locationInfo.getCityId())) {
            return
        }

        val highlightedProjectsLiveData: LiveData<List<ProjectInfoModel>?>? =
            (viewModel as HomeViewModel).getProjectsList(locationInfo.getCityId())

        val owner = getLifeCycleOwner()
        if (owner != null && highlightedProjectsLiveData != null) {
            highlightedProjectsLiveData.observe(owner, object : Observer<List<ProjectInfoModel>?> {
                override fun onChanged(highlightedProjects: List<ProjectInfoModel>?) {
                    if (highlightedProjects != null) {
                        for (model: ProjectInfoModel in highlightedProjects) {
                            model.setPropertyTypeInfo(
                                (viewModel as HomeViewModel).getPropertyTypesRepository()
                                    .getPropertyTypeSync(
                                        StringUtils.toInt(
                                            model.getProperty_type(),
                                            0
                                        )
                                    )
                            )
                        }
                        adapter?.updateProjectsDataSet(highlightedProjects)
                    }
                }
            })
        }
    }

    /**
     * Forwards the list, nulls included, to the adapter. An exception here, for example reading
     * viewLifecycleOwner when there is no view, is logged and leaves recent searches unobserved.
     */
    protected fun setupRecentSearches() {
        try {
            (viewModel as HomeViewModel).getRecentSearches()
                .observe(viewLifecycleOwner, object : Observer<List<PropertySearchQueryModel?>?> {
                    override fun onChanged(recentSearches: List<PropertySearchQueryModel?>?) {
                        adapter?.updateRecentSearchesDataSet(recentSearches)
                    }
                })

        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * viewLifecycleOwner throws IllegalStateException when the fragment has no view; this turns
     * that case into null, so callers can skip observing.
     */
    private fun getLifeCycleOwner(): LifecycleOwner? {
        var lifeCycleOwner: LifecycleOwner? = null
        try {
            lifeCycleOwner = viewLifecycleOwner
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return lifeCycleOwner
    }

    /**
     * Only delegates to loadViewedPropertyIds, which does the observing.
     */
    protected fun setRecentViewedProperties() {
        loadViewedPropertyIds()
    }

    /**
     * Waits 600 ms on a Handler for the current looper, then syncs the toggle to the saved
     * purpose: unchecked for for_sale, checked for any other purpose. This matches setListeners,
     * where a checked toggle means to_rent.
     */
    private fun setUserSelectedPurpose() {
        Handler().postDelayed({
            val purpose: PurposeModel = (viewModel as HomeViewModel).getUserSelectedPurpose()
            if (purpose.getId() == PurposeEnum.for_sale.getId()) {
                segBuyRent?.setChecked(false)
            } else {
                segBuyRent?.setChecked(true)
            }
        }, 600)
    }

    /**
     * Shared listener for taps on the overlay container outside the input, which close the
     * overlay.
     */
    private val closeSearchView: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            hideSearchPropertyByIdView()
        }
    }

    /**
     * Returns true only when the overlay was visible and closing started, so a caller can tell
     * whether the action was used.
     */
    protected fun hideSearchPropertyByIdView(): Boolean {
        val visibility = searchByIdContainer?.visibility
        if (visibility != null && visibility == View.VISIBLE) {
            showHideSearchByIdView(false)
            return true
        }
        return false
    }

    protected fun setupYoutubeVideos() {
        getLifeCycleOwner()?.let { owner ->
            (viewModel as HomeViewModel).getYoutube()
                .observe(owner, object : Observer<List<YoutubeDataModel?>?> {
                    override fun onChanged(youtubeData: List<YoutubeDataModel?>?) {
                        if (youtubeData != null) {
                            adapter?.updateInterviewsDataSet(youtubeData)
                        }
                    }
                })
        }
    }

    protected open fun setListeners() {
        // The search bar opens the filter screen with the current query model.
        getView()?.findViewById<View>(com.bproperty.bpropertyapp.R.id.searchViewContainer)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                openFilterActivity()
            }
        })

        tvCity?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openCityActivity()
            }
        })

        // Checked state maps to to_rent; READY completion status is set only when none exists.
        // Unchecked maps to for_sale and clears the completion status. The purpose is written into
        // the shared query model, then browse-by-category reloads for the selected city (only if
        // one is set), and the purpose is saved.
        segBuyRent?.setOnCheckChangeListener(object : CheckChangedListener {
            override fun onCheckChanged(isForSale: Boolean) {
                Logger.d("DEBUG_", "on check changed $isForSale")
                val purpose: PurposeModel
                if (isForSale) {
                    if (viewModel.getPropertySearchQueryModel()
                            .getCompletionStatus() == null
                    ) viewModel.getPropertySearchQueryModel()
                        .setCompletionStatus(CompletionStatusEnum.READY.getValue())
                    purpose = PurposeEnum.to_rent.getValue()
                } else {
                    viewModel.getPropertySearchQueryModel().setCompletionStatus(null)
                    purpose = PurposeEnum.for_sale.getValue()
                }

                viewModel.getPropertySearchQueryModel().setPurpose(purpose)
                val selectedCity: LocationInfo? =
                    viewModel.getPropertySearchQueryModel().selectedCity
                if (selectedCity != null) {
                    (viewModel as HomeViewModelBase).loadBrowseByCategoryData(
                        selectedCity.getCityId(),
                        viewModel.getPropertySearchQueryModel().getPurpose().getId()
                    )
                }
                viewModel.saveUserPurpose(purpose)
            }
        })
        // onDrawerAction is supplied by the base fragment.
        ivDrawerSecondary?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onDrawerAction.onDrawerOpen()
            }
        })

        ivSearchButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                searchPropertyById()
            }
        })

        searchByIdContainer?.setOnClickListener(closeSearchView)

        // The first tap clears any typed text; a tap on an empty field closes the overlay.
        ivCrossBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val text = etSearchById?.text
                if (TextUtils.isEmpty(java.lang.String.valueOf(text))) {
                    hideSearchPropertyByIdView()
                } else {
                    etSearchById?.setText("")
                }
            }
        })

        // Because && binds tighter than ||, this fires on an Enter key event or on the Done
        // action. Returning false lets the editor's default handling continue.
        etSearchById?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    searchPropertyById()
                }
                return false
            }
        })
    }

    /**
     * Only the search-by-id icon is handled; other views passed here are ignored.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.iv_search_by_id) {
            showHideSearchByIdView()
        }
    }

    /**
     * Opens the overlay unless it is already visible, in which case it closes it; a missing
     * container counts as hidden.
     */
    protected fun showHideSearchByIdView() {
        val visibility = searchByIdContainer?.visibility
        if (visibility == null || visibility != View.VISIBLE) {
            showHideSearchByIdView(true)
        } else {
            showHideSearchByIdView(false)
        }
    }

    /**
     * Opening shows the container at once and animates the dim layer and the input in. The dim is
     * marked visible, and the field gets focus and the keyboard, only when their animations end.
     * Closing hides the keyboard as the input's animation starts. The container is hidden only
     * when the dim fade-out ends, so it stays tappable until then.
     */
    private fun showHideSearchByIdView(open: Boolean) {
        if (open) {
            searchByIdContainer?.setVisibility(View.VISIBLE)

            val anim =
                AnimationUtils.loadAnimation(context, com.bproperty.bpropertyapp.R.anim.search_by_id_fade_in)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdDim?.setVisibility(View.VISIBLE)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            searchByIdDim?.startAnimation(anim)

            val anim1 =
                AnimationUtils.loadAnimation(context, com.bproperty.bpropertyapp.R.anim.search_by_id_top_in)
            anim1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdEtContainer?.visibility = View.VISIBLE
                    etSearchById?.requestFocus()
                    Utils.showSoftKeyboard(activity, etSearchById)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            searchByIdEtContainer?.startAnimation(anim1)
        } else {
            val anim =
                AnimationUtils.loadAnimation(context, com.bproperty.bpropertyapp.R.anim.search_by_id_fade_out)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdDim?.visibility = View.GONE
                    searchByIdContainer?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            searchByIdDim?.startAnimation(anim)

            val anim1 =
                AnimationUtils.loadAnimation(context, com.bproperty.bpropertyapp.R.anim.search_by_id_top_out)
            anim1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    Utils.hideSoftKeyboard(activity)
                }

                override fun onAnimationEnd(animation: Animation) {
                    searchByIdEtContainer?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            searchByIdEtContainer?.startAnimation(anim1)
        }
    }

    /**
     * Brings the overlay in front and reads the id before clearing the field. An empty id shows a
     * prompt dialog and stops. Otherwise it logs the search, clears and closes the overlay, and
     * opens property details by id, passing HomeActivity's name as the source.
     */
    private fun searchPropertyById() {
        searchByIdContainer?.bringToFront()
        val propertyId: String =
            java.lang.String.valueOf(
                if (etSearchById != null) etSearchById?.text else null
            )
        if (TextUtils.isEmpty(propertyId)) {
            ActionDialog(
                context,
                getString(com.bproperty.bpropertyapp.R.string.STR_PLEASE_ENTER_PROPERTY_ID),
                null,
                true
            ).show()
            return
        }

        viewModel.eventSearchById(
            propertyId,
            AnalyticsParam.SEARCH_BY_ID.getValue(), AnalyticsParam.HOME_SCREEN.getValue()
        )
        etSearchById?.setText("")
        hideSearchPropertyByIdView()
        activity?.let {
            PropertyDetailsActivity.open(
                it,
                null,
                null,
                null,
                HomeActivity::class.java.getCanonicalName(),
                propertyId,
                com.ixrotor.main.detail.ui.PropertyDetailsActivity::class.java
            )
        }
    }

    /**
     * Logs the add-property tap with the city title, or "" with no city. Logged-in users go
     * straight to the add flow. Others are sent to login with request code 205 and the
     * add-property page name.
     */
    private fun setAddPropertyListener() {
        val selectedCity: LocationInfo? = viewModel.getPropertySearchQueryModel().selectedCity
        viewModel.eventAddProperty(
            if (selectedCity != null) selectedCity.getCityTitleLang1() else "",
            AnalyticsParam.HOME_SCREEN.getValue()
        )
        if (viewModel.checkLoginForAddProperty()) {
            launchAddProperty()
        } else {
            ActivityNavigator.openLoginActivityForResult(
                activity,
                205,
                PageNamesEnum.PAGE_ADD_PROPERTY,
                null
            )
        }
    }

    /**
     * Starts the add flow with request code 207; onActivityResult handles 207 only for a result
     * other than RESULT_OK.
     */
    open fun launchAddProperty() {
        viewModel.launchAddPropertyActivity(activity, null, false, 207)
    }

    /**
     * Undoes what onResume registers, and cancels any pending feedback-dialog callbacks.
     */
    override fun onPause() {
        super.onPause()
        AppApplication.getInstance().setConnectivityListener(null)
        if (handlerFeedbackDialog != null && handlerFeedbackDialog != null) {
            handlerFeedbackDialog?.removeCallbacksAndMessages(null)
        }
        EventBus.getDefault().unregister(this)
    }
    abstract fun onUserLoggedInStatusChanged(isLogedIn: Boolean)

    /**
     * Sticky, so registering in onResume delivers the last posted login event at once. It is
     * handled only once the adapter exists; the sticky copy is then removed so the next resume
     * does not replay it. While the adapter is null the event stays sticky for a later
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserLoginStatusChanged(userLoginStatusChanged: UserLoginStatusEvent) {
        if (adapter != null) {
            onUserLoggedInStatusChanged(userLoginStatusChanged.isLoggedIn)
            val stickyEvent: UserLoginStatusEvent? =
                EventBus.getDefault().getStickyEvent(UserLoginStatusEvent::class.java)
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent)
            }
        }
    }

    /**
     * Logs the viewed-property event only when hosted by HomeActivity, then opens details with the
     * thumbnail view and RecentlyViewedPropertiesFragment as the source name.
     */
    protected fun onViewedPropertyClicked(
        propertyInfo: PropertyInfo,
        position: Int,
        thumb: View
    ) {
        if (activity is HomeActivity) {
            val activity: HomeActivity? = activity as HomeActivity?
            if (activity != null) {
                activity.logViewedPropertyEvent(
                    propertyInfo.getExternalID(),
                    position
                )
            }
        }
        activity?.let {
            PropertyDetailsActivity.open(
                it, propertyInfo, thumb, null,
                RecentlyViewedPropertiesFragment::class.java.name,
                com.ixrotor.main.detail.ui.PropertyDetailsActivity::class.java
            )
        }
    }

    fun openCityActivity() {
        // Uses the first city in the result. When a different city than the current one is picked,
        // saved locations are cleared and a city selection is logged; with no current city this
        // step is skipped. The city is then saved and set, and both projects and
        // browse-by-category reload for its id. The city-picker branch of onActivityResult repeats
        // this logic.
        val selectCityFragment = object: OnSelectCityBottomSheetCallback{
            override fun onCitySelected(data: Intent?) {
                if (data?.getParcelableArrayListExtra<LocationInfo>("selected_cities") != null) {
                    val list: ArrayList<LocationInfo>? = data.getParcelableArrayListExtra("selected_cities")
                    if (list != null && list.size > 0) {
                        val locationInfo: LocationInfo = list.get(0)
                        if (viewModel.getPropertySearchQueryModel().selectedCity != null) {
                            if (locationInfo.getCityId() != viewModel.getPropertySearchQueryModel()
                                    .selectedCity.getCityId()
                            ) {
                                // clearing older selected locations
                                viewModel.getPropertySearchQueryModel().setLocationList(null)
                                (viewModel as HomeViewModel)
                                    .eventSelectContent(
                                        FirebaseEventsEnums.SELECT_CITY.getValue(),
                                        locationInfo.getCityId(),
                                        viewModel.getPropertySearchQueryModel().getPurpose().getSlug(),
                                        AnalyticsBundleFactory.createCitySelectionCustomAttributes(
                                            locationInfo.getCityTitleLang1()
                                        )
                                    )
                            }
                        }
                        viewModel.saveUserSelectedCity(list.get(0))
                        viewModel.setSelectedCity(list.get(0))

                        (viewModel as HomeViewModelBase).getProjectsList(
                            (viewModel as HomeViewModel).getPropertySearchQueryModel()
                                .selectedCity.getCityId()
                        )

                        (viewModel as HomeViewModelBase).loadBrowseByCategoryData(
                            (viewModel as HomeViewModel).getPropertySearchQueryModel()
                                .selectedCity
                                .getCityId(),
                            viewModel.getPropertySearchQueryModel().getPurpose().getId()
                        )
                    }
                }
            }

            // Hides the keyboard when the picker is dismissed without needing a selection.
            override fun onDismissDialog() {
                Utils.hideSoftKeyboard(activity)
            }
        }

        (viewModel as HomeViewModel).openCityActivity(
            this, getSelectCityClassName(), ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, selectCityFragment
        )

        viewModel.pushEvent(
            FcmEventsEnums.EVENT_CHANGE_CITY,
            PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2,
            AnalyticsParam.NAVIGATION.getValue()
        )

        viewModel.logSelectCityEvent()
    }

    fun getSelectCityBottomSheetClassName(): Class<out SelectCityFragment> {
        return SelectCityFragment::class.java
    }

    fun getSelectCityClassName(): Class<out SelectCityActivity> {
        return SelectCityActivity::class.java
    }

    /**
     * Opens the news page in a web view, with ?webview=1 appended to the URL string resource.
     */
    fun openNews(view: View?) {
        BaseWebViewActivity.open(
            activity,
            getString(com.bproperty.bpropertyapp.R.string.home_lbl_news_heading),
            getString(com.bproperty.bpropertyapp.R.string.STR_NEWS_URL) + "?webview=1"
        )
    }

    /**
     * Opens the filter screen with the current query model, then records three analytics events.
     * The first boolean is false here and true for the category and recent-search entries.
     */
    fun openFilterActivity() {
        activity?.let {
            FilterSearchActivity.open(
                it,
                viewModel.getPropertySearchQueryModel(),
                false,
                true,
                true,
                null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.getValue(),
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity::class.java
            )
        }
        viewModel.pushEvent(
            FcmEventsEnums.EVENT_SEARCH_HOME,
            PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2,
            AnalyticsParam.NAVIGATION.getValue()
        )
        viewModel.eventStartSearch(
            FirebaseEventsEnums.SEARCH.getValue(),
            AnalyticsBundleFactory.createStartSearchBundle(viewModel.getPropertySearchQueryModel())
        )
        viewModel.logSearchFiltersEvent(AnalyticsParam.HOME_SCREEN)
    }

    /**
     * Sets the residential parent type and clears any specific property type in the shared query
     * model, logs the category, and opens the filter. The change stays in the model for later
     * searches.
     */
    fun openSearchHome(view: View?) {
        viewModel.getPropertySearchQueryModel()
            .setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
        viewModel.getPropertySearchQueryModel().setPropertyType(null)

        (viewModel as HomeViewModel).eventSelectContent(
            FirebaseEventsEnums.CATEGORY.getValue(),
            PropertyTypeEnum.RESIDENTIAL.getTypeId(context).toInt().toString(),
            viewModel.getPropertySearchQueryModel().getPurpose().getSlug(),
            AnalyticsBundleFactory.createCategoriesCustomAttributes(
                PropertyTypeEnum.RESIDENTIAL.getTypeName(context), viewModel.getPropertySearchQueryModel()
            )
        )

        activity?.let {
            FilterSearchActivity.open(
                it,
                viewModel.getPropertySearchQueryModel(),
                true,
                true,
                true,
                null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.getValue(),
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity::class.java
            )
        }
    }

    /**
     * Same flow as openSearchHome, with the commercial parent type.
     */
    fun openSearchCommercial(view: View?) {
        viewModel.getPropertySearchQueryModel()
            .setTypeParentId(PropertyTypeEnum.COMMERCIAL.getTypeId(context))
        viewModel.getPropertySearchQueryModel().setPropertyType(null)

        (viewModel as HomeViewModel).eventSelectContent(
            FirebaseEventsEnums.CATEGORY.getValue(),
            PropertyTypeEnum.COMMERCIAL.getTypeId(context).toInt().toString(),
            viewModel.getPropertySearchQueryModel().getPurpose().getSlug(),
            AnalyticsBundleFactory.createCategoriesCustomAttributes(
                PropertyTypeEnum.COMMERCIAL.getTypeName(context),
                viewModel.getPropertySearchQueryModel()
            )
        )

        activity?.let {
            FilterSearchActivity.open(
                it,
                viewModel.getPropertySearchQueryModel(),
                true,
                true,
                true,
                null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.getValue(),
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity::class.java
            )
        }
    }

    /**
     * Same flow as openSearchHome, with the plots parent type.
     */
    fun openSearchPlots(view: View?) {
        viewModel.getPropertySearchQueryModel()
            .setTypeParentId(PropertyTypeEnum.PLOTS.getTypeId(context))
        viewModel.getPropertySearchQueryModel().setPropertyType(null)

        (viewModel as HomeViewModel).eventSelectContent(
            FirebaseEventsEnums.CATEGORY.getValue(),
            PropertyTypeEnum.PLOTS.getTypeId(context).toInt().toString(),
            viewModel.getPropertySearchQueryModel().getPurpose().getSlug(),
            AnalyticsBundleFactory.createCategoriesCustomAttributes(
                PropertyTypeEnum.PLOTS.getTypeName(context),
                viewModel.getPropertySearchQueryModel()
            )
        )

        activity?.let {
            FilterSearchActivity.open(
                it,
                viewModel.getPropertySearchQueryModel(),
                true,
                true,
                true,
                null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.getValue(),
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity::class.java
            )
        }
    }

    /**
     * Starts details with request code 102; the result path in onActivityResult refreshes that
     * property in the adapter. With a transitioning view and an activity, the view is shared under
     * the details transition name. With no activity the details screen is not opened.
     */
    protected fun openPropertyDetailsActivity(
        transitioningView: View?,
        position: Int,
        propertyInfo: PropertyInfo
    ) {
        val detailsIntent: Intent = PropertyDetailsActivity.newIntent(
            context, propertyInfo, position, null, false,
            com.ixrotor.main.detail.ui.PropertyDetailsActivity::class.java
        )
        if (transitioningView != null) {
            activity?.let {
                val pairs = Pair.create(
                    transitioningView, resources.getString(
                        com.bproperty.bpropertyapp.R.string.STR_PROP_DETAILS_TRANSITION
                    )
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(it, pairs)
                startActivityForResult(detailsIntent, 102, options.toBundle())
            }
        } else {
            startActivityForResult(detailsIntent, 102)
        }
    }

    /**
     * Logs the news id and opens its link in a web view with ?webview=1 appended.
     */
    override fun onNewsItemSelected(newsInfoModel: NewsInfoModel, position: Int) {
        (viewModel as HomeViewModelBase).logNewItemViewEvent(newsInfoModel.getId())
        BaseWebViewActivity.open(
            activity,
            newsInfoModel.getTitle(),
            "${newsInfoModel.getLink()}?webview=1"
        )
    }

    /**
     * Title and URL both use the language from the preference handler; the page opens with request
     * code 213.
     */
    override fun onProjectItemSelected(projectInfoModel: ProjectInfoModel, position: Int) {
        viewModel.logProjectViewEvent(projectInfoModel.getProjectId(), position)
        val activity = activity
        val preferenceHandler: PreferenceHandler = (viewModel as HomeViewModel).getPreferenceHandler()
        val projectTitle = projectInfoModel.getProjectTitle(preferenceHandler.getLanguage())
        val urlPreferenceHandler: PreferenceHandler = (viewModel as HomeViewModel).getPreferenceHandler()
        ProjectDetailActivity.open(
            activity,
            projectTitle,
            "${projectInfoModel.getProjectUrl(urlPreferenceHandler.getLanguage())}?webview=1",
            213
        )
    }

    /**
     * Opens the filter with the saved search that was tapped, not the current query model.
     */
    override fun onRecentSearchSelected(position: Int, propertySearchQueryModel: PropertySearchQueryModel) {
        viewModel.logRecentSearchEvent(propertySearchQueryModel, position)
        activity?.let {
            FilterSearchActivity.open(
                it,
                propertySearchQueryModel,
                true,
                true,
                true,
                null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.getValue(),
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity::class.java
            )
        }
        viewModel.pushEvent(
            FcmEventsEnums.EVENT_RECENT_SEARCH,
            PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2,
            AnalyticsParam.NAVIGATION.getValue()
        )
    }

    override fun onVideoItemSelected(video: YoutubeDataModel, position: Int) {
        viewModel.logInterviewItemViewEvent(video.getVideoId(), position)
        YoutubePlayerActivity.open(context, video)
    }

    /**
     * Only when hosted by HomeActivity: it selects the new-projects drawer entry, and the event is
     * logged only in that case.
     */
    override fun onViewAllProjectsSelected() {
        if (activity is HomeActivity) {
            val activity: HomeActivity? = activity as HomeActivity?
            activity?.selectAndOpenNavigationDrawerMenu(com.bproperty.bpropertyapp.R.string.drawer_title_new_projects)
            viewModel.logViewAllProjectsEvent(AnalyticsParam.HOME_SCREEN)
        }
    }

    /**
     * Only when hosted by HomeActivity: it selects the news drawer entry and logs the event.
     */
    override fun onViewAllNewSelected() {
        if (activity is HomeActivity) {
            val activity: HomeActivity? = activity as HomeActivity?
            activity?.selectAndOpenNavigationDrawerMenu(com.bproperty.bpropertyapp.R.string.drawer_menu_lbl_news)
            viewModel.logViewAllNewsEvent()
        }
    }

    override fun onAddPropertyItemSelected() {
        setAddPropertyListener()
    }

    /**
     * When the user-selected city LiveData has a value, it is pushed into the view model and the
     * query model. Browse-by-category reloads only if a previous city existed and its location id
     * differs. EventBus registration then delivers any sticky login event. The feedback dialog is
     * scheduled if allowed, and the purpose toggle is resynced after 600 ms.
     */
    override fun onResume() {
        super.onResume()
        AppApplication.getInstance().setConnectivityListener(this)
        val locationInfo: LiveData<LocationInfo?> =
            (viewModel as HomeViewModel).getUserSelectedCity()

        if (locationInfo.getValue() != null) {
            val queryModel: PropertySearchQueryModel =
                viewModel.getPropertySearchQueryModel()
            val previousSelectedCityLocationInfo: LocationInfo? = queryModel.selectedCity
            viewModel.setSelectedCity(locationInfo.getValue())

            queryModel.selectedCity = locationInfo.getValue()
            viewModel.setPropertySearchQueryModel(queryModel)

            if (previousSelectedCityLocationInfo != null &&
                locationInfo.getValue() != null &&
                locationInfo.getValue()?.getLocationId() != previousSelectedCityLocationInfo.getLocationId()
            ) {
                (viewModel as HomeViewModelBase).loadBrowseByCategoryData(
                    locationInfo.getValue()?.getCityId(),
                    viewModel.getPropertySearchQueryModel().getPurpose().getId()
                )
            }
        }

        EventBus.getDefault().register(this)
        if (isNeedToShowUserFeedbackDialog()) {
            handlerFeedbackDialog =
                (viewModel as HomeViewModelBase).showUserFeedbackDialog(
                    getActivity(),
                    getViewLifecycleOwner()
                )
        }
        setUserSelectedPurpose()
    }

    /**
     * True only when the home wizard has not been shown and the show_onboarding remote flag is on.
     */
    private fun isNeedToTriggerFirstRunWizerd(): Boolean {
        return !viewModel.isFirstRunWizardShown(FirstRunWizardEnum.HOME_SCREEN_WIZARD.getValue()) &&
                (viewModel as HomeViewModel).getRemoteConfigBooleanValue("show_onboarding")
    }

    /**
     * The feedback dialog is offered only when the wizard is not due, the fragment is added and
     * the is_show_user_feedback_dialog remote flag is on.
     */
    private fun isNeedToShowUserFeedbackDialog(): Boolean {
        return !isNeedToTriggerFirstRunWizerd() && isAdded() && (viewModel as HomeViewModel).getRemoteConfigBooleanValue(
            "is_show_user_feedback_dialog"
        )
    }

    /**
     * After 100 ms it expands the app bar with animation and smooth-scrolls the list to the first
     * row.
     */
    fun scrollToStart() {
        recyclerView?.postDelayed(object : Runnable {
            override fun run() {
                if (appbar != null) {
                    appbar?.setExpanded(true, true)
                }
                if (recyclerView != null) {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        }, 100)
    }

    override fun logFbEventOpenSideMenu() {
        viewModel.logOpenSideMenuEvent()
    }

    override fun backPressed(): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Dark status bar content, whatever the background color.
     */
    override fun isStatusBarContentLight(backgroundColor: Int): Boolean {
        return false
    }

    override fun getStatusBarBgColor(): Int {
        return com.talrinia.browselisting.R.color.status_bar_color
    }

    /**
     * Rebinds every row so profile-dependent content refreshes.
     */
    override fun profileSettingChanged() {
        (adapter)?.notifyDataSetChanged()
    }

    /**
     * Each emission passes the list, even null, to the adapter as timestamps. A non-empty list is
     * turned into ids parsed as doubles (0.0 when parsing fails), and those properties are
     * fetched. Nothing is observed when the view lifecycle is unavailable.
     */
    private fun loadViewedPropertyIds() {
        val recentlyViewed =
            (viewModel as HomeViewModel).getRecentlyViewedProperties()
        if (recentlyViewed != null) {

            var lifeCycleOwner: LifecycleOwner? = null
            try {
                lifeCycleOwner = viewLifecycleOwner
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (lifeCycleOwner == null) return

            recentlyViewed.observe(lifeCycleOwner, object : Observer<List<RecentlyViewedProperty>?> {
                override fun onChanged(recentlyViewedPropertyList: List<RecentlyViewedProperty>?) {
                    if (adapter != null) {
                        adapter?.setRecentViewedPropertiesTimestamp(recentlyViewedPropertyList)
                    }
                    if (recentlyViewedPropertyList != null && recentlyViewedPropertyList.size > 0) {
                        var propertyIds = ArrayList<Double>()

                        for (property: RecentlyViewedProperty in recentlyViewedPropertyList) {
                            propertyIds.add(StringUtils.toDouble(property.getPropertyId(), 0.0))
                        }
                        if (propertyIds.size > 0) fetchPropertiesFromAlgolia(propertyIds)
                    }
                }
            })
        }
    }

    /**
     * Observes the fetched properties for the view's lifetime; a non-null list replaces the
     * adapter's recently viewed rows.
     */
    private fun fetchPropertiesFromAlgolia(propertyIds: ArrayList<Double>) {
        val propertyInfoListLiveData =
            (viewModel as HomeViewModel).getPropertiesById(propertyIds)

        propertyInfoListLiveData?.observe(viewLifecycleOwner, object : Observer<List<PropertyInfo>?> {
            override fun onChanged(propertyInfos: List<PropertyInfo>?) {
                if (propertyInfos != null) {
                    adapter?.updateRecentViewedPropertiesDataSet(propertyInfos)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * getInt returns 0 for a missing key, so results without these extras never match 303 or 300.
     * Only RESULT_OK results are routed by their extras; a result other than RESULT_OK only
     * matters for request 207.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data?.getExtras() != null && data.getExtras()
                    ?.getInt("key_request_code_city") == 303
            ) {
                // The city-picker result repeats openCityActivity's selection logic. It returns
                // whether or not a city was present, so the 102 check below never runs for it.
                if (data.getParcelableArrayListExtra<LocationInfo>("selected_cities") != null) {
                    val list: ArrayList<LocationInfo>? =
                        data.getParcelableArrayListExtra("selected_cities")
                    if (list != null && list.size > 0) {
                        val locationInfo: LocationInfo = list.get(0)
                        if (viewModel.getPropertySearchQueryModel().selectedCity != null) {
                            if (locationInfo.getCityId() != viewModel.getPropertySearchQueryModel()
                                    .selectedCity.getCityId()
                            ) {
                                // clearing older selected locations
                                viewModel.getPropertySearchQueryModel().setLocationList(null)
                                (viewModel as HomeViewModel)
                                    .eventSelectContent(
                                        FirebaseEventsEnums.SELECT_CITY.getValue(),
                                        locationInfo.getCityId(),
                                        viewModel.getPropertySearchQueryModel().getPurpose().getSlug(),
                                        AnalyticsBundleFactory.createCitySelectionCustomAttributes(
                                            locationInfo.getCityTitleLang1()
                                        )
                                    )
                            }
                        }
                        viewModel.saveUserSelectedCity(list.get(0))
                        viewModel.setSelectedCity(list.get(0))
                        (viewModel as HomeViewModelBase).getProjectsList(
                            (viewModel as HomeViewModel).getPropertySearchQueryModel()
                                .selectedCity.getCityId()
                        )
                        (viewModel as HomeViewModelBase).loadBrowseByCategoryData(
                            (viewModel as HomeViewModel).getPropertySearchQueryModel()
                                .selectedCity.getCityId(),
                            viewModel.getPropertySearchQueryModel().getPurpose().getId()
                        )
                        return
                    }
                }
                return
            }

            if (data?.getExtras() != null && data.getExtras()
                    ?.getInt("key_request_code_location") == 300
            ) {
                // A location-picker result replaces the query model's location list; with no list
                // extra it is left unchanged.
                if (data.getParcelableArrayListExtra<LocationInfo>("added_locations") != null) {
                    val list: ArrayList<LocationInfo>? =
                        data.getParcelableArrayListExtra("added_locations")
                    viewModel.getPropertySearchQueryModel().setLocationList(list)
                }
                return
            }
            // A details result started with request code 102 carries the possibly changed
            // property, which the adapter updates in its recommended data.
            if (data?.getExtras() != null && requestCode == 102) {
                val propertyInfo: PropertyInfo? = data.getParcelableExtra("propertyInfo")
                adapter?.updateRecommendedPropertiesDataInfo(propertyInfo)
            }
        } else if (requestCode == 207) {
            // After the add flow returns without RESULT_OK, the saved user city is reapplied if
            // one exists.
            val liveData: LiveData<LocationInfo?> =
                (viewModel as HomeViewModel).getUserSelectedCity()
            if (liveData.getValue() != null) {
                (viewModel as HomeViewModelBase).setSelectedCity(liveData.getValue())
            }
        }
    }

    /**
     * Ignored when the fragment is not added. Only data types 35, 36 and 38 are handled here, all
     * the same way: no internet shows the connection snackbar, and a request failure shows data as
     * text ("null" when data is null). Other data types and events are left to the base class.
     */
    override fun onObserve(event: ViewModelEventsEnum, dataType: Int, data: Any?) {
        super.onObserve(event, dataType, data)
        if (!isAdded()) return

        // home section data types whose request errors are shown here
        if (35 == dataType) {
            if (event == ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
                showInternetErrorSnackbar(
                    true, binding?.root, Gravity.BOTTOM,
                    com.bproperty.bpropertyapp.R.id.snackbar
                )
            } else if (event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE) {
                showSnack(data.toString())
            }
        } else if (36 == dataType) {
            if (event == ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
                showInternetErrorSnackbar(
                    true, binding?.root, Gravity.BOTTOM,
                    com.bproperty.bpropertyapp.R.id.snackbar
                )
            } else if (event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE) {
                showSnack(data.toString())
            }
        } else if (38 == dataType) {
            if (event == ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
                showInternetErrorSnackbar(
                    true, binding?.root, Gravity.BOTTOM,
                    com.bproperty.bpropertyapp.R.id.snackbar
                )
            } else if (event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE) {
                showSnack(data.toString())
            }
        }
    }

    /**
     * Does nothing without a context; otherwise it shows a long snackbar at the bottom, anchored
     * on rootView.
     */
    fun showSnack(message: String?) {
        if (context != null) {
            AppAlerts.showSnackBarWithoutAction(
                rootView, context, message,
                Snackbar.LENGTH_LONG, Gravity.BOTTOM, com.bproperty.bpropertyapp.R.id.snackbar
            )
        }
    }

    companion object {
        /**
         * Built from HomeFragment's simple name, not from this class.
         */
        val TAG: String = HomeFragment::class.java.simpleName
    }
}
