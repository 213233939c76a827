package com.talrinia.common.manager;

import android.content.Context;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.IndexQuery;
import com.algolia.search.saas.Query;
import com.algolia.search.saas.RequestOptions;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;

import org.json.JSONObject;

import java.util.List;

/**
 * The search client and the queries shared by every app: the client talks to the search host of
 * Configuration; the app's manager builds the listing and location queries and names the indexes.
 */
public abstract class AlgoliaManagerBase {
    public static final String AGENCY_INDEX = "bproperty-production-agencies-en";

    protected final PreferenceHandler preferenceHandler;
    protected final Client client;

    public AlgoliaManagerBase(PreferenceHandler preferenceHandler) {
        this.preferenceHandler = preferenceHandler;
        this.client = new Client(Configuration.ALGOLIA_APPLICATION_ID, Configuration.ALGOLIA_SEARCH_API_KEY,
                new String[]{Configuration.getSearchHost()});
    }

    public abstract Query getCitiesQuery(String query, int pageNo, String filter, boolean isHitCountActivated, int hitPerPage);

    public abstract List<IndexQuery> getInlineLocationQueries(String query, int page, int hitsPerPage, List<LocationInfo> locationBeans);

    public abstract String getLocationQueryFilters(List<LocationInfo> alreadySelectedLocations, String parentLevel, boolean isInlineSearch, String filterBySortKey, String filterByPurpose);

    public abstract void getLocationsOnMultipleIndex(List<IndexQuery> queries, CompletionHandler completionHandler);

    public abstract Query getQuery(Context context, PropertySearchQueryModel propertySearchQueryModel, int hitsPerPage, AreaUnitInfo areaUnitInfo, CurrencyInfo currencyInfo);

    public abstract String makeAlgoliaIndex(PropertySearchQueryModel propertySearchQueryModel, Context context, String englishLanguage);

    public abstract String makeLocationAlgoliaIndex();

    /** The listing filters of a search: purpose, price, area, city, rooms, baths, category, locations, agencies. */
    public abstract String makeAlgoliaSearchQuery(Context context, PropertySearchQueryModel propertySearchQueryModel,
                                                  AreaUnitInfo areaUnitInfo, CurrencyInfo currencyInfo);

    /** The same filters for the map search, which takes them as the list search gives them. */
    public String makeAlgoliaSearchQuery(Context context, PropertySearchQueryModel propertySearchQueryModel,
                                         AreaUnitInfo areaUnitInfo, CurrencyInfo currencyInfo, boolean forMap) {
        return makeAlgoliaSearchQuery(context, propertySearchQueryModel, areaUnitInfo, currencyInfo);
    }

    /** A page of locations matching the text; the filter is set only when given. */
    public Query getLocationQuery(String query, int page, int hitsPerPage, String filter) {
        Query locationQuery = new Query(query);
        locationQuery.setPage(page);
        locationQuery.setHitsPerPage(hitsPerPage);
        if (filter != null) {
            locationQuery.setFilters(filter);
        }
        return locationQuery;
    }

    /** A page of locations matching the text, nearest to the given point first. */
    public Query getLocationQueryByLatLng(String query, int page, int hitsPerPage, String latitude, String longitude) {
        Query locationQuery = getLocationQuery(query, page, hitsPerPage, null);
        locationQuery.setAroundLatLng(new Query.LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
        return locationQuery;
    }

    public String makeAgencyAlgoliaIndex() {
        return AGENCY_INDEX;
    }

    public String makeAgencyAlgoliaIndex(String query, boolean isSortable) {
        return AGENCY_INDEX;
    }

    /** "id:A OR id:B ..." for the given agency ids. */
    public String getAgenciesQueryFilterAgainstIds(List<String> agencyIds) {
        StringBuilder filter = new StringBuilder();
        for (String agencyId : agencyIds) {
            if (filter.length() > 0) {
                filter.append(" OR ");
            }
            filter.append("id:").append(agencyId);
        }
        return filter.toString();
    }

    /** A page of agencies under the filter; a page size of 0 leaves the index's own, a null text searches all. */
    public Query getAgencyQuery(String filter, int page, int hitsPerPage, String query) {
        Query agencyQuery = new Query();
        agencyQuery.setPage(page);
        if (hitsPerPage > 0) {
            agencyQuery.setHitsPerPage(hitsPerPage);
        }
        if (query != null) {
            agencyQuery.setQuery(query);
        }
        if (filter != null && !filter.isEmpty()) {
            agencyQuery.setFilters(filter);
        }
        return agencyQuery;
    }

    /** The attribute that agencies are faceted on by city. */
    public String getAttributesForFacetingByCitySlug() {
        return "locations.slug";
    }

    public void searchOnIndex(String indexName, Query query, RequestOptions requestOptions, CompletionHandler completionHandler) {
        client.getIndex(indexName).searchAsync(query, requestOptions, completionHandler);
    }

    public JSONObject searchOnIndex(String indexName, Query query, RequestOptions requestOptions) throws AlgoliaException {
        return client.getIndex(indexName).searchSync(query, requestOptions);
    }

    /**
     * The next page (up to 20) of the favourites' listings, from the given number of favourites
     * already loaded, by their external ids.
     */
    public Query getFavoriteQuery(List<com.talrinia.common.model.FavouritesModel> favourites, int offset) {
        List<String> clauses = new java.util.ArrayList<>();
        for (int i = offset; favourites != null && i < favourites.size() && clauses.size() < 20; i++) {
            clauses.add("externalID:" + favourites.get(i).getListingId());
        }
        Query query = new Query();
        query.setFilters(String.join(" OR ", clauses));
        query.setHitsPerPage(clauses.size());
        query.setPage(0);
        return query;
    }
}
