/*
 * Both companion functions have empty bodies, so calling either returns at once without reading
 * its arguments.
 */
package com.ixrotor.main.helpers

import android.content.Context
import android.os.Bundle

import com.talrinia.common.model.useraccounts.UserDataInfo

open class AnalyticsHelper {
    companion object {
        fun trackUserAttributes(context: Context, userDataInfo: UserDataInfo) {

        }

        fun pushEventToMoEngage(extras: Bundle, eventName: String, context: Context) {

        }
    }
}
