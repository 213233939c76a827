/*
 * Extends the home screen with its own fragment navigation. replaceFragment keeps
 * HomeFragmentRevision2 as the base fragment through replace, and stacks every other screen with
 * add plus a back-stack entry. checkIfFragmentExists brings back an already-added tagged fragment
 * instead of building a new one. onBackPressed works in a fixed order: close the drawer, clear the
 * whole back stack, let the home fragment handle the press, then require a second press within two
 * seconds to exit. The class also routes new-project links, two drawer items, favourites and saved
 * searches, and finishes when an immediate in-app update is cancelled.
 */
package com.ixrotor.main.views.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.binding.HomeActivityBinding
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.ixrotor.main.core.InAppUpdateManager
import com.ixrotor.main.drawable.SavedListType
import com.ixrotor.main.drawable.ScreenTransition
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.viewmodels.HomeViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.activities.home.NavigationDrawerFragment
import com.ixrotor.main.views.fragments.FavouriteSavedSearchesFragment
import com.ixrotor.main.views.fragments.HomeFragmentRevision2
import com.ixrotor.main.views.fragments.NewProjectsWebViewFragment
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum

class HomeActivityRevision2 : HomeActivity() {


    companion object {
        /**
         * Passed to PropertyTvActivity.open when the property TV drawer item is chosen.
         */
        const val REQUEST_CODE_PROPERTY_TV = 200
    }


