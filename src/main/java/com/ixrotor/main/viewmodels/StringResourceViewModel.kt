/*
 * Sets ShareMessageFormatter as the string formatter when the view model is constructed.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.ixrotor.main.helpers.ShareMessageFormatter

class StringResourceViewModel(application: Application) : ExtendedViewModel(application) {

    init {
        baseStringResourceFormatter = ShareMessageFormatter()
    }
}
