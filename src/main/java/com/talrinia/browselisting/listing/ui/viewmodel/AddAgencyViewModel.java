/*
 * Backs an agency picker that pages through agency search results and shows recently chosen
 * agencies above them. Callers fetch pages through the repository and hand each page to
 * addAgenciesToList. That method keeps a running copy per mode, with browse pages in allAgencies
 * and title-search pages in allAgenciesByTitle, and appends the page to a mixed display list of
 * header StringBuffers and Agency rows. The running copies and noOfAgencies drive the paging
 * checks, and selected agencies are filtered out of what is shown. A chosen agency is saved back
 * through the repository as a recent entry for the city.
 */
package com.talrinia.browselisting.listing.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.model.RecentAgenciesModel;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddAgencyViewModel extends BaseViewModel {

    /**
     * Total number of agencies for the current query; isLoadNextPage compares against it, and
     * being observable lets bound views react when setNoOfAgencies changes it.
     */
    protected ObservableInt noOfAgencies = new ObservableInt(0);
    public int page = 0;
    public int pageByTitle = 0;
    private int requestCode;
    /**
     * Agencies the user has picked; they are removed from the recents and from each page before
     * reaching the display list, which relies on Agency equality.
     */
    private final List<Agency> mSelectedAgencyList = new ArrayList<>();
    /**
     * These two lists accumulate every page received, selected agencies included, so their sizes
     * can be compared with the server total in isLastPageLoaded.
     */
    public final List<Agency> allAgencies = new ArrayList<>();
    public final List<Agency> allAgenciesByTitle = new ArrayList<>();
    private final List<Agency> mPreviousSelectedAgencyList = new ArrayList<>();

    /**
     * Recent agencies for the city; addRecentAgenciesToList removes selected ones from this list
     * itself, so that removal persists across calls.
     */
    public List<Agency> recentSelectedAgencies = new ArrayList<>();

    AgencyRepository agencyRepository;


    public AddAgencyViewModel(Application application) {
        super(application);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<Agency> getSelectedAgencyList() {
        return mSelectedAgencyList;
    }

    public List<Agency> getPreviousSelectedList(){
        return mPreviousSelectedAgencyList;
    }

    /**
     * Example: with 57 agencies in total and 40 rows visible, 40 < 57, so another page is
     * requested; at 57 visible it stops.
     */
    public boolean isLoadNextPage(int lastVisibleCount) {
        return lastVisibleCount < noOfAgencies.get();
    }


    public List<String> getIdsOfRecentAgencies(LocationInfo locationInfo) {
        return agencyRepository.getIdsOfRecentAgencies(locationInfo);
    }

    public LiveData<List<Agency>> getRecentAgencies(final LocationInfo locationInfo,
                                                    final List<String> selectedAgencyIds) {
        return agencyRepository.getRecentAgenciesAsync(this, locationInfo, selectedAgencyIds);
    }


    public MutableLiveData<List<Agency>> searchAgency(String text, boolean searchByTitle, boolean doFilter,
                                        int page, int pageCount, LocationInfo locationInfo, boolean shouldTriggeredQueryUrlUpdate,
                                        MutableLiveData<Long> agencyByTitleCountAsync) {

        return agencyRepository.getAgenciesFromAlgolia(this, searchByTitle, agencyByTitleCountAsync,
                doFilter, page, text, pageCount, locationInfo, shouldTriggeredQueryUrlUpdate);
    }

    public void setNoOfAgencies(int count) {
        noOfAgencies.set(count);
    }

    public ObservableInt getNoOfAgencies() {
        return noOfAgencies;
    }

    /**
     * Integer division by a page size of 20, so 45 gives 2 and anything under 20 gives 0.
     */
    public int getPageCount(int pageCount) {
        return pageCount / 20;
    }

    /**
     * The result follows the order of recentAgencyIds, not the agency list. Each ID takes the
     * first agency whose ID contains it as a substring, and IDs with no match are skipped, so ids
     * [b, a] over agencies [a, b] yield [b, a].
     */
    public List<Agency> getOrderedRecentAgencies(List<Agency> mIsInListingAgencies,
                                                 List<String> recentAgencyIds) {
        List<Agency> orderedList = new ArrayList<>();
        for (String recentAgencyId : recentAgencyIds) {
            for (Agency agency : mIsInListingAgencies) {
                if (agency.getId().contains(recentAgencyId)) {
                    orderedList.add(agency);
                    break;
                }
            }
        }
        return orderedList;
    }

    /**
     * Compares the accumulated list for the active mode with the total; for example, 40 stored
     * against a total of 57 is not the last page, while 60 against 57 is.
     */
    public boolean isLastPageLoaded(boolean isSearching, long totalNumberAgencies) {
        boolean isLastPageLoaded;
        if (isSearching) {
            isLastPageLoaded = allAgenciesByTitle.size() >= totalNumberAgencies;
        } else {
            isLastPageLoaded = allAgencies.size() >= totalNumberAgencies;
        }
        return isLastPageLoaded;
    }

    /**
     * Add recent agencies to the list of agencies: add if there is any recent agencies and exclude the agencies that are already selected
     */
    public void addRecentAgenciesToList(Context context, boolean isSearching, List<Object> returnList,
                                        LocationInfo locationInfo, boolean hasRecentHeader) {
        // The header is detected by its text, so a recent header already present for the same city
        // is not added again on later calls.
        String recentAgencyTitle = getHeaderTitle(context, true,locationInfo);
        boolean shouldAddRecentAgencyHeader = hasRecentHeader &&
                recentSelectedAgencies.size() > 0 &&
                !containsRecentHeader(recentAgencyTitle, returnList);
        if(shouldAddRecentAgencyHeader == true){
            // Selected agencies are dropped before the size check, so if every recent agency is
            // already selected, no recent header is shown at all.
            recentSelectedAgencies.removeAll(getSelectedAgencyList());
            if (recentSelectedAgencies.size() > 0) {
                // Headers are StringBuffer items so the contains checks can tell them from Agency
                // rows by type; the recent block is always placed at the top of the list.
                returnList.add(0, new StringBuffer(recentAgencyTitle));
                returnList.addAll(1, recentSelectedAgencies);
            }
        }
    }

    public void addAgenciesToList(Context context, boolean isSearching, List<Agency> agencies, boolean isFirstPageCall,
                                  boolean hasRecentHeader, LocationInfo locationInfo, List<Object> returnList) {
        // An empty or null page stores nothing and adds no headers.
        if ((agencies == null) || (agencies.isEmpty())) {
            return;
        }
        int agenciesSize = agencies.size();
        if (isFirstPageCall) {
            if (isSearching) {
                addRecentAgenciesToList(context, false, returnList, locationInfo, hasRecentHeader);
                // On the first search page, the recent block goes to the top and the all-agencies
                // header goes after whatever the list already holds, ahead of this page's rows.
                // For example, recents [A, B] with B selected and an empty list give [recent
                // header, A, all header, page rows].
                String allAgencyTitle = getHeaderTitle(context, false,locationInfo);
                boolean shouldAddAllAgencyHeader = isSearching &&
                        !containsAllHeader(allAgencyTitle, returnList) &&
                        returnList.size() > -1;
                if (shouldAddAllAgencyHeader) {
                    returnList.add(returnList.size(), new StringBuffer(allAgencyTitle));
                }
                // Search results go to allAgenciesByTitle and browse results to allAgencies.
                allAgenciesByTitle.addAll(agencies);
            } else {
                allAgencies.addAll(agencies);
            }

        } else if (isSearching) {
            allAgenciesByTitle.addAll(agencies);
        } else {
            allAgencies.addAll(agencies);
        }
        // This runs after the page is copied into the running lists, so the stored sizes still
        // count selected agencies while the displayed rows omit them; it also changes the caller's
        // list.
        agencies.removeAll(getSelectedAgencyList());
        returnList.addAll(agencies);
    }

    /**
     * Matches any StringBuffer item whose text equals the header ignoring case; a null list counts
     * as not containing it.
     */
    public boolean containsAllHeader(String header, List<Object> returnList) {
        if(returnList == null){
            return false;
        }
        for(Object obj : returnList){
            boolean isHeader = obj instanceof StringBuffer;
            if(isHeader == true && obj.toString().equalsIgnoreCase(header)){
                return true;
            }
        }
        return false;
    }

    /**
     * Performs the same test as containsAllHeader and is used for the recent-agencies header.
     */
    public boolean containsRecentHeader(String header,List<Object> returnList){
        if(returnList == null){
            return false;
        }
        for(Object obj : returnList){
            boolean isHeader = obj instanceof StringBuffer;
            if(isHeader == true && obj.toString().equalsIgnoreCase(header)){
                return true;
            }
        }
        return false;
    }


    /**
     * Both headers embed the city title in the language from the preference handler; with no
     * location or no city title, the placeholder gets an empty string.
     */
    public String getHeaderTitle(Context context, boolean isRecentAgency, LocationInfo locationInfo) {
        String cityTitle = null;
        if(locationInfo != null){
            cityTitle = locationInfo.getCityTitle(getPreferenceHandler().getLanguage());
        }
        if(isRecentAgency){
            return context.getResources().getString(R.string.STR_RECENT_AGENCIES_HEADER,
                    cityTitle == null ? "" : cityTitle);
        }
        return context.getResources().getString(R.string.STR_ALL_AGENCIES_HEADER,
                cityTitle == null ? "" : cityTitle);
    }

    /**
     * A null agency returns before locationInfo is touched; otherwise locationInfo must be
     * non-null, since its city ID is read. The agency is wrapped in a one-element list stamped
     * with the current time and passed to the repository.
     */
    public void saveRecentSelectedAgency(Agency recentSelectedAgency, LocationInfo locationInfo) {
        List<RecentAgenciesModel> recentAgencyList = new ArrayList<>();
        if (recentSelectedAgency == null) {
            return;
        }
        RecentAgenciesModel model = new RecentAgenciesModel(recentSelectedAgency.getId(), recentSelectedAgency.getExternalID(), locationInfo.getCityId(),
                new Date(System.currentTimeMillis()));
        recentAgencyList.add(model);
        if (recentAgencyList.size() > 0) {
            agencyRepository.saveOrUpdateRecentAgency(recentAgencyList, locationInfo);
        }
    }

}
