/*
 * Tracks the signed-in user and keeps the app's currency unit, area unit and UserManager
 * credentials in line with that user. The constructor caches the user stored in UserDataInfoDao
 * and calls setOtherUserSettings, which resetCurrencyAreaUnits runs again whenever settings
 * change. applySettings stores a newly signed-in user before it recomputes units and language, and
 * setLoginUser(null) clears cookies and credentials. isUserLoggedIn asks the DAO on every call,
 * while getLoginUser returns the cached field, so the two can differ until the cache is updated.
 */
package com.ixrotor.main.core;

import android.app.Application;
import android.content.Context;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;

import com.ixrotor.main.constants.AppConstants;

import java.util.HashSet;

public class UserSessionManager {
    private final Context context;
    private final Application application;
    private final PreferenceHandler preferenceHandler;
    private final UserDataInfoDao userDataInfoDao;
    /**
     * Cache of the signed-in user, read by getLoginUser and the profile-based getters. After
     * construction it changes only through applySettings and setLoginUser, not through the DAO.
     */
    private UserDataInfo currentUser;
    private final CurrencyRepository currencyRepository;
    private final AreaRepository areaRepository;
    private final UserManager userManager;

    public UserSessionManager(Application application,
                              PreferenceHandler preferenceHandler,
                              UserDataInfoDao userDataInfoDao,
                              CurrencyRepository currencyRepository,
                              AreaRepository areaRepository,
                              UserManager userManager) {

        this.context = application.getApplicationContext();
        this.application = application;
        this.preferenceHandler = preferenceHandler;
        this.userDataInfoDao = userDataInfoDao;
        this.currentUser = (userDataInfoDao.getLoggedInUser());
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.userManager = userManager;
        setOtherUserSettings();
    }

    /**
     * The stored user's currency and area settings take priority. A unit that is still null
     * afterwards falls back to AppConstants.DEFAULT_CURRENCY_UNIT or "Square Feet". The profile's
     * id, auth key, email, name and phone are then copied into userManager, and the auth key is
     * also saved to preferences. With no stored user, the units keep their current values unless
     * they are null, and userManager is left untouched.
     */
    private void setOtherUserSettings() {
        if(userDataInfoDao.getLoggedInUser() != null) {
            currencyRepository.updateSelectedCurrencyUnit(userDataInfoDao.getLoggedInUser().getSettings().getCurrency());
        }
        if (currencyRepository.getSelectedCurrencyUnit() == null) {
            currencyRepository.updateSelectedCurrencyUnit(AppConstants.DEFAULT_CURRENCY_UNIT);
        }
        if(userDataInfoDao.getLoggedInUser() != null) {
            String areaUnits = AreaUnitInfo.getAreaUnit(userDataInfoDao.getLoggedInUser().getSettings().getArea());
            areaRepository.updateSelectedAreaUnit(areaUnits);
        }
        if (areaRepository.getDefaultSelectedAreaUnit() == null) {
            areaRepository.updateSelectedAreaUnit("Square Feet");
        }

        if(userDataInfoDao.getLoggedInUser() != null){
            userManager.setUserId(userDataInfoDao.getLoggedInUser().getProfile().getId());

            userManager.setAuthToken(userDataInfoDao.getLoggedInUser().getProfile().getAuthKey());
            userManager.saveAuthToken(userDataInfoDao.getLoggedInUser().getProfile().getAuthKey(),preferenceHandler);

            userManager.setEmail(userDataInfoDao.getLoggedInUser().getProfile().getEmail());
            userManager.setName(userDataInfoDao.getLoggedInUser().getProfile().getName());
            userManager.setPhone(userDataInfoDao.getLoggedInUser().getProfile().getPhoneNumber());
        }
    }

    /**
     * Storing the user comes first, and the reset that follows rereads settings from the DAO, not
     * from the argument. A null user keeps the cached one, and only the units and language are
     * reset.
     */
    public void applySettings(UserDataInfo currentUser, String language) {
        if (currentUser != null) {
            this.currentUser = currentUser;
            userDataInfoDao.insertOrUpdateUserData(currentUser);
        }
        resetCurrencyAreaUnits();

        Configuration.setLanguage(context, preferenceHandler, language);
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return context;
    }

    public UserDataInfo getLoginUser() {
        return currentUser;
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public String getUserId() {
        // Returns the id only when the DAO holds a user and the cached user has a profile;
        // otherwise it returns null.
        if (isUserLoggedIn() && getLoginUser() != null && getLoginUser().getProfile() != null) {
            return getLoginUser().getProfile().getId();
        }
        return null;
    }

    public String getUserRoleFirebaseEventName() {
        if (isUserLoggedIn() && getLoginUser() != null && getLoginUser().getProfile() != null) {
            return getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName();
        }
        return null;
    }

    public Boolean isUserLoggedIn() {
        return (userDataInfoDao.getLoggedInUser() != null);
    }

    public void resetCookies() {
        preferenceHandler.setCookies(new HashSet<String>());
    }

    /**
     * Clearing both units first lets the null fallbacks in setOtherUserSettings apply. With no
     * stored user, the units therefore go back to the defaults instead of keeping the previous
     * choices.
     */
    public void resetCurrencyAreaUnits() {
        areaRepository.setDefaultSelectedAreaUnit(null);
        currencyRepository.setSelectedCurrencyUnit(null);
        setOtherUserSettings();
    }

    /**
     * Only a null user changes other state: cookies are emptied and every userManager credential
     * is cleared, including the saved auth token. A non-null user only replaces the cache and is
     * not pushed into userManager or the DAO.
     */
    public void setLoginUser(UserDataInfo userDataInfo) {
        this.currentUser = userDataInfo;
        if (userDataInfo == null) {
            resetCookies();
            userManager.setUserId(null);

            userManager.setAuthToken(null);
            userManager.saveAuthToken(null, preferenceHandler);

            userManager.setEmail(null);
            userManager.setName(null);
            userManager.setPhone(null);
        }
    }

    /**
     * Sets the premium value on the cached profile, then writes that same object back through the
     * DAO. Nothing happens when the DAO has no user or the cached user has no profile.
     */
    public void setUserPackage(int packageId) {
        if (isUserLoggedIn()) {
            UserDataInfo userDataInfo = getLoginUser();
            if (userDataInfo != null && userDataInfo.getProfile() != null) {
                userDataInfo.getProfile().setPremium(packageId);
                setLoginUser(getLoginUser());
                userDataInfoDao.insertOrUpdateUserData(getLoginUser());
            }

        }
    }
}
