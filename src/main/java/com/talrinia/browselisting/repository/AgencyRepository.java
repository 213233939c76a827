/*
 * Loads agencies and agent details for view models, either from an Algolia agency index or from a
 * Retrofit service, and keeps a per-city list of recently used agencies in a local DAO. Each
 * asynchronous method hands back an empty LiveData at once; a value is set later, inside the
 * search or network callback, and only on success. Failures and offline cases are reported through
 * the view model's notifyObserver events, not through the LiveData. Every remote call checks
 * connectivity first.
 */
package com.talrinia.browselisting.repository;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Query;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.dao.RecentAgenciesDao;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel;
import com.talrinia.browselisting.model.RecentAgenciesModel;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.browselisting.parser.AgencyParser;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.Agent;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.ResponseWrapper;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api7.Api7Service;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AgencyRepository {

    /**
     * None of these collaborators has an initializer, so each must be assigned before any method
     * is called, or the first dereference throws a NullPointerException.
     */
    AlgoliaManagerBase algoliaManager;

    Api7Service api7Service;

    StratService stratService;

    NetworkUtils networkUtils;

    PreferenceHandler preferenceHandler;

    RecentAgenciesDao recentAgenciesDao;


    /**
     * Builds an id filter, runs a zero-paged agency query, and publishes the parsed list only when
     * the search succeeds. A failed search leaves the LiveData without a value. When offline, it
     * notifies NO_INTERNET_CONNECTION with request code 42 and sets null right away, so observers
     * see null rather than nothing.
     */
    private LiveData<List<Agency>> getAgenciesByIdsFromAlgoliaAsync(BaseViewModel baseViewModel, List<String> agencyIds) {


        final MutableLiveData<List<Agency>> listMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            String indexName = algoliaManager.makeAgencyAlgoliaIndex();
            String filter = algoliaManager.getAgenciesQueryFilterAgainstIds(agencyIds);

            Query query = algoliaManager.getAgencyQuery(filter, 0, 0, null);

            Logger.e("Recent Search Query", query.build());

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {

                    // A result needs both a non-null response and no exception; anything else is
                    // dropped without notifying the view model.
                    if (jsonObject != null && e == null) {
                        ResponseWrapper<Agency> responseWrapper = AgencyParser.parseAgencyResultsOfAlgolia(jsonObject, baseViewModel.getPreferenceHandler().getLanguage());

                        // LiveData.setValue must run on the main thread, so this depends on the
                        // search handler being invoked there.
                        listMutableLiveData.setValue(responseWrapper.getListItems());
                    }
                }
            };

            algoliaManager.searchOnIndex(indexName, query, null, completionHandler);

        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 42, "");
            listMutableLiveData.setValue(null);
        }


        return listMutableLiveData;

    }


    /**
     * Delegates to the Algolia lookup; the context argument is not passed along.
     */
    public LiveData<List<Agency>> getAgenciesByIdsAsync(BaseViewModel baseViewModel, Context context, List<String> agencyIds) {
        return getAgenciesByIdsFromAlgoliaAsync(baseViewModel, agencyIds);
    }


    /**
     * Runs one page of a free-text agency search. The request code sent with every event is 42
     * when the query is null or empty and 43332 otherwise, which lets observers tell browse
     * results from typed-search results. The total hit count goes to allAgecniesTotlaCount, while
     * the page's items go to the returned LiveData.
     */
    public MutableLiveData<List<Agency>> getAgenciesFromAlgolia(AddAgencyViewModel viewModel,
                                                                final boolean clearSelectedAgencies, final
                                                                MutableLiveData<Long> allAgecniesTotlaCount,
                                                                boolean isTypingMode, final int page, String query,
                                                                final int hitsPerPage, LocationInfo selectedCity,
                                                                boolean isSortable) {

        final MutableLiveData<List<Agency>> listMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {
            // Only the first page signals ON_API_CALL_START, so loading more pages does not
            // restart the loading state.
            if (page == 0) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, 42, null);
            }


            String indexName = algoliaManager.makeAgencyAlgoliaIndex(query, isSortable);

            Query query1 = new Query();
            query1.setPage(page);

            if (query != null) {
                query1.setQuery(query);
            }

            // hitsPerPage applies only to an empty query; typed searches keep the index's own page
            // size.
            if (TextUtils.isEmpty(query)) {
                query1.setHitsPerPage(hitsPerPage);
            }

            // Typo tolerance is enabled only while typing, and only when there is text to match.
            if (isTypingMode && !TextUtils.isEmpty(query)) {
                query1.setTypoTolerance(Query.TypoTolerance.TRUE);
            }

            if (clearSelectedAgencies) {
                algoliaManager.getAttributesForFacetingByCitySlug();
                // The city filter is added only when clearSelectedAgencies is set and the city has
                // a location id, but it matches on the slug; for example, slug x gives the filter
                // "locations.slug:x".
                if (selectedCity != null && selectedCity.getLocationId() != null) {
                    StringBuffer filters = new StringBuffer();
                    filters.append("locations.slug:").append(selectedCity.getLocationSlug());
                    query1.setFilters(filters.toString());
                }
            }

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {

                    if (jsonObject != null && e == null) {

                        ResponseWrapper<Agency> responseWrapper = AgencyParser.parseAgencyResultsOfAlgolia(jsonObject,
                                viewModel.getPreferenceHandler().getLanguage());


                        // Empty results are classified by page. A null wrapper, or an empty list
                        // on page 0, means no data. An empty list on a later page with status 200
                        // means the last page was reached. An empty later page with any other
                        // status also means no data. Any non-empty list is real data.
                        // getListItems() must not return null here.
                        if (responseWrapper == null || (responseWrapper.getListItems().size() == 0 && (page == 0 || responseWrapper.getStatusCode() != 200))) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, TextUtils.isEmpty(query) ? 42 : 43332, viewModel.getApplication().getString(R.string.STR_MESSAGE_NO_AGENCY));
                        } else if (responseWrapper.getStatusCode() == 200 && responseWrapper.getListItems().size() == 0) {
                            allAgecniesTotlaCount.setValue(jsonObject.optLong("nbHits"));
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_LAST_PAGE_REACHED, TextUtils.isEmpty(query) ? 42 : 43332, "");
                        } else {
                            // The hit count is narrowed to int before it is stored on the view
                            // model.
                            viewModel.setNoOfAgencies((int) responseWrapper.getNumberOfHits());
                            listMutableLiveData.setValue(responseWrapper.getListItems());

                            viewModel.notifyObserver(ViewModelEventsEnum.ON_DATA_RECEIVED, TextUtils.isEmpty(query) ? 42 : 43332, null);
                            allAgecniesTotlaCount.setValue(jsonObject.optLong("nbHits"));

                        }


                    } else {

                        // A timeout or an unresolved host is reported as lost connectivity with a
                        // user message. Every other failure becomes ON_NO_DATA_RECEIVED with an
                        // empty message.
                        if (e != null && ((e.getCause() instanceof SocketTimeoutException) || (e.getCause() instanceof UnknownHostException))) {
                            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, TextUtils.isEmpty(query) ? 42 : 43332, viewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
                        } else {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, TextUtils.isEmpty(query) ? 42 : 43332, "");
                        }

                    }

                }
            };

            algoliaManager.searchOnIndex(indexName, query1, null, completionHandler);
        } else {
            // When offline, the returned LiveData never receives a value.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, TextUtils.isEmpty(query) ? 42 : 43332, viewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }


        return listMutableLiveData;
    }


    /**
     * Runs the search on the calling thread and returns its result directly. It returns null in
     * four cases: offline, an AlgoliaException, a null wrapper, or an empty list. Callers cannot
     * tell these cases apart.
     */
    public List<Agency> getAgenciesFromAlgoliaByIdSync(List<String> agencyIdsString) {
        if (networkUtils.isConnectedToInternet()) {


            String indexName = algoliaManager.makeAgencyAlgoliaIndex();
            String filter = algoliaManager.getAgenciesQueryFilterAgainstIds(agencyIdsString);

            Query query = algoliaManager.getAgencyQuery(filter, 0, 0, null);
            try {
                JSONObject response = algoliaManager.searchOnIndex(indexName, query, null);
                ResponseWrapper<Agency> responseWrapper = AgencyParser.parseAgencyResultsOfAlgolia(response,
                        preferenceHandler.getLanguage());

                if (responseWrapper == null || responseWrapper.getListItems().size() == 0) {
                    return null;
                } else {
                    return responseWrapper.getListItems();
                }
            } catch (AlgoliaException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Cancels the caller's previous agent-detail call, if any, before starting a new one tagged
     * with request code 28. Handling in BaseNetworkCallBack runs first in both callbacks. When
     * offline, only the event is sent and the LiveData stays empty.
     */
    public MutableLiveData<Agent> getAgentDetails(BaseViewModel baseViewModel, Call<Agent> mAgentDetailsCallReference, String agentId) {

        final MutableLiveData<Agent> agentMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            if (mAgentDetailsCallReference != null) {

                mAgentDetailsCallReference.cancel();

            }


            Call<Agent> call_ = stratService.getAgentDetail(agentId);

            call_.enqueue(new BaseNetworkCallBack<Agent>(baseViewModel, 28) {
                @Override
                public void onFailure(Call<Agent> call, Throwable t) {
                    super.onFailure(call, t);

                    t.printStackTrace();

                }

                @Override
                public void onResponse(Call<Agent> call, Response<Agent> response) {
                    super.onResponse(call, response);

                    // A canceled call does not publish, so a stale response cannot overwrite newer
                    // data. A successful response may still carry a null body, which is set as is.
                    if (!(call.isCanceled())) {

                        if (response.isSuccessful()) {
                            agentMutableLiveData.setValue(response.body());
                        }
                    }
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 28, null);
        }

        return agentMutableLiveData;

    }

    // Handler of Local Database.

    public List<String> getIdsOfRecentAgencies(LocationInfo selectedCity) {
        // Looks up ids by the city's location id; selectedCity must not be null.
        return recentAgenciesDao.getIdsOfRecentAgenciesAgainstCityId(selectedCity.getLocationId());
    }

    /**
     * Delegates with the argument order swapped; selectedCity is passed on but not used in the
     * filter.
     */
    public LiveData<List<Agency>> getRecentAgenciesAsync(AddAgencyViewModel baseViewModel, LocationInfo selectedCity, List<String> agencyIds) {
        return getRecentAgenciesFromAlgolia(baseViewModel, agencyIds, selectedCity);
    }

    /**
     * Fetches up to five agencies whose ids are in agencyIds. It publishes them only on a
     * non-empty success, and sends no events on failure or when offline.
     */
    public MutableLiveData<List<Agency>> getRecentAgenciesFromAlgolia(AddAgencyViewModel viewModel, List<String> agencyIds, LocationInfo selectedCity) {

        final MutableLiveData<List<Agency>> listMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            String indexName = algoliaManager.makeAgencyAlgoliaIndex("", false);

            StringBuffer filters = new StringBuffer();

            // For ids a and b, the loop builds " ( id:a OR id:b OR " and the delete trims the
            // trailing " OR ", giving " ( id:a OR id:b ) ". An empty list leaves the filter empty,
            // so the first five hits of the index are returned.
            if (agencyIds.size() > 0) {
                filters.append(" ( ");
                for (String prpoertyId : agencyIds) {
                    filters.append("id:").append(prpoertyId).append(" OR ");
                }
                filters.delete(filters.lastIndexOf(" OR "), filters.length());
                filters.append(" ) ");
            }

            Query query1 = new Query();
            query1.setPage(0);

            query1.setQuery("");

            // The checked string is the literal empty one, so hitsPerPage is always 5.
            if (TextUtils.isEmpty("")) {
                query1.setHitsPerPage(5);
            }

            query1.setFilters(filters.toString());
            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {

                    if (jsonObject != null && e == null) {

                        ResponseWrapper<Agency> responseWrapper = AgencyParser.parseAgencyResultsOfAlgolia(jsonObject, viewModel.getPreferenceHandler().getLanguage());


                        if (responseWrapper != null && responseWrapper.getListItems().size() != 0) {
                            viewModel.setNoOfAgencies((int) responseWrapper.getNumberOfHits());
                            listMutableLiveData.setValue(responseWrapper.getListItems());
                        }


                    }

                }
            };

            algoliaManager.searchOnIndex(indexName, query1, null, completionHandler);
        }
        return listMutableLiveData;
    }

    /**
     * Database writes run on an AsyncTask background thread, and the method returns before they
     * finish.
     */
    public void saveOrUpdateRecentAgency(List<RecentAgenciesModel> recentAgenciesModel, final LocationInfo locationInfo) {

        new AddNewRecentAgency(recentAgenciesDao, locationInfo).execute(recentAgenciesModel);

    }

    /**
     * Being static, the task holds only the DAO and the city, not the repository.
     */
    static class AddNewRecentAgency extends AsyncTask<List<RecentAgenciesModel>, Void, Void> {

        private final RecentAgenciesDao agenciesDao;
        private final LocationInfo selectedCity;

        public AddNewRecentAgency(RecentAgenciesDao agenciesDao, LocationInfo selectedCity) {
            this.agenciesDao = agenciesDao;
            this.selectedCity = selectedCity;
        }

        @Override
        protected Void doInBackground(List<RecentAgenciesModel>... lists) {

            List<String> agencyIdsForSelectedCity = agenciesDao.getAllIdsOfRecentAgenciesByCity(this.selectedCity.getCityId());

            // Only the first model of the first list is checked. If its agency id is already
            // stored for the city, the old row is deleted before saving, so the agency is
            // re-inserted rather than duplicated. lists[0] must be non-empty, or get(0) throws.
            if (lists != null &&
                    lists.length > 0 && agencyIdsForSelectedCity.contains(lists[0].get(0).getAgencyId())) {
                agenciesDao.deleteRecentAgenciesByIds(lists[0].get(0).getAgencyId(), this.selectedCity.getCityId());
            }


            // This runs even when the guard above fails, so the array must carry at least one
            // list.
            agenciesDao.saveOrUpdateRecentAgencies(lists[0]);

            // Runs after the save, so the newest entry counts toward the DAO's per-city limit when
            // older rows are trimmed.
            agenciesDao.deleteMoreThenLimitRecordsByCityId(this.selectedCity.getCityId());

            return null;
        }
    }
}
