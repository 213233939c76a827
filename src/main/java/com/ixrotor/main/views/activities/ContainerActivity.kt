/*
 * Hosts one of several screens inside an otherwise empty activity. A HomeActivity calls open with
 * a numeric type, an optional bundle and an optional search model, and all three travel as intent
 * extras. On a fresh start, onCreate reads them back, has fetchFragment turn the number into a
 * fragment, and adds that fragment to the layout's container. After recreation the fragment
 * manager restores the fragment that is already there, so nothing is added twice.
 */
package com.ixrotor.main.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.floorplan.fragment.FloorPlanHomeFragment
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.fragments.AboutFragment
import com.ixrotor.main.views.fragments.ContactUsFragment
import com.ixrotor.main.views.fragments.ManageAlertsFragment
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.PropertySearchQueryModel

class ContainerActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {
    /**
     * Resolved on first access, which in onCreate comes after super.onCreate has run.
     */
    private val fragmentContainer: View by lazy {
        findViewById(com.talrinia.locations.R.id.fragment_container)
    }

    companion object {
        private const val FRAGMENT_TYPE = "FRAGMENT_TYPE"
        private const val FRAGMENT_DATA = "FRAGMENT_DATA"
        private const val SEARCH_MODEL = "SEARCH_MODEL"
        /**
         * Both extras are written even when null, and the caller's activity is what starts this
         * one.
         */
        fun open(activity: HomeActivity, fragmentType: Int, data: Bundle? = null, model: PropertySearchQueryModel? = null) {
            val intent = Intent(activity, ContainerActivity::class.java)
            intent.putExtra(FRAGMENT_TYPE, fragmentType)
            intent.putExtra(FRAGMENT_DATA, data)
            intent.putExtra(SEARCH_MODEL, model)
            activity.startActivity(intent)
        }
    }

    // Maps the requested fragment type to the fragment that is shown in this container
    private fun fetchFragment(fragmentType: Int, data: Bundle?): BaseFragment<*, *>? {
        // For example, type 3 gives AboutFragment. A missing type reads back as 0 from getInt,
        // falls to else, and leaves the container empty.
        val fragment: BaseFragment<*, *>? = when (fragmentType) {
            1 -> FloorPlanHomeFragment()
            2 -> ContactUsFragment()
            3 -> AboutFragment()
            // Type 4 takes its search model from this activity's own intent, not from the
            // parameters; it is null when open was called without a model.
            4 -> ManageAlertsFragment.newInstance(intent.getParcelableExtra(SEARCH_MODEL))
            else -> null
        }
        // The data is stored only when the fragment already has an arguments bundle; a fragment
        // whose arguments are null silently drops it.
        fragment?.arguments?.putBundle(FRAGMENT_DATA, data)
        return fragment
    }

    override fun getViewModel() = BaseViewModel::class.java
    override fun getFirebaseScreenName(): String = ""
    override fun getLayoutRes(): Int = R.layout.activity_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring, because the fragment manager re-adds the previous fragment
        // itself.
        if (savedInstanceState == null) intent.extras?.let {
            val fragment = fetchFragment(it.getInt(FRAGMENT_TYPE), it.getBundle(FRAGMENT_DATA))
            fragment?.let { safeFragment ->
                supportFragmentManager.beginTransaction().let { t ->
                    t.add(fragmentContainer.id, safeFragment)
                    t.commit()
                }
            }
        }
    }
}
