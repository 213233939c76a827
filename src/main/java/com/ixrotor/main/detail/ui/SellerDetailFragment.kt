package com.ixrotor.main.detail.ui

import com.talrinia.browselisting.detail.ui.fragment.SellerProfileFragment

/**
 * The app's seller profile: the library's list of the seller's listings, whose rows open the
 * app's details screen.
 */
class SellerDetailFragment : SellerProfileFragment() {

    override val propertyDetailActivity: Class<PropertyDetailsActivity>
        get() = PropertyDetailsActivity::class.java
}
