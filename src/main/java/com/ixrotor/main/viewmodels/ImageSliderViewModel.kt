/*
 * Binds the shared image slider view model base under this package, adding no members.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.talrinia.browselisting.detail.gallery.ImageSliderViewModelBase

class ImageSliderViewModel(application: Application) : ImageSliderViewModelBase(application)
