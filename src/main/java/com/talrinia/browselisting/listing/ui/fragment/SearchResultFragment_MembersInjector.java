package com.talrinia.browselisting.listing.ui.fragment;

import com.talrinia.common.util.NetworkUtils;

/**
 * Fills the results list's injected members that its subclasses' injectors reach (the network
 * check before the next page is asked for).
 */
public final class SearchResultFragment_MembersInjector {

    private SearchResultFragment_MembersInjector() {
    }

    public static void injectNetworkUtils(SearchResultFragment<?> instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }
}
