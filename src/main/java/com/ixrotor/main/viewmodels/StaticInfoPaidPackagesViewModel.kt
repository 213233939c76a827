/*
 * Sends a quota credit purchase request through the user repository and pushes analytics events
 * through the injected tracker. The two methods share no state beyond the injected repositories.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotor.main.analytics.params.AnalyticsParam
import com.ixrotor.main.repositries.FirebaseEventTracker
import app.inject.login.UserRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.model.api6.PropertyInfoApi6
import javax.inject.Inject

class StaticInfoPaidPackagesViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var firebaseEventsRepository: FirebaseEventTracker

    fun makeBuyQuotaRequest(): LiveData<String> {
        // The holder created here is handed to the repository with the fixed type "quota". The
        // caller gets whatever the repository returns, not this local directly.
        val response = MutableLiveData<String>()
        return userRepository.buyQuotaCreditsToblerone(this, response, "quota")

    }

    fun publishRequestCallbackEvent(
            type: FirebaseEventsEnums?,
            action: String?,
            interactedFrom: String?,
            propertyInfoApi6: PropertyInfoApi6?,
            source: String?
    ) {
        // A new bundle for each event, carrying only the interaction source.
        val bundle = Bundle()
        // A null interactedFrom becomes "quota_credits_info". The other arguments, nulls included,
        // pass through unchanged.
        bundle.putString(AnalyticsParam.INTERACTED_FROM.value, interactedFrom ?: "quota_credits_info")
        firebaseEventsRepository.pushEvent(type, action, bundle, propertyInfoApi6, source)

    }
}
