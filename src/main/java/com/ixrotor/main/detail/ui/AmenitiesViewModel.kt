/*
 * Gives the shared amenities ViewModel this module's drawable map, creating a new
 * AmenityDrawableMap each time amenityDrawableMap is read.
 */
package com.ixrotor.main.detail.ui

import android.app.Application
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase

class AmenitiesViewModel(application: Application) : PropertyAmenitiesViewModelBase(application) {

    override val amenityDrawableMap: AmenityDrawableMapBase
        get() = com.ixrotor.main.drawable.AmenityDrawableMap()
}
