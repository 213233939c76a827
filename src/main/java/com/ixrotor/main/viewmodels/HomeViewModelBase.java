/*
 * Serves as the shared base view model of the home screen. It holds the current search query, the
 * selected bottom-navigation tab and the selected city, and hands most work to repositories and to
 * the analytics tracker. The constructor assigns none of those collaborators, so they must be set
 * before any method that uses them runs. Screens observe its LiveData fields for logout results,
 * the property badge count, home refreshes, saved-search updates and the chosen city. Its log
 * methods read the shared search model to fill analytics events. Many methods return neutral
 * defaults (false, null, empty lists or nothing) that subclasses can override.
 */
package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.drawable.BottomNavTab;
import com.ixrotor.main.helpers.AnalyticsBundleFactory;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.helpers.FeedbackController;
import com.ixrotor.main.home2.ActivityResult;
import com.ixrotor.main.home2.FeedbackInfo;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.ProjectsRepository;
import app.inject.login.UserRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.ixrotor.main.ui.feedback.FeedbackCallback;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.QuotaFragment;
import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.IntroMessage;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.ProjectInfoModel;
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;
import com.talrinia.pm.ui.dialog.EdaryDialog;
import com.google.firebase.auth.FirebaseUser;
import app.property.upload.PropertyRepository;
import okhttp3.ResponseBody;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class HomeViewModelBase extends AppBaseViewModel {

    public static final String LANGUAGE_ACTION = "language_action";
    /**
     * Kept apart from propertySearchQueryModel and changed only through its setter; nothing in
     * this class reads it except its getter.
     */
    public PropertySearchQueryModel lastPropertySearchQueryModel;
    /**
     * Cache filled on the first getUserDataInfo call and returned as is afterwards.
     */
    UserDataInfo userDataInfo;

    /**
     * The search most log methods read for purpose and city. Several of them dereference it
     * without a null check, so it must be set through setPropertySearchQueryModel before they run.
     */
    public PropertySearchQueryModel propertySearchQueryModel;
    public FirebaseEventTracker firebaseEventsRepository;
    public ProjectsRepository projectsRepository;
    PropertyTypesDao propertyTypesDao;
    AreaUnitsDao areaUnitsDao;
    public AreaUnitConstraints areaUnitConstraints;
    PropertyTypesRepository propertyTypesRepository;
    LocationsRepository locationsRepository;
    PropertySearchQueryRepository propertySearchQueryRepository;

    /**
     * Replaced by a fresh instance on every logoutUser call, so it only ever refers to the latest
     * logout.
     */
    MutableLiveData<ResponseBody> logoutLiveData;
    YoutubeRepository youtubeRepository;
    ListingRepository listingRepository;
    UserManager userManager;
    UserRepository userRepository;
    GeneralRepository generalRepository;
    NewsRepository newsRepository;
    NetworkUtils networkUtils;

    DatabaseSyncRepository databaseSyncRepository;

    /**
     * No value is posted to it here; it is handed out as is to whoever observes connectivity.
     */
    private MutableLiveData<Boolean> internetConnectivityObserver = new MutableLiveData<>();

    /**
     * Passed unchanged to the login repository, together with this view model, on each login
     * request.
     */
    protected Call<UserDataInfo> fetchLoginEmailApiCall;
    protected UserSessionManager appUserManager;
    protected Call<ResponseBody> fetchLogoutApiCall;

    /**
     * Filled by the property repository when refreshPropertyStatusBadgeCount runs; it has no value
     * before that.
     */
    protected MutableLiveData<Integer> propertyStatusBadgeCountLiveData = new MutableLiveData<>();
    /**
     * Written by makeLastSearch; as an ObservableField it notifies bound views whenever set is
     * called.
     */
    protected ObservableField<String> lastSearch = new ObservableField<>();

    /**
     * Starts on HOME and changes only through setCurrentSelectedBottomNavItem;
     * logBottomNavigationChangeEvent maps it to a page name.
     */
    private BottomNavTab currentSelectedBottomNavItem = BottomNavTab.HOME;

    /**
     * Only ever posted true, so observers treat any emission as a signal to refresh rather than
     * reading the value.
     */
    protected MutableLiveData<Boolean> updateHomeFragmentEventBus = new MutableLiveData<>();
    /**
     * Carries the latest activity result to the saved-searches screen; it is posted, so it may be
     * set from a background thread.
     */
    protected MutableLiveData<ActivityResult> updateSavedSearches = new MutableLiveData<>();

    UserRepository loginRepository;
    PropertyRepository myPropertiesRepository;
    FavouritesRepository favouritesRepository;
    /**
     * Plain cache; whatever setBrowseByCategoryData stored is returned until it is replaced.
     */
    private BrowseByCategoryModel browseByCategoryData;

    private BaseStringResourceFormatter baseStringResourceFormatter = new BaseStringResourceFormatter();

    /**
     * Updated with setValue in setSelectedCity, which ties that call to the main thread.
     */
    private MutableLiveData<LocationInfo> selectedCityLiveData = new MutableLiveData<>();

    private MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator = new MapBoxStaticImageGeneratorBase();

    /**
     * Only hands the application up; every repository, DAO and manager field stays null until
     * assigned from outside.
     */
    public HomeViewModelBase(Application application) {
        super(application);
    }

    public void saveUserSelectedCity(LocationInfo locationInfo) {
        this.generalRepository.saveUserSelectedCity(locationInfo);
    }

    /**
     * The language handed to the session manager comes from the stored preference through
     * Configuration, not from the serverLanCode argument.
     */
    @Override
    public void applySettings(UserDataInfo userDataInfo, String serverLanCode) {
        appUserManager.applySettings(userDataInfo, Configuration.getLanguageEnum(getPreferenceHandler()).getValue());
    }

    public boolean checkLoginForAddProperty() {
        return appUserManager.isUserLoggedIn();
    }

    /**
     * Each call builds a new LiveData and lets the repository fill it with the logout response. An
     * observer of an earlier logout is therefore never fed this one's result.
     */
    public MutableLiveData<ResponseBody> logoutUser(String oneSignalPlayerId, String fcmToken) {
        logoutLiveData = new MutableLiveData<>();
        loginRepository.logoutApi6(this, fetchLogoutApiCall, logoutLiveData, oneSignalPlayerId, fcmToken);
        return logoutLiveData;
    }

    /**
     * Returns the repository's own LiveData. The stored call field is passed in as is, and this
     * view model is passed as the owner of the request.
     */
    public MutableLiveData<UserDataInfo> loginServerRequest(String userEmail, String userPass) {
        return loginRepository.login(this, fetchLoginEmailApiCall, userEmail, userPass);
    }

    /**
     * Does nothing here; subclasses that keep extra preferences can override it.
     */
    public void resetPreferneces() {

    }

    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return mapBoxStaticImageGenerator;
    }

    /**
     * Returns null until updateCurrentLanguage has stored a value once, which is what lets
     * hasLanguageSwitched tell a first run apart from a change.
     */
    public String getPreviousLanguage() {
        return this.preferenceHandler.getString("current_language", null);
    }

    /**
     * Copies the active language into "current_language" so that later hasLanguageSwitched checks
     * compare against it.
     */
    public void updateCurrentLanguage() {
        this.preferenceHandler.setString("current_language", this.preferenceHandler.getLanguage());
    }



    /**
     * Compares the active language with the stored one. With no stored value it returns false;
     * with stored "en" and active "ur" it returns true; with both "en" it returns false.
     */
    public boolean hasLanguageSwitched() {
        if (getPreviousLanguage() != null) {
            return !preferenceHandler.getLanguage().equals(getPreviousLanguage());
        }
        return false;
    }

    @Override
    public abstract void reflectLanguageChange(Activity activity);
    /**
     * The first call loads the logged-in user from the repository and attaches the application
     * context. Later calls return that same cached object without asking the repository again.
     */
    public UserDataInfo getUserDataInfo() {
        if (userDataInfo == null) {
            this.userDataInfo = this.userRepository.loggedInUser();
            this.userDataInfo.setContext(getApplication());
        }
        return userDataInfo;
    }

    /**
     * Delegates the reset to the user repository; the userDataInfo field here is not touched.
     */
    public void clearLoggedInUserData() {
        this.userRepository.reset();
    }

    /**
     * Default for screens without language handling: reports that the intent carried no language
     * action.
     */
    public boolean languageActionPerformed(Intent intent) {
        return false;
    }

    public boolean isNetworkAvailable() {
        return networkUtils.isConnectedToInternet();
    }

    public MutableLiveData<Boolean> getInternetConnectivityObserver() {
        return internetConnectivityObserver;
    }

    /**
     * Builds the two link strings from resources in a fixed order (new project link, then solution
     * link) through an anonymous ArrayList subclass with an instance initializer.
     */
    public List<String> getUrlsCustomTabClient(Context context) {
        return new ArrayList<String>() {{
            add(context.getString(R.string.STR_NEW_PROJECT_LINK));
            add(context.getString(R.string.STR_R_E_SOLUTION_LINK));
        }};
    }

    /**
     * Asks for the favourite listing ids only when a login user exists, keyed by that user's
     * profile id; a guest triggers nothing.
     */
    public void getFavouritesRequest() {
        if (appUserManager.getLoginUser() != null) {
            favouritesRepository.getFavoriteListingIds(this, appUserManager.getLoginUser().getProfile().getId());
        }
    }

    /**
     * True when any one holds: no external user id (null or empty), the language changed since it
     * was last stored, or a logged-in user whose email is not yet marked subscribed. For example,
     * id "abc", no language change and a logged-out user give false. The same id with a logged-in
     * user and the flag unset gives true.
     */
    public boolean isOneSignalSubscription() {
        if (getExternalUserId() == null || getExternalUserId().isEmpty() || hasLanguageSwitched() || (appUserManager != null && appUserManager.isUserLoggedIn() && !preferenceHandler.isOneSignalEmailSubscribed())) {
            return true;
        }
        return false;
    }

    /**
     * Each link of the chain is checked before the email is read. The tag is sent first and the
     * flag is then saved, which stops isOneSignalSubscription from returning true for the email
     * reason.
     */
    public void setEmailOnOneSignal() {
        if (appUserManager != null && appUserManager.getLoginUser() != null
                && appUserManager.getLoginUser().getProfile() != null
                && appUserManager.getLoginUser().getProfile().getEmail() != null) {
            com.onesignal.OneSignal.sendTag("email", appUserManager.getLoginUser().getProfile().getEmail());
            setOneSignalEmailSubscription(true);
        }
    }

    /**
     * Collects the ids marked IS_TO_ADD for this user and sends one add request for all of them.
     * The profile id must parse as an int, or parseInt throws. A null or empty id list sends
     * nothing.
     */
    public void processAddToFavouriteRequest() {
        if (appUserManager.getLoginUser() != null) {
            String authKey = appUserManager.getLoginUser().getProfile().getAuthKey();
            String userId = appUserManager.getLoginUser().getProfile().getId();
            List<String> favouriteIds = favouritesRepository.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_ADD.getValue(),
                    Integer.parseInt(userId));
            if (favouriteIds != null && favouriteIds.size() > 0) {
                favouritesRepository.addToFavoriteRequest(this, favouriteIds, authKey, userId);
            }
        }
    }

    /**
     * Mirrors processAddToFavouriteRequest with ids marked IS_TO_REMOVE and the remove request.
     * The same int-parsing requirement and the same skip on a null or empty list apply.
     */
    public void processRemoveFavouriteRequest() {
        if (appUserManager.getLoginUser() != null) {
            String authKey = appUserManager.getLoginUser().getProfile().getAuthKey();
            String userId = appUserManager.getLoginUser().getProfile().getId();
            List<String> favouriteIds = favouritesRepository.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_REMOVE.getValue(),
                    Integer.parseInt(userId));
            if (favouriteIds != null && favouriteIds.size() > 0) {
                favouritesRepository.removeFromFavoriteRequest(this, favouriteIds, authKey, userId);
            }
        }
    }

    public void setOneSignalEmailSubscription(boolean subscribed) {
        preferenceHandler.setOneSignalEmailSubscription(subscribed);
    }

    // To store in local cache
    public void saveWelcomeMessageToPref(IntroMessage introMessage) {
        generalRepository.saveWelcomeMessageToPref(introMessage);
    }

    public IntroMessage getWelcomeMessageFromPref() {
        return generalRepository.getWelcomeMessageFromPref();
    }

    /**
     * Returns whatever ad list the general repository cached in preferences, paired with
     * saveAdResponseToPreference.
     */
    public ArrayList<AdResponseModel> getAdResponseFromPreference() {
        return generalRepository.getAdResponseFromPreference();
    }
    public void saveAdResponseToPreference(ArrayList<AdResponseModel> adResponseModels) {
        generalRepository.saveAdResponseToPreference(adResponseModels);
    }

    /**
     * Times are wall-clock milliseconds as the caller passes them; the repository stores them for
     * its sync checks.
     */
    public void setLastWelcomeMessageSyncTime(long timeMillis) {
        generalRepository.setLastWelcomeMessageSyncTime(timeMillis);
    }

    public void setAdLastSyncTime(long timeMillis) {
        generalRepository.setAdLastSyncTime(timeMillis);
    }

    /**
     * Does nothing here; the owner argument exists for subclasses that observe a verification
     * result.
     */
    public void checkVerificartionStatue(LifecycleOwner owner) {
    }

    /**
     * Every call asks the repository for a new video list LiveData, so each caller observes its
     * own request.
     */
    public MutableLiveData<List<YoutubeDataModel>> getYoutube() {
        return youtubeRepository.getVideoListFromApi(this);
    }

    public String getExternalUserId() {
        return generalRepository.getExternalUserId();
    }

    public void setExternalUserId(String externalUserId) {
        generalRepository.setExternalUserId(externalUserId);
    }

    /**
     * Read from and written to the preference handler; the value is whatever long
     * setSilentLoginLocalVersion last stored.
     */
    public long getSilentLoginLocalVersion() {
        return preferenceHandler.getSilentLoginLocalVersion();
    }

    public void setSilentLoginLocalVersion(long timeVersion) {
        preferenceHandler.setSilentLoginLocalVersion(timeVersion);
    }

    /**
     * The placeholder string is forwarded untouched along with this view model as the request's
     * owner.
     */
    public MutableLiveData<List<ProjectInfoModel>> getProjectsList(String placeHolder) {
        return projectsRepository.getProjectsList(this, placeHolder);
    }

    public GeneralRepository getGeneralRepository() {
        return generalRepository;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public PropertyTypesRepository getPropertyTypesRepository() {
        return propertyTypesRepository;
    }

    /**
     * A new fragment on every call; callers must not expect the same instance back.
     */
    public Fragment getQuotaFragmentInstance() {
        return new QuotaFragment();
    }

    /**
     * Returns a fresh HomeFragment each time, typed as BaseFragment for the caller.
     */
    public BaseFragment getHomeFragmentInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Straight from the listing repository's local store; no network request is made here.
     */
    public LiveData<List<RecentlyViewedProperty>> getRecentlyViewedProperties() {
        return listingRepository.getMostRecentViewedProperties();
    }

    /**
     * Passes the ids and this view model to the repository; the order and matching of results are
     * the repository's.
     */
    public LiveData<List<PropertyInfo>> getPropertiesById(List<Double> propertyIds) {
        return listingRepository.getRecentViewedPropertiesById(this, propertyIds);
    }

    public MutableLiveData<List<NewsInfoModel>> getLatestNews() {
        return newsRepository.getNewsList(this);
    }

    /**
     * Default that leaves the second home layout off; subclasses override to switch it on.
     */
    public boolean isHomeScreenRevision2() {
        return false;
    }
    /**
     * Uses the drafts title as the type, which the holder fragment receives in place of the
     * my-properties title.
     */
    public void replaceDraftsFragment(HomeActivity activity, PropertySearchQueryModel propertySearchQueryModel, UserSessionManager userSessionManager) {
        showMyProperties(activity, activity.getString(R.string.STR_DRAFTS_SMALL), propertySearchQueryModel, userSessionManager);
    }

    /**
     * Layout used for the static search-properties text; subclasses may return another layout.
     */
    public int getLayoutResForSearchPropertiesText() {
        return R.layout.home_search_properties_static_text;
    }

    public void openMyPropertiesFragment(HomeActivity activity, PropertySearchQueryModel propertySearchQueryModel,
                                         UserSessionManager userSessionManager) {
        showMyProperties(activity, activity.getString(R.string.STR_MY_PROPERTIES), propertySearchQueryModel, userSessionManager);
    }

    /**
     * The user's properties on the tab that type names (the drafts title opens the drafts); a guest
     * logs in first, and the log-in's answer to MY_PROPERTIES_FRAGMENT opens them.
     */
    private void showMyProperties(HomeActivity activity, String type, PropertySearchQueryModel propertySearchQueryModel,
                                  UserSessionManager userSessionManager) {
        if (userSessionManager.isUserLoggedIn()) {
            // The same title string goes both into the holder fragment and to replaceFragment
            // alongside the slide transition.
            activity.replaceFragment(com.ixrotor.main.modules.propertymanagement.ui.fragment.MyPropertiesHolderFragment.newInstance(type, propertySearchQueryModel),
                    type, com.ixrotor.main.drawable.ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT);
        } else {
            com.ixrotor.main.helpers.ActivityNavigator.openLoginActivityForResult(activity, HomeActivity.MY_PROPERTIES_FRAGMENT, PageNamesEnum.PAGE_HOME, null);
        }
    }

    /**
     * Empty here; subclasses that open a city picker supply the behaviour.
     */
    public void openCityActivity(Fragment fragment, Class<?> reqActivity, String selectedLandmarkTitle,
                                 OnSelectCityBottomSheetCallback onSelectCityBottomSheetCallback) {

    }

    /**
     * Reads the stored search query whose key is 0 as LiveData from the repository's DAO.
     */
    public LiveData<PropertySearchQueryModel> getPropertySearchQuery() {
        return propertySearchQueryRepository.getPropertySearchQueryDao(0);
    }

    /**
     * postValue lets this be called from any thread. Several posts before the main thread runs
     * collapse into one delivery of true.
     */
    public void updateHomeFragmentEventBus() {
        updateHomeFragmentEventBus.postValue(true);
    }

    public MutableLiveData<Boolean> getUpdateHomeFragmentEventBus() {
        return updateHomeFragmentEventBus;
    }

    /**
     * Null default; callers must check before observing, since subclasses supply the real list.
     */
    public LiveData<List<PropertySearchQueryModel>> getRecentSearches() {
        return null;
    }

    /**
     * Null default as well; both arguments are ignored here.
     */
    public MutableLiveData<BrowseByCategoryModel> loadBrowseByCategoryData(String cityId, String purpose) {
        return null;
    }

    /**
     * Default reports that a property exists; subclasses override with a real check.
     */
    public boolean getPropertyExistance() {
        return true;
    }

    public boolean isBottomNavEnabled() {
        return false;
    }

    public LocationsRepository getLocationRepository() {
        return locationsRepository;
    }

    // App Analytics methods

    public void logTermAndConditionOpenEvent() {
        firebaseEventsRepository.logViewTermAndConditionSideMenu();
    }

    /**
     * Needs propertySearchQueryModel to be set and to have a purpose. A missing city is logged as
     * an empty string rather than skipped.
     */
    public void logSelectCityEvent() {
        LocationInfo selectedCity = this.propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logSelectCityEvent(
                AnalyticsParam.SELECT_CITY,
                this.propertySearchQueryModel.getPurpose().getGaName(),
                selectedCity != null ? selectedCity.getCityTitleLang1() : "",
                AnalyticsParam.HOME_SCREEN);
    }

    /**
     * The caller's parameter is sent as the filter detail, next to the language, the purpose's
     * analytics name and the city, with an empty string when no city is set.
     */
    public void logSearchFiltersEvent(AnalyticsParam analyticsParam) {
        LocationInfo selectedCity = this.propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logFilterSearchEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsParam.SEARCH_FILTERS,
                this.propertySearchQueryModel.getPurpose().getGaName(),
                selectedCity != null ? selectedCity.getCityTitleLang1() : "",
                analyticsParam);
    }

    /**
     * Logs the language and city only, without the purpose; a missing city is again sent as "".
     */
    public void logOpenSideMenuEvent() {
        LocationInfo selectedCity = this.propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logOpenSideMenuEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsParam.OPEN_SIDE_MENU,
                selectedCity != null ? selectedCity.getCityTitleLang1() : "",
                AnalyticsParam.HOME_SCREEN);
    }


    /**
     * The given screen class is sent with HOME_SCREEN as the screen name; the other view events
     * below follow the same pattern with their own names.
     */
    public void logViewHomeEvent(AnalyticsParam screenClass) {
        firebaseEventsRepository.logViewHomeEvent(getPreferenceHandler().getLanguage(), AnalyticsParam.HOME_SCREEN, screenClass);
    }

    public boolean shouldUpdateHomeOnSettingsUpdate() {
        return false;
    }

    public void logViewFavouritesEvent(AnalyticsParam screenClass) {
        firebaseEventsRepository.logViewFavouritesEvent(getPreferenceHandler().getLanguage(), AnalyticsParam.FAVOURITE, screenClass);
    }

    public void logViewProfileEvent(AnalyticsParam screenClass) {
        firebaseEventsRepository.logViewProfileEvent(getPreferenceHandler().getLanguage(), AnalyticsParam.PROFILE_SCREEN, screenClass);
    }

    /**
     * Unlike its neighbours, this passes no screen-name parameter, only the language and the
     * screen class.
     */
    public void logViewFilterEvent(AnalyticsParam screenClass) {
        firebaseEventsRepository.logViewFilterEvent(getPreferenceHandler().getLanguage(), screenClass);
    }

    public void logViewAllProjectsEvent(AnalyticsParam screenClass) {
        firebaseEventsRepository.logViewAllProjectsEvent(getPreferenceHandler().getLanguage(), AnalyticsParam.NEW_PROJECTS, screenClass);
    }

    public void logViewAllNewsEvent() {
        firebaseEventsRepository.logViewAllNewsEvent(getPreferenceHandler().getLanguage(), AnalyticsParam.ZAMEEN_NEWS, AnalyticsParam.HOME_SCREEN);
    }

    /**
     * Empty here; subclasses that track nearby-location clicks override it.
     */
    public void logNearbyLocationItemClickEvent() {

    }

    /**
     * The label and list position go to the tracker along with the latest-videos section name and
     * the city, or "" when no city is set.
     */
    public void logInterviewItemViewEvent(String label, int position) {
        LocationInfo selectedCity = this.propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logInterviewItemViewEvent(label,
                getPreferenceHandler().getLanguage(),
                AnalyticsParam.LATEST_VIDEOS.getValue(),
                selectedCity != null ? selectedCity.getCityTitleLang1() : "",
                AnalyticsParam.HOME_SCREEN,
                position);
    }

    /**
     * Uses the tapped search model itself rather than the shared one; the position is sent as a
     * string and the user role comes from the session manager.
     */
    public void logRecentSearchEvent(PropertySearchQueryModel searchQueryModel, int position) {
        firebaseEventsRepository.logRecentSearchEvent(getApplication(),
                getPreferenceHandler().getLanguage(),
                AnalyticsParam.RECENT_SEARCHES.getValue(),
                searchQueryModel,
                getAppUserManager().getUserRoleFirebaseEventName(),
                String.valueOf(position));
    }

    /**
     * Empty default; no pruning of viewed properties happens here.
     */
    public void deleteOlderViewedProperties() {

    }

    /**
     * A direct read from the property repository, unlike the LiveData route used by
     * refreshPropertyStatusBadgeCount.
     */
    public Integer getPropertyStatusBadgeCount() {
        return this.myPropertiesRepository.getPropertyStatusBadgeCount();
    }

    public MutableLiveData<Integer> getPropertyStatusBadgeCountLiveData() {
        return propertyStatusBadgeCountLiveData;
    }

    /**
     * The repository observes with the given owner and writes results into
     * propertyStatusBadgeCountLiveData, which screens watch.
     */
    public void refreshPropertyStatusBadgeCount(LifecycleOwner lifecycleOwner) {
        this.myPropertiesRepository.refreshPropertyStatusBadgeCount(this, lifecycleOwner, this.propertyStatusBadgeCountLiveData);
    }

    /**
     * Logs only when both the search model and its city exist, so a missing city skips the event
     * entirely. The purpose is sent by id, not by analytics name.
     */
    public void logBrowsePropertyTabsEvent(String actionEvent) {
        PropertySearchQueryModel searchQueryModel = getPropertySearchQueryModel();
        if (searchQueryModel != null && searchQueryModel.getSelectedCity() != null) {
            firebaseEventsRepository.logBrowsePropertyTabsEvent(searchQueryModel.getPurpose().getId(),
                    searchQueryModel.getSelectedCity().getCityTitleLang1(),
                    actionEvent,
                    preferenceHandler.getLanguage(), AnalyticsParam.HOME_SCREEN.getValue());
        }
    }

    /**
     * Maps the current tab to a page name. SEARCH gives PAGE_SEARCH_RESULTS, SAVED gives
     * PAGE_SAVED_SEARCH, MORE gives PAGE_MORE, and HOME or any other tab falls through to
     * PAGE_HOME. The reselect value is forwarded untouched.
     */
    public void logBottomNavigationChangeEvent(String iReselect) {
        String item = PageNamesEnum.PAGE_HOME.getValue();
        if (this.currentSelectedBottomNavItem == BottomNavTab.SEARCH) {
            item = PageNamesEnum.PAGE_SEARCH_RESULTS.getValue();
        } else if (this.currentSelectedBottomNavItem == BottomNavTab.SAVED) {
            item = PageNamesEnum.PAGE_SAVED_SEARCH.getValue();
        } else if (this.currentSelectedBottomNavItem == BottomNavTab.MORE) {
            item = PageNamesEnum.PAGE_MORE.getValue();
        }
        firebaseEventsRepository.logBottomNavigationChangeEvent(iReselect, item);
    }

    /**
     * Reads the city straight from the search model with no null check, so both the model and its
     * selected city must be present. The position is sent as a string.
     */
    public void logProjectViewEvent(int projectId, int position) {

        firebaseEventsRepository.logViewProjectEvent(projectId,
                getPreferenceHandler().getLanguage(),
                AnalyticsParam.PROJECT_DETAIL,
                this.propertySearchQueryModel.getSelectedCity().getCityTitleLang1(),
                AnalyticsParam.HOME_SCREEN,
                String.valueOf(position));

    }

    /**
     * Takes the city from the general repository's stored choice instead of the search model and
     * logs only when one is stored. The purpose still comes from the search model, which must be
     * set.
     */
    public void logViewedPropertyViewEvent(String label, int location) {
        LocationInfo selectedCity = (LocationInfo) getUserSelectedCity().getValue();
        if (selectedCity != null) {
            firebaseEventsRepository.logViewedPropertyViewEvent(label,
                    getPreferenceHandler().getLanguage(),
                    AnalyticsParam.VIEWED_PROPERTIES.getValue(),
                    getPropertySearchQueryModel().getPurpose().getGaName(),
                    selectedCity.getCityTitleLang1(),
                    AnalyticsParam.HOME_SCREEN.getValue(),
                    location);
        }
    }

    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel;
    }

    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }

    /**
     * Returns the current search model, the same object as getPropertySearchQueryModel.
     */
    public PropertySearchQueryModel getLastSearchQueryModel() {
        return propertySearchQueryModel;
    }

    public PropertySearchQueryModel getLastPropertySearchQueryModel() {
        return lastPropertySearchQueryModel;
    }

    public void setLastPropertySearchQueryModel(PropertySearchQueryModel lastPropertySearchQueryModel) {
        this.lastPropertySearchQueryModel = lastPropertySearchQueryModel;
    }

    /**
     * A new empty list per call; subclasses fill in real strings.
     */
    public List<String> getLastSearchStrings() {
        return new ArrayList<>();
    }

    public List<String> getHomeMenuStrings() {
        return new ArrayList<>();
    }

    /**
     * Stored through the preference handler and read back by getUserSelectedPurpose.
     */
    public void saveUserPurpose(PurposeModel value) {
        this.preferenceHandler.saveUserSelectedPurpose(value);
    }

    public PurposeModel getUserSelectedPurpose() {
        return preferenceHandler.getUserSelectedPurpose();
    }

    /**
     * For-sale is the purpose used when none has been chosen.
     */
    public PurposeModel getDefaultPurpose() {
        return PurposeEnum.for_sale.getValue();
    }

    public ObservableField<String> getLastSearch() {
        return lastSearch;
    }

    /**
     * Builds the "last search" line from the current search. It takes the purpose title, the
     * property type's plural title (or the generic properties string when no type is set) and a
     * location part. These go to the formatter with the "in" word and the STR_LAST_SEARCH
     * template. With no search model, lastSearch keeps its old value.
     */
    public void makeLastSearch() {
        StringBuilder stringBuilder = new StringBuilder();
        if (propertySearchQueryModel != null) {
            String purposeText = PurposeEnum.getTitleFromSingleRefernce(propertySearchQueryModel.getPurpose().getSlug(), getApplication());
            PropertyTypeInfo propertyTypeInfo = propertySearchQueryModel.getPropertyType();
            String proper = propertyTypeInfo != null ? propertyTypeInfo.getPluralTitle(Configuration.getLanguageEnum(getPreferenceHandler())) : StringUtils.getStringFromId(getApplication(), com.talrinia.locations.R.string.STR_PROPERTIES);
            List<LocationInfo> locationInfos = propertySearchQueryModel.getLocationList();

            // A boolean resource picks the location part: every chosen location, or only the city
            // title.
            if (getApplication().getResources().getBoolean(R.bool.is_show_all_locations_in_last_search_text)) {
                if (locationInfos != null && locationInfos.size() > 0) {
                    // Joins titles in the active language with a leading space before the first
                    // and ", " before each later one. For locations A, B and C this gives " A, B,
                    // C"; for just A it gives " A"; for none it gives "".
                    for (int i = 0; i < locationInfos.size(); i++) {
                        LocationInfo locationInfo = propertySearchQueryModel.getLocationList().get(i);
                        if (i == 0) {
                            stringBuilder.append(" ");
                            stringBuilder.append(locationInfo.getTitle(Configuration.getLanguageEnum(getPreferenceHandler()).getValue()));
                        } else if (i == locationInfos.size() - 1) {
                            stringBuilder.append(", ");
                            stringBuilder.append(locationInfo.getTitle(Configuration.getLanguageEnum(getPreferenceHandler()).getValue()));
                        } else {
                            stringBuilder.append(", ");
                            stringBuilder.append(locationInfo.getTitle(Configuration.getLanguageEnum(getPreferenceHandler()).getValue()));
                        }
                    }
                }
            } else {
                // In the city-only mode there is no leading space, and a search without a selected
                // city leaves the location part empty.
                if (propertySearchQueryModel.getSelectedCity() != null) {
                    LocationInfo locationInfo = propertySearchQueryModel.getSelectedCity();
                    stringBuilder.append(locationInfo.getCityTitle(Configuration.getLanguageEnum(getPreferenceHandler()).getValue()));
                }
            }

            String finalString = baseStringResourceFormatter.makeLastSearchString(getApplication(),
                    proper,
                    purposeText,
                    String.valueOf(stringBuilder),
                    StringUtils.getStringFromId(getApplication(), com.talrinia.locations.R.string.STR_IN),
                    R.string.STR_LAST_SEARCH);
            // Setting the field notifies every view bound to lastSearch.
            lastSearch.set(finalString);
        }
    }

    /**
     * Default that never asks for the feedback dialog; subclasses decide when it is due.
     */
    public boolean isNeedToShowUserFeedbackDialog() {
        return false;
    }

    public void syncDatabase() {
    }

    /**
     * Empty-string default, whereas getPageNameFromResourceID below defaults to null, so callers
     * must handle both.
     */
    public String getMorePageNameFromResourceID(int resourceID) {
        return "";
    }

    public String getPageNameFromResourceID(int resourceID) {
        return null;
    }

    public BottomNavTab getCurrentSelectedBottomNavItem() {
        return currentSelectedBottomNavItem;
    }

    public void setCurrentSelectedBottomNavItem(BottomNavTab currentSelectedBottomNavItem) {
        this.currentSelectedBottomNavItem = currentSelectedBottomNavItem;
    }

    /**
     * Returns a LiveData that never receives a value here; subclasses do the actual push.
     */
    public MutableLiveData<Boolean> pushLocalFavoritesToServer() {
        return new MutableLiveData<>();
    }

    public boolean isFavoritesPushed() {
        return false;
    }

    public void setFavoritesPushed(boolean isFavoritesPushed) {
    }

    public void updateFavoritesPushedTime() {
    }

    /**
     * Zero default, meaning no recorded push time.
     */
    public long getFavoritesLastPushedTime() {
        return 0L;
    }

    /**
     * Posted so it can be called from a background thread; observers see only the latest result if
     * several arrive together.
     */
    public void setUpdateSavedSearches(ActivityResult activityResult) {
        this.updateSavedSearches.postValue(activityResult);
    }

    public MutableLiveData<ActivityResult> getUpdateSavedSearches() {
        return updateSavedSearches;
    }

    /**
     * Sends the news item's position with the news-article section name and the city, or "" when
     * no city is set.
     */
    public void logNewItemViewEvent(int position) {
        LocationInfo selectedCity = this.propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logNewsItemViewEvent(position,
                getPreferenceHandler().getLanguage(),
                AnalyticsParam.NEWS_ARTICLE,
                selectedCity != null ? selectedCity.getCityTitleLang1() : "",
                AnalyticsParam.HOME_SCREEN);
    }

    /**
     * Empty here; subclasses launch the add-property screen with the given draft flag and tab.
     */
    public void launchAddPropertyActivity(Activity activity, PropertyInfoApi6 propertyInfo, boolean isNewDraft, int activeTab) {
    }

    /**
     * Null default; subclasses return the handler that shows the dialog.
     */
    public Handler showUserFeedbackDialog(Activity activity, LifecycleOwner lifecycleOwner) {
        return null;
    }

    public Handler showUserFeedbackPopup(Context context, LifecycleOwner lifecycleOwner) {
        // The feedback controller runs the prompt and returns its Handler. When the user submits,
        // the callback signs in with Firebase, and for each user emitted it reads the profile
        // (null for a guest), logs the submit event, and sends the feedback with the app version
        // code.
        return new FeedbackController().takeFeedbackFromUser(context, this, getTrackingController(), new FeedbackCallback() {
            @Override
            public void submitFeedbackToServer(FeedbackInfo userFeedbackModel, boolean firebaseResponse, FeedbackStatus.FEEDBACK_STATUS resultStatus) {
                authenticateWithFirebase().observe(lifecycleOwner, new Observer<FirebaseUser>() {
                    @Override
                    public void onChanged(FirebaseUser firebaseUser) {
                        Profile userProfile = null;
                        if (appUserManager.getLoginUser() != null) {
                            userProfile = appUserManager.getLoginUser().getProfile();
                        }
                        logSendFeedbackEvent();
                        generalRepository.sendUserFeedback(lifecycleOwner, userFeedbackModel, firebaseUser,
                                userProfile, firebaseResponse, resultStatus,
                                Utils.getVersionCode(getApplication()));
                    }
                });
            }
        });
    }

    /**
     * Runs only for a logged-in user and skips a null Firebase user. Once the repository answers
     * with a non-empty string, it reads the feedback status, clears the profile-due flag and
     * writes the status back; an empty or null answer leaves it unchanged.
     */
    public void updateUserFeedbackWithProfile(LifecycleOwner lifecycleOwner) {
        if (appUserManager.getLoginUser() != null) {
            authenticateWithFirebase().observe(lifecycleOwner, new Observer<FirebaseUser>() {
                @Override
                public void onChanged(FirebaseUser firebaseUser) {
                    if (firebaseUser == null) {
                        return;
                    }
                    LiveData<String> response = generalRepository.updateUserFeedback(firebaseUser.getUid(), appUserManager.getLoginUser().getProfile());
                    if (response != null) {
                        response.observe(lifecycleOwner, new Observer<String>() {
                            @Override
                            public void onChanged(String response) {
                                if (!TextUtils.isEmpty(response)) {
                                    FeedbackStatus feedbackStatus = generalRepository.getFeedbackStats();
                                    feedbackStatus.setProfileDueInFeedback(false);
                                    generalRepository.setFeedbackStatus(feedbackStatus);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Empty default for filter-click logging; subclasses override with real events.
     */
    public void logClickFilterEvent(PurposeModel purposeModel) {

    }

    public void logMoreItemClickEvent(String title, String purpose) {

    }

    /**
     * The search type and its parameter bundle go to the tracker unchanged.
     */
    public void eventStartSearch(String searchType, Bundle searchParam) {
        firebaseEventsRepository.startSearch(searchType, searchParam);
    }

    /**
     * Empty default; the menu title and purpose are ignored here.
     */
    public void logMainMenuItemClickEvent(String title, String purpose) {

    }

    public void logLastSearchClickEvent() {

    }

    public void logMainSearchClickEvent() {

    }

    /**
     * Shows the dialog at once. Only the positive button acts, handing the same activity to
     * launchDownloadEdary; the other two buttons do nothing.
     */
    public void launchEdaryDialog(Activity context) {
        EdaryDialog dialog = new EdaryDialog(context, new EdaryDialog.Callback() {
            @Override
            public void onDialogPositiveButton() {
                launchDownloadEdary(context);
            }

            @Override
            public void onDialogNegativeButton() {

            }

            public void onDialogNeutralButton() {

            }
        }, true);
        dialog.show();
    }

    /**
     * If the package is installed, its launch intent is started and the launch event is pushed.
     * Otherwise the store app is opened through the market: scheme, falling back to the web store
     * page when no activity handles that scheme, and the download event is pushed. Any exception
     * ends the method quietly, skipping whatever event had not yet been pushed.
     */
    public void launchDownloadEdary(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage("com.example.proapp");
            if (launchIntent != null) {
                context.startActivity(launchIntent);
                pushEvent(FirebaseEventsEnums.LAUNCH_EDARY, null, new Bundle(), null, null, null);
            } else {
                Uri uri = Uri.parse("market://details?id=com.example.proapp");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store as a separate document task and keep it out of the
                // back stack.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.proapp")));
                }
                pushEvent(FirebaseEventsEnums.DOWNLOAD_EDARY, null, new Bundle(), null, null, null);
            }
        } catch (Exception e) {

        }
    }

    /** An event of the partner app's dialog, sent with its bundle to the analytics. */
    public void pushEvent(FirebaseEventsEnums event, String contentType, Bundle bundle, PropertyInfoApi6 propertyDetail,
                          String propertyDetailsScreen, String eventLabel) {
        firebaseEventsRepository.pushEvent(event, contentType, bundle, propertyDetail, propertyDetailsScreen);
    }

    /** A screen's view event with the search it was opened on, the action and the user's role. */
    public void pushEvent(FirebaseEventsEnums event, String contentType, PropertySearchQueryModel queryModel, String action,
                          String userRole) {
        // The action is placed in a fresh bundle under the EVENT_ACTION key, and the tracker
        // receives it together with the query model and the user role.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.EVENT_ACTION.getValue(), action);
        firebaseEventsRepository.pushEvent(event, contentType, queryModel, bundle, userRole);
    }

    /** The feedback's send, as the feedback dialog's submit event. */
    public void logSendFeedbackEvent() {
        pushEvent(com.talrinia.common.enums.analytics.FcmEventsEnums.EVENT_FEEDBACK_RATING_FEEDBACK_SUBMIT,
                PageNamesEnum.PAGE_FEEDBACK_DIALOG, AnalyticsParam.SUBMIT.getValue());
    }

    /**
     * Empty-string default; subclasses supply a real frequency.
     */
    public String getFrequency() {
        return "";
    }

    /**
     * Null default; callers must handle a missing navigation configuration.
     */
    public JSONObject getBottomNavigationData() {
        return null;
    }

    public void loadAdData(LifecycleOwner lifecycleOwner, String myJson) {

    }

    public MutableLiveData<ArrayList<WelcomeMessageResponseModel>> loadWelcomeMessage() {
        return null;
    }

    /**
     * Writes the city into the search model when one exists, then sets the LiveData even when it
     * does not. Because setValue is used, the call belongs on the main thread.
     */
    public void setSelectedCity(LocationInfo locationInfo) {
        if (this.propertySearchQueryModel != null) {
            this.propertySearchQueryModel.setSelectedCity(locationInfo);
        }
        getSelectedCityLiveData().setValue(locationInfo);
    }

    /** The city the user picked last, as the general repository keeps it, or none. */
    public LiveData<LocationInfo> getUserSelectedCity() {
        // A new LiveData already holding the stored city, so getValue works at once without
        // observing. Later changes to the stored city do not reach it.
        MutableLiveData<LocationInfo> city = new MutableLiveData<>();
        city.setValue(generalRepository.getUserSelectedCity());
        return city;
    }

    public MutableLiveData<LocationInfo> getSelectedCityLiveData() {
        return selectedCityLiveData;
    }

    public void setBrowseByCategoryData(BrowseByCategoryModel browseByCategoryData) {
        this.browseByCategoryData = browseByCategoryData;
    }

    public BrowseByCategoryModel getBrowseByCategoryData() {
        return this.browseByCategoryData;
    }

    public BaseStringResourceFormatter getStringResourceFormatter() {
        return baseStringResourceFormatter;
    }

    public AreaUnitsDao getAreaUnitsDao() {
        return areaUnitsDao;
    }

    public PropertyTypesDao getPropertyTypesDao() {
        return propertyTypesDao;
    }

    /**
     * A new helper on every call; no instance is kept.
     */
    public PropertyTypeDrawableUtilsBase getPropertyTypeDrawableUtils() {
        return new PropertyTypeDrawableUtilsBase();
    }

    /**
     * The account type is the profile status for a logged-in user and null for a guest, and it is
     * sent either way.
     */
    public void eventAddProperty(String routeName, String upcomingOrNewProperty) {
        String accountType = null;
        if (appUserManager.isUserLoggedIn()) {
            accountType = appUserManager.getLoginUser().getProfile().getStatus();
        }

        firebaseEventsRepository.addPropertyEvent(getPreferenceHandler().getLanguage(), routeName, upcomingOrNewProperty, accountType);
    }

    /**
     * The bundle factory packs the three strings, and the tracker logs the search-by-type event
     * from that bundle.
     */
    public void eventSearchById(String from, String upcomingOrNewProperty, String type) {
        firebaseEventsRepository.searchByType(AnalyticsBundleFactory.createBundleSearchByType(from, upcomingOrNewProperty, type));

    }

    /**
     * Null default; subclasses return the recommended id list.
     */
    public MutableLiveData<List<Double>> getRecommendedListingIds() {
        return null;
    }

    /**
     * Default keeps a background behind the loader; subclasses may turn it off.
     */
    public boolean isLoaderHasBackground() {
        return true;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
