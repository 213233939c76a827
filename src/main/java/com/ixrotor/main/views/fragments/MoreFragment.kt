/*
 * Shows the More tab as an expandable menu built from AppConstants.moreItems, with login-only
 * entries dropped when no user is logged in. Taps on entries open screens, the logout dialog or
 * the login flow. The item list, the adapter and the highlighted group index are shared state that
 * initUi and applyUserLoginStatusSettings rebuild together. Login changes arrive as sticky
 * UserLoginStatusEvent posts, received between onStart and onStop, and through onActivityResult
 * when the login and profile settings screens return. The adapter is created in onCreateView, so
 * it exists before onResume reads it.
 */
package com.ixrotor.main.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.core.os.bundleOf

import com.bproperty.bpropertyapp.R
import com.ixrotor.main.adapters.MoreExpandableListAdapter
import com.ixrotor.main.binding.FragmentMoreBinding
import com.ixrotor.main.events.UserLoginStatusEvent
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.config.AppConstants
import com.ixrotor.main.home2.MoreListItem
import com.ixrotor.main.viewmodels.HomeViewModel
import com.ixrotor.main.views.GuidesWebviewActivity
import com.ixrotor.main.views.activities.BlogActivity
import com.ixrotor.main.views.activities.ContainerActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.ui.dialog.ActionDialog
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.StringUtils
import account.ui.ProfileSettingsActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Locale

class MoreFragment : BaseFragment<HomeViewModel, FragmentMoreBinding>(), StatusBarStyleListener {

    /**
     * Replaced by a new instance on every setupAdapter call; because it is lateinit, it must not
     * be read before initUi has run.
     */
    private lateinit var mExpandableAdapter: MoreExpandableListAdapter
    /**
     * Group list backing the adapter; click listeners index into it by group and child position,
     * so it must match what the adapter shows.
     */
    private val mMoreItems = ArrayList<MoreListItem>()
    /**
     * Index of the expanded, highlighted group, or -1 for none; it is reset whenever the list is
     * rebuilt, because positions can shift.
     */
    var highlightedGroupPosition: Int = -1

    override fun getLayoutRes(): Int {
        return R.layout.fragment_more
    }


     override fun getViewModel(): Class<HomeViewModel> {
         return HomeViewModel::class.java
     }

    override fun getStatusBarBgColor(): Int {
        return com.talrinia.locations.R.color.white
    }
    override fun getScreenResId(): Int {
     return R.string.bottom_nav_more
    }

    /**
     * The menu is filled right after the base class inflates the view, so the binding and the
     * adapter are ready for onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        initUi()

        return view
    }

    override fun onResume() {
        super.onResume()

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        //highlight the selected group
        if (highlightedGroupPosition!=-1)
        {
            // Reapplies the saved highlight and expansion when the fragment comes back to the
            // foreground.
            mExpandableAdapter.setHighlightedGroupPosition(highlightedGroupPosition,)
            binding.moreItemsList?.expandGroup(highlightedGroupPosition)
        }


    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * While stopped, no events reach this fragment; a sticky event posted meanwhile is delivered
     * when onStart registers again.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Because the subscription is sticky, registering also delivers the last posted login event at
     * once, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
     fun onUserLoginStatusChanged(userLoginStatusChanged: UserLoginStatusEvent)
    {
        // The payload's login flag is not read; the menu is rebuilt from the user manager's
        // current state.
        applyUserLoginStatusSettings()

        //remove sticky event
        val stickyEvent: UserLoginStatusEvent? = EventBus.getDefault().getStickyEvent(UserLoginStatusEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }


    /**
     * Builds the menu for the current login state and installs the click listeners that keep
     * highlightedGroupPosition in step with the list's expanded group.
     */
    private fun initUi() {

        // Fill up the list (creating the menu)
        mMoreItems.clear()

        // Check if user is logged in
      if (viewModel.appUserManager.isUserLoggedIn()){
            mMoreItems.addAll(AppConstants.moreItems)
        } else {
            // User is not logged in, remove items that requires login from more
          mMoreItems.addAll(AppConstants.moreItems.filter { !it.isLoginRequired }
            )
        }

        // Set the group and the child
        binding.moreItemsList?.let {
            it.setGroupIndicator(null)
            it.setChildIndicator(null)
            it.setDivider(null)
            it.setChildDivider(null)
            // Returning true consumes the click so the list does not expand it; returning false
            // lets the list toggle the group itself.
            it.setOnGroupClickListener { parent, v, groupPosition, id ->
                // Check if group does not have child
                if (mMoreItems[groupPosition].children.isEmpty()) {
                    // Navigate to the group name
                    navigate(mMoreItems[groupPosition].name)

                    // Logging happens only when the view model maps this resource id to a page
                    // name.
                    logMoreItemClickEvent(mMoreItems[groupPosition].name)

                    // Close the opened group
                    binding.moreItemsList?.collapseGroup(highlightedGroupPosition)

                    // A childless group is never highlighted, so the highlight is cleared after
                    // navigating.
                    highlightedGroupPosition = -1
                    mExpandableAdapter.setHighlightedGroupPosition(highlightedGroupPosition)
                    return@setOnGroupClickListener true
                }

                // The selected group does have children, toggle the open / close state of this group
                highlightedGroupPosition = if (highlightedGroupPosition == groupPosition) {
                    -1
                } else {
                    // Example: with nothing highlighted, tapping group 2 sets the index to 2 and
                    // the list expands it; tapping group 2 again sets -1 and the list collapses
                    // it.
                    groupPosition
                }
                mExpandableAdapter.setHighlightedGroupPosition(
                    highlightedGroupPosition
                )
                false
            }

            // Child rows always consume the click after navigating and logging.
            it.setOnChildClickListener { expandableListView, view, groupPosition, childPosition, l ->
                // Navigate to the position selected
                navigate(mMoreItems[groupPosition].children[childPosition].name)

                logMoreItemClickEvent(mMoreItems[groupPosition].children[childPosition].name)
                return@setOnChildClickListener true
            }
        }

        setupAdapter()

        // A logged-in user sees their profile name and the button does nothing; otherwise the
        // button shows the sign-in label and opens login.
        if (viewModel.appUserManager.isUserLoggedIn()){
            // Show Text View
            binding.moreUserBtnText?.text = viewModel.appUserManager.loginUser.profile.name

            // Disable button click
            binding.moreUserBtn?.setOnClickListener(null)
        } else {
            // Hide Text View
            binding.moreUserBtnText?.text = getString(R.string.sign_in_up_caps_str)

            // Enable button click
            binding.moreUserBtn?.setOnClickListener { view ->
                loginButtonClick(view)
            }
        }


    }

