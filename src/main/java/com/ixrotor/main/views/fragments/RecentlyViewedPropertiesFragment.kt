package com.ixrotor.main.views.fragments

import androidx.fragment.app.Fragment

/**
 * The recently viewed listings' screen. The home page names it as the caller of the details it
 * opens from its recently viewed row.
 */
class RecentlyViewedPropertiesFragment : Fragment()
