/*
 * Serves location lists to view models from three sources: the Room table of synced locations, the
 * search service's locations index, and two tables of recently picked cities and locations stored
 * as JSON. All writes and most database reads are queued on one background thread and delivered
 * with postValue. Asynchronous index searches deliver through a callback with setValue, while the
 * Sync methods block and return lists directly. The parser from getLocationParser turns every
 * index answer into LocationInfo. The injected fields are set after construction, so methods that
 * touch the index, the network check or the recent cities need injection done first.
 */
package com.talrinia.locations;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.IndexQuery;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.dao.LocationsDao;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Locations for the pickers: the synced locations of the database, the search service's locations
 * index, and the cities and locations picked lately. Database work runs off the main thread; the
 * results arrive through LiveData.
 */
public class LocationsRepository {
    /**
     * Page size handed to getLocationQuery, both for suggestion queries and for the blocking
     * lookups in searchLocationsSync.
     */
    public static final int SUGGESTIONS_PER_PAGE = 20;
    /**
     * Passed as the limit to both recent-item DAO reads.
     */
    public static final int RECENT_LIMIT = 5;

    /**
     * Supplied by the constructor, so unlike the injected fields below these are final and set as
     * soon as the object exists.
     */
    protected final LocationsDao locationsDao;
    protected final RecentLocationsDao recentLocationsDao;

    /**
     * Set after construction by LocationsRepository_MembersInjector and null until then;
     * getRecentCities and saveRecentCity read it.
     */
    @Inject
    RecentCitiesDao recentCitiesDao;

    /**
     * Builds queries and index handles and runs searches; every index method reaches it through
     * getAlgoliaManager.
     */
    @Inject
    AlgoliaManagerBase algoliaManager;

    /**
     * Checked only by the two asynchronous searches; the Sync lookups skip the connectivity check.
     */
    @Inject
    NetworkUtils networkUtils;

    @Inject
    TobleroneService tobleroneService;

    /**
     * A single worker thread, so queued tasks run one at a time in submission order: a
     * saveRecentLocations followed by getRecentLocations reads back the saved rows, and no two of
     * this repository's queued DAO calls overlap.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * The same Gson writes LocationInfo into the recent tables and reads it back in fromJson, so
     * both sides use one field mapping.
     */
    private final Gson gson = new Gson();

    public LocationsRepository(LocationsDao locationsDao, RecentLocationsDao recentLocationsDao) {
        this.locationsDao = locationsDao;
        this.recentLocationsDao = recentLocationsDao;
    }

    /** How answers of the locations index are read; the app's repository gives its own. */
    public LocationParserBase getLocationParser() {
        return null;
    }

    public AlgoliaManagerBase getAlgoliaManager() {
        return algoliaManager;
    }

    /** The synced locations within the city of that id. */
    public LiveData<List<LocationInfo>> getLocationsByCityId(int cityId) {
        MutableLiveData<List<LocationInfo>> locations = new MutableLiveData<>();
        executor.execute(() -> {
            List<LocationInfo> inCity = new java.util.ArrayList<>();
            // Loads every synced row and filters in memory; the int id is turned to text to
            // compare with the string city_id column.
            for (LocationInfo location : locationsDao.getAllLocationsSync()) {
                // Keeps rows of the city but drops the city's own row: with cityId 7, a row with
                // city_id "7" and location_id "31" is kept, while the row whose location_id is "7"
                // is skipped.
                if (String.valueOf(cityId).equals(location.getCityId()) && !String.valueOf(cityId).equals(location.getLocationId())) {
                    inCity.add(location);
                }
            }
            // postValue because this runs on the executor thread; the LiveData has no value until
            // the task finishes.
            locations.postValue(inCity);
        });
        return locations;
    }

    /** The synced locations of one level (cities are Configuration.ALGOLIA_CITY_LEVEL), by title. */
    public LiveData<List<LocationInfo>> getLocationsByLevelFromDatabase(String level) {
        MutableLiveData<List<LocationInfo>> locations = new MutableLiveData<>();
        // Room does the level match and the title ordering.
        executor.execute(() -> locations.postValue(locationsDao.getLocationsByLevelSync(level)));
        return locations;
    }