    /**
     * The value logged is the lowercased, localized label of the item, not the page name that was
     * looked up; that lookup only decides whether to log.
     */
    private fun logMoreItemClickEvent(itemId: Int) {
        viewModel.getMorePageNameFromResourceID(itemId)?.let {
            viewModel.logMoreItemClickEvent(PageNamesEnum.PAGE_MORE.value, getString(itemId).lowercase(Locale.getDefault()))
        }
    }

    /**
     * Internal so that LogoutConfirmationCallback can call it after logout; it repeats initUi's
     * list and button setup but leaves the click listeners as they are.
     */
    internal fun applyUserLoginStatusSettings()
    {
        mMoreItems.clear()
        // Clears the highlight because the new list may have a different set of groups.
        highlightedGroupPosition = -1

        // Check if user is logged in
        if (viewModel.appUserManager.isUserLoggedIn()){
            mMoreItems.addAll(AppConstants.moreItems)
        } else {
            // User is not logged in, remove items that requires login from more
            mMoreItems.addAll(AppConstants.moreItems.filter { !it.isLoginRequired }
            )
        }
        setupAdapter()

        if (viewModel.appUserManager.isUserLoggedIn()){
            // Show Text View
            binding.moreUserBtnText?.text = viewModel.appUserManager.loginUser.profile.name

            // Disable button click
            binding.moreUserBtn?.setOnClickListener(null)
        } else {
            // Hide Text View
            binding.moreUserBtnText?.text = getString(R.string.sign_in_up_caps_str)

            // Enable button click
            binding.moreUserBtn?.setOnClickListener { view ->
                loginButtonClick(view)
            }
        }
    }

    private fun setupAdapter() {
        // Builds a fresh adapter over mMoreItems, so any highlight set on the old adapter is lost.
        mExpandableAdapter = MoreExpandableListAdapter(requireContext(), mMoreItems)
        binding.moreItemsList?.let { it.setAdapter(mExpandableAdapter)
        }
        mExpandableAdapter.notifyDataSetChanged()
    }

