/*
 * Specialises HomeFragmentBase for this app's home. Sections are loaded by fixed setup calls
 * rather than from a section list. Property taps from any section go through
 * onViewedPropertyClicked, banner ads open in a web view, and the videos link opens
 * PropertyTvActivity. Hooks this home does not use are left empty.
 */
package com.ixrotor.main.views.fragments

import android.view.View
import com.ixrotor.main.drawable.HomeSection
import com.ixrotor.main.home.adapter.HomeSectionAdapter
import com.ixrotor.main.home.listener.HomeScreenActionListener
import com.ixrotor.main.home2.SectionItem
import com.ixrotor.main.home2.TileData
import com.ixrotor.main.viewmodels.HomeViewModel
import com.ixrotor.main.views.activities.PropertyTvActivity
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.browsebycategory.SearchItem
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel

/**
 * The first home page (the home screen of HomeActivity): the sections of HomeFragmentBase, recent
 * searches, viewed properties, news, projects and videos, with no services row.
 */
open class HomeFragment : HomeFragmentBase() {

    override fun populateSectionList() {}

    /**
     * An anonymous subclass whose only change is to supply the view model's Mapbox static image
     * generator to the adapter.
     */
    override fun getHomeScreenAdapter(
        data: List<SectionItem>,
        viewModel: HomeViewModel,
        language: LanguageEnum?,
        homeScreenActionListener: HomeScreenActionListener
    ): HomeSectionAdapter = object : HomeSectionAdapter(data, viewModel, language, homeScreenActionListener) {
        override fun getMapboxStaticImageGenerator(): MapBoxStaticImageGeneratorBase = viewModel.mapBoxStaticImageGenerator
    }

    /**
     * homeSection is ignored, so a property from any section takes the viewed-property path.
     */
    override fun onPropertyItemSelected(propertyInfo: PropertyInfo, position: Int, view: View, homeSection: HomeSection) {
        onViewedPropertyClicked(propertyInfo, position, view)
    }

    override fun loadHomeSectionsData() {
        setupRecentSearches()
        setRecentViewedProperties()
        setupLatestNews()
        setupHighlightProject()
        setupYoutubeVideos()
    }

    override fun categorySubTypeEvent(subType: String) {}

    override fun bannerAdsSelected(adResponseModel: AdResponseModel) {
        // The title is picked by the user's saved language, and the ad's action URL is the page
        // loaded.
        BaseWebViewActivity.open(this, adResponseModel.getTitle(viewModel.preferenceHandler.language),
            adResponseModel.adActionModel.url, 0)
    }

    override fun isShowSearchById(): Boolean = false

    override fun onCategorySelected(searchModel: SearchItem, tileData: TileData) {}

    override fun onViewAllVideosSelected() {
        // context is null once the fragment is detached, so a late tap is ignored instead of
        // crashing.
        context?.let { PropertyTvActivity.open(it) }
    }

    override fun onUserLoggedInStatusChanged(isLogedIn: Boolean) {}

    override fun onNetworkConnectionChanged(isConnected: Boolean) {}
}
