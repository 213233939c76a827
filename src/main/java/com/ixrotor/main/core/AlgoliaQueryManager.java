/*
 * Builds Algolia queries, filter strings and index names for property listings and location
 * lookups. getQuery is the listing entry point: it sets paging and keywords, takes its filter
 * string from makeAlgoliaSearchQuery and adds a geo radius for map pins. The location helpers
 * build level-based filters that exclude already chosen locations by externalID.
 * getQueriesForNearbyLocations turns a selection into IndexQuery objects, and
 * getLocationsOnMultipleIndex sends such a list in one request through the inherited client. The
 * filter text follows Algolia's filter syntax, with clauses joined by AND and alternatives by OR.
 */
package com.ixrotor.main.core;

import android.content.Context;
import android.text.TextUtils;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.IndexQuery;
import com.algolia.search.saas.Query;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AlgoliaQueryManager extends AlgoliaManagerBase {
    public static final int REQUEST_ITEM_BY_IDS_PER_PAGE = 7;

    public static final String LOCATION_SLUG = "location.slug:";


    public AlgoliaQueryManager(PreferenceHandler mPreferenceHandler) {
        super(mPreferenceHandler);
    }

    /**
     * Options are set only when asked for. A negative pageNo leaves the page at the library
     * default, and a null filter sets no filters. Typo tolerance is set to TRUE only when
     * isHitCountActivated is true and is otherwise left unset. Facet values are always sorted
     * alphabetically.
     */
    @Override
    public Query getCitiesQuery(String query, int pageNo, String filter, boolean
            isHitCountActivated, int hitPerPage) {


        Query citiesQuery = new Query();
        citiesQuery.setQuery(query);
        citiesQuery.setHitsPerPage(hitPerPage);

        if (pageNo > -1) {
            citiesQuery.setPage(pageNo);
        }

        if (filter != null) {
            citiesQuery.setFilters(filter);
        }

        if (isHitCountActivated) {
            citiesQuery.setTypoTolerance(Query.TypoTolerance.TRUE);
        }

        citiesQuery.setSortFacetValuesBy(Query.SortFacetValuesBy.ALPHA);

        return citiesQuery;
    }

    @Override
    public List<IndexQuery> getInlineLocationQueries(String query, int page, int hitsPerPage, List<LocationInfo> locationBeans) {
        List<IndexQuery> queriesList = new ArrayList<>();
        return queriesList;
    }

    /**
     * With no locations the result is "level=" plus the city level. With one city-level location
     * that location is also excluded. Otherwise each location's level is OR-joined and every
     * location is excluded. For example, levels 2 and 3 with ids 10 and 20 give "(level=2 OR
     * level=3) AND  NOT externalID:10 AND  NOT externalID:20". locationBeans must not be null, and
     * each level must be non-null.
     */
    public String getInlineLocationsFilter(List<LocationInfo> locationBeans) {

        StringBuilder filterBuilder = new StringBuilder();

        if (locationBeans.size() == 0) {
            filterBuilder.append("level");
            filterBuilder.append("=");
            filterBuilder.append(Configuration.ALGOLIA_CITY_LEVEL);
        } else if (locationBeans.size() == 1 && locationBeans.get(0).getLevel().equals(Configuration.ALGOLIA_CITY_LEVEL)) {
            filterBuilder.append("level");
            filterBuilder.append("=");
            filterBuilder.append(Configuration.ALGOLIA_CITY_LEVEL);

            if (locationBeans.size() == 1) {
                filterBuilder.append(" AND ");
                filterBuilder.append(" NOT ");
                filterBuilder.append("externalID");
                filterBuilder.append(":");
                filterBuilder.append(locationBeans.get(0).getLocationId());
            }
        } else {
            filterBuilder.append("(");
            for (int i = 0; i < locationBeans.size(); i++) {
                filterBuilder.append("level");
                filterBuilder.append("=");
                filterBuilder.append(locationBeans.get(i).getLevel());
                // Separators go only between entries, so n locations yield n-1 ORs inside the
                // parentheses.
                if (i + 1 < locationBeans.size()) {
                    filterBuilder.append(" OR ");
                }
            }
            filterBuilder.append(")");
            for (LocationInfo locationBean : locationBeans) {
                filterBuilder.append(" AND ");
                filterBuilder.append(" NOT ");
                filterBuilder.append("externalID");
                filterBuilder.append(":");
                filterBuilder.append(locationBean.getLocationId());
            }
        }

        return filterBuilder.toString();
    }

    /**
     * Starts from "level > parentLevel" and caps the level at 2 only for the property_count sort
     * with the for-sale purpose. It then excludes each already selected location. For example,
     * parent "1", that sort and purpose and one selected id 10 give "level > 1 AND level<=2 AND
     * NOT externalID:10". alreadySelectedLocations must not be null; an empty list adds no
     * exclusions.
     */
    @Override
    public String getLocationQueryFilters(List<LocationInfo> alreadySelectedLocations, String parentLevel, boolean isInlineSearch, String filterBySortKey, String filterByPurpose) {
        StringBuilder filterBuilder = new StringBuilder();
        filterBuilder.append("level");

        filterBuilder.append(" > ");
        filterBuilder.append(parentLevel);

        // The literals are on the left of equals, so a null sort key or purpose just skips the
        // cap.
        if ("property_count".equals(filterBySortKey) && PurposeEnum.for_sale.getSlug().equals(filterByPurpose)) {
            filterBuilder.append(" AND ");
            filterBuilder.append("level");
            filterBuilder.append("<=");
            filterBuilder.append(2);
        }


        for (LocationInfo locationBean : alreadySelectedLocations) {
            filterBuilder.append(" AND ");
            filterBuilder.append(" NOT ");
            filterBuilder.append("externalID");
            filterBuilder.append(":");
            filterBuilder.append(locationBean.getLocationId());
        }
        return filterBuilder.toString();
    }

    /**
     * All queries go out in one call, and the NONE strategy runs every query instead of stopping
     * once enough hits are found. The wrapper forwards only responses that have content and no
     * error, so on an error completionHandler is not invoked.
     */
    @Override
    public void getLocationsOnMultipleIndex(List<IndexQuery> queries, CompletionHandler completionHandler) {
        Client.MultipleQueriesStrategy multipleQueriesStrategy;

        multipleQueriesStrategy = Client.MultipleQueriesStrategy.NONE;


        client.multipleQueriesAsync(queries, multipleQueriesStrategy,
                new CompletionHandler() {
                    @Override
                    public void requestCompleted(JSONObject content, AlgoliaException error) {
                        if (content != null && error == null) {
                            completionHandler.requestCompleted(content, error);
                        }
                    }
                });
    }

    /**
     * Follows the same branching as getInlineLocationsFilter. An empty list or a single city-level
     * location yields one plain location query with a null filter. Any other selection yields one
     * lat/lng query per location, all on the given index; for example, three selected locations
     * give three IndexQuery entries in list order. locationBeans must not be null.
     */
    public List<IndexQuery> getQueriesForNearbyLocations(String query, int page, int hitsPerPage, String index, List<LocationInfo> locationBeans) {
        List<IndexQuery> queriesList = new ArrayList<>();
        if (locationBeans.size() != 0 && (locationBeans.size() != 1 || !locationBeans.get(0).getLevel().equals(Configuration.ALGOLIA_CITY_LEVEL))) {
            if (locationBeans.size() > 0) {
                for (int i = 0; i < locationBeans.size(); i++) {
                    Query nearbyLocationsQuery = getLocationQueryByLatLng(query, page, hitsPerPage, locationBeans.get(i).getLatitude(), locationBeans.get(i).getLongitude());
                    queriesList.add(new IndexQuery(index, nearbyLocationsQuery));
                }
            }
        } else {

            queriesList.add(new IndexQuery(index, getLocationQuery(query, page, hitsPerPage, null)));
        }

        return queriesList;
    }

    /**
     * Always asks for the first page. Keyword lists are joined with spaces, so ["a", "b"] becomes
     * the query "a b", and the whole filter string comes from makeAlgoliaSearchQuery.
     */
    @Override
    public Query getQuery(Context context, PropertySearchQueryModel propertySearchQueryModel, int hitsPerPage, AreaUnitInfo areaUnitInfo, CurrencyInfo currencyInfo) {
        Query algoliaQuery = new Query();

        algoliaQuery.setHitsPerPage(hitsPerPage);

        algoliaQuery.setPage(0);

        if (propertySearchQueryModel.getKeywords() != null && propertySearchQueryModel.getKeywords().size() > 0) {
            algoliaQuery.setQuery(TextUtils.join(" ", propertySearchQueryModel.getKeywords()));
        }

        algoliaQuery.setFilters(makeAlgoliaSearchQuery(context, propertySearchQueryModel, areaUnitInfo, currencyInfo));

        // A map pin (a point with a radius, no location id) is searched around its point.
        if (propertySearchQueryModel.getLocationList() != null) {
            for (LocationInfo location : propertySearchQueryModel.getLocationList()) {
                // Each location with a positive radius overwrites the around point and radius, so
                // when several qualify the last one in the list wins. Latitude and longitude are
                // strings and must parse as doubles, or parseDouble throws.
                if (location.getRadius() > 0) {
                    algoliaQuery.setAroundLatLng(new Query.LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude())));
                    algoliaQuery.setAroundRadius(location.getRadius());
                }
            }
        }
        // The built query string is written to the error log on every call.
        Logger.e("QUERY", algoliaQuery.build());
        return algoliaQuery;
    }

    /**
     * The index name is the fixed ads prefix, then the index that
     * ApiUtilsBase.getIndexForSelectedSort picks for the model's sort, then
     * Configuration.PRIMARY_LANGUAGE. A null model or an empty sort puts Configuration.POPULARITY
     * in the middle instead.
     */
    @Override
    public String makeAlgoliaIndex(PropertySearchQueryModel propertySearchQueryModel, Context context, String
            englishLanguage) {
        String sortKey = Configuration.POPULARITY;
        return "bproperty-production-ads-" + (propertySearchQueryModel != null && !TextUtils.isEmpty(propertySearchQueryModel.getSort()) ? ApiUtilsBase.getIndexForSelectedSort(propertySearchQueryModel.getSort()) : sortKey) + Configuration.PRIMARY_LANGUAGE;
    }

    @Override
    public String makeLocationAlgoliaIndex() {
        return "bproperty-production-locations-en";
    }

    /**
     * Builds the listing filter clause by clause. The purpose clause always comes first, and each
     * later clause is appended with AND only when its input is set; a model with nothing else set
     * gives just the purpose and one category clause. The purpose, bed list and bath list must not
     * be null. A price or area bound of zero or less means no limit. Prices are converted through
     * currencyInfo, while area bounds are appended as raw doubles, so 1200 becomes "area>=1200.0".
     */
    public String makeAlgoliaSearchQuery(Context context, PropertySearchQueryModel propertySearchQueryModel, AreaUnitInfo areaUnitInfo, CurrencyInfo currencyInfo) {
        DecimalFormat df = new DecimalFormat("#.#");
        df.setMaximumFractionDigits(10);

        StringBuilder mstringbuilder = new StringBuilder();
        mstringbuilder.append("purpose" + ":\"" + propertySearchQueryModel.getPurpose().getSlug() + "\"");


        if (propertySearchQueryModel.getPriceMin() > 0) {
            mstringbuilder.append(" AND " + "price" + ">=" + propertySearchQueryModel.getConvertedPriceMin(currencyInfo, 2));
        }

        if (propertySearchQueryModel.getPriceMax() > 0) {
            mstringbuilder.append(" AND " + "price" + "<=" + propertySearchQueryModel.getConvertedPriceMax(currencyInfo, 2));
        }


        if (propertySearchQueryModel.getAreaMin() > 0) {
            double areaMin = propertySearchQueryModel.getAreaMin();
            mstringbuilder.append(" AND " + "area" + ">=" + areaMin);
        }

        if (propertySearchQueryModel.getAreaMax() > 0) {
            double areaMax = propertySearchQueryModel.getAreaMax();
            mstringbuilder.append(" AND " + "area" + "<=" + areaMax);
        }

        if (propertySearchQueryModel.getSelectedCity() != null) {
            mstringbuilder.append(" AND " + "location" + ".slug:"
                    + propertySearchQueryModel.getSelectedCity().getLocationSlug());
        }


        int bedCount = propertySearchQueryModel.getBeds().size();
        Boolean isStudioBed = false;
        // Each bed value becomes one OR-joined alternative: "N+" turns into rooms>=N and anything
        // else into an exact match. For example, ["2", "4+"] gives " AND  ( rooms=2 OR rooms>=4 )
        // ".
        if (bedCount > 0) {
            mstringbuilder.append(" AND  ( ");
            for (int i = 0; i < bedCount; i++) {
                String bed = propertySearchQueryModel.getBeds().get(i);
                if (bed != null) {
                    if (bed.contains("+")) {
                        mstringbuilder.append(i == 0 ? "" : " OR ");
                        mstringbuilder.append("rooms" + ">=" + StringUtils.toInt(bed.replace("+", ""), 6));
                    } else {
                        mstringbuilder.append(i == 0 ? "" : " OR ");
                        mstringbuilder.append("rooms" + "=" + bed);
                    }
                    PropertyTypeInfo cat = propertySearchQueryModel.getPropertyType();

                    // The studio restriction applies only when exactly one bed value is chosen, it
                    // contains a 0 digit, and the property type's
                    // changeStudioLogicUponPropertyType returns true. It then adds, after the
                    // rooms group, a category clause limited to two fixed externalIDs.
                    if (bed.contains("0") && bedCount == 1 && cat != null && cat.changeStudioLogicUponPropertyType()) {
                        isStudioBed = true;
                    }
                }
            }
            mstringbuilder.append(" ) ");

            if (isStudioBed) {
                mstringbuilder.append(" AND  ( " + "category" + ".externalID:\"4\"" + " OR " + "category" + ".externalID:\"21\" ) ");
            }
        }


        int bathCount = propertySearchQueryModel.getBaths().size();
        // Same scheme as beds: ["1", "3+"] gives " AND  ( baths=1 OR baths>=3 ) ".
        if (bathCount > 0) {
            mstringbuilder.append(" AND  ( ");
            for (int i = 0; i < bathCount; i++) {
                String bath = propertySearchQueryModel.getBaths().get(i);
                if (bath != null) {
                    if (bath.contains("+")) {
                        bath = bath.replace("+", "");
                        mstringbuilder.append((i == 0 ? "" : " OR ") + "baths" + ">=" + StringUtils.toInt(bath, 6));
                    } else {
                        mstringbuilder.append((i == 0 ? "" : " OR ") + "baths" + "=" + bath);
                    }
                }
            }
            mstringbuilder.append(" ) ");
        }

        // Rent frequency is filtered only for the to-rent purpose, and only when a value other
        // than Utils.Any (compared ignoring case) is set. The value is lowercased, so "Monthly"
        // becomes rentFrequency:"monthly".
        if (propertySearchQueryModel.getPurpose().getSlug().equals(PurposeEnum.to_rent.getSlug())) {
            if (!TextUtils.isEmpty(propertySearchQueryModel.getFrequency()) && !propertySearchQueryModel.getFrequency().equalsIgnoreCase(Utils.Any)) {
                mstringbuilder.append(" AND " + "rentFrequency" + ":\"" + propertySearchQueryModel.getFrequency().toLowerCase() + "\"");
            }
        }


        // Exactly one category clause is always added. It uses the chosen property type's id if
        // there is one, else the commercial slug when the parent type id equals COMMERCIAL's id
        // for this context, else the residential slug.
        if (propertySearchQueryModel.getPropertyType() != null) {
            mstringbuilder.append(" AND " + "category" + "." + "externalID" + ":\"" + propertySearchQueryModel.getPropertyType().getTypeId() + "\"");
        } else if (propertySearchQueryModel.getTypeParentId() == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            mstringbuilder.append(" AND " + "category" + "." + "slug" + ":\"" + PropertyTypeEnum.COMMERCIAL.toString().toLowerCase() + "\"");
        } else {
            mstringbuilder.append(" AND " + "category" + "." + "slug" + ":\"" + PropertyTypeEnum.RESIDENTIAL.toString().toLowerCase() + "\"");
        }


        // Selected locations are OR-joined by externalID inside one parenthesised group; a map pin
        // alone (no location id) adds none, getQuery searches around it.
        if (propertySearchQueryModel.getLocationList() != null && !TextUtils.isEmpty(propertySearchQueryModel.getLocationIds())
        ) {
            mstringbuilder.append(" AND  ( ");
            for (int i = 0; i < propertySearchQueryModel.getLocationList().size(); i++) {
                LocationInfo location = propertySearchQueryModel.getLocationList().get(i);

                mstringbuilder.append((i == 0 ? "" : " OR ") + "location" + "." + "externalID" + ":\"" + location.getLocationId() + "\"");

            }
            mstringbuilder.append(" ) ");
        }

        // Agencies are OR-joined in one group. For example, ids 5 and 9 give " AND  (
        // agency.externalID:"5" OR agency.externalID:"9" ) ".
        if (propertySearchQueryModel.getAgencyList() != null && propertySearchQueryModel.getAgencyList().size() > 0) {
            mstringbuilder.append(" AND  ( ");
            for (int i = 0; i < propertySearchQueryModel.getAgencyList().size(); i++) {
                Agency location = propertySearchQueryModel.getAgencyList().get(i);

                mstringbuilder.append((i == 0 ? "" : " OR ") + "agency" + "." + "externalID" + ":\"" + location.getExternalID() + "\"");

            }
            mstringbuilder.append(" ) ");
        }

        // A completion status is filtered only when it is set and differs from
        // CompletionStatusEnum.ALL's value.
        if (!TextUtils.isEmpty(propertySearchQueryModel.getCompletionStatus())) {
            if (!propertySearchQueryModel.getCompletionStatus().equals(CompletionStatusEnum.ALL.getValue())) {
                mstringbuilder.append(" AND  ( ");
                mstringbuilder.append("completionStatus" + ":\"" + propertySearchQueryModel.getCompletionStatus() + "\"");
                mstringbuilder.append(" ) ");
            }
        }

        Logger.e("AlgoliaQuery", mstringbuilder.toString());

        return mstringbuilder.toString();
    }

}