    /**
     * Maps a menu label's string resource id to its action; ids not listed do nothing.
     */
    private fun navigate(meId: Int) {
        // Start an activity depending on which option is selected
        when (meId) {
            // Request code 208 is matched in onActivityResult to handle language changes and
            // return to the first tab.
            R.string.more_settings -> ActivityNavigator.openProfileSettingActivity(this, 208)
            R.string.more_area_guides -> GuidesWebviewActivity.open(activity, getString(R.string.blog_str_title_guides), getString(R.string.blog_nav_guides_area), 1
            )
            R.string.more_blog -> {
                viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_BLOG, null, null)
                // The blog URL gets a webview=1 query parameter added.
                BlogActivity.open(activity, getString(R.string.STR_BLOG_HEADING), getString(R.string.STR_BLOG_URL) + "?webview=1", 211)
            }
            R.string.more_building_guides -> GuidesWebviewActivity.open(activity, getString(R.string.blog_str_title_guides), getString(R.string.blog_nav_guides_buildings), 2)
            R.string.more_contact_us -> ContainerActivity.open(activity as HomeActivity,
                    2, bundleOf())
            R.string.more_floor_plans ->ContainerActivity.open(activity as HomeActivity,
                    1, bundleOf())
            // Logout needs the network, since the confirm button triggers a server call; without a
            // connection only an info dialog is shown.
            R.string.more_log_out -> {
                if(viewModel.isNetworkAvailable())
                    showLogoutConfirmationDialog()
                else
                    showInternetNotAvailableDialog()
            }
            R.string.more_school_guides -> GuidesWebviewActivity.open(activity, getString(R.string.blog_str_title_guides), getString(R.string.blog_nav_guides_schools), 3)
            R.string.more_about_us -> ContainerActivity.open(activity as HomeActivity,
                    3, bundleOf())
            R.string.more_manage_alerts -> {
                // A guest is sent to login with MANAGE_ALERTS, and onActivityResult opens the same
                // alerts screen after a successful login.
                if (viewModel.appUserManager.isUserLoggedIn()){
                    ContainerActivity.open(activity as HomeActivity,
                            4, bundleOf(),viewModel.getPropertySearchQueryModel())
                }
                else {
                    // Navigate after login
                    ActivityNavigator.openLoginActivityForResult(this, MANAGE_ALERTS, PageNamesEnum.PAGE_MORE, null)
                }

            }
            else -> {
            }
        }
    }

    /**
     * @desc Show logout confirmation dialog to user, if user accepts, perform logout,
     * else cancel the dialog
     */
    private fun showLogoutConfirmationDialog() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { activity ->
            val confirmationDialog = ConfirmationDialog(
                activity,
                StringUtils.getStringFromId(
                    activity,
                    R.string.STR_LOGOUT_CONFIRMATION_MESSAGE
                ), LogoutConfirmationCallback(activity, this)
            )

            // The dismiss listener is empty, so dismissing the dialog only closes it; the logout
            // work happens in LogoutConfirmationCallback.
            confirmationDialog.setOnDismissListener {
            }
            confirmationDialog.show()
        }
    }

    /**
     * Shows a dialog with the no-connectivity message; it is skipped when the fragment has no
     * context.
     */
    private fun showInternetNotAvailableDialog() {
        context?.let {
            ActionDialog(
                it,
                getString(com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY),
                null,
                true
            ).show()
        }
    }

    /**
     * @desc Open the login screen
     */
    private fun loginButtonClick(view : View) {
    // Add a little animation
        view.startAnimation(AlphaAnimation(1.0f, 0.8f))

    // Login
        ActivityNavigator.openLoginActivityForResult(this, SIMPLE_LOGIN, PageNamesEnum.PAGE_MORE, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored entirely, so a dismissed login screen leaves the
        // menu unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {

            SIMPLE_LOGIN -> {

                // Makes sure the sticky event posted next also reaches this fragment's own
                // subscriber, which consumes it.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this)

                EventBus.getDefault().postSticky(UserLoginStatusEvent(true))
                applyUserLoginStatusSettings()
                if (activity is HomeActivity){
                    (activity as HomeActivity).resetFragment("FavouritesAndSavedSearch")
                }
            }
            // Rebuilds the menu for the new login state, then continues to the alerts screen the
            // guest originally tapped.
            MANAGE_ALERTS -> {
                applyUserLoginStatusSettings()
                if (activity is HomeActivity){
                    (activity as HomeActivity).resetFragment("FavouritesAndSavedSearch")
                }
                ContainerActivity.open(activity as HomeActivity,
                        4, bundleOf(),viewModel.getPropertySearchQueryModel())
            }
            // Returned from profile settings
            208 -> {
                // A language change takes priority; otherwise a logged-in user on HomeActivity is
                // returned to the bottom navigation's screens.
                if (data?.getBooleanExtra(ProfileSettingsActivity.CHANGE_LANGUAGE_SETTINGS, false) == true){
                    viewModel.setAppLanguage(activity)
                } else {
                    // Go to first tab if user is logged in
                    if (viewModel.appUserManager.isUserLoggedIn() && activity is HomeActivity ){
                        (activity as HomeActivity).resetBottomNavScreens()
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object {

        internal const val TAG = "More"
        /**
         * Request codes kept distinct from 208 and 211, which navigate also passes to other
         * screens.
         */
        internal const val SIMPLE_LOGIN = 1001
        internal const val MANAGE_ALERTS = 1002

    }

    /**
     * Adds nothing beyond the base class; EventBus unregistration already happens in onStop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
