/*
 * Supplies the home screen variant that renders its sections with NewServicesAdapter and answers
 * their taps by opening web pages, the property TV screen, the blog drawer entry or the
 * list-your-property flow. populateSectionList seeds the fixed add-property and new-services
 * sections. loadHomeSectionsData then requests recent searches, viewed properties, news, projects
 * and videos. onViewCreated also starts an in-app update check and install-state listening. When
 * connectivity changes, the view model is asked again for any news, project or video section that
 * is still empty.
 */
package com.ixrotor.main.views.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.core.InAppUpdateManager
import com.ixrotor.main.drawable.HomeSection
import com.ixrotor.main.home.NewServicesAdapter
import com.ixrotor.main.home.adapter.HomeSectionAdapter
import com.ixrotor.main.home.listener.HomeScreenActionListener
import com.ixrotor.main.home2.BannerItem
import com.ixrotor.main.home2.SectionItem
import com.ixrotor.main.home2.TileData
import com.ixrotor.main.viewmodels.HomeViewModel
import com.ixrotor.main.views.activities.ListYourPropertyActivity
import com.ixrotor.main.views.activities.PropertyTvActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.browsebycategory.SearchItem
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel

class HomeFragmentRevision2 : HomeFragmentBase() {

    /**
     * The returned NewServicesAdapter draws the section list and receives the view model, language
     * and listener passed in here.
     */
    override fun getHomeScreenAdapter(
        dataList: List<SectionItem>,
        viewModel: HomeViewModel,
        language: LanguageEnum?,
        listener: HomeScreenActionListener,
    ): HomeSectionAdapter = NewServicesAdapter(dataList, viewModel, language, listener)

    /**
     * Delegates to onViewedPropertyClicked with the same position and view; the section argument
     * is not used.
     */
    override fun onPropertyItemSelected(info: PropertyInfo, position: Int, v: View, section: HomeSection) {
        if (info != null && v != null){
            onViewedPropertyClicked(info, position, v)
        }
    }

    override fun onNewServiceSelected(item: Any?) {
        // Only BannerItem values are handled; any other item, including null, does nothing.
        if (item is BannerItem) {
            viewModel.logNewServiceViewEvent(item.firebaseName, item.id)
            // The view event is logged with the banner's firebaseName and id before the page
            // opens, and "?webview=1" is appended to the banner url, so a url u is loaded as
            // u?webview=1.
            BaseWebViewActivity.open(this, item.title, "${item.url}?webview=1", 0)
        }
    }

    /**
     * Always answers true to the base class's search-by-id check.
     */
    override fun isShowSearchById(): Boolean {
        return true
    }

    override fun bannerAdsSelected(model: AdResponseModel) {

    }

    override fun onCategorySelected(item: SearchItem, tile: TileData) {

    }

    override fun onUserLoggedInStatusChanged(isLoggedIn: Boolean) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The update priority comes from the "in_app_update_priority" remote config value, and the
        // view model's preference handler and Firebase events repository are handed to the check.
        val appUpdateManager = InAppUpdateManager.getInstance(context)
        appUpdateManager.checkForUpdate(
            activity,
            (viewModel as HomeViewModel).preferenceHandler,
            viewModel.getRemoteConfigLongValue("in_app_update_priority"),
            (viewModel as HomeViewModel).firebaseEventsRepository
        )
        // The install-state listener is attached to rootView.
        InAppUpdateManager.getInstance(context).registerInstallStateListener(rootView)
    }

    override fun categorySubTypeEvent(slug: String) {

    }

    /**
     * Order of requests: recent searches, recently viewed properties, latest news, highlighted
     * project, then videos.
     */
    override fun loadHomeSectionsData() {
        setupRecentSearches()
        setRecentViewedProperties()
        setupLatestNews()
        setupHighlightProject()
        setupYoutubeVideos()
    }

    override fun setUserSelectedCity(info: LocationInfo?) {
        // A city without a locationSlug is first looked up by locationId, and the result is both
        // selected and saved; a city with a slug, or null, is only selected and never saved.
        if (info != null && TextUtils.isEmpty(info.locationSlug)) {
            val locationLiveData = (viewModel as HomeViewModel).getLocationByIdFromAlgolia(info.locationId)
            // The observer is tied to viewLifecycleOwner, so it stops with the view; every
            // emission, null included, replaces the selected city.
            locationLiveData.observe(viewLifecycleOwner, object : Observer<LocationInfo?> {
                override fun onChanged(info : LocationInfo?) {
                    viewModel.setSelectedCity(info)
                    viewModel.saveUserSelectedCity(info)
                }
            })
        }else {
            viewModel.setSelectedCity(info)
        }
    }

    override fun backPressed(): Boolean {
        // The back press counts as handled exactly when hideSearchPropertyByIdView reports it was.
        return hideSearchPropertyByIdView()
    }

    override fun onViewAllNewSelected() {
        // The drawer entry is picked by the STR_BLOG_HEADING string resource id, and the event is
        // logged only when the host is a HomeActivity.
        if (activity is HomeActivity) {
            (activity as? HomeActivity)?.selectAndOpenNavigationDrawerMenu(R.string.STR_BLOG_HEADING)
            viewModel.logViewAllNewsEvent()
        }
    }

    override fun onViewAllVideosSelected() {
        // Without an attached context nothing is opened.
        context?.let {
            PropertyTvActivity.open(it)
        }
    }

    override fun launchAddProperty() {
       ListYourPropertyActivity.open(this)
    }

    override fun populateSectionList() {
        // Both sections are appended to whatever dataList already holds; the add-property section
        // carries a bare Any() payload and comes first.
        dataList.add(SectionItem(HomeSection.ADD_PROPERTY_SECTION, Any()))
        dataList.add(SectionItem(HomeSection.NEW_SERVICES, (viewModel as HomeViewModel).getNewServicesList(context)))
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // The snackbar flag is the inverse of isConnected, so losing the connection shows it;
        // binding must be non-null here, since !! throws otherwise.
        showInternetErrorSnackbar(!isConnected, binding!!.root, Gravity.BOTTOM, R.id.snackbar)

        // A null adapter or a missing section yields a null list, which isNullOrEmpty treats as
        // empty and so triggers a reload.
        val data = adapter?.getDataList(HomeSection.NEWS_SECTION) as List<*>?
        val projectData = adapter?.getDataList(HomeSection.PROJECT_SECTION) as List<*>?
        val interviews = adapter?.getDataList(HomeSection.INTERVIEWS_SECTION) as List<*>?
        if (data.isNullOrEmpty()) {
            (viewModel as HomeViewModel).getLatestNews()
        }
        // With no project data and a selected city whose cityId is set, getProjectsList(cityId)
        // runs.
        if (projectData.isNullOrEmpty()) {
            val selectedCity = viewModel.propertySearchQueryModel.selectedCity
            if (selectedCity == null || TextUtils.isEmpty(selectedCity.cityId)) {
                // Without a city id only the project reload is skipped; the video reload below
                // still runs.
            } else {
                (viewModel as HomeViewModel).getProjectsList(selectedCity.cityId)
            }
        }
        // Videos are reloaded when the interviews section holds no data.
        if (interviews.isNullOrEmpty()) {
            (viewModel as HomeViewModel).getYoutube()
        }
    }


}
