/*
 * Hosts a pager of favourites and saved-search tabs whose setup depends on the host activity.
 * Inside HomeActivity both tabs are shown, the toggle opens the drawer, and page changes keep the
 * drawer's checked item in step. Elsewhere only favourites is shown, with a close button that
 * finishes the activity. onViewCreated reads the arguments and builds the tab list; setupViewPager
 * then wires the adapter, tab mediator and page callback, and selects the default tab after a
 * short delay. App bar scrolling turns pull-to-refresh on and off in the tab fragments, and
 * activity results are forwarded to the child fragments.
 */
package com.ixrotor.main.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.TabsPagerAdapter;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.binding.FavouriteSavedSearchesBinding;
import com.ixrotor.main.browselisting.ui.FavouritesFragment;
import com.ixrotor.main.browselisting.ui.SavedSearchTabFragment;
import com.ixrotor.main.drawable.SavedListType;
import com.ixrotor.main.home2.FavouriteSavedTabModel;
import com.ixrotor.main.viewmodels.SavedSearchViewModel;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.InjectableFragment;
import com.talrinia.common.interfaces.PullToRefreshEnableListener;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.AppBarForceExpandCollapseHandler;
import com.talrinia.common.util.TabsStateHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class FavouriteSavedSearchesFragment extends BaseFragment<SavedSearchViewModel, FavouriteSavedSearchesBinding> implements StatusBarStyleListener {
    public static final String DEFAULT_TAB_SELECTION = "default_tab";
    public static final String IS_SHOW_SAVED_SEARCH = "show_save_search";
    private static final String PROPERTY_SEARCH_QUERY_MODEL = "propertySearchQueryModel";
    private TabsPagerAdapter pagerAdapter;
    private TabsStateHelper tabStateHelper;
    private TabLayoutMediator tabMediactor;
    private ArrayList<FavouriteSavedTabModel> favouriteSavedTabModels;
    private PropertySearchQueryModel propertySearchQueryModel;
    /**
     * Position of the last tab that logged a screen-view event; it starts at 0, so a first
     * selection of tab 0 logs nothing.
     */
    private int alReadyEventLoggedForPosition;
    private SavedListType defaultSelectedTab;

    public static FavouriteSavedSearchesFragment newInstance(PropertySearchQueryModel searchQueryModel, SavedListType defaultTab) {
        Bundle args = new Bundle();
        args.putSerializable(DEFAULT_TAB_SELECTION, defaultTab);
        args.putParcelable(PROPERTY_SEARCH_QUERY_MODEL, searchQueryModel);
        args.putBoolean(IS_SHOW_SAVED_SEARCH, false);
        FavouriteSavedSearchesFragment fragment = new FavouriteSavedSearchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_favourite_saved_searches;
    }

    @Override
    public Class getViewModel() {
        return SavedSearchViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(PROPERTY_SEARCH_QUERY_MODEL)) {
            propertySearchQueryModel = bundle.getParcelable(PROPERTY_SEARCH_QUERY_MODEL);
        }
        // defaultSelectedTab is set only when the key is present; the delayed step in
        // setupViewPager reads its position.
        if (bundle != null && bundle.containsKey(DEFAULT_TAB_SELECTION))
            defaultSelectedTab = (SavedListType) bundle.getSerializable(DEFAULT_TAB_SELECTION);
        favouriteSavedTabModels = new ArrayList<>();
        // Favourites is always at position 0, which getSelectedTabNameRes and changeDrawerItem
        // assume.
        favouriteSavedTabModels.add(new FavouriteSavedTabModel(new FavouritesFragment(), R.string.tab_title_favourites, AnalyticsParam.SAVED_SEARCHES.getValue(), AnalyticsParam.FAVORITES.getValue()));
        if (getActivity() instanceof HomeActivity) {
            // The saved-searches tab exists only under HomeActivity, always at position 1, and
            // receives the query model from the arguments.
            favouriteSavedTabModels.add(new FavouriteSavedTabModel(SavedSearchTabFragment.newInstance(propertySearchQueryModel), R.string.tab_title_saved_searches, AnalyticsParam.FAVORITES.getValue(), AnalyticsParam.SAVED_SEARCHES.getValue()));
            binding.drawerToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FavouriteSavedSearchesFragment.this.onDrawerAction.onDrawerOpen();
                }
            });
        } else {
            // Outside HomeActivity the toolbar shows the favourites title, the toggle becomes a
            // padded cross icon, and the tab strip is hidden.
            binding.collapsingToolbar.setTitle(getString(R.string.tab_title_favourites));
            binding.drawerToggle.setImageResource(com.talrinia.locations.R.drawable.ic_cross_btn);
            int padding = (int) getResources().getDimension(com.talrinia.locations.R.dimen._3sdp);
            binding.drawerToggle.setPadding(padding, padding, padding, padding);
            binding.tabLayout.setVisibility(View.GONE);
            binding.drawerToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  FavouriteSavedSearchesFragment.this.getActivity().finish();
                }
            });
        }
        setupViewPager();
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset grows negative as the bar collapses. With a range of 300, an offset
                // of -300 disables pull-to-refresh, 0 enables it, and -150 changes nothing.
                int totalAppbarScrollRange = binding.appbar.getTotalScrollRange();
                if (Math.abs(verticalOffset) >= Math.abs(totalAppbarScrollRange)) {
                    enablePullToRefresh(false);
                } else if (verticalOffset == 0) {
                    enablePullToRefresh(true);
                }
            }
        });
        // The handler is constructed only for its effect on the app bar; no reference is kept.
        new AppBarForceExpandCollapseHandler(binding.appbar);
    }

    private void setupViewPager() {
        if (pagerAdapter != null) {
            pagerAdapter = null;
        }
        // With a limit of 1 and at most two tabs, both pages stay alive.
        binding.viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new TabsPagerAdapter(this, favouriteSavedTabModels);
        binding.viewPager.setAdapter(pagerAdapter);
        // Any earlier mediator is detached so the tab layout is not bound to two mediators.
        if (tabMediactor != null) {
            tabMediactor.detach();
        }
        tabMediactor = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Each tab's custom view comes from the adapter for that position.
                        tab.setCustomView(pagerAdapter.getTabView(getContext(), position));
                    }
                }
        );
        tabMediactor.attach();
        if (tabStateHelper == null) {
            tabStateHelper = TabsStateHelper.getInstance();
        }
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The index is recorded in the shared helper before the duplicate check, so it
                // updates on every selection.
                tabStateHelper.setPropertyTypeIndex(position);
                // Reselecting the last logged position skips both the analytics event and the
                // drawer update.
                if (position == alReadyEventLoggedForPosition)
                    return;
                viewModel.logScreenViewEvent(favouriteSavedTabModels.get(binding.viewPager.getCurrentItem()));
                alReadyEventLoggedForPosition = position;
                changeDrawerItem(position);
            }
        });
        // Swiping is turned off, so pages change only through the tabs or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        // Selection is posted 100 ms later on the current thread's looper rather than done
        // straight away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.viewPager.setCurrentItem(defaultSelectedTab.getPosition());
                changeDrawerItem(defaultSelectedTab.getPosition());
            }
        }, 100);
    }

    /**
     * Maps pager position 0 or 1 to its nav-tab string, and returns 0 when there is no binding or
     * the position is beyond 1.
     */
    public int getSelectedTabNameRes() {
        if (binding != null && binding.viewPager != null) {
            int currentPosition = binding.viewPager.getCurrentItem();
            if (currentPosition == 0)
                return R.string.nav_tab_favourites;
            if (currentPosition == 1)
                return R.string.nav_tab_saved_searches;
        }
        return 0;
    }

    /**
     * Only a HomeActivity host has a drawer item checked; other hosts are ignored.
     */
    private void changeDrawerItem(int position) {
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            if (position == 0) {
                ((HomeActivity) getActivity()).checkNavTab(R.string.nav_tab_favourites);
            } else if (position == 1) {
                ((HomeActivity) getActivity()).checkNavTab(R.string.nav_tab_saved_searches);
            }
        }
    }

    private void enablePullToRefresh(boolean enable) {
        // Each tab's exception is caught and printed, so one failing tab does not stop the rest.
        for (FavouriteSavedTabModel tabModel : favouriteSavedTabModels) {
            if (tabModel.getFragment() instanceof PullToRefreshEnableListener) {
                PullToRefreshEnableListener fragment = (PullToRefreshEnableListener) tabModel.getFragment();
                try {
                    fragment.onEnablePullToRefresh(enable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public void hideProgressLoader() {
        if (pagerAdapter != null) {
            // The adapter is asked for the first tab's fragment, and its progress is hidden
            // through whichever base type it has; nothing happens before the adapter exists.
            Fragment fragment = pagerAdapter.createFragment(0);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).hideProgress();
            } else if (fragment instanceof InjectableFragment) {
                ((InjectableFragment) fragment).hideProgress();
            }
        }
    }

    @Override
    public int getStatusBarBgColor() {
        return com.talrinia.locations.R.color.background_color;
    }

    @Override
    public boolean isStatusBarContentLight(int type) {
        // Light status-bar content is requested for every type.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to every fragment in the child manager so that the tab fragments
        // receive them.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    public void selectTab(SavedListType savedTab) {
        // Programmatic selection still works while swiping is disabled.
        this.binding.viewPager.setCurrentItem(savedTab.getPosition());
    }
}
