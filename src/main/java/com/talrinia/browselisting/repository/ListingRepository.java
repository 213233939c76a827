package com.talrinia.browselisting.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.Query;
import com.ixrotor.main.news.PropertyInfoParser;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The listings of a search, a page at a time, from the listings index of the search's sort order
 * with the filters the query manager builds for it; and the number of listings a filter set
 * matches, shown while the filters are being chosen.
 */
public abstract class ListingRepository {

    @Inject
    public AlgoliaManagerBase algoliaManagerBase;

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
        if (!viewModel.getNetworkUtils().isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return listings;
        }
        Query query = algoliaManager.getQuery(context, searchQueryModel, hitsPerPage, areaUnitInfo, currencyInfo);
        query.setPage(page);
        String index = algoliaManager.makeAlgoliaIndex(searchQueryModel, context, Configuration.PRIMARY_LANGUAGE);
        algoliaManager.searchOnIndex(index, query, null, (content, error) -> {
            if (error != null || content == null) {
                Logger.logException(error);
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                return;
            }
            try {
                ListingPage result = new ListingPage(getPropertyInfoParser().parseProperties(content),
                        content.optInt("nbHits"), content.optInt("page"), content.optInt("nbPages"));
                listings.setValue(result);
                if (result.getTotalCount() == 0) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                    return;
                }
                if (page == 0) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_FIRST_PAGE_LOAD, result);
                }
                if (result.isLastPage()) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_LAST_PAGE_REACHED, result);
                }
            } catch (JSONException e) {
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
        Query query = algoliaManager.getQuery(context, searchQueryModel, 0, areaUnitInfo, currencyInfo);
        query.setPage(0);
        algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndex(searchQueryModel, context, Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    if (error != null || content == null) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        return;
                    }
                    count.setValue(content.optInt("nbHits"));
                });
        return count;
    }

    /**
     * The listings with the given ids (the map's clustered pins), in the popularity order, into
     * the given LiveData.
     */
    public void getPropertiesByObjectIdsFromAlgolia(BaseViewModel viewModel, List<Double> objectIds, MutableLiveData<List<PropertyInfo>> properties) {
        List<String> clauses = new ArrayList<>();
        for (Double id : objectIds) {
            clauses.add("objectID:\"" + id.longValue() + "\"");
        }
        Query query = new Query();
        query.setFilters(String.join(" OR ", clauses));
        query.setHitsPerPage(objectIds.size());
        algoliaManagerBase.searchOnIndex(algoliaManagerBase.makeAlgoliaIndex(null, viewModel.getApplication(), Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    try {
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

        public boolean isLastPage() {
            return page >= pageCount - 1;
        }
    }
}
