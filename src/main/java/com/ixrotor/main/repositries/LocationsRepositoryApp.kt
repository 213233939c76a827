/*
 * Extends the shared locations repository with app-side pieces: an app location parser and an
 * injected query manager for searches.
 */
package com.ixrotor.main.repositries

import com.ixrotor.main.core.AlgoliaQueryManager
import com.ixrotor.main.news.LocationParserApp
import com.talrinia.locations.LocationParserBase
import com.talrinia.locations.LocationsRepository
import com.talrinia.locations.dao.LocationsDao
import com.talrinia.locations.dao.RecentLocationsDao

class LocationsRepositoryApp(locationDao: LocationsDao, recentLocationsDao: RecentLocationsDao) :
    LocationsRepository(locationDao, recentLocationsDao) {

    /**
     * `lateinit`, so `getAlgoliaManager` throws until it is assigned.
     */
    lateinit var algoliaMnager: AlgoliaQueryManager
    /**
     * Created eagerly with each repository, so `getLocationParser` works without any setup.
     */
    var locationParserApp: LocationParserApp = LocationParserApp()
    override fun getLocationParser(): LocationParserBase {
        return locationParserApp
    }

    override fun getAlgoliaManager(): AlgoliaQueryManager {
        return algoliaMnager
    }

}
