package com.ixrotor.main.views.activities.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleObserver;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.viewmodels.HomeViewModel;
import com.ixrotor.main.browselisting.ui.FavouritesFragment;
import com.ixrotor.main.browselisting.ui.FavouritesAndSavedSearchFragment;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.ixrotor.main.browselisting.ui.PropertyListingFragment;
import com.ixrotor.main.browselisting.ui.SavedSearchTabFragment;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.binding.HomeActivityBinding;
import com.ixrotor.main.binding.NavigationDrawerBinding;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.MyPropertiesHolderFragment;
import com.ixrotor.main.drawable.ScreenTransition;
import com.ixrotor.main.home2.DrawerItem3;
import com.ixrotor.main.home2.ActivityResult;
import com.ixrotor.main.views.GuidesWebviewActivity;
import com.ixrotor.main.views.activities.BlogActivity;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.NewProjectsWebViewFragment;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.ManageAlertsFragment;
import com.ixrotor.main.views.fragments.MoreFragment;
import com.ixrotor.main.views.fragments.PlotFinderFragment;
import com.ixrotor.main.views.fragments.QuotaFragment;
import com.ixrotor.main.views.fragments.AboutFragment;
import com.ixrotor.main.views.fragments.EmailAlertFragment;
import com.ixrotor.main.views.fragments.FavouriteSavedSearchesFragment;
import com.ixrotor.main.views.activities.NewsWebViewActivity;
import com.ixrotor.main.helpers.ActivityNavigator;
import com.ixrotor.main.helpers.SavedBadgeState;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.ui.AdBanner;
import com.ixrotor.main.core.InAppUpdateManager;
import com.ixrotor.main.floorplan.fragment.FloorPlanHomeFragment;
import com.ixrotor.main.events.UserLoginStatusEvent;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.drawable.BottomNavTab;
import com.ixrotor.main.drawable.SavedListType;
import com.ixrotor.main.base.AppBaseViewModel;
import account.ui.ProfileSettingsActivity;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.detail.CustomTabClientManager;
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum;
import com.talrinia.browselisting.listing.ui.fragment.FilterSearchBaseFragment;
import com.talrinia.browselisting.ui.fragments.FavouritesAndSavedSearchFragmentBase;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.BottomNavVisibility;
import com.talrinia.common.interfaces.HomeInterface;
import com.talrinia.common.interfaces.OnBackPressedListener;
import com.talrinia.common.interfaces.OnDrawerAction;
import com.talrinia.common.interfaces.OnNavigationScreenAction;
import com.talrinia.common.interfaces.OnSetToolbarTitle;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.ui.dialog.ActionDialog;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.ixrotor.main.drawable.ScreenTransition.NO_ANIMATION;
import static com.ixrotor.main.drawable.ScreenTransition.SLIDE_LEFT_IN_RIGHT_OUT;
import static com.ixrotor.main.drawable.ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT;

/**
 * Child fragments and the drawer fragment call back into this activity through the interfaces it
 * implements: toolbar title, drawer item selection, screen-open notices, drawer opening,
 * bottom-nav visibility and back handling. The view model and data binding come from BaseActivity,
 * which uses getViewModel and getLayoutRes below.
 */
