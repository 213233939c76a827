/*
 * Hosts a tabbed favourites and saved-searches screen. It gives the base fragment the concrete tab
 * fragment classes and the view model class. When a remote-config flag is on, it also adds a
 * no-internet error panel. newInstance stores the default tab and a false saved-search flag as
 * arguments. The retry button refreshes every pager page of the two known tab types, but only
 * while connected. showNoInternetError and hideNoInternetError use the panel views built in
 * onViewCreated, so they need that flag branch to have run first.
 */
package com.ixrotor.main.browselisting.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixrotor.main.viewmodels.FavouritesAndSavedSearchesViewModel;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum;
import com.talrinia.browselisting.ui.fragments.FavouritesAndSavedSearchFragmentBase;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.util.ErrorViewHelper;

import java.util.List;

public class FavouritesAndSavedSearchFragment extends FavouritesAndSavedSearchFragmentBase<FavouritesAndSavedSearchesViewModel> {

    /**
     * Assigned only in onViewCreated when the bottom-navigation flag is true, and stays null
     * otherwise, as does errorViewHelper.
     */
    private View errorContainer;
    private ErrorViewHelper errorViewHelper;

    public static FavouritesAndSavedSearchFragment newInstance(FavouriteSavedTabsEnum defaultTab) {
        Bundle bundle = new Bundle();
        // The keys come from the base class companion, so the base fragment reads these same
        // entries. The saved-search flag is always stored as Boolean.FALSE here.
        bundle.putSerializable(FavouritesAndSavedSearchFragmentBase.Companion.getDEFAULT_TAB_SELECTION(), defaultTab);
        bundle.putSerializable(FavouritesAndSavedSearchFragmentBase.Companion.getIS_SHOW_SAVED_SEARCH(), Boolean.FALSE);
        FavouritesAndSavedSearchFragment frag = new FavouritesAndSavedSearchFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public Class<? extends com.talrinia.browselisting.ui.FavouritesFragment<?>> getFavourites() {
        return FavouritesFragment.class;
    }

    @Override
    public Class<? extends SavedSearchTabFragment> getSavedSearchClass() {
        return SavedSearchTabFragment.class;
    }

    @Override
    public Class<FavouritesAndSavedSearchesViewModel> getViewModel() {
        return FavouritesAndSavedSearchesViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this flag, no error panel or retry listener exists for this fragment.
        if (viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_bottom_navigation_enabled")) {
            errorContainer = view.findViewById(R.id.constraint_error_container);
            errorViewHelper = new ErrorViewHelper(view);
            errorViewHelper.setActionButtonListener(clickedView -> {
                // While offline, a tap does nothing and the error stays on screen.
                if (viewModel.isConnectedToInternet()) {
                    List<Fragment> fragments = getPagerFragments();
                    for (Fragment item : fragments) {
                        if (item instanceof FavouritesFragment) {
                            ((FavouritesFragment) item).refreshData();
                        } else if (item instanceof SavedSearchTabFragment) {
                            ((SavedSearchTabFragment) item).refreshData();
                        }
                    }
                    // If the pager has no pages yet, nothing was refreshed, so the error is left
                    // visible.
                    if (!fragments.isEmpty()) {
                        hideNoInternetError();
                    }
                }
            });
        }
    }

    public void hideNoInternetError() {
        errorContainer.setVisibility(View.GONE);
        errorViewHelper.setErrorViewVisibility(View.GONE);
        errorViewHelper.setActionButtonVisibility(View.GONE);
    }

    public void showNoInternetError() {
        // Builds a NO_INTERNET_CONNECTION error with the short no-network message before it shows
        // the container, the error view and the retry button.
        errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION)
                .details(com.bproperty.bpropertyapp.R.string.short_no_network_message)
        .build());
        errorContainer.setVisibility(View.VISIBLE);
        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
        errorViewHelper.setActionButtonVisibility(View.VISIBLE);
    }
}
