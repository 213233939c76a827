package com.talrinia.common.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.UserManager;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The view model every screen's view model extends. Its shared services are injected through
 * BaseViewModel_MembersInjector.
 */
public class BaseViewModel extends AndroidViewModel implements Observable {

    @Inject
    protected NetworkUtils networkUtils;

    @Inject
    protected AreaRepository areaRepository;

    @Inject
    protected CurrencyRepository currencyRepository;

    @Inject
    protected PreferenceHandler preferenceHandler;

    @Inject
    protected UserManager userManager;

    /**
     * Whether each field of the screen's form passed its check; the form view models' error
     * getters fill it and clear it at the start of a round.
     */
    protected final HashMap<String, Boolean> validationMap = new HashMap<>();

    /** The bindings observing this view model's bindable properties. */
    private transient PropertyChangeRegistry propertyCallbacks;

    /** What the view model reports to its screen; BaseActivity and BaseFragment subscribe to it. */
    private final MutableLiveData<Event> events = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public NetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    public AreaRepository getAreaRepository() {
        return areaRepository;
    }

    public CurrencyRepository getCurrencyRepository() {
        return currencyRepository;
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    /** A remote setting as the start-up fetch stored it. */
    public boolean getRemoteConfigBooleanValue(String key) {
        return preferenceHandler.getRemoteConfigBooleanValue(key);
    }

    public UserManager getUserManager() {
        return userManager;
    }

    /** True when no field checked since the last validation reported an error. */
    public boolean isValid() {
        return !validationMap.containsValue(Boolean.FALSE);
    }

    public boolean isConnectedToInternet() {
        return networkUtils.isConnectedToInternet();
    }

    /**
     * Applies a user's settings and language once an account answer arrives; the view models that
     * hold the session (AppBaseViewModel's subclasses) do the work.
     */
    public void applySettings(UserDataInfo userDataInfo, String language) {
    }

    /** Shows the screen again in the language just chosen; the home screen's view model does it. */
    public void reflectLanguageChange(android.app.Activity activity) {
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (propertyCallbacks == null) {
                propertyCallbacks = new PropertyChangeRegistry();
            }
        }
        propertyCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (propertyCallbacks == null) {
                return;
            }
        }
        propertyCallbacks.remove(callback);
    }

    /** Tells the bindings that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (propertyCallbacks == null) {
                return;
            }
        }
        propertyCallbacks.notifyCallbacks(this, fieldId, null);
    }

    /** Reports an event to the screen, which gets it in onObserve(event, data). */
    public void notifyObserver(ViewModelEventsEnum event, Object data) {
        publish(new Event(event, false, 0, data));
    }

    /** Reports an event of one request (its code) to the screen: onObserve(event, code, data). */
    public void notifyObserver(ViewModelEventsEnum event, int code, Object data) {
        publish(new Event(event, true, code, data));
    }

    /**
     * Hands each event reported from now on to the screen while it is started. An event reported
     * before the subscription is not replayed.
     */
    public void observeEvents(LifecycleOwner owner, EventListener listener) {
        final Event before = events.getValue();
        events.observe(owner, event -> {
            if (event == null || event == before) {
                return;
            }
            if (event.withCode) {
                listener.onObserve(event.event, event.code, event.data);
            } else {
                listener.onObserve(event.event, event.data);
            }
        });
    }

    private void publish(Event event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.setValue(event);
        } else {
            // One post per event, so none is merged away as postValue would do.
            new Handler(Looper.getMainLooper()).post(() -> events.setValue(event));
        }
    }

    /** The screen side of the event stream (BaseActivity, BaseFragment). */
    public interface EventListener {
        void onObserve(ViewModelEventsEnum event, Object data);

        void onObserve(ViewModelEventsEnum event, int code, Object data);
    }

    private static final class Event {
        final ViewModelEventsEnum event;
        final boolean withCode;
        final int code;
        final Object data;

        Event(ViewModelEventsEnum event, boolean withCode, int code, Object data) {
            this.event = event;
            this.withCode = withCode;
            this.code = code;
            this.data = data;
        }
    }

    /** What the screen's error view shows (set by the screen before showing it). */
    protected com.talrinia.common.model.ErrorResponse errorResponse;

    public com.talrinia.common.model.ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(com.talrinia.common.model.ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

    /** The error view's texts and picture; each screen's view model gives its own. */
    public String getErrorMessageTitle(android.content.Context context) {
        return "";
    }

    public String getErrorMessageDetail(android.content.Context context) {
        return "";
    }

    public String getButtonRetryText(android.content.Context context) {
        return "";
    }

    public int getResourceForErrorImage() {
        return 0;
    }
}
