/*
 * Handles the buttons of the logout confirmation dialog that MoreFragment shows. On confirm, it
 * resets preferences through the fragment's view model and then calls logoutUser with the stored
 * auth key and user type. When the returned LiveData emits, it clears the logged-in user and the
 * currency and area units, rebuilds the fragment's menu, resets the favourites tab on
 * HomeActivity, posts a logged-out event and shows a toast. The negative button does nothing.
 */
package com.ixrotor.main.views.fragments

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.bproperty.bpropertyapp.R
import com.ixrotor.main.events.UserLoginStatusEvent
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.StringUtils

import org.greenrobot.eventbus.EventBus

class LogoutConfirmationCallback(private val activity : FragmentActivity, private val moreFragment : MoreFragment) : ConfirmationDialog.ConfirmationDialogCallBack {
    override fun onDialogPositiveButtonResponse() {

        moreFragment.viewModel.resetPreferneces()

            // The cleanup runs inside the observer, so it happens only after the logout call emits
            // a value, and only while the activity's lifecycle allows delivery.
            moreFragment.viewModel.logoutUser(moreFragment.viewModel.userDataInfo.profile.authKey, moreFragment.viewModel.userDataInfo.userType).observe(activity) {
           
                // Clear login user
                moreFragment.viewModel.appUserManager.loginUser = null
                    // Rest currency and units
                    moreFragment.viewModel.appUserManager.resetCurrencyAreaUnits()

                moreFragment.applyUserLoginStatusSettings()
               if (activity is HomeActivity){
                   (moreFragment.activity as HomeActivity?)!!.resetFragment("FavouritesAndSavedSearch")
               }

                // Posted as sticky so that a subscriber which registers later, such as
                // MoreFragment.onUserLoginStatusChanged, still receives it; that handler removes
                // it after use.
                EventBus.getDefault().postSticky(UserLoginStatusEvent(false))

                    if (activity is HomeActivity){
                        (moreFragment.activity as HomeActivity?)!!.resetFragment("FavouritesAndSavedSearch")
                    }

                // Toast msg
                Toast.makeText(activity,
                    StringUtils.getStringFromId(activity, R.string.STR_LOGOUT_MESSAGE),
                    Toast.LENGTH_SHORT).show()
            }
    }


    override fun onDialogNegativeButton() {
        // nothing for now
    }
}
