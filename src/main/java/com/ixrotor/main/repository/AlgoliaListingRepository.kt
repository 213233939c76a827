/*
 * Hands the listing repository base class a single parser and an Algolia query manager.
 * algoliaManager is lateinit, so it must be assigned before listingsAlgoliaManager is called, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.ixrotor.main.repository

import com.ixrotor.main.core.AlgoliaQueryManager
import com.ixrotor.main.news.PropertyInfoParser
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.manager.AlgoliaManagerBase

class AlgoliaListingRepository : ListingRepository() {

    lateinit var algoliaManager: AlgoliaQueryManager
    /**
     * Created once and returned on every getPropertyInfoParser call.
     */
    private val propertyParser = PropertyInfoParser(null)

    override fun getPropertyInfoParser(): PropertyInfoParser {
        return propertyParser
    }

    override fun listingsAlgoliaManager(): AlgoliaManagerBase = algoliaManager
}
