/*
 * Listing searches go to Algolia through an AlgoliaManagerBase, which builds the query and the
 * index name from the search model. The response JSON becomes PropertyInfo lists through the
 * parser a subclass provides. Details, leads, reports, review counts and trends use the Api6
 * service field instead. Results are written into LiveData, while progress and failures reach the
 * view model as events. Recently viewed listings live in two pieces of state: a LiveData of viewed
 * entries refreshed from RecentlyViewedHelper, and a copy of the cards last saved.
 */
package com.talrinia.browselisting.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixrotor.main.news.PropertyInfoParser;
import com.talrinia.browselisting.parser.PropertyDetailsParser;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Trend;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.networking.api6.Api6Service;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import javax.inject.Inject;

/**
 * The listings of a search, a page at a time, from the listings index of the search's sort order
 * with the filters the query manager builds for it; and the number of listings a filter set
 * matches, shown while the filters are being chosen.
 */
public abstract class ListingRepository {

    /**
     * Filled by injection. The search, count and object-id lookups use it, while the favourites
     * lookup asks listingsAlgoliaManager instead.
     */
    @Inject
    public AlgoliaManagerBase algoliaManagerBase;

    /**
     * Supplied by the subclass; every Algolia and details response is parsed through it.
     */
    public abstract PropertyInfoParser getPropertyInfoParser();

