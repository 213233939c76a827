/*
 * Runs the search results view model's multi-page flow against the SearchServer started for the
 * class. viewModel() builds the view model through the app's factory and subscribes this
 * instance's pages list to the LiveData from initializeMultiPageRequest, so delivered pages land
 * in pages in arrival order. load() calls processSearchListingRequest and waits for the next page.
 * The clear-last-loaded flag chooses between continuing to the next page and starting again, so it
 * is set before each later load. viewModel() is package-visible, and the other screen tests use
 * it.
 */
package com.ixrotor.main.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotor.main.AppApplication;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import search.SearchServer;

/**
 * The results list's paging in the search results view model: the first page, the next page from
 * where the last one ended, a new search starting again from the first page, and a search with no match.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsPagingTest {

    /**
     * Indices 0, 1 and 2 hold the successive loads of the first test; JUnit makes a fresh list for
     * each test.
     */
    private final List<List<PropertyInfo>> pages = new ArrayList<>();

    @BeforeClass
    public static void startSearch() throws Exception {
        SearchServer.start();
    }

    @AfterClass
    public static void stopSearch() {
        SearchServer.stop();
    }

    @Test
    public void pagesFollowOneAnotherAndANewSearchStartsAgain() throws Exception {
        SearchResultsViewModelBase viewModel = viewModel();
        viewModel.setPropertySearchQueryModel(new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null));

        load(viewModel);
        assertEquals(1, viewModel.getCurrentPageNumber());
        // The first page is full, yet the total is larger, so it must not be marked as the last
        // page.
        assertEquals(SearchResultsViewModelBase.HITS_PER_PAGE, pages.get(0).size());
        assertTrue(viewModel.getNoOfProperties() > SearchResultsViewModelBase.HITS_PER_PAGE);
        assertFalse(viewModel.isLastPageLoaded());

        // False continues from where the last page ended, rather than starting again.
        viewModel.setToClearLastLoadedContent(false);
        load(viewModel);
        assertEquals(2, viewModel.getCurrentPageNumber());
        assertNotEquals(pages.get(0).get(0).getExternalID(), pages.get(1).get(0).getExternalID());
        // The running count covers both pages, so the second page was added to the first rather
        // than replacing it.
        assertEquals(pages.get(0).size() + pages.get(1).size(), viewModel.getCurrentPropertiesCount());

        // True starts again: the page number goes back to 1 and the first listing matches the
        // first load's.
        viewModel.setToClearLastLoadedContent(true);
        load(viewModel);
        assertEquals(1, viewModel.getCurrentPageNumber());
        assertEquals(pages.get(0).get(0).getExternalID(), pages.get(2).get(0).getExternalID());
    }

    @Test
    public void aSearchWithNoMatchIsNoResult() throws Exception {
        SearchResultsViewModelBase viewModel = viewModel();
        PropertySearchQueryModel model = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        // A minimum high enough that no listing meets it.
        model.setPriceMin(50_000_000_000L);
        viewModel.setPropertySearchQueryModel(model);

        load(viewModel);
        assertTrue(viewModel.isNoResultFound());
        assertEquals(0, viewModel.getCurrentPropertiesCount());
    }

    /**
     * Notes how many pages there were, starts the request, and then polls up to 200 times at 25 ms
     * each, about 5 seconds, running main-looper tasks until a new page arrives. On timeout it
     * returns silently, so a missing page shows up later as a failed assertion or an index error.
     */
    private void load(SearchResultsViewModelBase viewModel) throws InterruptedException {
        int before = pages.size();
        viewModel.processSearchListingRequest();
        for (int i = 0; i < 200 && pages.size() == before; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The observer stays registered for the view model's whole life, so every page it publishes
     * lands in pages.
     */
    SearchResultsViewModelBase viewModel() {
        AppApplication app = ApplicationProvider.getApplicationContext();
        SearchResultsViewModelBase viewModel = app.getViewModelFactory().create(com.ixrotor.main.viewmodels.PropertySearchViewModel.class);
        Observer<List<PropertyInfo>> observer = pages::add;
        viewModel.initializeMultiPageRequest().observeForever(observer);
        return viewModel;
    }
}
