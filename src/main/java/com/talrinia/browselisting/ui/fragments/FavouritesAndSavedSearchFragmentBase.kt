/*
 * Shows a two-page pager holding a favourites fragment and a saved-search fragment, with a
 * TabLayout whose custom tab titles turn bold while selected. onViewCreated builds the tab model
 * list from the overridable fragment classes and then calls setupViewPager, which rebuilds the
 * adapter, reattaches the tab mediator, re-registers the page callback and schedules a jump to
 * defaultSelectedTab. Activity results with certain request codes are passed on to one of the tab
 * fragments, and some of them first rebuild the pager on the SAVED_SEARCHES tab. shouldLogEvent
 * and alReadyEventLoggedForPosition together decide whether a page change sends a tab-change event
 * through the view model.
 */
package com.talrinia.browselisting.ui.fragments

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum
import com.talrinia.browselisting.listing.model.FavouritesAndSavedTabModel
import com.talrinia.browselisting.listing.ui.adapter.FavouritesAndSavedSearchesAdapter
import com.talrinia.browselisting.ui.FavouritesFragment
import com.talrinia.browselisting.ui.SavedSearchFragment
import com.talrinia.browselisting.viewmodel.FavouritesAndSavedSearchViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.TabsStateHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

open class FavouritesAndSavedSearchFragmentBase<VM : FavouritesAndSavedSearchViewModelBase> : BaseFragment<VM, ViewDataBinding>(),StatusBarStyleListener {

    /**
     * Resolves to the base view model class for every VM type argument.
     */
    override fun getViewModel() = FavouritesAndSavedSearchViewModelBase::class.java as Class<VM>
    override fun getLayoutRes() = R.layout.fragment_favourites_and_saved_search
    override fun getStatusBarBgColor(): Int = R.color.white

    var defaultSelectedTab: FavouriteSavedTabsEnum? = FavouriteSavedTabsEnum.FAVOURITE
    private var tabLayout: TabLayout? = null
    var pagerAdapter: FavouritesAndSavedSearchesAdapter? = null
    private var viewPager: ViewPager2? = null
    var tabMediactor: TabLayoutMediator? = null
    /**
     * Position whose tab change was last handled; starting at 0 means a first selection of page 0
     * logs nothing.
     */
    var alReadyEventLoggedForPosition: Int = 0
    var tabFont: Typeface? = null

    /**
     * Assigned in onViewCreated; setupViewPager and getPagerFragments read it, so calling them
     * earlier throws because the property is not yet initialised.
     */
    lateinit var favouriteSavedTabModels: ArrayList<FavouritesAndSavedTabModel>

    val propertySearchQueryModel: PropertySearchQueryModel? = null
    /**
     * Results carrying this request code are passed to the tab model at index 1.
     */
    val FACEBOOK_SDK_CALLBACK_REQUEST = 0xface

    var tabStateHelper: TabsStateHelper? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun newInstance(): Fragment {
        return FavouritesAndSavedSearchFragmentBase<FavouritesAndSavedSearchViewModelBase>()
    }

    companion object {
        const val FRAGMENT_TAG_FAV_SAV_SEARCH = "FavouritesAndSavedSearch"
        val DEFAULT_TAB_SELECTION = "default_tab"
        val IS_SHOW_SAVED_SEARCH = "show_save_search"
        val FAVOURITE_PROPERTY = "favorite_property"
        val SAVED_SEARCHES = "saved_searches"
    }

    /**
     * Subclasses may swap the tab fragments; both classes are instantiated with Class.newInstance,
     * so they need an accessible no-argument constructor.
     */
    open val savedSearchClass: Class<out SavedSearchFragment<*>>?
        get() = SavedSearchFragment ::class.java

