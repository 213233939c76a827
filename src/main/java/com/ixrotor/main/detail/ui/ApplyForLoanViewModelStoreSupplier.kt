/*
 * Gives ViewModelLazy the activity's own ViewModelStore, read on each invoke, which scopes the
 * lazy ViewModel to that activity.
 */
package com.ixrotor.main.detail.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ApplyForLoanViewModelStoreSupplier(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