    /**
     * One page of the search's listings. The view model hears ON_FIRST_PAGE_LOAD for a first page,
     * ON_NO_DATA_RECEIVED when nothing matches, ON_LAST_PAGE_REACHED with the last page, and
     * ON_API_REQUEST_FAILURE or NO_INTERNET_CONNECTION when the search can't be made.
     */
    public LiveData<ListingPage> searchListings(BaseViewModel viewModel, Context context,
                                                PropertySearchQueryModel searchQueryModel, int page, int hitsPerPage,
                                                AreaUnitInfo areaUnitInfo, CurrencyInfo currencyInfo) {
        AlgoliaManagerBase algoliaManager = algoliaManagerBase;
        MutableLiveData<ListingPage> listings = new MutableLiveData<>();
        // Without a connection no query is built, and the LiveData is returned without a value.
        if (!viewModel.getNetworkUtils().isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return listings;
        }
        // The manager turns the search model, page size, area unit and currency into the Algolia
        // query.
        Query query = algoliaManager.getQuery(context, searchQueryModel, hitsPerPage, areaUnitInfo, currencyInfo);
        // Pages count from 0, so page 0 is the first page.
        query.setPage(page);
        // The index is chosen from the search model, so a different sort order reads a different
        // index; the language passed is always the primary one.
        String index = algoliaManager.makeAlgoliaIndex(searchQueryModel, context, Configuration.PRIMARY_LANGUAGE);
        algoliaManager.searchOnIndex(index, query, null, (content, error) -> {
            // A null content with no error counts as a failure too.
            if (error != null || content == null) {
                Logger.logException(error);
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                return;
            }
            try {
                // The parser reads the hits. optInt gives 0 for a missing nbHits, page or nbPages,
                // so a response without them reads as no matches.
                ListingPage result = new ListingPage(getPropertyInfoParser().parseProperties(content),
                        content.optInt("nbHits"), content.optInt("page"), content.optInt("nbPages"));
                listings.setValue(result);
                // A search with no matches stops here after ON_NO_DATA_RECEIVED, so neither the
                // first-page nor the last-page event is sent for it.
                if (result.getTotalCount() == 0) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                    return;
                }
                // Both events can fire for one page: page 0 of a result with nbPages 1 is both the
                // first and the last page.
                if (page == 0) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_FIRST_PAGE_LOAD, result);
                }
                if (result.isLastPage()) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_LAST_PAGE_REACHED, result);
                }
            } catch (JSONException e) {
                // A response the parser can't read is reported as a request failure, like a failed
                // search.
                Logger.logException(e);
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
            }
        });
        return listings;
    }

    /** How many listings the search's filters match (no listing is fetched). */
    public LiveData<Integer> getListingsCount(BaseViewModel viewModel, Context context,
                                              PropertySearchQueryModel searchQueryModel, AreaUnitInfo areaUnitInfo, CurrencyInfo currencyInfo) {
        AlgoliaManagerBase algoliaManager = algoliaManagerBase;
        MutableLiveData<Integer> count = new MutableLiveData<>();
        // Zero hits per page asks only for the count, nbHits, without listing data.
        Query query = algoliaManager.getQuery(context, searchQueryModel, 0, areaUnitInfo, currencyInfo);
        query.setPage(0);
        algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndex(searchQueryModel, context, Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    if (error != null || content == null) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        return;
                    }
                    // A missing nbHits gives 0 through optInt.
                    count.setValue(content.optInt("nbHits"));
                });
        return count;
    }

    /** The Api6 service of the listing details, lead and trends calls (set by the details graph). */
    public Api6Service api6Service;

    /**
     * One listing's details by its id, into the live data given; the call made is kept in apiCall.
     * The view model hears ON_API_CALL_START and ON_API_CALL_STOP around it, ON_DATA_RECEIVED with
     * the listing, and NO_INTERNET_CONNECTION or ON_API_REQUEST_FAILURE (an id the backend doesn't
     * know) when there is none.
     */
    public MutableLiveData<PropertyInfo> getPropertyDetails(BaseViewModel viewModel, AtomicReference<Call<?>> apiCall,
                                                            MutableLiveData<PropertyInfo> propertyInfo, String refNo,
                                                            LanguageEnum language) {
        // Offline, the given LiveData is returned untouched and no start or stop events are sent.
        if (!viewModel.getNetworkUtils().isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return propertyInfo;
        }
        // Sent only after the connection check, and each callback below sends the matching stop.
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        Call<JsonObject> call = api6Service.getPropertyDetails("get_property_details", "property", refNo,
                language != null ? language.getValue() : null);
        // Stored before enqueuing, so the caller can cancel the call through the reference.
        apiCall.set(call);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // The Gson body is turned into text and re-parsed as org.json, which
                        // PropertyDetailsParser reads.
                        PropertyInfo property = new PropertyDetailsParser(getPropertyInfoParser()).parse(new JSONObject(response.body().toString()));
                        // postValue hands the listing to the main thread, and the event carries
                        // the same object.
                        propertyInfo.postValue(property);
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_DATA_RECEIVED, property);
                        return;
                    }
                } catch (JSONException e) {
                    Logger.logException(e);
                }
                // Reached for a non-successful answer, a null body or a parse error.
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
                // A cancelled call still sends the stop event but no failure event.
                if (!call.isCanceled()) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());
                }
            }
        });
        return propertyInfo;
    }

    /**
     * Sends an email enquiry about a listing; the live data gets the backend's lead id, or the
     * message (and ON_API_REQUEST_FAILURE) when it is refused.
     */
    public MutableLiveData<String> sendEmail(BaseViewModel viewModel, MutableLiveData<String> message, String phone,
                                             String name, String email, String text, String propertyRefNo) {
        // Errors go to the caller's message LiveData and the lead id goes to this new one, so the
        // caller watches both.
        MutableLiveData<String> result = new MutableLiveData<>();
        if (!viewModel.getNetworkUtils().isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return result;
        }
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        api6Service.sendEmailLead("send_email_lead", "leads", propertyRefNo, name, email, phone, text)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
                        if (!response.isSuccessful()) {
                            // The HTTP status message is used as the error text.
                            message.postValue(response.message());
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, response.message());
                            return;
                        }
                        // String.valueOf turns the body into text; a null body becomes "null".
                        result.postValue(String.valueOf(response.body()));
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
                        message.postValue(t.getMessage());
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());
                    }
                });
        return result;
    }

    /** Reports a listing (the issue, who reports it and what they say); the live data gets the report's id. */
    public MutableLiveData<String> reportProperty(BaseViewModel viewModel, String listingId, String reason, String name,
                                                  String email, String message) {
        MutableLiveData<String> result = new MutableLiveData<>();
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        api6Service.reportProperty("report_property", "property", listingId, reason, name, email, message)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
                        // Any answer, successful or not, posts its body as text and sends no
                        // failure event.
                        result.postValue(String.valueOf(response.body()));
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());
                    }
                });
        return result;
    }

    /** How many reviews the agent has (0 when the count can't be had). */
    public MutableLiveData<Integer> getAgentReviewsCount(BaseViewModel viewModel, String externalId) {
        MutableLiveData<Integer> count = new MutableLiveData<>();
        api6Service.getAgentReviewsCount("get_agent_reviews_count", "agent", externalId).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // A null body gives 0, as does a network failure; no events reach the view model
                // for this call.
                count.postValue(response.body() != null ? response.body() : 0);
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                count.postValue(0);
            }
        });
        return count;
    }

    /**
     * The price trends of a location (its external id) by purpose ("for-sale", "to-rent"), each a
     * month-by-month list, into the live data given; the call made is kept in apiCall.
     */
    public MutableLiveData<HashMap<String, ArrayList<Trend>>> getTrends(BaseViewModel viewModel, AtomicReference<Call<?>> apiCall,
                                                                        MutableLiveData<HashMap<String, ArrayList<Trend>>> trends,
                                                                        String externalId, String childName, String dashBoard) {
        if (!viewModel.getNetworkUtils().isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return trends;
        }
        // Unlike the details call, no start or stop events surround this one; the call is stored
        // so it can be cancelled.
        Call<JsonObject> call = api6Service.getTrends("get_trends", "trends", externalId, dashBoard, childName);
        apiCall.set(call);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body posts nothing to the trends LiveData.
                if (response.body() == null) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                    return;
                }
                // Gson maps each top-level key of the object to its list of Trend entries; the
                // anonymous TypeToken keeps the generic type.
                trends.postValue(new Gson().fromJson(response.body(), new TypeToken<HashMap<String, ArrayList<Trend>>>() {
                }.getType()));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A cancelled call reports nothing.
                if (!call.isCanceled()) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());
                }
            }
        });
        return trends;
    }

    /**
     * The listings with the given ids (the map's clustered pins), in the popularity order, into
     * the given LiveData.
     */
    public void getPropertiesByObjectIdsFromAlgolia(BaseViewModel viewModel, List<Double> objectIds, MutableLiveData<List<PropertyInfo>> properties) {
        List<String> clauses = new ArrayList<>();
        for (Double id : objectIds) {
            // longValue drops any fraction; for example, ids 12.0 and 34.0 give the filter
            // objectID:"12" OR objectID:"34".
            clauses.add("objectID:\"" + id.longValue() + "\"");
        }
        Query query = new Query();
        query.setFilters(String.join(" OR ", clauses));
        // One page as large as the id count holds every match.
        query.setHitsPerPage(objectIds.size());
        // The index is built with a null search model and the application as context.
        algoliaManagerBase.searchOnIndex(algoliaManagerBase.makeAlgoliaIndex(null, viewModel.getApplication(), Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    try {
                        // An error, null content or a parse error all end in
                        // ON_API_REQUEST_FAILURE without a value being set.
                        if (error == null && content != null) {
                            properties.setValue(getPropertyInfoParser().parseProperties(content));
                            return;
                        }
                    } catch (JSONException e) {
                        Logger.logException(e);
                    }
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                });
    }

    /** A page of listings with the number matched in all and the number of pages. */
    public static class ListingPage {
        private final List<PropertyInfo> properties;
        /**
         * nbHits from the search: every match, not only the ones on this page.
         */
        private final int totalCount;
        private final int page;
        private final int pageCount;

        public ListingPage(List<PropertyInfo> properties, int totalCount, int page, int pageCount) {
            this.properties = properties;
            this.totalCount = totalCount;
            this.page = page;
            this.pageCount = pageCount;
        }

        public List<PropertyInfo> getProperties() {
            return properties;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getPage() {
            return page;
        }

        public int getPageCount() {
            return pageCount;
        }

        /**
         * Pages count from 0, so with 5 pages page 4 is the last (4 >= 4); with no pages, 0 >= -1
         * also holds.
         */
        public boolean isLastPage() {
            return page >= pageCount - 1;
        }
    }

    // Favourites and recently viewed (FavouritesViewModelBase, RecentlyViewedHelper)
    private final MutableLiveData<List<com.talrinia.browselisting.listing.model.RecentlyViewedProperty>> recentlyViewed =
            new MutableLiveData<>(new java.util.ArrayList<>());

    /** The favourites' listings that the query names, from the listings index. */
    public MutableLiveData<List<PropertyInfo>> favouritesAlgoliaRequest(BaseViewModel viewModel, Query query,
                                                                       java.util.Map<String, com.talrinia.common.model.api6.PropertyTypeInfo> propertyTypes) {
        MutableLiveData<List<PropertyInfo>> listings = new MutableLiveData<>();
        // Uses the subclass's client rather than the injected algoliaManagerBase.
        AlgoliaManagerBase algoliaManager = listingsAlgoliaManager();
        // The caller's query is used as given; only the index is chosen here, with no search
        // model.
        algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndex(null, viewModel.getApplication(), Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    if (error != null || content == null) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        return;
                    }
                    try {
                        listings.setValue(getPropertyInfoParser().parseProperties(content));
                    } catch (JSONException e) {
                        Logger.logException(e);
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                    }
                });
        return listings;
    }

    /** The search client the favourites' listings are fetched with. */
    protected abstract AlgoliaManagerBase listingsAlgoliaManager();

    /** Blog articles about the listing; none are published through this backend. */
    public MutableLiveData<List<com.talrinia.common.model.BlogItemModel>> getBlogItemsList(BaseViewModel viewModel, String language, String listingId) {
        // Returns a LiveData that never gets a value.
        return new MutableLiveData<>();
    }

    /** The listing cards last shown as recently viewed (saveViewedProperties). */
    private List<PropertyInfo> viewedProperties = new java.util.ArrayList<>();

    /**
     * The recently viewed cards last saved; reads the listings opened (newest first, with their
     * times) that getMostRecentViewedProperties gives.
     */
    public List<PropertyInfo> getPrefViewedProperties(Context context) {
        // Refreshes the recently viewed LiveData from RecentlyViewedHelper with setValue, so it
        // must run on the main thread. It then returns the list last passed to
        // saveViewedProperties, which is empty until the first save.
        recentlyViewed.setValue(new com.talrinia.browselisting.listing.RecentlyViewedHelper(context).getViewedProperties());
        return viewedProperties;
    }

    public void saveViewedProperties(List<PropertyInfo> propertyInfos) {
        // A copy is kept, so later changes to the caller's list don't alter it.
        viewedProperties = new java.util.ArrayList<>(propertyInfos);
    }

    /** The listings with the given ids, from the listings index. */
    public MutableLiveData<List<PropertyInfo>> getRecentViewedPropertiesById(BaseViewModel viewModel, List<Double> propertyIds) {
        MutableLiveData<List<PropertyInfo>> properties = new MutableLiveData<>();
        // Fills a new LiveData through the object-id lookup, so the same filter and failure event
        // apply.
        getPropertiesByObjectIdsFromAlgolia(viewModel, propertyIds, properties);
        return properties;
    }

    /** The listings opened on their details, newest first. */
    public LiveData<List<com.talrinia.browselisting.listing.model.RecentlyViewedProperty>> getMostRecentViewedProperties() {
        // Holds an empty list until getPrefViewedProperties first reads RecentlyViewedHelper.
        return recentlyViewed;
    }

    public com.talrinia.common.enums.PropertyViewedStatusEnum getPropertyViewedStatusById(String listingId) {
        // Matches on the listing id with equals; an id not in the list gives null rather than a
        // not-viewed value.
        for (com.talrinia.browselisting.listing.model.RecentlyViewedProperty property : recentlyViewed.getValue()) {
            if (property.getPropertyId().equals(listingId)) {
                return com.talrinia.common.enums.PropertyViewedStatusEnum.VIEWED;
            }
        }
        return null;
    }
}