    open val favourites: Class<out FavouritesFragment<*>>?
        get() = FavouritesFragment::class.java



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This code only forwards the result; the pager is left as it is.
        if (requestCode == FACEBOOK_SDK_CALLBACK_REQUEST) {
            if (pagerAdapter?.tabModels != null) {
                pagerAdapter!!.tabModels.get(1)!!.fragment.onActivityResult(requestCode, resultCode, data)
            }
            return
        }else if (requestCode == 305 || requestCode== 2001 || requestCode == 2002) {
            defaultSelectedTab = FavouriteSavedTabsEnum.SAVED_SEARCHES
            shouldLogEvent =false
            setupViewPager()
            if (pagerAdapter?.tabModels != null) {
                pagerAdapter!!.tabModels.get(0)!!.fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    var shouldLogEvent=true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        tabFont = ResourcesCompat.getFont(requireContext(), R.font.lato_r)

        tabLayout = view.findViewById(R.id.tabLayout)

        // The font swap relies on the mediator having given each tab a custom view that holds
        // tv_tab_title.
        tabLayout?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { tabView ->
                    tabView.findViewById<TextView>(R.id.tv_tab_title).setTypeface(tabFont, Typeface.BOLD)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { tabView ->
                    tabView.findViewById<TextView>(R.id.tv_tab_title).setTypeface(tabFont, Typeface.NORMAL)
                }
            }
        })


        viewPager = view.findViewById(R.id.viewPager)

        // load default selected view from argument if exist
        arguments?.let {
            // A tab passed in the arguments replaces the FAVOURITE default.
            if (requireArguments().containsKey(DEFAULT_TAB_SELECTION)) {
                defaultSelectedTab = requireArguments().getSerializable(DEFAULT_TAB_SELECTION) as FavouriteSavedTabsEnum?
            }
        }

        // New fragment instances are created each time the view is created, in tab order:
        // favourites at index 0, searches at index 1.
        favouriteSavedTabModels = arrayListOf()
        favouriteSavedTabModels.apply {
            add(FavouritesAndSavedTabModel(favourites!!.newInstance(), R.string.lbl_favourites))
            add(FavouritesAndSavedTabModel(savedSearchClass!!.newInstance(), R.string.lbl_searches))
        }
        setupViewPager()


    }

    open fun setupViewPager() {
        pagerAdapter = null
        viewPager!!.offscreenPageLimit = 1
        // Each call makes a new adapter over the same favouriteSavedTabModels list, so the
        // existing fragment instances are reused.
        pagerAdapter = FavouritesAndSavedSearchesAdapter(this, favouriteSavedTabModels)
        viewPager!!.adapter = pagerAdapter

        // The previous mediator is detached first so the TabLayout is never driven by two
        // mediators at once.
        tabMediactor?.detach()

        // With autoRefresh set to true, the tabs are rebuilt when the adapter data changes, and
        // each tab's view comes from getTabView.
        tabMediactor = TabLayoutMediator(tabLayout!!, viewPager!!, true,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.customView = pagerAdapter!!.getTabView(context, position) })

        tabMediactor!!.attach()

        if(tabStateHelper==null) {
            tabStateHelper = TabsStateHelper.getInstance()
        }
        // Unregistering the old callback stops repeated setupViewPager calls from stacking
        // callbacks and logging the same change twice.
        pageChangeCallback?.let { viewPager!!.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabStateHelper!!.propertyTypeIndex = position
                // propertyTypeIndex is written before this check, so it is updated even when no
                // event is logged.
                if (position==alReadyEventLoggedForPosition) return
                if(shouldLogEvent) {
                    viewModel.logTabChangeEvent(getTabName(position),"")
                }
                shouldLogEvent =true
                alReadyEventLoggedForPosition=position
            }
        }
        viewPager!!.registerOnPageChangeCallback(pageChangeCallback!!)

        // Swiping is turned off, so pages change only through tab clicks or setCurrentItem.
        viewPager!!.isUserInputEnabled = false

        // Runs 100 ms later on the calling thread's looper.
        Handler().postDelayed({ viewPager!!.setCurrentItem(defaultSelectedTab!!.position) }, 100)
    }

    private fun getTabName(i: Int): String {

      // Any index other than 0 maps to SAVED_SEARCHES.
      return  if(i ==0) FAVOURITE_PROPERTY else SAVED_SEARCHES
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Returns the fragments in tab order.
     */
    protected fun getPagerFragments(): List<Fragment> {
        return  favouriteSavedTabModels.map {
            it.fragment
        }
    }

}
