/*
 * Shows the user's saved searches as a list of cards in a tab, and signs the user in from that
 * tab, either through the login screen or through Facebook. setSavedSearchAdapter builds the list
 * only when an auth token exists. Each card tap either opens the delete dialog or starts the
 * search, and the remote-config flag "is_bottom_navigation_enabled" picks between the home
 * screen's bottom-nav search and FilterSearchActivity. Both login paths end in
 * pushLocalFavoritesToServer, which moves device favourites to the account, and in reloadData.
 * isDecorationAdded lives for one view: setSavedSearchAdapter sets it and onDestroyView clears it.
 */
package com.ixrotor.main.browselisting.ui

import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.helpers.AnalyticsHelper
import com.ixrotor.main.drawable.BottomNavTab
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.events.UserLoginStatusEvent
import com.ixrotor.main.viewmodel.SavedSearchViewModel
import com.ixrotor.main.viewmodels.LoginViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import account.ui.LegacyLoginActivity
import com.talrinia.browselisting.ui.SavedSearchAdapter
import com.talrinia.browselisting.ui.SavedSearchFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.useraccounts.Profile
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.locations.R
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.facebook.FacebookSdk
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

class SavedSearchTabFragment : SavedSearchFragment<SavedSearchViewModel>(),StatusBarStyleListener {

