/*
 * Hosts PropertyTvFragment alone in the activity_container layout. The screen holds no logic of
 * its own, so it uses the plain BaseViewModel. Callers start it through either static open method,
 * plainly or for a result.
 */
package com.ixrotor.main.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.views.fragments.PropertyTvFragment
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseViewModel

/**
 * Property TV on its own screen (from the home page's videos and the drawer): PropertyTvFragment
 * in a plain container.
 */
class PropertyTvActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, PropertyTvActivity::class.java))
        }

        @JvmStatic
        fun open(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, PropertyTvActivity::class.java), requestCode)
        }
    }

    override fun getViewModel() = BaseViewModel::class.java
    override fun getFirebaseScreenName(): String = ""
    override fun getLayoutRes(): Int = R.layout.activity_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, PropertyTvFragment.newInstance())
                .commit()
        }
    }
}
