package app.auth.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import java.util.List;

/**
 * The profile settings screen's state: the logged-in user being edited, the language picked, and
 * the currency and area unit lists. The app's subclass supplies the user and sends the update.
 */
public class ProfileSettingsViewModel extends ProfileViewModelBase {

    public final ObservableField<String> selectedLanguage = new ObservableField<>();
    private UserDataInfo userDataInfo;

    public ProfileSettingsViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> getSelectedLanguage() {
        return selectedLanguage;
    }

    /** The logged-in user, read once and then edited in place by the form. */
    @Override
    public UserDataInfo getUserDataInfo() {
        if (userDataInfo == null) {
            userDataInfo = getloggedInUser();
            if (userDataInfo != null) {
                userDataInfo.setContext(getApplication());
            }
        }
        return userDataInfo;
    }

    public UserDataInfo getloggedInUser() {
        return null;
    }

    public boolean isUserLoggedIn() {
        return false;
    }

    public boolean isRecomendedUIVisible() {
        return true;
    }

    public boolean isMobileHeadingVisible() {
        return true;
    }

    public boolean isShowUIIfLoggedIn(boolean loggedIn) {
        return loggedIn;
    }

    public boolean isPhoneVerificationRequired() {
        return false;
    }

    public LiveData<List<AreaUnitInfo>> getAreaInfolList() {
        return areaRepository.getAreaUnitList(new MutableLiveData<>());
    }

    public LiveData<List<CurrencyInfo>> getCurrencyInfolList() {
        return new MutableLiveData<>(currencyRepository.getCurrencyListForAddProperty());
    }

    public LiveData<Object> updateUserSettings(String mobile, String name, String authKey, String currency,
                                               String areaUnit, String phone, String cell, String mCell) {
        return new MutableLiveData<>();
    }

    public void applySetting(UserDataInfo userDataInfo, String language) {
    }

    /** The stored area units, read now (the second profile screen's picker). */
    public List<AreaUnitInfo> getAreaInfolListSync() {
        return areaRepository.getAreaListForAddProperty();
    }

    /** The stored currencies, read now (the second profile screen's picker). */
    public List<CurrencyInfo> getCurrencyInfo() {
        return currencyRepository.getCurrencyListForAddProperty();
    }
}