  /**
   * True once the list's spacing decoration has been added to the current view's RecyclerView, so
   * repeated adapter rebuilds don't stack offsets; onDestroyView clears it because the next view
   * starts with a fresh RecyclerView.
   */
  private var isDecorationAdded = false
    companion object {
        @JvmStatic
        fun newInstance(propertySearchQueryModel: PropertySearchQueryModel?): SavedSearchTabFragment {
            val fragment = SavedSearchTabFragment()
            val bundle = Bundle()
            bundle.putParcelable("propertySearchQueryModel", propertySearchQueryModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance;
     * viewModelFactory supplies the constructor.
     */
    private val appBaseViewModel: AppBaseViewModel by activityViewModels { viewModelFactory }

    private val loginViewModel: LoginViewModel by activityViewModels { viewModelFactory }
    override fun getViewModel(): Class<SavedSearchViewModel> {
        return SavedSearchViewModel::class.java
    }
    /**
     * Passed to the signup screen, which is opened with the host activity rather than this
     * fragment.
     */
    protected  val REQUEST_CODE_REGISTER = 2001
    /**
     * onActivityResult matches this code to detect a finished login started by openLoginActivity.
     */
    protected  val REQUEST_CODE_LOGIN = 202
    private var gson: Gson = Gson()
    /**
     * Runs the base handling first; the parent's no-internet screen is added only when bottom
     * navigation is enabled on the view model, the error is NO_INTERNET_CONNECTION and the parent
     * is FavouritesAndSavedSearchFragment.
     */
    override fun handleErrorView(ere: ErrorResponseEnum?, index: Int) {
        super.handleErrorView(ere, index)
        if ((viewModel as SavedSearchViewModel).isBottomNavEnabled && ere == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
            if (parentFragment is FavouritesAndSavedSearchFragment) {
                (parentFragment as FavouritesAndSavedSearchFragment).showNoInternetError()
            }
        }
    }

    override fun loginWithFacebook(v: View) {
        attemptFaceBookLogin(v)
    }
    /**
     * Handles the login screen's result before the base class, then passes Facebook's own request
     * code on to the shared callback manager; nothing is forwarded when that manager is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            // As after a Facebook log-in: the favourites kept on the device go to the account
            // (before the base rebuilds the tabs, which takes this page off for a moment).
            pushLocalFavoritesToServer()
        }
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FacebookSdk.getCallbackRequestCodeOffset()) {
            loginViewModel.fbCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * The open-screen event is pushed once for each fragment creation, not for each view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_SAVED_SEARCH, null, null
        )
        // If Facebook SDK setup throws, the exception is only reported to crash logging, and the
        // fragment still opens.
        try {
            FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
            FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext())
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }
    /**
     * Logs the view event with the base class's current searchQueryModel, not the tapped card's
     * model.
     */
    override fun onSavedSearchClicked() {
       appBaseViewModel.logSavedSearchViewEvent(this.searchQueryModel)
    }
    override fun onSavedSearchDelete() {
        appBaseViewModel.logDeleteSavedSearchEvent()
    }
    /**
     * Tells the home activity about a deletion only when bottom navigation is on and the host is
     * HomeActivity; otherwise the base handling is all that happens.
     */
    override fun onSavedSearchDeleteSuccess() {
        if((viewModel as SavedSearchViewModel).preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled")) {
          if(activity is HomeActivity) {
            (activity as HomeActivity).onSavedSearchDelete()
          }
        }
    }
    /**
     * Started for this fragment, so the result comes back to onActivityResult here under
     * REQUEST_CODE_LOGIN.
     */
    override fun openLoginActivity(view: View?) {
        ActivityNavigator.openLoginActivityForResult(
            this,
            REQUEST_CODE_LOGIN, PageNamesEnum.PAGE_LOGIN, -1
        )
    }
    override fun openRegister(view: View?) {
        ActivityNavigator.openSignupActivityForResult(
            activity,
            REQUEST_CODE_REGISTER, FlowTypeEnum.FLOW_TYPE_SAVED_SEARCH
        )
    }
    /**
     * Without an auth token no adapter is built or set, so the list keeps whatever it showed
     * before. The click listener captures the token as it was at build time, and every delete uses
     * that token.
     */
    override fun setSavedSearchAdapter(
        propertySearchQueryModelList: List<PropertySearchQueryModel?>,
        searchInfos: List<SavedSearchInfo?>
    ) {
        val authKey = userManager.authToken
        if (authKey != null) {
            savedSearchAdapter = SavedSearchCardAdapter(
                requireContext(),
                (viewModel as SavedSearchViewModel).currencyRepository,
                (viewModel as SavedSearchViewModel).areaRepository,
                propertySearchQueryModelList,
                searchInfos,
                Configuration.getLanguageEnum((viewModel as SavedSearchViewModel).preferenceHandler),
                SavedSearchAdapter.OnClickListener { position: Int, propertySearchQueryModel: PropertySearchQueryModel?, savedSearchInfo: SavedSearchInfo?, btnTag: String? ->
                    if (btnTag == BUTTON_TAG_DELETE) {
                        deleteSavedSearchDialog(position, authKey, propertySearchQueryModel)
                    } else if (btnTag == BUTTON_TAG_SEARCH && context != null) {
                        onSavedSearchClicked()
                        if(   (viewModel as SavedSearchViewModel).preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled")) {

                            // The bottom-nav path hands on the result of
                            // PropertySearchQueryModel.clone, while the FilterSearchActivity path
                            // below passes the list's own model.
                            val model = PropertySearchQueryModel.clone(
                                gson,
                                propertySearchQueryModel
                            )
                            // With bottom navigation on but a host other than HomeActivity, a
                            // search tap only logs the view event.
                            if (activity is HomeActivity) {
                                (activity as HomeActivity).openBottomNavSearchScreen(
                                    (viewModel as SavedSearchViewModel).studioKeyConversionLogic(
                                        context,
                                        model,
                                        resources.getBoolean(com.bproperty.bpropertyapp.R.bool.is_show_beds_in)
                                    ),
                                    true, true,
                                    true,
                                    savedSearchInfo,
                                    SavedSearchTabFragment::class.java.name,
                                    false,
                                    FlowTypeEnum.FLOW_TYPE_LISTING.value,
                                    BottomNavTab.SAVED.id,
                                    true
                                )
                            }
                        }
                        else {
                            // Opened for a result with request code 2002; the activity class comes
                            // from getFilterSearchActivityClassName.
                            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                                this,
                                (viewModel as SavedSearchViewModel).studioKeyConversionLogic(
                                    context,
                                    propertySearchQueryModel,
                                    resources.getBoolean(com.bproperty.bpropertyapp.R.bool.is_show_beds_in)
                                ),
                                true,
                                true,
                                false,
                                savedSearchInfo,
                                ClassNameEnum.SAVED_SEARCH_FRAGMENT.className, 2002,
                                FlowTypeEnum.FLOW_TYPE_SAVED_SEARCH.value,filterSearchActivityClassName
                            )
                        }
                    }
                }
            )
            // The card style follows the same remote flag that decides the search destination.
            savedSearchAdapter.setNewCardRev1((viewModel as SavedSearchViewModel).preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled"))

            if(!isDecorationAdded) {
                if ((viewModel as SavedSearchViewModel).preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled")) {
                    isDecorationAdded = true
                    // Spacing is added only on the first bottom-nav build for each view. The
                    // decoration reads savedSearchAdapter at layout time, so later rebuilds keep
                    // it accurate.
                    rvSavedSearch!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // Position 0 takes the top margin and the last position takes the
                            // bottom margin. With 3 cards, card 0 gets top, card 1 gets nothing
                            // and card 2 gets bottom. A single card matches the first branch only,
                            // so it gets the top margin and no bottom margin.
                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.top = parent.context.resources.getDimension(R.dimen._5sdp)
                                    .toInt()
                            } else {
                                val itemPosition: Int = parent.getChildAdapterPosition(view)
                                if (itemPosition == savedSearchAdapter.getItemCount() - 1) {
                                    outRect.bottom =
                                        parent.context.resources.getDimension(R.dimen._5sdp).toInt()
                                }
                            }
                        }
                    })
                }
            }

            // Each call replaces the adapter, so a rebuild discards the old cards' state.
            rvSavedSearch!!.setAdapter(savedSearchAdapter)
        }
    }
    /**
     * Does nothing when offline. Otherwise it dims the tapped view from alpha 1 to 0.8 as
     * feedback, then waits for Facebook credentials on the view lifecycle. Each call adds one more
     * observer.
     */
    fun attemptFaceBookLogin(view: View) {
        if (loginViewModel.isConnectedInternet) {
            val clickAlphaAnimation = AlphaAnimation(1f, .8f)
            view.startAnimation(clickAlphaAnimation)
            loginViewModel.facebookSdkLogin(activity)
                .observe(viewLifecycleOwner, Observer<HashMap<String, String>> { facebookLoginCredentials: HashMap<String, String> ->
                    appBaseViewModel.pushEvent(
                        FcmEventsEnums.LOGIN, PageNamesEnum.PAGE_LOGIN,
                        null,
                        LegacyLoginActivity.CONTINUE_WIH_FB
                    )
                    // Every credentials emission logs a Facebook login event and then starts a
                    // separate server login with those credentials.
                    AttemptFaceBookLoginServerRequest(
                        view, facebookLoginCredentials
                    )
                }
                )
        }
    }
    /**
     * For each server login result it starts the favourites push, adds user analytics attributes
     * only when both profile and profile id are present, broadcasts a logged-in event through
     * EventBus, and reloads the list.
     */
    private fun AttemptFaceBookLoginServerRequest(
        view: View,
        facebookLoginCredentials: HashMap<String, String>
    ) {
        Logger.e("ServerReq1234", facebookLoginCredentials.keys.toString())
        loginViewModel.loginWithFaceBookServerRequest(facebookLoginCredentials)
            .observe(viewLifecycleOwner, Observer<UserDataInfo> { userDataInfo: UserDataInfo ->
                pushLocalFavoritesToServer()
                if (userDataInfo.profile != null) {
                    val profile: Profile = userDataInfo.profile
                    if (profile.id != null) {
                        Logger.e("ServerReqInside", facebookLoginCredentials.keys.toString())
                        AnalyticsHelper.trackUserAttributes(
                            requireContext(),
                            userDataInfo
                        )
                    }
                }
                EventBus.getDefault().post(UserLoginStatusEvent(true))
                reloadData()
            }
            )
    }
    /**
     * Does nothing unless favourites without login are enabled by resource and the fragment is
     * attached.
     */
    private fun pushLocalFavoritesToServer() {
        if (resources.getBoolean(R.bool.is_show_favourites_without_login)) {
            if (isAdded) {
                val pushResult = loginViewModel.pushLocalFavoritesToServer()
                // Observes on the activity so the answer still arrives if this fragment's view is
                // recreated. The observer removes itself on its first value, so the stored flag
                // and timestamp are written once per push.
                pushResult.observe(requireActivity(), object : Observer<Boolean?> {
                    override fun onChanged(aBoolean: Boolean?) {
                        pushResult.removeObserver(this)
                        loginViewModel.setFavoritesPushed(aBoolean!!)
                        loginViewModel.updateFavoritesPushedTime()
                        // The tabs were rebuilt meanwhile (this page's own lifecycle restarted, so
                        // the activity observes); the favourites page is loaded again now that the
                        // account has them.
                        if (aBoolean && isAdded) reloadData()
                    }
                })
            }
        }
    }
    /**
     * update UI after successful login from saved search CTA
     */
    private fun reloadData() {
        // Calls the base class's result handling directly with request code 305, RESULT_OK and an
        // intent carrying a "data" extra, so that handling runs without any activity actually
        // returning.
        super.onActivityResult(
            305,
            Activity.RESULT_OK,
            Intent().putExtra("data", "data")
        )
    }

    /**
     * Reads "updatedQueryModel" and "updatedInfo" from the result extras. With no intent or no
     * extras, both values reach updateSavedSearchItem as null. It is skipped when no adapter was
     * ever built.
     */
    fun updateSavedSearchFrag(data: Intent?) {
        if (savedSearchAdapter != null) {
            var model: PropertySearchQueryModel? = null
            var info: SavedSearchInfo? = null
            val bundle = data?.extras
            if (bundle != null) {
                model =
                    bundle.getParcelable<Parcelable?>("updatedQueryModel") as PropertySearchQueryModel?
                info = bundle.getParcelable<Parcelable?>("updatedInfo") as SavedSearchInfo?
            }
            savedSearchAdapter.updateSavedSearchItem(info, model)
        }
    }

    /**
     * Supplies the FilterSearchActivity class that the non-bottom-nav search path opens.
     */
    override fun getFilterSearchActivityClassName(): Class<out FilterSearchActivity> {
      return FilterSearchActivity::class.java
    }
    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getStatusBarBgColor(): Int {
        return R.color.white
    }
    /**
     * The flag is cleared after the base teardown, so the next view's RecyclerView gets its own
     * decoration on the next bottom-nav build.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isDecorationAdded = false
    }

}