public class HomeActivity extends BaseActivity<HomeViewModel, HomeActivityBinding> implements OnBackPressedListener,
        OnSetToolbarTitle, NavigationDrawerFragment.NavigationCallbacks, View.OnClickListener, HomeInterface,
        OnNavigationScreenAction, OnDrawerAction, LifecycleObserver, BottomNavVisibility {

    /**
     * Request codes for results this activity waits for. onActivityResult tests them in an if/else
     * chain, so the first branch whose code matches wins and later branches with an equal value
     * are never reached.
     */
    protected static final int EMAIL_ALERT_FRAGMENT = 203;
    public static final int DRAWER_LOGIN_ACTIVITY = 201;
    public static final int SAVED_SEARCH_FRAGMENT = 202;
    public static final int FILTER_LOGIN = 204;

    public static final int ADD_PROPERTY = 205;
    public static final int MY_PROPERTIES_FRAGMENT = 207;
    protected static final int MANAGER_ALERT_FRAGMENT = 209;
    private static final String BACK_STACK_ROOT_TAG = "home_fragment";

    public static final int FAVOURITE_FRAGMENT = 206;
    public static final int PROFILE_SETTINGS_ACTIVITY = 208;
    public static final int REQUEST_CODE_NEWS = 210;
    public static final int REQUEST_CODE_BLOG = 211;
    public static final int LIST_INFO_FRAGMENT = 208;
    public static final String PROJECTS_SEGMENT = "new-projects";
    public static final String PROJECTS_LISTING = "search.html";
    /**
     * Boolean extra key. It is set to true on the filter-search intent started for a content-page
     * deep link. onActivityResult reads it, and a cancelled result that carries it (or carries no
     * data at all) enters the in-app-update dismissal branch.
     */
    private static final String RETURN_TO_HOME = "GoBackToHome";
    public static final int REQUEST_CODE_PROJECT_DETAIL = 213;
    /**
     * loadUriBasedFragment opens the filter search when the query parameter named by STR_PAGE_TYPE
     * equals this value exactly.
     */
    private static final String STR_PAGE_TYPE_CONTENT = "alt_offerdetail";
    private static final String STR_PAGE_TYPE = "pagetype";
    /**
     * A path segment equal to this value sends the deep link to the property details screen, but
     * only after the plot-finder and page-type checks have failed.
     */
    private static final String STR_PROPERTY = "property";
    public static final int LIST_YOUR_PROPERTY = 214;
    /**
     * A path segment equal to this value makes loadUriBasedFragment open the plot finder. That
     * check runs before every other deep-link check.
     */
    static final String PLOTFINDER = "plotfinder";
    /**
     * Request code passed to ActivityCompat.requestPermissions when asking for the notification
     * permission.
     */
    private static final int PERMISSION_REQUEST_CODE = 5050;
    /**
     * These values are matched without regard to case against the "screen_name" intent extra in
     * handleScreenName, so "My_Properties" also opens the properties screen.
     */
    public static final String SCREEN_NAME_MY_PROPERTIES = "my_properties";
    public static final String SCREEN_NAME_DRAFTS = "drafts";

    /**
     * Set to true whenever the plot finder fragment is opened, either from a deep link or through
     * replacePlotFinderFragment.
     */
    public boolean isPlotFinderOpen = false;
    /**
     * Static, so it is shared by every instance of the activity. It is true only while the saved
     * tab was the last bottom tab chosen. Each tab selection, redirectToHomeFragment and
     * replaceHome reset it to false. updateSavedMenuIcon reads it to hold back the saved-tab
     * badge.
     */
    public static boolean IS_SAVED_TAB=false;
    /**
     * Armed by the first back press on the home screen and cleared by a handler 2000 ms later. A
     * second press inside that window lets the activity finish.
     */
    protected boolean doubleBackToExitPressedOnce;
    /**
     * Holds the last fragment that onBackPressed asked to handle back. onBackPressed overwrites it
     * on each press that reaches that branch.
     */
    public BackPressHandler notifyFragmentOnbackPressed;
    protected FrameLayout fragmentContainer;
    public static final String FRAGMENT_TAG_HOME = "Home";
    private static final int REQUEST_CODE_WEBCONTENT = 212;
    public static final String CURRENT_LANGUAGE = "current_language";
    /**
     * Found in initUI by its layout id. checkNavTab, replaceHome, onDrawerOpen and
     * onNavigationScreenOpen dereference it without a null check, so the layout must contain the
     * drawer fragment.
     */
    protected NavigationDrawerFragment mNavigationDrawerFragment;
    public ListingContactManager listingContactManager;
    public CommunicationManager communicationManager;
    /**
     * deepLinkData compares this value with the link's path segments. When a segment matches, it
     * returns before logging or routing the link.
     */
    static final String SCHEMA_FOR_APPSFLYER = "3IbW";
    public static final String TAG = HomeActivity.class.getSimpleName();
    CurrencyRepository currencyRepository;
    /**
     * Created once in onCreate, only when some custom-tabs package is installed. onDestroy unbinds
     * and clears it, so a re-created activity builds a fresh one.
     */
    CustomTabClientManager customTabClientManager;
    /**
     * Bound into the drawer header by applyLogedInUserSettings. It holds the profile name when a
     * user is logged in, and the sign-in label otherwise.
     */
    ObservableField<String> userName = new ObservableField<>();
    /**
     * Set to true by deepLinkData when the intent carries data, and by the deferred deep-link
     * path. While true, replaceFragment replaces even when a fragment with the same tag exists,
     * and initUI skips landing on the last search.
     */
    protected boolean isFromDeeplink = false;
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, which is 30 minutes. onCreate pushes local favourites only
     * when at least this long has passed since the last push.
     */
    private static final int SYNCTIME_DIFFERENCE = 1000 * 60 * 30;
    public static int uploadCounter = 0;
    /**
     * Duration in milliseconds applied to both the slide-down and slide-up animations of the
     * bottom bar.
     */
    private static final int BOTTOM_BAR_ANIMATION_DURATION = 800;
    private FrameLayout bottomNavigationBar;
    /**
     * Loaded lazily on first use in showHideBottomNav and reused afterwards, so the listener is
     * attached only once.
     */
    Animation slideDown;
    Animation slideUp;
    public AppBaseViewModel appBaseViewModel;
    AreaRepository areaRepository;
    FirebaseEventTracker firebaseEventsRepository;
    /**
     * Loader view shown and hidden by onObserve for request id 4. It is found in initUI, so
     * onObserve relies on initUI having run.
     */
    private View loader;

    /**
     * Waits once for the stored search query. If a model arrives, it is marked as using the area
     * unit, stored as the current search, and turned into the last search, which then opens the
     * filter-search activity. The home fragment is loaded either way. If the view model returns no
     * LiveData, or an observer is already attached, this method loads nothing itself.
     */
    private void getPropertySearchQuery() {
        LiveData<PropertySearchQueryModel> queryData = viewModel.getPropertySearchQuery();
        if (queryData != null && !queryData.hasObservers()) {
            queryData.observe(this, new Observer<PropertySearchQueryModel>() {
                @Override
                public void onChanged(PropertySearchQueryModel model) {
                    // The observer removes itself first, so later emissions of the same LiveData
                    // cannot open the search screen or reload home a second time.
                    queryData.removeObserver(this);
                    if (model != null) {
                        model.setAreaUnitSelected(true);
                        viewModel.setPropertySearchQueryModel(model);
                        viewModel.makeLastSearch();
                        // makeLastSearch derives the last-search model from the query just stored.
                        // The activity is opened only when that model exists.
                        if (viewModel.getLastSearchQueryModel() != null) {
                            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(HomeActivity.this, viewModel.getLastSearchQueryModel(),
                                    true, true, true, null, HomeActivity.class.getName(), true, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
                        }
                    }
                    // Runs even when the model is null, so the home screen always sits under the
                    // opened search activity.
                    loadHomeFragment();
                }
            });
        }
    }

    /**
     * A recognised "screen_name" extra takes precedence. Only when handleScreenName returns false
     * does home replace the container with a slide.
     */
    protected void loadHomeFragment() {
        if (!handleScreenName(getIntent())) {
            replaceHome(SLIDE_RIGHT_IN_LEFT_OUT);
        }
    }

    /**
     * Reads the "screen_name" extra. Home is placed first without animation, so the requested
     * screen opens on top of it. Returns true only for the two known names. A null intent, missing
     * extras, missing key, null value or any other name returns false. Example: the extra "Drafts"
     * matches SCREEN_NAME_DRAFTS ignoring case, so home and then drafts are shown and the method
     * returns true.
     */
    protected boolean handleScreenName(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("screen_name")) {
                String screenName = bundle.getString("screen_name");
                if (screenName != null) {
                    if (screenName.equalsIgnoreCase(SCREEN_NAME_MY_PROPERTIES)) {
                        replaceHome(NO_ANIMATION);
                        openMyPropertiesFragment();
                        return true;
                    } else if (screenName.equalsIgnoreCase(SCREEN_NAME_DRAFTS)) {
                        replaceHome(NO_ANIMATION);
                        replaceDraftsFragment();
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * The drawer fragment is looked up before applyLogedInUserSettings, because that method binds
     * the user name into the drawer only when the fragment is known. The whole body sits in one
     * try, so any exception skips the rest of the setup, including loading the first screen, and
     * is only printed.
     */
    private void initUI() {
        try {
            mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
            bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
            applyLogedInUserSettings();

            // Cached here. The replace methods also fill it lazily if it is still null.
            fragmentContainer = binding.appBarHome.contentHome.fragmentContainer;
            ((NavigationDrawerBinding) mNavigationDrawerFragment.binding).navTopSection.tvLoginName.setOnClickListener(this);

            setUpNavUI();
            loader = this.findViewById(com.talrinia.networking.R.id.loader);
            // Whether the loader draws a background is decided by the view model.
            if (viewModel.isLoaderHasBackground()) {
                setLoaderBackgroundVisible(loader, true);
            }

            // These views belong to another module's layout and may be absent, hence each null
            // check. Each one found sends its clicks to onClick.
            if (this.findViewById(com.talrinia.browselisting.R.id.tvViewProfile) != null)
                this.findViewById(com.talrinia.browselisting.R.id.tvViewProfile).setOnClickListener(this);
            if (this.findViewById(com.talrinia.browselisting.R.id.ivViewProfile) != null)
                this.findViewById(com.talrinia.browselisting.R.id.ivViewProfile).setOnClickListener(this);
            if (this.findViewById(com.talrinia.browselisting.R.id.tv_login) != null)
                this.findViewById(com.talrinia.browselisting.R.id.tv_login).setOnClickListener(this);


            // Set up the drawer.
            mNavigationDrawerFragment.setUp(findViewById(R.id.navigation_drawer), binding.appBarHome.toolbar, binding.drawerLayout);
            // The app lands on the last search only when both remote-config flags are true, the
            // intent did not trigger a language action, and the launch is not marked as coming
            // from a deep link. Any other case loads the home fragment.
            if (viewModel.getRemoteConfigBooleanValue("is_land_on_last_search_on_home_enabled") &&
                    !viewModel.languageActionPerformed(getIntent()) && viewModel.getRemoteConfigBooleanValue("is_home_screen_variant_1") &&
                    !isFromDeeplink) {
                getPropertySearchQuery();
            } else {
                loadHomeFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. initUI must run first, because later steps use the binding, the drawer
     * fragment and the bottom bar view. The deep link is handled next, then attribution,
     * favourites, silent login and the bottom menu. The bottom-menu section can return early, but
     * nothing follows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        // Intents without an action, such as some internal restarts, skip deep-link handling.
        if (getIntent() != null && getIntent().getAction() != null) {
            deepLinkData(getIntent());
        }
        AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerConversionListener() {
            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                // Every key is scanned, but only "deep_link_value" acts: its value becomes a VIEW
                // intent without clear-top, which is started from here.
                for (String key : attributionData.keySet()) {
                    if (key.equals("deep_link_value")) {
                        Intent viewActionIntent = Utils.getViewActionIntentWithoutClearTop(attributionData.get(key));
                        startActivity(viewActionIntent);
                    }
                }
            }

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // Deferred deep links are followed only for a non-organic install, on first
                // launch, when the data carries "deep_link_value". Example: {af_status
                // "Non-organic", is_first_launch true, deep_link_value v} marks isFromDeeplink and
                // opens v. Values are turned into strings with String.valueOf, so a null value
                // becomes "null".
                if (conversionData != null && conversionData.get("af_status") != null) {
                    if (conversionData.get("af_status").toString().equals("Non-organic")) {
                        if (conversionData.get("is_first_launch") != null && conversionData.get("is_first_launch").toString().equals("true")) {
                            if (conversionData.containsKey("deep_link_value")) {
                                isFromDeeplink = true;
                                Logger.d("Conversion Data", "Conversion: This is deferred deep linking.");
                                Map<String, String> attributionData = new HashMap<>();
                                for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
                                    attributionData.put(entry.getKey(), String.valueOf(entry.getValue()));
                                }
                                onAppOpenAttribution(attributionData);
                            }
                        } else {
                            Logger.d("Conversion Data", "Conversion: Not First Launch");
                        }
                    } else {
                        Logger.d("Conversion Data", "Conversion: This is an organic install.");
                    }
                }
            }

            // Attribution failures are ignored, so the app simply continues on its normal start
            // screen.
            @Override
            public void onAttributionFailure(String error) {

            }

            @Override
            public void onConversionDataFail(String error) {

            }
        });
        // Favourites are fetched only when the network is available. There is no retry here.
        if (viewModel.isNetworkAvailable()) {
            viewModel.getFavouritesRequest();
        }
        // The custom-tabs client is built only if at least one package can serve custom tabs and
        // no client exists yet.
        if (CustomTabClientManager.getCustomTabsPackages(this).size() > 0 && customTabClientManager == null) {
            customTabClientManager = new CustomTabClientManager(this, viewModel.getUrlsCustomTabClient(this));
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // The push runs only for a logged-in user, when the resource flag for favourites without
        // login is on. Example: if the last push was 20 minutes ago, 1,200,000 ms is less than
        // SYNCTIME_DIFFERENCE, so it is skipped. At 31 minutes it runs, unless the pushed flag is
        // already set.
        if (viewModel.getAppUserManager().isUserLoggedIn()
                && getResources().getBoolean(com.talrinia.locations.R.bool.is_show_favourites_without_login)) {
            long favoritesLastPushedTime = viewModel.getFavoritesLastPushedTime();
            long timeSinceLastPush = System.currentTimeMillis() - favoritesLastPushedTime;
            if (!viewModel.isFavoritesPushed() && timeSinceLastPush >= SYNCTIME_DIFFERENCE) {
                viewModel.pushLocalFavoritesToServer().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Only a success records the flag and timestamp. A failed push leaves them
                        // unchanged, so the next onCreate tries again.
                        if (aBoolean) {
                            viewModel.setFavoritesPushed(aBoolean);
                            viewModel.updateFavoritesPushedTime();
                        }
                    }
                });
            }
        }
        viewModel.refreshPropertyStatusBadgeCount(this);
        // Called before the bottom-navigation setup, whose early returns would skip a later call;
        // it runs once.
        silentLoginLogout();
        // In bottom-nav mode the drawer is locked closed and the bar is shown. If the config JSON
        // or its "menuItem" array is missing, the method returns with an empty menu and no
        // selection listener.
        if (viewModel.isBottomNavEnabled()) {
            JSONObject bottomNavigationData = viewModel.getBottomNavigationData();
            if (bottomNavigationData == null) {
                return;
            }
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            if (bottomNavigationBar != null) {
                bottomNavigationBar.setVisibility(View.VISIBLE);
            }
            BottomNavigationView bottomNavView = binding.appBarHome.contentHome.bottomNavView;
            JSONArray menuItems = null;
            // Clearing the tint list lets each tab show its own icon colours instead of the
            // default tint.
            bottomNavView.setItemIconTintList(null);
            Menu menu = binding.appBarHome.contentHome.bottomNavView.getMenu();
            try {
                if (bottomNavigationData.has("menuItem")) {
                    menuItems = bottomNavigationData.getJSONArray("menuItem");
                }
                if (menuItems == null) {
                    return;
                }
                // Add only the tabs that the remote configuration enables, at their configured positions
                for (int i = 0; i < menuItems.length(); i++) {
                    JSONObject menuItem = menuItems.getJSONObject(i);
                    if (menuItem.getString("title").equals(BottomNavTab.HOME.getRemoteId())
                            && menuItem.getBoolean("enabled")) {
                        menu.add(Menu.NONE, BottomNavTab.HOME.getId(), menuItem.getInt("position"),
                                getString(BottomNavTab.HOME.getNameRes())).setIcon(BottomNavTab.HOME.getIcon());
                    } else if (menuItem.getString("title").equals(BottomNavTab.SEARCH.getRemoteId())
                            && menuItem.getBoolean("enabled")) {
                        menu.add(Menu.NONE, BottomNavTab.SEARCH.getId(), menuItem.getInt("position"),
                                getString(BottomNavTab.SEARCH.getNameRes())).setIcon(BottomNavTab.SEARCH.getIcon());
                    } else if (menuItem.getString("title").equals(BottomNavTab.SAVED.getRemoteId())
                            && menuItem.getBoolean("enabled")) {
                        menu.add(Menu.NONE, BottomNavTab.SAVED.getId(), menuItem.getInt("position"),
                                getString(BottomNavTab.SAVED.getNameRes())).setIcon(BottomNavTab.SAVED.getIcon());
                    } else if (menuItem.getString("title").equals(BottomNavTab.MORE.getRemoteId())
                            && menuItem.getBoolean("enabled")) {
                        menu.add(Menu.NONE, BottomNavTab.MORE.getId(), menuItem.getInt("position"),
                                getString(BottomNavTab.MORE.getNameRes())).setIcon(BottomNavTab.MORE.getIcon());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Tab ids come from BottomNavTab, so the ids here must equal the ids passed to
            // menu.add above.
            binding.appBarHome.contentHome.bottomNavView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    // Cleared on every selection. Only the saved-tab branch sets it back to true.
                    IS_SAVED_TAB = false;
                    switch (item.getItemId()) {
                        case R.id.bottom_nav_home_id:
                            // isBottomTabSelect is false, so an existing "Home" fragment is shown
                            // again instead of being rebuilt.
                            replaceFragmentBottomNav(viewModel.getHomeFragmentInstance(), FRAGMENT_TAG_HOME, NO_ANIMATION, false);
                            viewModel.logBottomNavigationChangeEvent(BottomNavTab.HOME.getRemoteId());
                            viewModel.setCurrentSelectedBottomNavItem(BottomNavTab.HOME);
                            break;
                        case R.id.bottom_nav_more_id:
                            // A new MoreFragment is built each time. If a "More" fragment is
                            // already added, replaceFragmentBottomNav shows that one instead.
                            replaceFragmentBottomNav(new MoreFragment(), "More", NO_ANIMATION, false);
                            viewModel.logBottomNavigationChangeEvent(BottomNavTab.MORE.getRemoteId());
                            viewModel.setCurrentSelectedBottomNavItem(BottomNavTab.MORE);
                            break;
                        case R.id.bottom_nav_saved_id:
                            IS_SAVED_TAB = true;
                            openFavSavSearchFrag(FavouriteSavedTabsEnum.FAVOURITE, false);
                            break;
                        case R.id.bottom_nav_search_id:
                            // With a last search, its area unit and currency are refreshed (the
                            // selected currency, otherwise the default) and the listing loads
                            // immediately. Without one, a fresh query is built from the user's
                            // purpose and frequency and the listing does not load. Both use the
                            // tag "FilterSearch" without a reset, so an existing instance is shown
                            // again.
                            if (viewModel.getLastSearch().get() != null) {
                                if (viewModel.getLastSearchQueryModel() != null) {
                                    viewModel.getLastSearchQueryModel().setAreaInfo(viewModel.getAreaRepository().getDefaultSelectedAreaUnit());
                                    if (viewModel.getCurrencyRepository().getSelectedCurrencyUnit() != null) {
                                        viewModel.getLastSearchQueryModel().setCurrencyInfo(viewModel.getCurrencyRepository().getSelectedCurrencyUnit());
                                    } else {
                                        viewModel.getLastSearchQueryModel().setCurrencyInfo(viewModel.getCurrencyRepository().getDefaultCurrencyUnit());
                                    }
                                }
                                replaceFragmentBottomNav(FilterSearchBaseFragment.Companion.getInstance(viewModel.getLastSearchQueryModel(),
                                        Boolean.TRUE, true, true, null, HomeActivity.class.getName(), true,
                                        FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), false, new PropertyListingFragment()),
                                        "FilterSearch", NO_ANIMATION, false);
                            } else {
                                PropertySearchQueryModel model = new PropertySearchQueryModel(viewModel.getUserSelectedPurpose(), viewModel.getFrequency());
                                replaceFragmentBottomNav(FilterSearchBaseFragment.Companion.getInstance(model,
                                        Boolean.FALSE, true, true, null, HomeActivity.class.getName(), false,
                                        FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), false, new PropertyListingFragment()),
                                        "FilterSearch", NO_ANIMATION, false);
                            }
                            viewModel.logBottomNavigationChangeEvent(BottomNavTab.SEARCH.getRemoteId());
                            viewModel.setCurrentSelectedBottomNavItem(BottomNavTab.SEARCH);
                            break;
                        default:
                            break;
                    }
                    // Returning true lets the view mark the tapped item as selected.
                    return true;
                }
            });
        } else {
            // Drawer mode: the bottom bar stays hidden, and navigation goes through the drawer.
            if (bottomNavigationBar != null) {
                bottomNavigationBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts only when recommender notifications are enabled. In that case it either subscribes the
     * device through OneSignal, or sends an already stored external id again when that id is
     * non-empty.
     */
    private void initiateSubscription() {
        if (viewModel.getRecommenderNotificationEnabled()) {
            if (viewModel.isOneSignalSubscription()) {
                subscribeToOneSignalPushNotifications();
            } else if (viewModel.getExternalUserId() != null && !viewModel.getExternalUserId().isEmpty()) {
                setExternalUserId(viewModel.getExternalUserId());
            }
        }
    }

    /**
     * Uses the permission name as a string, so the check also compiles against SDK levels that
     * lack the constant.
     */
    private boolean isNotificationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks only on API 33 or higher, only when the permission is not yet granted, and only while
     * the system does not ask for a rationale. After such a denial, no request is made from here.
     */
    private boolean shouldRequestNotificationPermission() {
        return Build.VERSION.SDK_INT >= 33 && !isNotificationPermissionGranted()
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS");
    }

    protected void requestNotificationPermission() {
        if (shouldRequestNotificationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * FragmentTransaction.commit runs asynchronously. The 100 ms delay gives the pending
     * transaction time to run before the visible fragment is read to check the drawer item.
     */
    private void onNavDrawerMenuSelectionChange() {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkNavTabAccordingFragment();
            }
        }, 100);
    }

    // Logs the user in again (or out) when the remote silent login version differs from the local one
    private void silentLoginLogout() {
        // Equal versions mean nothing to do. A logged-in user with a stored password is logged in
        // again, and the local version is stored only once the response arrives. Without a
        // password the user is logged out locally and the version is stored at once. A logged-out
        // user just gets the new version.
        final long remoteConfigSessionVersion = viewModel.getPreferenceHandler().getSilentLoginRemoteVersion();
        if (viewModel.getSilentLoginLocalVersion() == remoteConfigSessionVersion) {
            return;
        }
        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            if (!TextUtils.isEmpty(viewModel.getAppUserManager().getLoginUser().getPassword())) {
                viewModel.loginServerRequest(viewModel.getAppUserManager().getLoginUser().getProfile().getEmail(),
                        viewModel.getAppUserManager().getLoginUser().getPassword()).observe(this, new Observer<UserDataInfo>() {
                    @Override
                    public void onChanged(UserDataInfo userDataInfo) {
                        viewModel.setSilentLoginLocalVersion(remoteConfigSessionVersion);
                    }
                });
            } else {
                viewModel.clearLoggedInUserData();
                viewModel.getAppUserManager().setLoginUser(null);
                viewModel.getAppUserManager().resetCurrencyAreaUnits();
                viewModel.setOneSignalEmailSubscription(false);
                viewModel.setSilentLoginLocalVersion(remoteConfigSessionVersion);
                applyLogedInUserSettings();
            }
        } else {
            viewModel.setSilentLoginLocalVersion(remoteConfigSessionVersion);
        }
    }

    /**
     * Strips ".html", splits on "-", and treats the second part as a city id. Example:
     * "area-12-flats.html" gives ["area", "12", "flats"], so id "12" is looked up and a known city
     * returns true. "area-12.html" gives only two parts and returns false.
     */
    public boolean isLoadProjectListing(String url) {
        String[] parts = url.replace(".html","").split("-");
        if (parts.length > 2) {
            String locationId = parts[1];
            if (viewModel.getLocationRepository().getCityById(locationId) != null) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Only runs when the deep-linking resource flag is on. isFromDeeplink is set before the
     * segment check, so even a link that returns early counts as a deep-link launch.
     */
    public void deepLinkData(Intent intent) {
        if (getResources().getBoolean(R.bool.is_deep_linking_enabled)) {
            Uri data = intent.getData();

            if (data != null) {
                isFromDeeplink = true;
                if (data.getPathSegments().contains(SCHEMA_FOR_APPSFLYER)) {
                    return;
                }
                viewModel.logCriteoEvent(CriteoEventsEnums.EVENT_DEEP_LINK, data.toString());
                loadUriBasedFragment(data);
            } else {
                Logger.e("deepLinkData", "null");
            }
        }
    }

    /**
     * Adds or removes the secondary-language path segment after the site prefix to match the app's
     * current language. A link that already matches is returned as it came. Because the work is a
     * plain string replace, a link on any other host comes back unchanged.
     */
    public String languageBasedURL(Uri data) {
        String strUrl = data.toString();
        final String langDomain = "https://www.homes-portal.example/" + LanguageEnum.SECONDARY_LANGUAGE.getValue() + "/";

        // Primary language: remove the secondary language segment from the url
        if (Configuration.getLanguageEnum(viewModel.getPreferenceHandler()) == LanguageEnum.PRIMARY_LANGUAGE && data.getPathSegments().contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            strUrl = strUrl.replace(langDomain, "https://www.homes-portal.example/");
        }
        // Secondary language: add the secondary language segment when the url lacks it
        else if (Configuration.getLanguageEnum(viewModel.getPreferenceHandler()) == LanguageEnum.SECONDARY_LANGUAGE && !data.getPathSegments().contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            strUrl = strUrl.replace("https://www.homes-portal.example/", langDomain);
        }
        return strUrl;
    }

    /**
     * The checks run in priority order: plot finder, then the content page type, then property. A
     * URI that matches none of them is ignored. The plot-finder link is rebuilt with the app's own
     * scheme and host from resources before it is given to the fragment.
     */
    public void loadUriBasedFragment(Uri data) {
        if (data.getPathSegments() != null && data.getPathSegments().contains(PLOTFINDER)) {
            replaceFragment(PlotFinderFragment.getInstance(data.buildUpon().scheme(getApplicationContext().getString(R.string.scheme)).authority(getApplicationContext().getString(R.string.host)).build().toString()), PlotFinderFragment.class.getSimpleName(), SLIDE_RIGHT_IN_LEFT_OUT);
            showHideBottomBar(View.GONE);
            isPlotFinderOpen = true;
        } else if (data.getQuery() != null && data.getQuery().contains(STR_PAGE_TYPE) && STR_PAGE_TYPE_CONTENT.equals(data.getQueryParameter(STR_PAGE_TYPE))) {
            Intent intent = new Intent(getApplicationContext(), FilterSearchActivity.class);
            intent.putExtra(RETURN_TO_HOME, true);
            intent.setData(data);
            startActivity(intent);
        } else if (data.getPathSegments() != null && data.getPathSegments().contains(STR_PROPERTY)) {
            Intent intent = new Intent(getApplicationContext(), PropertyDetailsActivity.class);
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * setIntent makes later getIntent calls, such as the one in handleScreenName, see the new
     * intent rather than the one that started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        deepLinkData(intent);
    }

    public void onNoInternetConnection(String toast) {
        AppAlerts.showAlert(this, toast, null);
    }

    /**
     * Empty here. It is protected and non-final, so a subclass can add navigation setup that runs
     * from initUI.
     */
    protected void setUpNavUI() {

    }

    /**
     * The name label and favourite sync depend on login state. Pending favourite additions and
     * removals are processed only for a logged-in user. The drawer header is rebound and its
     * adapter reset only when the drawer fragment is known. The sticky EventBus post means
     * subscribers that register later still receive the latest login state.
     */
    public void applyLogedInUserSettings() {
        boolean isLogin = viewModel.getAppUserManager().isUserLoggedIn();
        if (isLogin) {
            userName.set(viewModel.getAppUserManager().getLoginUser().getProfile().getName());
            viewModel.processAddToFavouriteRequest();
            viewModel.processRemoveFavouriteRequest();
        } else {
            userName.set(this.getResources().getString(R.string.sign_in_up_str));
        }

        if (mNavigationDrawerFragment != null) {
            ((NavigationDrawerBinding) mNavigationDrawerFragment.binding).navTopSection.setUserName(userName);
            ((NavigationDrawerBinding) mNavigationDrawerFragment.binding).navTopSection.setIsUserLoggedIn(viewModel.getAppUserManager().isUserLoggedIn());
            mNavigationDrawerFragment.resetAdapter();
            EventBus.getDefault().postSticky(new UserLoginStatusEvent(isLogin));
        }
    }

    /**
     * A non-empty player id turns on recommender notifications and updates the language, the
     * external id and the email on OneSignal. A null or empty id is only reported to crash
     * logging.
     */
    private void subscribeToOneSignalPushNotifications() {
        ((HomeViewModel) viewModel).subscribeDeviceForOneSignal().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String playerId) {
                if (playerId != null && !playerId.isEmpty()) {
                    viewModel.updateCurrentLanguage();
                    viewModel.setRecommenderNotificationEnabled(true);
                    setExternalUserId(playerId);
                    viewModel.setEmailOnOneSignal();
                } else {
                    Logger.logCrashlyticsException(new Throwable());
                }
            }
        });
    }

    /**
     * The fragment argument must be a FavouriteSavedSearchesFragment, or the cast throws. Its
     * "default_tab" argument is applied to the fragment found under the given tag, which may be a
     * different instance. When there are no arguments or no tab, nothing happens.
     */
    protected void backPressedOnFavouritesSavedSearch(Fragment fragment, String tag) {
        Bundle arguments = ((FavouriteSavedSearchesFragment) fragment).getArguments();
        if (arguments != null) {
            SavedListType defaultTab = null;
            if (arguments.containsKey("default_tab")) {
                defaultTab = (SavedListType) arguments.getSerializable("default_tab");
            }
            if (defaultTab != null) {
                FavouriteSavedSearchesFragment savedSearchesFragment = (FavouriteSavedSearchesFragment) getSupportFragmentManager().findFragmentByTag(tag);
                if (savedSearchesFragment != null) {
                    savedSearchesFragment.selectTab(defaultTab);
                }
            }
        }
    }

    /**
     * In bottom-nav mode the tag is ignored and the primary navigation fragment is returned.
     * Fragments there are hidden rather than removed, so a tag lookup could find a hidden one. In
     * drawer mode, the fragment added under the tag is returned.
     */
    public Fragment findFragmentOnTop(String tag) {
        if (viewModel.isBottomNavEnabled()) {
            return getSupportFragmentManager().getPrimaryNavigationFragment();
        }
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_HOME.getValue();
    }

    /**
     * Checked in order: an open drawer closes, the plot finder, the new-projects web view, a back
     * handler in the home slot, a filter-search listing, and finally home. Only the home-slot
     * branch can exit the app, and only on a second press within 2000 ms.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = binding.drawerLayout;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }

        if (findFragmentOnTop(PlotFinderFragment.class.getSimpleName()) instanceof PlotFinderFragment) {
            // The plot finder first gets a chance to consume the press, for example by going back
            // in its own page history. If it does not, home replaces it.
            if (!((PlotFinderFragment) findFragmentOnTop(PlotFinderFragment.class.getSimpleName())).backPressed()) {
                replaceHome(SLIDE_LEFT_IN_RIGHT_OUT);
            }
        } else if (findFragmentOnTop(NewProjectsWebViewFragment.class.getSimpleName()) instanceof NewProjectsWebViewFragment) {
            onProjectsBackPressed();
        } else if (findFragmentOnTop(FRAGMENT_TAG_HOME) instanceof BackPressHandler) {
            notifyFragmentOnbackPressed = (BackPressHandler) findFragmentOnTop(FRAGMENT_TAG_HOME);
            if (notifyFragmentOnbackPressed != null && !notifyFragmentOnbackPressed.backPressed()) {
                // Example: the first unhandled press shows the exit toast and arms the flag. A
                // second press before the 2000 ms reset reaches super.onBackPressed, which
                // finishes the activity.
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getString(R.string.STR_PRESS_EXIT), Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        } else if(findFragmentOnTop("FilterSearch") instanceof PropertyListingFragment) {
            Fragment oFragment = getSupportFragmentManager().findFragmentByTag("FilterSearch");
            if(oFragment!=null)
                ((PropertyListingFragment) oFragment).onClose(null);
        } else {
            redirectToHomeFragment();
        }
    }
    /**
     * The web fragment gets the press first. Only when it does not consume it is home shown again.
     */
    protected void onProjectsBackPressed() {
        BackPressHandler notifyFragmentOnbackPressed = (NewProjectsWebViewFragment) findFragmentOnTop(NewProjectsWebViewFragment.class.getSimpleName());
        if (notifyFragmentOnbackPressed != null && !notifyFragmentOnbackPressed.backPressed()) {
            replaceHome(SLIDE_LEFT_IN_RIGHT_OUT);
        }
    }

    /**
     * In bottom-nav mode, the Home tab is also checked so that the bar matches the screen
     * replaceHome shows.
     */
    public void redirectToHomeFragment() {
        IS_SAVED_TAB=false;
        if (viewModel.isBottomNavEnabled()) {
            // Check the home tab of the bottom navigation.
            MenuItem item = binding.appBarHome.contentHome.bottomNavView.getMenu().findItem(R.id.bottom_nav_home_id);
            if(item!=null){
               item.setChecked(true);
            }
        }
        replaceHome(SLIDE_LEFT_IN_RIGHT_OUT);
    }

    protected Fragment fragmentExists(String fragmentTag) {
        return getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    public void logViewedPropertyEvent(String refNumber, int index) {
        viewModel.logViewedPropertyViewEvent(refNumber, index);
    }

    /**
     * In bottom-nav mode the home fragment is notified before super runs. For RESULT_OK the badge
     * count is refreshed, the request code picks a follow-up, and then a profile-settings change
     * and the primary fragment are handled. A cancelled result only records in-app-update
     * dismissals. A drawer re-check runs one second later in all cases.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (viewModel.isBottomNavEnabled()) {
            viewModel.updateHomeFragmentEventBus();
        }

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            viewModel.refreshPropertyStatusBadgeCount(this);

            // After a drawer login, the favourites list is refreshed when favourites work without
            // login. The post-login landing screen opens when the config says not to keep the
            // selected item, or when the profile has a phone number entry with no mobile number.
            if (requestCode == DRAWER_LOGIN_ACTIVITY) {
                if (getResources().getBoolean(com.talrinia.locations.R.bool.is_show_favourites_without_login)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("Favourites");
                    if (fragment instanceof FavouritesFragment) {
                        ((FavouritesFragment) fragment).updateFavoritesListing();
                    }
                }

                if (!getResources().getBoolean(R.bool.is_selected_item_post_login_screen) || landOnProfileScreen()) {
                    // Open the post login landing screen.
                    ActivityNavigator.openPostLandingScreen(HomeActivity.this, PROFILE_SETTINGS_ACTIVITY);
                }

                applyLogedInUserSettings();
            } else if (requestCode == EMAIL_ALERT_FRAGMENT) {
                // The login was needed for email alerts. Once it succeeds, the screen the user
                // asked for is opened.
                replaceFragment(EmailAlertFragment.newInstance(viewModel.getPropertySearchQueryModel()), "emailAlert", SLIDE_RIGHT_IN_LEFT_OUT);
                applyLogedInUserSettings();
            } else if (requestCode == MANAGER_ALERT_FRAGMENT) {
                replaceFragment(ManageAlertsFragment.newInstance(viewModel.getPropertySearchQueryModel()), "emailAlert", SLIDE_RIGHT_IN_LEFT_OUT);
                applyLogedInUserSettings();

            } else if (requestCode == FAVOURITE_FRAGMENT) {
                openFavourites(SLIDE_RIGHT_IN_LEFT_OUT);
                applyLogedInUserSettings();
            } else if (requestCode == FILTER_LOGIN) {
                // In bottom-nav mode, home is not forced, so the search tab stays. The result then
                // reaches the "FilterSearch" fragment, which started the login.
                if (!viewModel.isBottomNavEnabled()) {
                    replaceHome(SLIDE_RIGHT_IN_LEFT_OUT);
                }
                applyLogedInUserSettings();

                Fragment fragment = getSupportFragmentManager().findFragmentByTag("FilterSearch");
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (requestCode == SAVED_SEARCH_FRAGMENT) {
                openSavedSearches();
                applyLogedInUserSettings();
            } else if (requestCode == 2001 || requestCode == 2002) {
                EventBus.getDefault().post(new UserLoginStatusEvent(true));
                pushLocalFavoritesToServer(requestCode, resultCode, data);

            } else if (requestCode == FacebookSdk.getCallbackRequestCodeOffset()) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("FavouritesAndSavedSearch");
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (requestCode == ADD_PROPERTY) {
                viewModel.launchAddPropertyActivity(HomeActivity.this, null, false, MY_PROPERTIES_FRAGMENT);
                applyLogedInUserSettings();

            } else if (requestCode == MY_PROPERTIES_FRAGMENT && data != null) {
                boolean isDraft = data.getBooleanExtra("isUploadLater", false);
                if (isDraft) {
                    replaceDraftsFragment();
                } else {
                    openMyPropertiesFragment();
                }

                applyLogedInUserSettings();
            } else if (requestCode == PROFILE_SETTINGS_ACTIVITY) {
                // A language change re-applies the app language. Otherwise the home fragment is
                // rebuilt, without animation, only for a logged-in user when the view model asks
                // for it.
                if (data.getBooleanExtra(ProfileSettingsActivity.CHANGE_LANGUAGE_SETTINGS, false)) {
                    viewModel.setAppLanguage(this);
                } else {
                    if (viewModel.getAppUserManager().isUserLoggedIn() && viewModel.shouldUpdateHomeOnSettingsUpdate()) {
                        refreshFragment(viewModel.getHomeFragmentInstance(), FRAGMENT_TAG_HOME, NO_ANIMATION);
                    }
                }

            } else if (requestCode == InAppUpdateManager.IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE) {
                ((HomeViewModel) viewModel).firebaseEventsRepository.confirmInAppUpdate();
            } else if (requestCode == InAppUpdateManager.IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE) {
                ((HomeViewModel) viewModel).firebaseEventsRepository.confirmInAppUpdate();
            } else if (requestCode == 300 || requestCode == 30000 || requestCode == 111) {
                Fragment fragment;
                if (viewModel.getCurrentSelectedBottomNavItem() == BottomNavTab.SAVED) {
                    fragment = getSupportFragmentManager().findFragmentByTag("FilterSearchSave");
                } else {
                    fragment = getSupportFragmentManager().findFragmentByTag("FilterSearch");
                }
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (requestCode == 999) {
                if (viewModel.isBottomNavEnabled()) {
                    openBottomNavSearchScreen(data.getExtras().getParcelable("propertySearchQueryModel"),
                            false,true,true,null, HomeActivity.class.getName(),false,
                            FlowTypeEnum.FLOW_TYPE_LISTING.getValue(),BottomNavTab.SEARCH.getId(),false);
                }
            }
            // Runs for every RESULT_OK that carries data, after the request-code branch. A
            // profile-settings change resets the area unit of the current search.
            if (data != null) {
                if (data.getBooleanExtra(ProfileSettingsActivity.CHANGE_PROFILE_SETTINGS, false)) {
                    if (viewModel.getPropertySearchQueryModel() != null) {
                        viewModel.getPropertySearchQueryModel().setAreaInfo(viewModel.getAreaRepository().getDefaultSelectedAreaUnit());
                    }
                }

                // When no primary navigation fragment is set, both the settings notice and the
                // login refresh are skipped.
                BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
                if (baseFragment != null) {
                    baseFragment.profileSettingChanged();
                    applyLogedInUserSettings();
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && (data == null || data.getBooleanExtra(RETURN_TO_HOME, false))) {
            if (requestCode == InAppUpdateManager.IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE) {
                ((HomeViewModel) viewModel).firebaseEventsRepository.dismissInAppUpdate();
            } else if (requestCode == InAppUpdateManager.IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE) {
                ((HomeViewModel) viewModel).firebaseEventsRepository.dismissInAppUpdate();
            }
        }

        // Waits one second so that transactions started above have run before the drawer item is
        // chosen from the visible fragment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkNavTabAccordingFragment(); // This will check tab and update
            }
        }, 1 * 1000);
    }

    /**
     * Does nothing unless favourites work without login, and in that case the result is not
     * forwarded. Otherwise the result reaches the saved screen after the push finishes, whether or
     * not it succeeded.
     */
    private void pushLocalFavoritesToServer(int requestCode, int resultCode, Intent data) {
        if (getResources().getBoolean(com.talrinia.locations.R.bool.is_show_favourites_without_login)) {
            ((HomeViewModel) viewModel).pushLocalFavoritesToServer().observe(HomeActivity.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        viewModel.setFavoritesPushed(aBoolean);
                        viewModel.updateFavoritesPushedTime();
                    }

                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("FavouritesAndSavedSearch");
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            });
        }
    }

    protected void replaceProfileFragment() {
        openProfileFragment(NO_ANIMATION);
    }

    /**
     * A logged-out user is sent to login with DRAWER_LOGIN_ACTIVITY, so onActivityResult can
     * continue after a successful login. A logged-in user goes straight to profile settings.
     */
    protected void openProfileFragment(ScreenTransition transition) {
        if (!viewModel.getAppUserManager().isUserLoggedIn()) {
            ActivityNavigator.openLoginActivityForResult(this, DRAWER_LOGIN_ACTIVITY, PageNamesEnum.PAGE_HOME, null);
        } else {
            ActivityNavigator.openProfileSettingActivity(this, PROFILE_SETTINGS_ACTIVITY);
        }
    }

    @Override
    public void onClick(View view) {
        // The ids come from two resource sets: the profile and login views in the drawer header,
        // and the name label in this app's drawer binding.
        switch (view.getId()) {
            case com.talrinia.browselisting.R.id.ivViewProfile:
            case com.talrinia.browselisting.R.id.tvViewProfile:
                ActivityNavigator.openProfileSettingActivity(this, PROFILE_SETTINGS_ACTIVITY);
                break;
            case com.talrinia.browselisting.R.id.tv_login:
                ActivityNavigator.openLoginActivityForResult(this, DRAWER_LOGIN_ACTIVITY, PageNamesEnum.PAGE_HOME, null);
                break;
            case R.id.tv_loginName:
                openProfileFragment(SLIDE_RIGHT_IN_LEFT_OUT);
                break;
            default:
                break;
        }
    }

    @Override
    public void setToolbarTitle(CharSequence title) {
        binding.appBarHome.tbTitle.setText(title);
    }

    @Override
    public void naviagate(int resId) {
        // Both naviagate overloads route through onNavigationDrawerItemSelected, so outside
        // callers get exactly the same handling as drawer taps.
        onNavigationDrawerItemSelected(resId, null);
    }

    /**
     * The selection is a string resource id, matched by an if/else chain. Screens that need login
     * open it for a result with their own request code, and onActivityResult opens the screen
     * afterwards. Every call ends by logging the item's label in lower case. getString throws for
     * an id that is not a string resource.
     */
    @Override
    public void onNavigationDrawerItemSelected(int item, String data) {
        if (item == R.string.home) {
            replaceHome(SLIDE_LEFT_IN_RIGHT_OUT);
        } else if (item == R.string.lbl_nav_tab_profile) {
            openProfileFragment(SLIDE_RIGHT_IN_LEFT_OUT);
        } else if (item == R.string.new_search) {
            // Both branches start a new search. They differ only in the purpose they use: the
            // user's selected purpose for this home revision, and the default purpose otherwise.
            if (viewModel.isHomeScreenRevision2()) {
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(this, new PropertySearchQueryModel(viewModel.getUserSelectedPurpose(), viewModel.getFrequency()),
                        false, true, true, null, HomeActivity.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
            } else {
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(this, new PropertySearchQueryModel(viewModel.getDefaultPurpose(), viewModel.getFrequency()),
                        false, true, true, null, HomeActivity.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
            }
        } else if (item == R.string.last_search) {
            // With no last search, the drawer re-checks position 0, the same position replaceHome
            // checks, and a dialog explains that there is none.
            if (viewModel.getLastSearchQueryModel() == null) {
                if (mNavigationDrawerFragment != null && mNavigationDrawerFragment.drawerListAdapter != null)
                    mNavigationDrawerFragment.drawerListAdapter.setItemChecked(0, true);
                ActionDialog oAlertDialog = new ActionDialog(this, getResources().getString(R.string.menu_str_no_last_search), null, true);
                oAlertDialog.show();
            } else {
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(this, viewModel.getLastSearchQueryModel(), true, true, true, null, HomeActivity.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
            }
        } else if (item == R.string.saved_searches) {
            openSavedSearches();
        } else if (item == R.string.nav_tab_saved_searches) {
            openSavedSearches();
        } else if (item == R.string.STR_FAVOURITES) {
            // Favourites open without login when the resource flag allows it. The tag "Favourites"
            // is what onActivityResult later looks up.
            if (viewModel.getAppUserManager().isUserLoggedIn() || getResources().getBoolean(com.talrinia.locations.R.bool.is_show_favourites_without_login) == true) {
                replaceFragment(new FavouritesFragment(), "Favourites", SLIDE_RIGHT_IN_LEFT_OUT);
            } else {
                ActivityNavigator.openLoginActivityForResult(this, FAVOURITE_FRAGMENT, PageNamesEnum.PAGE_HOME, null);
            }
        } else if (item == R.string.nav_tab_favourites) {
            // openFavourites only reports whether access is allowed, or starts login. Here its
            // return value is not used.
            openFavourites(SLIDE_RIGHT_IN_LEFT_OUT);
        } else if (item == R.string.manage_alerts) {
            if (viewModel.getAppUserManager().isUserLoggedIn()) {
                // replaceFragment skips a tag that is already present, so choosing this again
                // while "emailAlert" exists leaves the screen as it is.
                replaceFragment(EmailAlertFragment.newInstance(viewModel.getPropertySearchQueryModel()), "emailAlert", SLIDE_RIGHT_IN_LEFT_OUT);
            } else {
                ActivityNavigator.openLoginActivityForResult(this, EMAIL_ALERT_FRAGMENT, PageNamesEnum.PAGE_HOME, null);
            }
        } else if (item == R.string.home_nav_manage_alerts) {
            if (viewModel.getAppUserManager().isUserLoggedIn()) {
                replaceFragment(ManageAlertsFragment.newInstance(viewModel.getPropertySearchQueryModel()), "manageAlerts", SLIDE_RIGHT_IN_LEFT_OUT);
            } else {
                ActivityNavigator.openLoginActivityForResult(this, MANAGER_ALERT_FRAGMENT, PageNamesEnum.PAGE_HOME, null);
            }
        } else if (item == com.talrinia.locations.R.string.STR_ADD_PROPERTY) {
            // The add-property event carries the selected city's title when a search with a city
            // exists, and null otherwise.
            viewModel.eventAddProperty(viewModel.getPropertySearchQueryModel() != null &&
                    viewModel.getPropertySearchQueryModel().getSelectedCity() != null ?
                    viewModel.getPropertySearchQueryModel().getSelectedCity().getCityTitleLang1() : null, AnalyticsParam.SIDE_MENU.getValue());
            if (viewModel.getAppUserManager().isUserLoggedIn()) {
                viewModel.launchAddPropertyActivity(HomeActivity.this, null, false, MY_PROPERTIES_FRAGMENT);
            } else {
                ActivityNavigator.openLoginActivityForResult(this, ADD_PROPERTY, PageNamesEnum.PAGE_ADD_PROPERTY, null);
            }
        } else if (item == R.string.STR_MY_PROPERTIES) {
            openMyPropertiesFragment();
        } else if (item == R.string.STR_DRAFTS_SMALL) {
            replaceDraftsFragment();
        } else if (item == R.string.drawer_language) {
            viewModel.setAppLanguage(this);

        } else if (item == R.string.quota) {
            replaceFragment(viewModel.getQuotaFragmentInstance(), "Quota", SLIDE_RIGHT_IN_LEFT_OUT);
        } else if (item == com.talrinia.locations.R.string.STR_SETTINGS) {
            ActivityNavigator.openProfileSettingActivity(this, HomeActivity.PROFILE_SETTINGS_ACTIVITY);

        } else if (item == R.string.about_us) {
            replaceFragment(new AboutFragment(), "About Us", SLIDE_RIGHT_IN_LEFT_OUT);
        } else if (item == R.string.contact_us) {
            replaceFragment(new ContactUsFragment(), "Contact Us", SLIDE_RIGHT_IN_LEFT_OUT);
        } else if (item == R.string.STR_LOGOUT) {
            // Logout needs the server, so with no network only an error dialog is shown.
            if (viewModel.isNetworkAvailable()) {
                showLogoutConfirmationDialog();
            } else {
                showInternetNotAvailableDialog();
            }

        } else if (item == R.string.lbl_drawer_term_condition) {
            BaseWebViewActivity.open(this, getString(R.string.lbl_drawer_term_condition), getString(com.talrinia.locations.R.string.STR_TERMS_CONDITION_URL), REQUEST_CODE_WEBCONTENT);
            viewModel.logTermAndConditionOpenEvent();
        } else if (item == R.string.lbl_drawer_privacy_policy) {
            BaseWebViewActivity.open(this, getString(R.string.lbl_drawer_privacy_policy), getString(R.string.STR_PRIVACY_POLICY_URL), REQUEST_CODE_WEBCONTENT);
            viewModel.logTermAndConditionOpenEvent();
        } else if (item == R.string.STR_BLOG_HEADING) {
            viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_BLOG, null, null);
            BlogActivity.open(this, getString(R.string.STR_BLOG_HEADING), getString(R.string.STR_BLOG_URL) + "?webview=1", REQUEST_CODE_BLOG);
        } else if (item == R.string.drawer_menu_lbl_news) {
            viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_NEWS, null, null);
            NewsWebViewActivity.open(this, getString(R.string.news_page_title), getString(R.string.STR_NEWS_URL) + "?webview=1", REQUEST_CODE_NEWS);
        } else if (item == R.string.home_nav_guides_area) {
            GuidesWebviewActivity.open(this, getString(R.string.blog_str_title_guides), getString(R.string.blog_nav_guides_area), 1, REQUEST_CODE_WEBCONTENT);
        } else if (item == R.string.home_nav_guides_buildings) {
            GuidesWebviewActivity.open(this, getString(R.string.blog_str_title_guides), getString(R.string.blog_nav_guides_buildings), 2, REQUEST_CODE_WEBCONTENT);
        } else if (item == R.string.home_nav_guides_schools) {
            GuidesWebviewActivity.open(this, getString(R.string.blog_str_title_guides), getString(R.string.blog_nav_guides_schools), 3, REQUEST_CODE_WEBCONTENT);

        }
        else if (item == R.string.STR_NEW_PROJECT) {
            BaseWebViewActivity.open(this, getString(R.string.STR_NEW_PROJECT), getString(R.string.STR_NEW_PROJECT_LINK), REQUEST_CODE_WEBCONTENT);
        }
        else if (item == R.string.STR_R_E_SOLUTION) {
            BaseWebViewActivity.open(this, getString(R.string.STR_R_E_SOLUTION), getString(R.string.STR_R_E_SOLUTION_LINK) + "?webview=1", REQUEST_CODE_WEBCONTENT);
        } else if (item == R.string.STR_LIST_YOUR_INFO_TITLE) {
            try {
                // The activity class is resolved by name at run time. If it is not present, the
                // error is printed and nothing opens.
                startActivityForResult(new Intent(this, Class.forName(ClassNameEnum.LIST_YOUR_PROPERTY_ACTIVITY.getClassName())), LIST_YOUR_PROPERTY);
                applyLogedInUserSettings();

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else if (item == R.string.STR_FLOOR_PLANS) {
            replaceFragment(getFloorPlanFragment(), "floorPlan", SLIDE_RIGHT_IN_LEFT_OUT);
        } else if (item == R.string.STR_PLOT_FINDER) {
            replacePlotFinderFragment(AnalyticsParam.SIDE_MENU.getValue());
        } else if(item == R.string.drawer_title_new_projects) {
            openProjectListing("", SLIDE_RIGHT_IN_LEFT_OUT);
        }
        // Runs for every item, matched or not, so unknown ids are still logged as clicks.
        if (!this.getString(item).isEmpty())
            viewModel.logMainMenuItemClickEvent(PageNamesEnum.PAGE_HOME.getValue(), this.getString(item).toLowerCase());
    }

    protected void showInternetNotAvailableDialog() {
        new ActionDialog(this, getString(com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY), null, true).show();
    }

    /**
     * On confirm, preferences are reset and the server logout is sent with the stored auth key and
     * user type. The local user, units, drawer and home screen are reset only when the response
     * arrives. Dismissing the dialog either way re-checks the drawer item of the current screen.
     */
    protected void showLogoutConfirmationDialog() {
        final ConfirmationDialog.ConfirmationDialogCallBack callBack = new ConfirmationDialog.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse() {
                viewModel.resetPreferneces();
                viewModel.logoutUser(viewModel.getUserDataInfo().getProfile().getAuthKey(), viewModel.getUserDataInfo().getUserType()).observe(HomeActivity.this, new Observer<ResponseBody>() {
                    @Override
                    public void onChanged(ResponseBody remoteResponse) {
                        viewModel.getAppUserManager().setLoginUser(null);
                        viewModel.getAppUserManager().setLoginUser(null);
                        viewModel.getAppUserManager().resetCurrencyAreaUnits();
                        viewModel.setOneSignalEmailSubscription(false);
                        applyLogedInUserSettings();
                        replaceHome(SLIDE_RIGHT_IN_LEFT_OUT);

                        EventBus.getDefault().post(new UserLoginStatusEvent(false));
                        Toast.makeText(HomeActivity.this, StringUtils.getStringFromId(HomeActivity.this,R.string.STR_LOGOUT_MESSAGE), Toast.LENGTH_SHORT)
                                .show();

                    }
                });

            }

            @Override
            public void onDialogNegativeButton() {
                // No Action Required
            }
        };
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this,
                StringUtils.getStringFromId(this, R.string.STR_LOGOUT_CONFIRMATION_MESSAGE), callBack);
        confirmationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                checkNavTabAccordingFragment(); //To Redirect to tab accross fragment
            }
        });
        confirmationDialog.show();
    }

    /**
     * Skipped while the activity is finishing. Two open-screen analytics events are sent, the plot
     * finder replaces the container, and the bottom bar is hidden only if getBottomBarVisibility
     * reports VISIBLE.
     */
    public void replacePlotFinderFragment(String action) {
        if (!isFinishing()) {
            viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_PLOT_FINDER, null, null);
            ((HomeViewModel) this.viewModel).pushEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, PageNamesEnum.PAGE_PLOT_FINDER.getValue(),((HomeViewModel) this.viewModel).propertySearchQueryModel,action,viewModel.getAppUserManager().getUserRoleFirebaseEventName());
            replaceFragment(PlotFinderFragment.getInstance(getString(R.string.STR_PLOT_FINDER_URL) + "?webview=1"), PlotFinderFragment.class.getSimpleName(), SLIDE_RIGHT_IN_LEFT_OUT);
            if (getBottomBarVisibility() == View.VISIBLE)
                showHideBottomBar(View.GONE);

            isPlotFinderOpen = true;
        }
    }

    private Fragment getFloorPlanFragment() {
        return new FloorPlanHomeFragment();
    }

    /**
     * Returns true when favourites may be shown: the user is logged in, or favourites work without
     * login. Otherwise it starts login for FAVOURITE_FRAGMENT and returns false. It opens no
     * screen itself.
     */
    protected boolean openFavourites(ScreenTransition screenTransition) {
        boolean oStatus = false;
        if (viewModel.getAppUserManager().isUserLoggedIn() || getResources().getBoolean(com.talrinia.locations.R.bool.is_show_favourites_without_login) == true) {
            oStatus = true;
        } else {
            ActivityNavigator.openLoginActivityForResult(this, FAVOURITE_FRAGMENT, PageNamesEnum.PAGE_HOME, null);
        }
        return oStatus;
    }

    /**
     * Saved searches always need login. After a successful login, onActivityResult calls this
     * method again for SAVED_SEARCH_FRAGMENT.
     */
    public void openSavedSearches() {
        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            replaceFragment(SavedSearchTabFragment.newInstance(viewModel.getPropertySearchQueryModel()), "SavedSearch", SLIDE_RIGHT_IN_LEFT_OUT);
        } else {
            ActivityNavigator.openLoginActivityForResult(this, SAVED_SEARCH_FRAGMENT, PageNamesEnum.PAGE_HOME, null);
        }
    }

    /**
     * The view model builds and shows the screen. It receives the activity, the current search and
     * the user manager.
     */
    protected void openMyPropertiesFragment() {
        ((HomeViewModel) viewModel).openMyPropertiesFragment(this, viewModel.getPropertySearchQueryModel(),
                viewModel.getAppUserManager());
    }

    protected void replaceDraftsFragment() {
        ((HomeViewModel) viewModel).replaceDraftsFragment(this, viewModel.getPropertySearchQueryModel(),
                viewModel.getAppUserManager());
    }

    public void naviagate(int id, String Url) {
        onNavigationDrawerItemSelected(id, Url);
    }

    /**
     * The ad model is stored in the view's tag under the view's own id. The title is chosen in the
     * current language. A view without that tag does nothing.
     */
    public void onOpenAdScreen(View v) {

        AdResponseModel mAd = (AdResponseModel) v.getTag(v.getId());
        if (mAd != null) {
            BaseWebViewActivity.open(this, mAd.getTitle(viewModel.getPreferenceHandler().getLanguage()), mAd.getAdActionModel().getUrl());
        }
    }

    public void onCloseButtonPressed(View v) {
        // Unlike the ad model, the banner is stored in the view's plain tag.
        AdBanner oBanner = (AdBanner) v.getTag();
        if (oBanner != null) {
            oBanner.closeAdView();
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object object) {
        super.onObserve(event, object);
    }

    /**
     * Only events for request id 4 drive the loader and the progress display. Other ids and other
     * events are left to the base class. NO_INTERNET_CONNECTION shows the event object's text as
     * an alert.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, int requestId, Object object) {
        super.onObserve(event, requestId, object);
        if (requestId == 4) {
            switch (event) {
                case ON_API_CALL_START:
                    loader.setVisibility(View.VISIBLE);
                    showProgress();
                    break;
                case ON_API_CALL_STOP:
                    loader.setVisibility(View.GONE);
                    hideProgress();
                    break;
                case NO_INTERNET_CONNECTION:
                    onNoInternetConnection(object.toString());
                    break;
            }
        }
    }

    /**
     * Prefers the primary navigation fragment. In drawer mode there is none, so the last visible
     * fragment in the manager's list is used. Example: [Home hidden, About visible] picks About,
     * which checks about_us. With no visible fragment nothing changes.
     */
    public void checkNavTabAccordingFragment() {
        Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment == null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Take the last visible fragment
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i).isVisible()) {
                        fragment = fragments.get(i);
                    }
                }
            }
        }

        if (fragment == null) return;
        checkNavTab(getTabName(fragment));
    }

    // Checks NavigationDrawerMenuItem on current fragment tab
    public void checkNavTab(int stringId) {
        DrawerItem3 drawerItem = new DrawerItem3(false, "", null);
        drawerItem.setName(stringId);
        int position = mNavigationDrawerFragment.drawerItemList.indexOf(drawerItem);
        mNavigationDrawerFragment.drawerListAdapter.setItemChecked(position, true);
    }

    //getTabResource by current fragment - To get resourceStrID of TabName of navBarTab
    protected int getTabName(Fragment fragment) {
        int tabNameResource = -1;
        if (fragment instanceof HomeFragment) {
            tabNameResource = R.string.home;
        } else if (fragment instanceof NewProjectsWebViewFragment) {
            tabNameResource = R.string.drawer_title_new_projects;
        } else if (fragment instanceof SavedSearchTabFragment) {
            tabNameResource = R.string.saved_searches;
        } else if (fragment instanceof PlotFinderFragment) {
            tabNameResource = R.string.STR_PLOT_FINDER;
        } else if (fragment instanceof FavouritesFragment) {
            tabNameResource = R.string.STR_FAVOURITES;
        } else if (fragment instanceof MyPropertiesHolderFragment) {
            int selectedPageIndex = ((MyPropertiesHolderFragment) fragment).getSelectedPageIndex();
            tabNameResource = selectedPageIndex == 0 ? R.string.STR_DRAFTS_SMALL : R.string.STR_MY_PROPERTIES;
        } else if (fragment instanceof QuotaFragment) {
            tabNameResource = R.string.quota;
        } else if (fragment instanceof AboutFragment) {
            tabNameResource = R.string.about_us;
        } else if (fragment instanceof ContactUsFragment) {
            tabNameResource = R.string.contact_us;
        }
       return tabNameResource;
    }

    /**
     * Does nothing when the bar already has the requested visibility. The four tab items are
     * enabled only when the bar becomes visible. The visibility is set at once. Hiding then plays
     * the slide-down and sets GONE again at its end. Sliding up plays only when coming from GONE,
     * so INVISIBLE to VISIBLE shows the bar without animation.
     */
    @Override
    public void showHideBottomNav(int visibility) {
        if (visibility == this.bottomNavigationBar.getVisibility()) {
            return;
        }
        int previousVisibility = this.bottomNavigationBar.getVisibility();
        binding.appBarHome.contentHome.bottomNavView.getMenu().findItem(R.id.bottom_nav_home_id).setEnabled(visibility == View.VISIBLE);
        binding.appBarHome.contentHome.bottomNavView.getMenu().findItem(R.id.bottom_nav_search_id).setEnabled(visibility == View.VISIBLE);
        binding.appBarHome.contentHome.bottomNavView.getMenu().findItem(R.id.bottom_nav_saved_id).setEnabled(visibility == View.VISIBLE);
        binding.appBarHome.contentHome.bottomNavView.getMenu().findItem(R.id.bottom_nav_more_id).setEnabled(visibility == View.VISIBLE);
        if (bottomNavigationBar != null) {
            bottomNavigationBar.setVisibility(visibility);
        }
        if (View.GONE == visibility) {
            if (slideDown == null) {
                slideDown = AnimationUtils.loadAnimation(getApplicationContext(), com.talrinia.browselisting.R.anim.slider_down);
                slideDown.setDuration(BOTTOM_BAR_ANIMATION_DURATION);
                slideDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bottomNavigationBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            this.bottomNavigationBar.startAnimation(slideDown);
        } else if (visibility == View.VISIBLE && previousVisibility == View.GONE) {
            if (slideUp == null) {
                slideUp = AnimationUtils.loadAnimation(getApplicationContext(), com.talrinia.browselisting.R.anim.slider_up);
                slideUp.setDuration(BOTTOM_BAR_ANIMATION_DURATION);
                slideUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            this.bottomNavigationBar.startAnimation(slideUp);
        }
    }

    /**
     * True only when the profile has a phone-number entry whose mobile number is null. A user with
     * no profile or no phone entry returns false.
     */
    private boolean landOnProfileScreen() {
        return viewModel.getUserDataInfo() != null && viewModel.getUserDataInfo().getProfile() != null && viewModel.getUserDataInfo().getProfile().getPhoneNumber() != null
                && viewModel.getUserDataInfo().getProfile().getPhoneNumber().getMobile() == null;
    }

    /**
     * The id is stored in the view model only when the OneSignal response reports push.success as
     * true. A false value is reported to crash logging. A missing "push" or "success" key does
     * nothing, and an outright failure is ignored.
     */
    private void setExternalUserId(final String playerId) {
        OneSignal.setExternalUserId(playerId, new OneSignal.OSExternalUserIdUpdateCompletionHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("push")) {
                        if (response.getJSONObject("push").has("success")) {
                            if (response.getJSONObject("push").getBoolean("success") == true) {
                                viewModel.setExternalUserId(playerId);
                            } else {
                                Logger.logCrashlyticsException(new Throwable("One Signal External Id not set"));
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OneSignal.ExternalIdError error) {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The saved language is applied to the context on every start, so a language changed on
        // another screen takes effect when the user returns here.
        Configuration.setCurrentLocaleInContext(this, viewModel.getPreferenceHandler().getLanguage());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (customTabClientManager != null) {
            customTabClientManager.unBindCustomTabsService();
            customTabClientManager = null;
        }
    }

    /**
     * Besides opening the drawer, it shows the tap target only when the user has a property, is
     * logged in, has the per-user tap-target preference set, and has a profile status equal to
     * "Free" ignoring case.
     */
    @Override
    public void onDrawerOpen() {
        mNavigationDrawerFragment.getDrawerLayout().openDrawer(GravityCompat.START);
        if (viewModel.getPropertyExistance() && viewModel.getAppUserManager().isUserLoggedIn()
                && viewModel.getPreferenceHandler().getHomeTapTarget(viewModel.getAppUserManager().getUserId())
                && viewModel.getAppUserManager().getLoginUser().getProfile().getStatus().equalsIgnoreCase("Free")) {
            mNavigationDrawerFragment.showTapTarget();
        }
    }

    /**
     * Clears the saved badge and checks the given tab. The search screen is always rebuilt,
     * because isBottomTabSelect is true. A saved search uses its own tag, "FilterSearchSave", so
     * it does not replace the search tab's screen. The selected tab becomes SAVED for the saved
     * tab's id. Otherwise it becomes SEARCH, except when navigating with the last search, where it
     * stays unchanged.
     */
    public void openBottomNavSearchScreen(PropertySearchQueryModel propertySearchQueryModel, boolean loadListing, boolean isReset, boolean isPlussign, SavedSearchInfo savedSearchResponseModel,
                                          String fromClass, boolean backBtnVisible, String flowType,int bottomNavTabId,boolean isNavigateWithLastSearch) {
        SavedBadgeState.INSTANCE.setShowSavedIconBadge(false);
        updateSavedMenuIcon();
        setMenuItemChecked(bottomNavTabId,true);
        if (savedSearchResponseModel == null) {
            replaceFragmentBottomNav(FilterSearchBaseFragment.Companion.getInstance(propertySearchQueryModel, loadListing, isReset, isPlussign, savedSearchResponseModel,
                    fromClass, backBtnVisible, flowType, isNavigateWithLastSearch,new PropertyListingFragment()), "FilterSearch", NO_ANIMATION,true);
        }else{
            replaceFragmentBottomNav(FilterSearchBaseFragment.Companion.getInstance(propertySearchQueryModel, loadListing, isReset, isPlussign, savedSearchResponseModel,
                    fromClass, backBtnVisible, flowType,isNavigateWithLastSearch,new PropertyListingFragment()), "FilterSearchSave", NO_ANIMATION,true);
        }

        if (bottomNavTabId==BottomNavTab.SAVED.getId())
            viewModel.setCurrentSelectedBottomNavItem(BottomNavTab.SAVED);
        else if(!isNavigateWithLastSearch)
            viewModel.setCurrentSelectedBottomNavItem(BottomNavTab.SEARCH);
    }

    /**
     * Returns -1, which equals none of the View visibility constants, so the VISIBLE check in
     * replacePlotFinderFragment is false here.
     */
    public int getBottomBarVisibility() {
        return -1;
    }

    /**
     * Empty here. replaceHome, replacePlotFinderFragment and loadUriBasedFragment call it, so an
     * override changes all three.
     */
    public void showHideBottomBar(int type) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    protected void onResume() {
        // On every resume the verification status is checked, old viewed properties are pruned,
        // and the drawer's login state is reapplied, so logins done in other activities show here.
        // The database sync and the saved-icon refresh follow.
        super.onResume();
        viewModel.checkVerificartionStatue(this);
        viewModel.deleteOlderViewedProperties();
        applyLogedInUserSettings();

        viewModel.firebaseEventsRepository.logScreenViewEvent(PageNamesEnum.PAGE_HOME.getValue());
        viewModel.syncDatabase();
        updateSavedMenuIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void onSavedSearchDelete() {
        // Publishes an ActivityResult with no data and the remove flag set, so observers of saved
        // searches reload after a deletion.
        viewModel.setUpdateSavedSearches(new ActivityResult(null, true));
    }

    protected boolean checkIfFragmentExists(String tag) {
        return (getSupportFragmentManager().findFragmentByTag(tag) != null);
    }

    /**
     * Bottom-nav swap. The current primary fragment is hidden, and then the tagged fragment is
     * either shown again or added. Resets run first as separate removals: a listing always drops
     * "FilterSearchSave", and with isBottomTabSelect the "FilterSearch" or
     * "FavouritesAndSavedSearch" fragment is also dropped so that a fresh instance is added.
     */
    public void replaceFragmentBottomNav(Fragment fragment, String tag, ScreenTransition transition, boolean isBottomTabSelect) {
        try {
            if (fragmentContainer == null) {
                fragmentContainer = binding.appBarHome.contentHome.fragmentContainer;
            }
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragmentToShow = fm.getPrimaryNavigationFragment();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            if(fragment instanceof PropertyListingFragment)
            {
                resetFragment("FilterSearchSave");
            }
            if(isBottomTabSelect && fragment instanceof PropertyListingFragment)
            {
                resetFragment("FilterSearch");
            }
            if(isBottomTabSelect && fragment instanceof FavouritesAndSavedSearchFragmentBase)
            {
                resetFragment("FavouritesAndSavedSearch");
            }


            if (NO_ANIMATION != transition) {
                fragmentTransaction.setCustomAnimations(transition.getEnterAnimation(),
                        transition.getExitAnimation(), transition.getPopEnterAnimation(),
                        transition.getPopExitAnimation());
            }
            if (fragmentToShow != null) {
                fragmentTransaction.hide(fragmentToShow);
            }

            // Reuse happens only without a tab reset. The passed fragment is then discarded in
            // favour of the existing one, which must be a BaseFragment for the status-bar refresh.
            if (checkIfFragmentExists(tag) && !isBottomTabSelect) {
                // Show the existing instance
                fragment = fragmentExists(tag);
                ((BaseFragment) fragment).updateStatusBarColor();
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.add(fragmentContainer.getId(), fragment, tag);
            }


            try {
                // The primary navigation fragment set here is what findFragmentOnTop,
                // checkNavTabAccordingFragment and onActivityResult read later. Commits allow
                // state loss, so a swap after onSaveInstanceState does not throw.
                fragmentTransaction.setPrimaryNavigationFragment(fragment);
                fragmentTransaction.setReorderingAllowed(true);
                fragmentTransaction.commitAllowingStateLoss();

            } catch (Exception e) {
                fragmentTransaction.commitAllowingStateLoss();
                e.printStackTrace();
            }

        } catch (Exception e) {
            Log.d("exceptionis", e.getLocalizedMessage() + " ss");
            e.printStackTrace();
        }
    }

    /**
     * Removes the tagged fragment if present. The transaction is committed even when there is
     * nothing to remove.
     */
    public void resetFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (fm != null && fragmentTransaction != null) {
            try {
                Fragment fragment = fragmentExists(tag);
                if (fragment != null){
                    fragmentTransaction.remove(fragment);
                }

                fragmentTransaction.setReorderingAllowed(true);
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                fragmentTransaction.commitAllowingStateLoss();
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops all four bottom-tab fragments, so the next selection of each tab builds a fresh
     * instance.
     */
    public void resetBottomNavScreens() {
        resetFragment(FRAGMENT_TAG_HOME);
        resetFragment("FilterSearchSave");
        resetFragment("FilterSearch");
        resetFragment("FavouritesAndSavedSearch");
    }

    /**
     * Drawer-mode swap. It replaces only when the tag is not yet present, when the fragment is a
     * properties holder, or during a deep-link launch. Otherwise the existing screen stays and
     * nothing is committed. The search-by-id toolbar option is shown only for HomeFragment.
     */
    public void replaceFragment(Fragment fragment, String tag, ScreenTransition transition) {
        try {

            if (fragment instanceof HomeFragment) {
                // to check whether we want to show searchById on HomeFragment or not
                binding.appBarHome.setShouldShowSearchByIdOnCurrentFragment(true);
            } else {
                binding.appBarHome.setShouldShowSearchByIdOnCurrentFragment(false);
            }

            if (fragment instanceof MyPropertiesHolderFragment || !checkIfFragmentExists(tag) || isFromDeeplink) {

                if (fragmentContainer == null) {
                    fragmentContainer = binding.appBarHome.contentHome.fragmentContainer;
                }
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                if (NO_ANIMATION != transition) {
                    fragmentTransaction.setCustomAnimations(transition.getEnterAnimation(),
                            transition.getExitAnimation(), transition.getPopEnterAnimation(),
                            transition.getPopExitAnimation());
                }

                fragmentTransaction.replace(fragmentContainer.getId(), fragment, tag);

                try {
                    // A normal commit throws once state is saved, so after onSaveInstanceState the
                    // state-loss variant is used instead.
                    if (fm.isStateSaved()) {
                        fragmentTransaction.commitAllowingStateLoss();
                    } else {
                        fragmentTransaction.commit();
                    }

                } catch (Exception e) {
                    fragmentTransaction.commitAllowingStateLoss();
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the toolbar colour and title, and sets the home background, ignoring any failure to
     * load it. In bottom-nav mode the Home tab fragment is shown again. In drawer mode it replaces
     * the container and the drawer re-checks position 0.
     */
    protected void replaceHome(ScreenTransition usingTransition) {
        IS_SAVED_TAB=false;
        binding.appBarHome.toolbar.setBackgroundColor(ContextCompat.getColor(this, com.talrinia.locations.R.color.transparent));
        binding.appBarHome.tbTitle.setText("");
        try {
            binding.appBarHome.homeRelativeBg.setBackground(getResources().getDrawable(com.talrinia.browselisting.R.drawable.homescreenbackground));
        } catch (Exception e) {

        }

        if (viewModel.isBottomNavEnabled()) {
            replaceFragmentBottomNav(viewModel.getHomeFragmentInstance(), FRAGMENT_TAG_HOME, NO_ANIMATION,false);
        } else {
            replaceFragment(viewModel.getHomeFragmentInstance(), FRAGMENT_TAG_HOME, usingTransition);
            mNavigationDrawerFragment.drawerListAdapter.setItemChecked(0, true);
        }


        showHideBottomBar(View.VISIBLE);


    }

    /************************************* New Project ***********************************/
    protected void openProjectListing(String url, ScreenTransition screenTransition) {
        // An empty url falls back to the new-projects link resource on the site. Either way
        // "?webview=1" is appended, and the fragment tag is the class's simple name, which
        // onBackPressed looks up.
        replaceFragment(NewProjectsWebViewFragment.getInstance(TextUtils.isEmpty(url) ? "https://www.homes-portal.example" + getString(R.string.STR_NEW_PROJECT_LINK) + "?webview=1" :
                        url + "?webview=1", getString(R.string.STR_NEW_PROJECT)),
                NewProjectsWebViewFragment.class.getSimpleName(), screenTransition);
    }

    /**
     * Unlike replaceFragment, this always replaces, even when the tag exists. onActivityResult
     * uses it to rebuild home after profile settings change.
     */
    public void refreshFragment(Fragment fragment, String tag, ScreenTransition usingTransition) {
        try {

            if (fragmentContainer == null) {
                fragmentContainer = binding.appBarHome.contentHome.fragmentContainer;
            }
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            if (NO_ANIMATION != usingTransition) {
                fragmentTransaction.setCustomAnimations(usingTransition.getEnterAnimation(),
                        usingTransition.getExitAnimation(), usingTransition.getPopEnterAnimation(),
                        usingTransition.getPopExitAnimation());
            }

            fragmentTransaction.replace(fragmentContainer.getId(), fragment, tag);
            try {
                if (fm.isStateSaved()) {
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    fragmentTransaction.commit();
                }
            } catch (Exception e) {
                fragmentTransaction.commitAllowingStateLoss();
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between the drafts list and the properties list, as the MY_PROPERTIES_FRAGMENT
     * result does in onActivityResult.
     */
    public void navigateToMyProperties(boolean isDraft) {
        if (isDraft) {
            replaceDraftsFragment();
        } else {
            openMyPropertiesFragment();
        }
    }

    /**
     * The item is handled first. 100 ms later, once the new screen's transaction has run, the
     * drawer item of the visible fragment is checked.
     */
    public void selectAndOpenNavigationDrawerMenu(int id) {
        onNavigationDrawerItemSelected(id, null);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkNavTabAccordingFragment(); //To Redirect to tab accross fragment (Selecting Nav Item on Drawer)
            }
        }, 100);

    }

    /**
     * A zero id is ignored. Every case sets the same name that the default would. The home case
     * also clears the toolbar colour and title. The drawer item is checked only when found; an
     * unknown id leaves the current check.
     */
    @Override
    public void onNavigationScreenOpen(@StringRes int stringId) {
        if (stringId == 0) return;

        int position = -1;
        DrawerItem3 drawerItem = new DrawerItem3(false, null, null);
        switch (stringId) {
            case R.string.STR_MY_PROPERTIES:
                drawerItem.setName(R.string.STR_MY_PROPERTIES);
                break;

            case R.string.STR_DRAFTS_SMALL:
                drawerItem.setName(R.string.STR_DRAFTS_SMALL);
                break;

            case R.string.STR_FLOOR_PLANS:
                drawerItem.setName(R.string.STR_FLOOR_PLANS);
                break;

            case R.string.STR_FAVOURITES:
                drawerItem.setName(R.string.STR_FAVOURITES);
                break;

            case R.string.saved_searches:
                drawerItem.setName(R.string.saved_searches);
                break;

            case R.string.quota:
                drawerItem.setName(R.string.quota);
                break;

            case R.string.home:
                drawerItem.setName(R.string.home);
                binding.appBarHome.toolbar.setBackgroundColor(ContextCompat.getColor(this, com.talrinia.locations.R.color.transparent));
                binding.appBarHome.tbTitle.setText("");
                break;

            case R.string.about_us:
                drawerItem.setName(R.string.about_us);
                break;

            case R.string.contact_us:
                drawerItem.setName(R.string.contact_us);
                break;

            case R.string.home_nav_guides_area:
                drawerItem.setName(R.string.home_nav_guides_area);
                break;

            case R.string.home_nav_guides_buildings:
                drawerItem.setName(R.string.home_nav_guides_buildings);
                break;

            case R.string.home_nav_guides_schools:
                drawerItem.setName(R.string.home_nav_guides_schools);
                break;

            case R.string.manage_alerts:
                drawerItem.setName(R.string.manage_alerts);
                break;

            default:
                drawerItem.setName(stringId);
        }

        position = mNavigationDrawerFragment.drawerItemList.indexOf(drawerItem);
        if (position > -1) {
            mNavigationDrawerFragment.drawerListAdapter.setItemChecked(position, true);
        }
    }

    // Lets the fragment on top handle the back press
    public interface BackPressHandler {
        boolean backPressed();

        /** The side menu was opened from the screen (the home page logs it). */
        default void logFbEventOpenSideMenu() {
        }
    }

    public void updateSavedMenuIcon() {
        // Shows the badge icon on the saved tab while a badge is pending and the tab is not selected.
        if(viewModel.isBottomNavEnabled()){
            Menu menu = binding.appBarHome.contentHome.bottomNavView.getMenu();
            if(menu!=null){
                MenuItem item=menu.findItem(BottomNavTab.SAVED.getId());
                if(item!=null && !item.isChecked()){
                    if(SavedBadgeState.INSTANCE.getShowSavedIconBadge() && !IS_SAVED_TAB){
                        item.setIcon(BottomNavTab.SAVED.getAlternateIcon());
                    }else{
                        item.setIcon(BottomNavTab.SAVED.getIcon());
                    }
                }
            }
        }
    }

    /**
     * The pending badge is read before it is cleared. The combined flag is passed as
     * isBottomTabSelect, so a badge forces a fresh saved screen. Example: a stored badge of true
     * with showBadge false gives true, so the old "FavouritesAndSavedSearch" fragment is removed
     * and a new one is added.
     */
    public void openFavSavSearchFrag(FavouriteSavedTabsEnum tabToShow,boolean showBadge) {
        boolean showBadgeFinal=SavedBadgeState.INSTANCE.getShowSavedIconBadge()||showBadge;
        SavedBadgeState.INSTANCE.setShowSavedIconBadge(false);
        updateSavedMenuIcon();
        setMenuItemChecked(R.id.bottom_nav_saved_id,true);
        replaceFragmentBottomNav(FavouritesAndSavedSearchFragment.newInstance(tabToShow), "FavouritesAndSavedSearch", NO_ANIMATION,showBadgeFinal);
        viewModel.logBottomNavigationChangeEvent(BottomNavTab.SAVED.getRemoteId());
        viewModel.setCurrentSelectedBottomNavItem(BottomNavTab.SAVED);
    }

    /**
     * Acts only when the More tab exists, since the remote config may leave it out. It checks the
     * tab and then shows the More screen.
     */
    public void openMoreScreen() {
        MenuItem item =
                binding.appBarHome.contentHome.bottomNavView.getMenu().findItem(R.id.bottom_nav_more_id);
        if (item!=null){
            item.setChecked(true);
            replaceFragmentBottomNav(new MoreFragment(), "More", NO_ANIMATION,false);
            viewModel.logBottomNavigationChangeEvent(BottomNavTab.MORE.getRemoteId());
            viewModel.setCurrentSelectedBottomNavItem(BottomNavTab.MORE);
        }
    }

    /**
     * The change is published through the view model. If the saved screen is added, its first
     * SavedSearchTabFragment child is also updated directly. A saved screen that is not added
     * returns after the view-model update.
     */
    public void updateSavedSearches(Intent data, boolean isRemove) {
        viewModel.setUpdateSavedSearches(new ActivityResult(data, isRemove));
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FavouritesAndSavedSearch");
        if (fragment instanceof FavouritesAndSavedSearchFragment) {
            if (!fragment.isAdded()) return;
            List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof SavedSearchTabFragment) {
                    ((SavedSearchTabFragment) fragments.get(i)).updateSavedSearchFrag(data);
                    break;
                }
            }
        }
    }

    /**
     * Menu items missing because the config did not enable them are skipped quietly.
     */
    private void setMenuItemChecked(int menuItemId, boolean isChecked) {
        if (binding.appBarHome.contentHome.bottomNavView != null){
            MenuItem item = binding.appBarHome.contentHome.bottomNavView.getMenu().findItem(menuItemId);
            if (item != null) {
                item.setChecked(isChecked);
            }
        }

    }
}
