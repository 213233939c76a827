/*
 * Hosts two list pages, drafts at index 0 and uploaded properties at index 1, in a ViewPager2 with
 * a matching TabLayout, and leaves creation of those page fragments to subclasses through
 * getAdManagementInstance. onCreate reads the requested type and search model from the arguments,
 * then onCreateView sets up the toolbar and calls initUI, which builds the adapter, tab mediator,
 * page-change callback and app bar offset listener. Each page change stores the index in the
 * shared TabsStateHelper and reports the screen to the navigation action. Between onStart and
 * onStop the fragment is registered on EventBus so ShowSnackEvent posts appear as top snackbars.
 */
package com.talrinia.pm.ui.addimages;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.OnNavigationScreenAction;
import com.talrinia.common.interfaces.OnSetToolbarTitle;
import com.talrinia.common.interfaces.PullToRefreshEnableListener;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.AppBarForceExpandCollapseHandler;
import com.talrinia.common.util.TabsStateHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.property.events.ShowSnackEvent;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.StringResources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MyPropertiesHolderFragment<VM extends BaseViewModel> extends BaseFragment<VM, ViewDataBinding> implements StatusBarStyleListener {

    public final static String TAG = MyPropertiesHolderFragment.class.getSimpleName();

    /**
     * Argument key for the starting page: if its value equals the drafts string, initUI opens page
     * 0; any other value opens page 1.
     */
    public final static String ARG_TYPE = "argType";
    /**
     * Returned by getItemCount; getFragmentAt maps 0 to drafts and every other index to the
     * my-properties fragment, so a larger count would repeat that fragment.
     */
    public static final int TOTAL_PAGE_COUNT = 2;

    /**
     * Taken from TabsStateHelper.getInstance() only when still null; every page selection writes
     * the new index into it.
     */
    protected TabsStateHelper tabStateHelper;
    /**
     * Kept so a later initUI run can detach the previous mediator before attaching a new one to
     * the same TabLayout and ViewPager2.
     */
    protected TabLayoutMediator tabMediator;
    /**
     * Set from ARG_TYPE in onCreate; initUI compares it with the drafts string to pick the
     * starting page.
     */
    protected String fragmentType;
    /**
     * Read in onCreate from the "propertySearchQueryModel" parcelable argument.
     */
    protected PropertySearchQueryModel searchQueryModel;

    AppBarLayout appbar;
    ViewPager2 viewPager;
    TabLayout tabLayout;

    /**
     * Anchor view for the snackbars shown by showTopSnackBar.
     */
    private CoordinatorLayout mainContent;
    /**
     * Built in initUI; enablePullToRefresh and the tab mediator look up page fragments and tab
     * views through it.
     */
    protected MyPropertiesHolderFragment<VM>.TabsPagerAdapter mSectionsPagerAdapter;
    /**
     * When not null, receives the My Properties title on every page selection.
     */
    protected OnSetToolbarTitle onSetToolbarTitle;

    public MyPropertiesHolderFragment() {
    }

    /**
     * Supplies the page fragment for a list type; this base version returns null, and the adapter
     * calls it at construction and again whenever its cached fragment is null.
     */
    protected AdManagementFragment2 getAdManagementInstance(AdManagementFragment2.PropertyListType type) {
        return null;
    }

    /**
     * Forwards the flag only when the current page's fragment implements
     * PullToRefreshEnableListener; an exception from that callback is printed and swallowed so the
     * app bar listener keeps running.
     */
    private void enablePullToRefresh(boolean value) {
        if(mSectionsPagerAdapter.getFragmentAt(viewPager.getCurrentItem()) instanceof PullToRefreshEnableListener) {
            PullToRefreshEnableListener fragment = (PullToRefreshEnableListener) mSectionsPagerAdapter.getFragmentAt(viewPager.getCurrentItem());
            try {
                fragment.onEnablePullToRefresh(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns at once on a null view; every step sits in one try block, so an exception prints its
     * trace and skips all the setup after it.
     */
    private void initUI(View view){

        if(view == null) return;

        try {
            viewPager = view.findViewById(IdRes.viewPager);
            tabLayout = view.findViewById(IdRes.tabLayout);
            appbar = view.findViewById(IdRes.appbar);
            mainContent = view.findViewById(IdRes.main_content);
            // The handler is not stored, so any effect it has on the app bar must come from its
            // constructor.
            new AppBarForceExpandCollapseHandler(appbar);

            View btnBack = view.findViewById(IdRes.btn_back);
            if(btnBack != null){
                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getActivity() can be null when the fragment is detached, hence the check
                        // before finishing the host.
                        if(getActivity() != null) getActivity().finish();
                    }
                });
            }

            // Passing this fragment makes the adapter use its child fragment manager and
            // lifecycle, so page fragments live inside this one.
            mSectionsPagerAdapter = new TabsPagerAdapter(this);

            // A limit of 1 keeps one neighbouring page alive; with only two pages, both stay
            // created once visited.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(mSectionsPagerAdapter);

            if (tabMediator != null) {
                tabMediator.detach();
            }

            // autoRefresh is true, so each adapter data change repopulates the tabs and calls
            // onConfigureTab again for every position.
            tabMediator = new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                     // getTabView returns null when getContext() is null, in which case the tab
                     // gets no custom view.
                     tab.setCustomView(mSectionsPagerAdapter.getTabView(getContext(), position));
                }
            });

            tabMediator.attach();

            if (tabStateHelper == null) {
                tabStateHelper = TabsStateHelper.getInstance();
            }

            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    tabStateHelper.setPropertyTypeIndex(position);
                    // With the mediator's autoRefresh on, this rebuilds both tab views after each
                    // selection.
                    mSectionsPagerAdapter.notifyDataSetChanged();

                    if(onSetToolbarTitle != null){
                        onSetToolbarTitle.setToolbarTitle(getString(StringResources.STR_MY_PROPERTIES));
                    }

                    // Position 0 reports the drafts screen and 1 the my-properties screen; no
                    // other index reports anything.
                    OnNavigationScreenAction screenAction = MyPropertiesHolderFragment.this.navigationScreenAction;
                    if(screenAction != null) {
                        if (position == 0) {
                            screenAction.onNavigationScreenOpen(StringResources.STR_DRAFTS_SMALL);
                        } else if (position == 1) {
                            screenAction.onNavigationScreenOpen(StringResources.STR_MY_PROPERTIES);
                        }
                    }

                }
            });

            // Disable swiping between tabs
            viewPager.setUserInputEnabled(false);

            // Example: ARG_TYPE equal to the drafts string selects page 0; any other string
            // selects page 1.
            if (fragmentType.equals(getString(StringResources.STR_DRAFTS_SMALL))) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(1);
            }

            // verticalOffset is 0 when fully expanded and minus the total scroll range when fully
            // collapsed. Example with range 200: offset -200 disables refresh, -100 changes
            // nothing, 0 enables it. With range 0 the first test already holds at offset 0, so
            // refresh is disabled.
            appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                    int scrollRange = appbar.getTotalScrollRange();
                    if (Math.abs(verticalOffset) >= Math.abs(scrollRange)) {
                        enablePullToRefresh(false);
                    } else if (verticalOffset == 0) {
                        enablePullToRefresh(true);
                    }
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Returns BaseViewModel.class whatever VM is; the unchecked cast compiles only because the
     * generic type is erased.
     */
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) BaseViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.fragment_my_properties_holder;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView, so fragmentType is already set when initUI chooses the
        // starting page.
        super.onCreate(savedInstanceState);

        // get fragments argument if exists
        if (getArguments() != null) {
            fragmentType = getArguments().getString(ARG_TYPE);
            searchQueryModel = getArguments().getParcelable("propertySearchQueryModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The toolbar is optional: setUpToolbar runs only when the layout contains it, and initUI
        // runs after it either way.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        Toolbar toolbar = v.findViewById(IdRes.layout_toolbar);
        if(toolbar != null){
            setUpToolbar(toolbar, getString(StringResources.STR_MY_PROPERTIES), ColorRes.toolbar_bg_color, false, null);
        }
        initUI(v);

        return v;
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, Object eventData) {
        super.onObserve(viewModelEvent, eventData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageSelected fires only when the page changes, so the current page is reported again
        // each time the fragment resumes; the viewPager check covers the case where initUI never
        // assigned it.
        OnNavigationScreenAction screenAction = MyPropertiesHolderFragment.this.navigationScreenAction;
        if(screenAction != null && viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                screenAction.onNavigationScreenOpen(StringResources.STR_DRAFTS_SMALL);
            } else if (viewPager.getCurrentItem() == 1) {
                screenAction.onNavigationScreenOpen(StringResources.STR_MY_PROPERTIES);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so snack events arrive only while the fragment is
        // started; EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which the snackbar needs because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopSnackBar(ShowSnackEvent event){
        AppAlerts.showSnackBarWithoutAction(mainContent, getContext(), event.getMessage(), event.getColor(), Gravity.TOP);
    }

    /**
     * Light status bar content for every position.
     */
    @Override
    public boolean isStatusBarContentLight(int position) {
        return true;
    }

    @Override
    public int getStatusBarBgColor() {
        return ColorRes.background_color;
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, int title, Object eventData) {
        super.onObserve(viewModelEvent, title, eventData);
    }

    /**
     * Inner, not static, so it can call the outer getAdManagementInstance and getActivity. Each of
     * the two page fragments is cached in a field once obtained.
     */
    public class TabsPagerAdapter extends FragmentStateAdapter {

        private AdManagementFragment2 draftFragment;
        private AdManagementFragment2 myPropertiesFragment;

        public TabsPagerAdapter(Fragment fragment) {
            super(fragment);
            draftFragment =  getAdManagementInstance(AdManagementFragment2.PropertyListType.DRAFT_PROPERTIES);
            myPropertiesFragment =  getAdManagementInstance(AdManagementFragment2.PropertyListType.MY_PROPERTIES);
        }

        /**
         * Retries getAdManagementInstance whenever the cached fragment is still null; position 0
         * gives drafts, any other position gives my properties.
         */
        public Fragment getFragmentAt(int position) {
            if(position == 0) {
                if(draftFragment == null) {
                    draftFragment =  getAdManagementInstance(AdManagementFragment2.PropertyListType.DRAFT_PROPERTIES);
                }
                return draftFragment;
            } else {
                if(myPropertiesFragment == null) {
                    myPropertiesFragment =  getAdManagementInstance(AdManagementFragment2.PropertyListType.MY_PROPERTIES);
                }
                return myPropertiesFragment;
            }
        }

        /**
         * Repeated calls for one position return the same cached instance.
         */
        @Override
        public Fragment createFragment(int position) {
            return getFragmentAt(position);
        }

        @Override
        public int getItemCount() {
            return TOTAL_PAGE_COUNT;
        }

        /**
         * Inflates with no parent, so the view is its own root and getRootView() returns it.
         * Position 0 shows the drafts label and any other position the uploaded label.
         */
        public View getTabView(Context context, int position) {
            if (context == null) {
                return null;
            }

            View view = getActivity().getLayoutInflater().inflate(LayoutRes.tab_item_my_properties,null,false);
            View title = view.findViewById(IdRes.tv_tab_title);

            TextView titleTv = (TextView) title;

            if (position == 0) {
                titleTv.setText(context.getString(StringResources.STR_DRAFTS_SMALL));
            } else {
                titleTv.setText(context.getString(StringResources.STR_UPLOADED));
            }
            return view.getRootView();
        }

    }

    /**
     * Valid only after initUI has assigned viewPager.
     */
    public int getSelectedPageIndex(){
        return viewPager.getCurrentItem();
    }
}
