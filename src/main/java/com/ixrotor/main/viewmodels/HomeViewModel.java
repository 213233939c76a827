package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.helpers.FavouritesJsonMapper;
import com.ixrotor.main.home2.BannerItem;
import com.ixrotor.main.modules.propertymanagement.ui.activity.AddPropertyActivityApp;
import com.ixrotor.main.views.fragments.HomeFragmentRevision2;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DefaultCityHandlerBase;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.ui.activity.SelectCityActivity;
import com.talrinia.pm.ui.activity.AddPropertyActivityBase;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's view model (HomeActivityRevision2, HomeFragmentRevision2, the More tab): the
 * revision 2 home page, the bottom navigation from the remote settings, the kept searches and the
 * services cards.
 */
public class HomeViewModel extends HomeViewModelBase {

    OvationRepository ovationRepository;

    public HomeViewModel(Application application) {
        super(application);
    }

    /** The language was switched on the More tab: home opens again in it, with the action marked. */
    @Override
    public void reflectLanguageChange(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        intent.setAction(LANGUAGE_ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Switches the app to its other language (English, Bangla) and opens home again in it. */
    public void setAppLanguage(Activity activity) {
        LanguageEnum next = Configuration.getLanguageEnum(getPreferenceHandler()) == LanguageEnum.PRIMARY_LANGUAGE
                ? LanguageEnum.SECONDARY_LANGUAGE : LanguageEnum.PRIMARY_LANGUAGE;
        getPreferenceHandler().saveLanguage(next.getValue());
        reflectLanguageChange(activity);
    }

    @Override
    public boolean languageActionPerformed(Intent intent) {
        return intent != null && LANGUAGE_ACTION.equals(intent.getAction());
    }

    @Override
    public boolean isHomeScreenRevision2() {
        return true;
    }

    @Override
    public BaseFragment getHomeFragmentInstance() {
        return new HomeFragmentRevision2();
    }

    @Override
    public LiveData<List<PropertySearchQueryModel>> getRecentSearches() {
        return propertySearchQueryRepository.getRecentSearches();
    }

    @Override
    public boolean isBottomNavEnabled() {
        return getPreferenceHandler().getRemoteConfigBooleanValue("is_bottom_navigation_enabled");
    }

    /** The remote setting "bottom_navigation_data" ({"menuItem": [...]}), or null when unset or unreadable. */
    @Override
    public JSONObject getBottomNavigationData() {
        String data = getPreferenceHandler().getRemoteConfigStringValue("bottom_navigation_data");
        if (data == null || data.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            return null;
        }
    }

    public long getRemoteConfigLongValue(String key) {
        return getPreferenceHandler().getRemoteConfigLongValue(key);
    }

    public DefaultCityHandlerBase getDefaultCityHandler() {
        return new DefaultCityHandlerBase();
    }

    public LiveData<LocationInfo> getLocationByIdFromAlgolia(String locationId) {
        MutableLiveData<LocationInfo> location = new MutableLiveData<>();
        List<LocationInfo> found = getLocationRepository().getCityByIdSync(getApplication(), locationId);
        location.setValue(found == null || found.isEmpty() ? null : found.get(0));
        return location;
    }

    /** The services cards: the home loan and interior design pages. */
    public List<BannerItem> getNewServicesList(Context context) {
        boolean explore = getPreferenceHandler().getRemoteConfigBooleanValue("show_new_services_with_explore_button");
        List<BannerItem> services = new ArrayList<>();
        services.add(new BannerItem(context.getString(R.string.new_service_home_loan), context.getString(R.string.new_service_home_loan_desc_home2),
                R.color.service_card_home, Configuration.getBackendUrl() + "pages/home-loan", "home_loan", 1, explore));
        services.add(new BannerItem(context.getString(R.string.new_service_interior), context.getString(R.string.new_service_interior_desc_home2),
                R.color.service_card_home, Configuration.getBackendUrl() + "pages/interior-design", "interior_design", 2, explore));
        return services;
    }

    public void logNewServiceViewEvent(String firebaseName, int id) {
        firebaseEventsRepository.logNewServiceDetailEvent(firebaseName, id);
    }

    /** Whether the first-run guide of that screen was shown already. */
    public boolean isFirstRunWizardShown(String key) {
        return getPreferenceHandler().isContainBool(key, false);
    }

    /** Home's city choice: the app's city picker, whose answer home reads under request code 303. */
    @Override
    public void openCityActivity(Fragment fragment, Class<?> reqActivity, String selectedLandmarkTitle,
                                 OnSelectCityBottomSheetCallback onSelectCityBottomSheetCallback) {
        SelectCityActivity.open(fragment, Boolean.FALSE, null, 303, selectedLandmarkTitle, reqActivity);
    }

    /** The listing form (a listing given: edited), with the area units, currencies and the user's unit, as my properties opens it. */
    @Override
    public void launchAddPropertyActivity(Activity activity, PropertyInfoApi6 propertyInfo, boolean isNewDraft, int activeTab) {
        AddPropertyActivityBase.open(activity, propertyInfo, propertyInfo != null, activeTab,
                getAreaRepository().getAreaListForAddProperty(), getCurrencyRepository().getCurrencyListForAddProperty(),
                getAreaRepository().getDefaultSelectedAreaUnit(), AddPropertyActivityApp.class);
    }

    /**
     * The favourites kept on the device before the log-in, sent to the account as the log-in screen's
     * view model does; with none kept the answer is false at once (nothing sent), so home still goes on.
     */
    @Override
    public MutableLiveData<Boolean> pushLocalFavoritesToServer() {
        List<FavouritesModel> favourites = favouritesRepository.getFavouritesListByUserId(Configuration.DEFAULT_LOGGED_OUT_USER_ID);
        if (favourites == null || favourites.isEmpty()) {
            return new MutableLiveData<>(false);
        }
        return favouritesRepository.pushLocalFavoritesToServer(this, appUserManager.getLoginUser().getProfile().getId(),
                FavouritesJsonMapper.getJsonObjectFromFavoriteModels(favourites));
    }

    @Override
    public boolean isFavoritesPushed() {
        return getPreferenceHandler().isContainBool("favorites_pushed", false);
    }

    @Override
    public void setFavoritesPushed(boolean isFavoritesPushed) {
        getPreferenceHandler().setFavoritesPushed(isFavoritesPushed);
    }

    @Override
    public void updateFavoritesPushedTime() {
        getPreferenceHandler().setLastSyncTime(DataSyncEnums.FAVOURITE_SYNC);
    }

    @Override
    public long getFavoritesLastPushedTime() {
        return getPreferenceHandler().getLastSyncTime(DataSyncEnums.FAVOURITE_SYNC);
    }

    /**
     * The feedback dialog, once the user has done something that counts (called, texted or emailed an
     * agent, posted a listing) since it was last asked for: asking takes that mark off the stored feedback status.
     */
    @Override
    public Handler showUserFeedbackDialog(Activity activity, LifecycleOwner lifecycleOwner) {
        FeedbackStatus feedbackStatus = generalRepository.getFeedbackStats();
        if (!feedbackStatus.isCriticalActionPerformed()) {
            return null;
        }
        feedbackStatus.setCriticalActionPerformed(false);
        generalRepository.setFeedbackStatus(feedbackStatus);
        return showUserFeedbackPopup(activity, lifecycleOwner);
    }
}