    /**
     * Passing a null name with POP_BACK_STACK_INCLUSIVE removes every entry at once. With two
     * stacked screens, one back press clears both and returns true; with none, it returns false.
     */
    private fun popFromBackStack(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }
        return false
    }

    /**
     * When the tag is found, every fragment except home (and the drawer's) is detached and the tagged one
     * re-attached, so home stays underneath. This commits a transaction as a side effect, even for
     * callers that only want the answer.
     */
    override fun checkIfFragmentExists(tag: String): Boolean {
        val frag = supportFragmentManager.findFragmentByTag(tag)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (frag != null) {
            for (fragment in supportFragmentManager.fragments) {
                // Home and the drawer are never detached, so they stay in place underneath the
                // re-attached fragment.
                if (fragment is HomeFragmentRevision2 || fragment is NavigationDrawerFragment) {
                    continue
                }
                fragmentTransaction.detach(fragment)
            }
            fragmentTransaction.attach(frag)
            fragmentTransaction.commit()
            (frag as BaseFragment<*, *>).updateStatusBarColor()
        }
        return frag != null
    }

    override fun getTabName(fragment: Fragment): Int {
        return when (fragment) {
            is HomeFragmentRevision2 -> R.string.home
            is FavouriteSavedSearchesFragment -> (fragment).selectedTabNameRes
            else -> super.getTabName(fragment)
        }
    }

    /**
     * Handles links coming from outside of the application.
     * New projects links are handled here, all others by the parent activity.
     */
    override fun loadUriBasedFragment(uriData: Uri) {
        // Examples: a path ending in new-projects/search.html opens the listing; a last segment
        // containing new-projects opens the listing; a last segment ending in .html opens the
        // listing when isLoadProjectListing agrees, and the detail page otherwise; any other last
        // segment opens the detail page.
        if (uriData.pathSegments.contains("new-projects")) {
            if (uriData.pathSegments.contains("search.html")) {
                openProjectListing(languageBasedURL(uriData), ScreenTransition.NO_ANIMATION)
            } else if (uriData.lastPathSegment!!.contains("new-projects")) {
                openProjectListing(languageBasedURL(uriData), ScreenTransition.NO_ANIMATION)
            } else {
                val lastPathSegmenet = uriData.lastPathSegment.toString()
                if (lastPathSegmenet.contains(".html")) {
                    if (isLoadProjectListing(lastPathSegmenet)) {
                        openProjectListing(languageBasedURL(uriData), ScreenTransition.NO_ANIMATION)
                    } else {
                        // The detail URL gets ?webview=1 appended before it is opened.
                        ProjectDetailActivity.open(this,
                            getString(R.string.STR_NEW_PROJECT),
                            languageBasedURL(uriData) + "?webview=1", 213)
                    }
                } else {
                    ProjectDetailActivity.open(this,
                        getString(R.string.STR_NEW_PROJECT),
                        languageBasedURL(uriData) + "?webview=1", 213)
                }
            }
        } else {
            super.loadUriBasedFragment(uriData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled immediate update finishes the activity; every other result goes to the
        // parent.
        if (requestCode == InAppUpdateManager.IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val drawer: DrawerLayout = (binding as HomeActivityBinding).drawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // The projects web view gets its own back handling first, and the same press then
            // continues into the checks below.
            if (findFragmentOnTop(NewProjectsWebViewFragment::class.java.simpleName) is NewProjectsWebViewFragment) {
                onProjectsBackPressed()
            }
            // After the stack is cleared, the home tab is re-selected and the fragment tagged Home
            // refreshes the status bar colour.
            if (popFromBackStack()) {
                checkNavTab(R.string.home)
                (findFragmentOnTop("Home") as? BaseFragment<*, *>)?.updateStatusBarColor()
            } else if (findFragmentOnTop("Home") is HomeActivity.BackPressHandler) {
                notifyFragmentOnbackPressed = findFragmentOnTop("Home") as HomeActivity.BackPressHandler
                // A true result means the fragment consumed the press; false moves on to the
                // double-press exit.
                val stopActivity: Boolean = notifyFragmentOnbackPressed!!.backPressed()
                if (!stopActivity) {
                    if (doubleBackToExitPressedOnce) {
                        super.onBackPressed()
                        return
                    }
                    // The first press only arms the flag and shows a toast. The flag resets after
                    // 2000 ms, so only a second press within two seconds reaches
                    // super.onBackPressed.
                    this.doubleBackToExitPressedOnce = true
                    Toast.makeText(this, getString(R.string.STR_PRESS_EXIT), Toast.LENGTH_SHORT).show()
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            } else {
                // With nothing stacked and no handler on top, back returns to home instead of
                // leaving the app.
                redirectToHomeFragment()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called on every onCreate, including recreations.
        requestNotificationPermission()
    }


    override fun onNavigationDrawerItemSelected(navId: Int, title: String?) {
        when (navId) {
            R.string.property_tv -> {
                PropertyTvActivity.open(this, REQUEST_CODE_PROPERTY_TV)
            }
            R.string.new_search -> {
                // Starts a fresh search from the current query model, tagged with
                // HOME_FRAGMENT_REVISION_2 and the listing flow type.
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(this, viewModel.propertySearchQueryModel, false,
                    true, true, null,
                    ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false,
                    FlowTypeEnum.FLOW_TYPE_LISTING.value, FilterSearchActivity::class.java)
            }
            else -> {
                super.onNavigationDrawerItemSelected(navId, title)
            }
        }
    }

    override fun openFavourites(startIntent: ScreenTransition?): Boolean {
        // The parent decides whether favourites may open; the fragment is created and shown only
        // when it returns true.
        if (super.openFavourites(startIntent)) {
            val fragment = FavouriteSavedSearchesFragment.newInstance(viewModel.propertySearchQueryModel,
                SavedListType.FAVOURITE)
            replaceFragment(fragment, FavouriteSavedSearchesFragment::class.java.name, startIntent)
            return true
        }
        return false
    }

    override fun openSavedSearches() {
        val user = (viewModel as HomeViewModel).appUserManager.isUserLoggedIn
        // Logged-out users are sent to login with request code 202, and no fragment is shown.
        if (user) {
            val fragment = FavouriteSavedSearchesFragment.newInstance(viewModel.propertySearchQueryModel,
                SavedListType.SAVED_SEARCHES)
            replaceFragment(fragment, FavouriteSavedSearchesFragment::class.java.name, ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT)
        } else {
            ActivityNavigator.openLoginActivityForResult(this, 202, PageNamesEnum.PAGE_HOME, null)
        }
    }

    override fun replaceFragment(fragment: Fragment, tag: String, screenTransition: ScreenTransition?) {

        try {
            (binding as HomeActivityBinding).appBarHome.setShouldShowSearchByIdOnCurrentFragment(fragment is HomeFragmentRevision2)
            if (fragment is FavouriteSavedSearchesFragment){
                // Here the check has already re-attached the existing favourites fragment; the new
                // instance is only handed to backPressedOnFavouritesSavedSearch and is never
                // added.
                if (checkIfFragmentExists(tag)) {
                    backPressedOnFavouritesSavedSearch(fragment, tag)
                    return
                }
            }

            // This second check also re-attaches the tagged fragment when it exists, which then
            // makes the add below unnecessary. With isFromDeeplink true, a new instance is
            // committed even though one with the same tag is already present.
            if (!checkIfFragmentExists(tag) || isFromDeeplink) {
                // The container view is taken from the binding once and reused on later calls.
                if (fragmentContainer == null)
                    fragmentContainer = (binding as HomeActivityBinding).appBarHome.contentHome.fragmentContainer

                val transaction = supportFragmentManager.beginTransaction()
                // Custom animations are set only for a non-null transition other than
                // NO_ANIMATION.
                if (screenTransition != null && ScreenTransition.NO_ANIMATION != screenTransition) {
                    transaction.setCustomAnimations(screenTransition.enterAnimation,
                        screenTransition.exitAnimation,
                        screenTransition.popEnterAnimation,
                        screenTransition.popExitAnimation)
                }

                // Home replaces everything in the container and stays off the back stack. Other
                // screens are added on top and pushed under their tag, which popFromBackStack
                // later clears all at once.
                if (fragment is HomeFragmentRevision2) {
                    transaction.replace(fragmentContainer!!.id, fragment, tag)
                    fragment.updateStatusBarColor()
                } else {
                    transaction.add(fragmentContainer!!.id, fragment, tag)
                    transaction.addToBackStack(tag)
                }
                try {
                    // commit throws IllegalStateException once state is saved, so
                    // commitAllowingStateLoss is used in that case.
                    if (supportFragmentManager.isStateSaved) {
                        transaction.commitAllowingStateLoss()
                    } else {
                        transaction.commit()
                    }
                } catch (e: java.lang.Exception) {
                    transaction.commitAllowingStateLoss()
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            // Failures from the commit fallback, or anywhere above, end here and are only printed,
            // so replaceFragment never throws to its callers.
            e.printStackTrace()
        }
    }
}