    /** The cities of the locations index at the given level. */
    public LiveData<List<LocationInfo>> getCitiesFromAlgolia(BaseViewModel viewModel, String level) {
        MutableLiveData<List<LocationInfo>> cities = new MutableLiveData<>();
        // Offline, observers get NO_INTERNET_CONNECTION and the returned LiveData never receives a
        // value.
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return cities;
        }
        // The filter text is "level=" followed by the given level, so a level of 4 gives
        // "level=4".
        Query query = getAlgoliaManager().getCitiesQuery("", 0, "level=" + level, false, 100);
        getAlgoliaManager().searchOnIndex(getAlgoliaManager().makeLocationAlgoliaIndex(), query, null, (content, error) -> {
            // Only a successful answer that parses returns early; a service error or a
            // JSONException falls through to the single ON_API_REQUEST_FAILURE notice below.
            try {
                if (error == null) {
                    // setValue rather than postValue, which LiveData allows only on the main
                    // thread, so this callback is expected to arrive there; hits are read in the
                    // language from the view model's preferences.
                    cities.setValue(getLocationParser().parseCities(content, viewModel.getPreferenceHandler().getLanguage()));
                    return;
                }
            } catch (JSONException e) {
                Logger.logException(e);
            }
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
        });
        return cities;
    }

    /** The synced locations with the given ids. */
    public LiveData<List<LocationInfo>> getLocationsByIdsAsync(BaseViewModel viewModel, Context context, List<String> locationIds) {
        MutableLiveData<List<LocationInfo>> locations = new MutableLiveData<>();
        executor.execute(() -> {
            List<LocationInfo> found = new java.util.ArrayList<>();
            // The result follows the location_id order of the table, not the order of locationIds;
            // ids with no stored row are simply absent, and each stored row is added at most once
            // even if its id repeats in locationIds.
            for (LocationInfo location : locationsDao.getAllLocationsSync()) {
                if (locationIds.contains(location.getLocationId())) {
                    found.add(location);
                }
            }
            locations.postValue(found);
        });
        return locations;
    }

    /** The city with the given id from the locations index (null when it is not found). */
    public LiveData<LocationInfo> getSingleCityByIdAsync(Context context, String cityId) {
        MutableLiveData<LocationInfo> city = new MutableLiveData<>();
        executor.execute(() -> {
            // Blocking index search on the executor thread; a null from a failed search and an
            // empty list both end as a null value, otherwise the first hit is used.
            List<LocationInfo> cities = getCityByIdSync(context, cityId);
            city.postValue(cities == null || cities.isEmpty() ? null : cities.get(0));
        });
        return city;
    }

    /** The neighbourhood location under the given pin code (null when the index has none). */
    public LiveData<LocationInfo> getNeighbourhoodForLocation(BaseViewModel viewModel, String pinCode) {
        MutableLiveData<LocationInfo> location = new MutableLiveData<>();
        executor.execute(() -> {
            // Searches by exact externalID and parses the hits as locations rather than cities.
            List<LocationInfo> found = searchLocationsSync("externalID:\"" + pinCode + "\"", false);
            location.postValue(found == null || found.isEmpty() ? null : found.get(0));
        });
        return location;
    }

    public void addCitiesIntoTable(List<LocationInfo> cities) {
        // Queued like the other writes; INSERT OR REPLACE means a row whose key conflicts is
        // replaced by the new one.
        executor.execute(() -> locationsDao.insertAll(cities));
    }

    /**
     * Suggestions for the typed text: locations below the parent level inside the city, leaving
     * out those already picked. No match reports ON_NO_DATA_RECEIVED.
     */
    public LiveData<List<LocationInfo>> searchLocations(BaseViewModel viewModel, String text, LocationInfo city,
                                                        List<LocationInfo> alreadySelected, String sortKey, String purpose) {
        MutableLiveData<List<LocationInfo>> suggestions = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return suggestions;
        }
        // Without a city the search runs below the city level; with one, below that city's own
        // level.
        String parentLevel = city == null ? Configuration.ALGOLIA_CITY_LEVEL : city.getLevel();
        // alreadySelected, sortKey and purpose are only passed on to the manager, which turns them
        // into the filter text.
        String filter = getAlgoliaManager().getLocationQueryFilters(alreadySelected, parentLevel, false, sortKey, purpose);
        Query query = getAlgoliaManager().getLocationQuery(text, 0, SUGGESTIONS_PER_PAGE, filter);
        // Restricts hits to records whose hierarchy facet holds the city's id, so suggestions stay
        // inside the chosen city.
        if (city != null) {
            query.setFacetFilters(new JSONArray().put("hierarchy.externalID:" + city.getLocationId()));
        }
        // A single query still goes through the multiple-query call, whose answer carries a
        // results array; that is the shape parseLocations reads.
        List<IndexQuery> queries = new ArrayList<>();
        queries.add(new IndexQuery(getAlgoliaManager().makeLocationAlgoliaIndex(), query));
        getAlgoliaManager().getLocationsOnMultipleIndex(queries, (content, error) -> {
            // A service error skips parsing and leaves the LiveData without a value.
            if (error != null) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                return;
            }
            try {
                List<LocationInfo> locations = getLocationParser().parseLocations(content, viewModel.getPreferenceHandler().getLanguage());
                suggestions.setValue(locations);
                // The value is set before the event, so an observer reacting to ON_DATA_RECEIVED
                // or ON_NO_DATA_RECEIVED already sees the list; the typed text goes along as the
                // event payload.
                viewModel.notifyObserver(locations.isEmpty() ? ViewModelEventsEnum.ON_NO_DATA_RECEIVED : ViewModelEventsEnum.ON_DATA_RECEIVED, text);
            } catch (JSONException e) {
                Logger.logException(e);
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
            }
        });
        return suggestions;
    }

    /** The locations picked lately in the city, newest first. */
    public LiveData<List<LocationInfo>> getRecentLocations(String cityId) {
        MutableLiveData<List<LocationInfo>> recent = new MutableLiveData<>();
        // Rows come back as JSON strings and are turned into LocationInfo by fromJson.
        executor.execute(() -> recent.postValue(fromJson(recentLocationsDao.getRecentLocations(cityId, RECENT_LIMIT))));
        return recent;
    }

    public void saveRecentLocations(List<LocationInfo> locations) {
        // The time is taken and the list copied on the caller's thread, so later edits to the
        // caller's list do not change what is saved.
        long now = System.currentTimeMillis();
        List<LocationInfo> copies = new ArrayList<>(locations);
        executor.execute(() -> {
            for (int i = 0; i < copies.size(); i++) {
                LocationInfo location = copies.get(i);
                // Each entry gets now + i, so a batch keeps its order by timestamp: with now 1000
                // and three locations they are stored at 1000, 1001 and 1002, the last one newest.
                recentLocationsDao.saveRecentLocation(location.getLocationId(), location.getCityId(), gson.toJson(location), now + i);
            }
        });
    }

    /** The cities chosen lately, newest first. */
    public LiveData<List<LocationInfo>> getRecentCities() {
        MutableLiveData<List<LocationInfo>> recent = new MutableLiveData<>();
        executor.execute(() -> recent.postValue(fromJson(recentCitiesDao.getRecentCities(RECENT_LIMIT))));
        return recent;
    }

    public void saveRecentCity(LocationInfo city) {
        long now = System.currentTimeMillis();
        // The timestamp is fixed at call time, but the city is turned into JSON only when the task
        // runs.
        executor.execute(() -> recentCitiesDao.saveRecentCity(city.getLocationId(), gson.toJson(city), now));
    }

    /** The locations of the locations index with the given slugs, waited for (null when none can be read). */
    public List<LocationInfo> getLocationFromAlgoliaBySlugSync(List<String> slugs) {
        // Builds one OR filter: slugs "a" and "b" give slug:"a" OR slug:"b".
        List<String> clauses = new ArrayList<>();
        for (String slug : slugs) {
            clauses.add("slug:\"" + slug + "\"");
        }
        return searchLocationsSync(String.join(" OR ", clauses), false);
    }

    /** The city with the given id from the locations index, waited for (null when none can be read). */
    public List<LocationInfo> getCityByIdSync(android.content.Context context, String cityId) {
        // Passing true routes the answer through parseCities.
        return searchLocationsSync("externalID:\"" + cityId + "\"", true);
    }

    /**
     * Uses the callback-free searchOnIndex, so the calling thread waits for the answer; inside
     * this class it is called only from executor tasks, but the two public Sync methods can be
     * called from any thread. Any exception, from the network or from parsing, is logged and
     * turned into null rather than an empty list.
     */
    private List<LocationInfo> searchLocationsSync(String filter, boolean cities) {
        try {
            Query query = getAlgoliaManager().getLocationQuery("", 0, SUGGESTIONS_PER_PAGE, filter);
            JSONObject content = getAlgoliaManager().searchOnIndex(getAlgoliaManager().makeLocationAlgoliaIndex(), query, null);
            if (cities) {
                // Hits are read in PRIMARY_LANGUAGE, not the user's preferred language.
                return getLocationParser().parseCities(content, Configuration.PRIMARY_LANGUAGE);
            }
            // A single-query answer has a top-level hits array, so the record parser is applied to
            // each hit directly; parseLocations would look for a results array instead.
            List<LocationInfo> locations = new ArrayList<>();
            JSONArray hits = content.getJSONArray("hits");
            for (int i = 0; i < hits.length(); i++) {
                locations.add(getLocationParser().getLocationInfoParser().parseLocationInfo(hits.getJSONObject(i), Configuration.PRIMARY_LANGUAGE));
            }
            return locations;
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    /**
     * Reverses the gson.toJson of the save methods and keeps the row order; no rows give an empty
     * list.
     */
    private List<LocationInfo> fromJson(List<String> rows) {
        List<LocationInfo> locations = new ArrayList<>();
        for (String row : rows) {
            locations.add(gson.fromJson(row, LocationInfo.class));
        }
        return locations;
    }

    /** The stored location (a city among them) with the given id, or null. */
    public LocationInfo getCityById(String cityId) {
        // Reads on the calling thread, not the executor, and scans all rows; the first row whose
        // location_id matches is returned, whatever its level.
        for (LocationInfo location : locationsDao.getAllLocationsSync()) {
            if (cityId.equals(location.getLocationId())) {
                return location;
            }
        }
        return null;
    }
}
