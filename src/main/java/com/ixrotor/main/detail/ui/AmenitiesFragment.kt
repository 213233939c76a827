/*
 * Binds the shared amenities fragment to AmenitiesViewModel. The base fragment gets that model's
 * Class object from getViewModel when it builds its model.
 */
package com.ixrotor.main.detail.ui

import com.talrinia.browselisting.detail.ui.fragment.PropertyFeaturesAmenitiesFragment

class AmenitiesFragment : PropertyFeaturesAmenitiesFragment<AmenitiesViewModel>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModel(): Class<AmenitiesViewModel> {
        return AmenitiesViewModel::class.java
    }
}
