/*
 * Builds the amenities list in code. The amenities JSON from the fragment arguments is parsed with
 * Gson and grouped by the view model. For each group, a bold header goes into the linear layout,
 * followed by one text row per amenity with the view model's icon at its start.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.FragmentPropertyAmenitiesBinding
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.PropertyInfo

/**
 * The listing's features and amenities (argument [KEY_AMENITIES], the list as JSON): a header
 * for each group and a row with its icon for each amenity.
 */
abstract class PropertyFeaturesAmenitiesFragment<VM : PropertyAmenitiesViewModelBase> :
    BaseFragment<VM, FragmentPropertyAmenitiesBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_property_amenities

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TypeToken keeps the List element type that erasure would drop. With no argument Gson
        // gets null and returns null, which goes to groupAmenities as it is.
        val amenities: List<PropertyInfo.Amenity>? = Gson().fromJson(
            arguments?.getString(KEY_AMENITIES),
            object : TypeToken<List<PropertyInfo.Amenity>>() {}.type
        )
        for ((group, rows) in viewModel.groupAmenities(amenities)) {
            val header = TextView(requireContext())
            header.text = group
            header.setTypeface(header.typeface, Typeface.BOLD)
            binding.llAmenities.addView(header)
            for (amenity in rows) {
                val row = TextView(requireContext())
                row.text = amenity.name
                // The padding between icon and text is in pixels. The icon sits on the start side,
                // which follows the layout direction; the 0s leave the other sides without a
                // drawable.
                row.compoundDrawablePadding = 8
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(viewModel.getAmenityIcon(amenity), 0, 0, 0)
                binding.llAmenities.addView(row)
            }
        }
    }

    companion object {
        const val KEY_AMENITIES = "amenities"
    }
}
