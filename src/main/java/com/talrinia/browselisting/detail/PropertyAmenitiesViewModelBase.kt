package com.talrinia.browselisting.detail

import android.app.Application
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.PropertyInfo

/**
 * The features and amenities of a listing, grouped as they are shown, each with its icon (the
 * app's amenity icon map: by id, else by slug; 0 when it has none).
 */
abstract class PropertyAmenitiesViewModelBase(application: Application) : BaseViewModel(application) {

    abstract val amenityDrawableMap: AmenityDrawableMapBase

    /** The amenities by their group, groups and amenities in the listing's order. */
    fun groupAmenities(amenities: List<PropertyInfo.Amenity>?): LinkedHashMap<String, MutableList<PropertyInfo.Amenity>> {
        val groups = LinkedHashMap<String, MutableList<PropertyInfo.Amenity>>()
        amenities?.forEach { groups.getOrPut(it.group ?: "") { mutableListOf() }.add(it) }
        return groups
    }

    fun getAmenityIcon(amenity: PropertyInfo.Amenity): Int {
        val map = amenityDrawableMap
        val byId = map.getDrawableByExternalId(amenity.id)
        return if (byId != null && byId != 0) byId else map.getDrawableByExternalSlug(amenity.slug) ?: 0
    }
}
