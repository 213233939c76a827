/*
 * Each public method sends one Api6 call, tagged with its action name and the shared module, and
 * returns a LiveData at once. The Answer callback fills that LiveData later, and only when the
 * backend answers with success. Creating an alert goes through toAlert, which turns a search model
 * into an Alerts object; Gson serialises it to the JSON string the call sends. The view model is
 * handed to every callback so the base callback can report to it, and listing the alerts also
 * signals an empty list on its own.
 */
package com.talrinia.browselisting.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.model.api7.ManageAlertsResponseModel;
import com.talrinia.networking.api6.Api6Service;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's email alerts through the Api6 alert calls: listed, created from a search, deleted by
 * their fields hash, their frequency changed or turned off.
 */
public class EmailAlertRepository {
    /**
     * Sent as the module argument of every alert call, next to an action name such as
     * add_email_alert.
     */
    static final String MODULE = "email_alert";

    private final Api6Service api6Service;

    public EmailAlertRepository(Api6Service api6Service) {
        this.api6Service = api6Service;
    }

    /**
     * The LiveData is returned before the call ends and gets the list only on a successful answer.
     * An empty list is still set, and the view model then also hears ON_NO_DATA_RECEIVED. A null
     * body sends no event.
     */
    public LiveData<List<Alerts>> getEmailAlerts(BaseViewModel viewModel, String authKey, String userId) {
        MutableLiveData<List<Alerts>> result = new MutableLiveData<>();
        api6Service.getEmailAlerts("get_email_alerts", MODULE, authKey, userId).enqueue(new Answer<List<Alerts>>(viewModel, result) {
            @Override
            public void onResponse(Call<List<Alerts>> call, Response<List<Alerts>> response) {
                // Runs Answer's handling first, so an empty list is already in the LiveData when
                // the no-data event goes out.
                super.onResponse(call, response);
                if (response.body() != null && response.body().isEmpty()) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                }
            }
        });
        return result;
    }

    /** Creates the alert of the search; the answer carries the message and the user's alerts. */
    public LiveData<ManageAlertsResponseModel> createAlert(BaseViewModel viewModel, String authKey, String userId,
                                                           PropertySearchQueryModel search, LanguageEnum language) {
        MutableLiveData<ManageAlertsResponseModel> result = new MutableLiveData<>();
        // The alert travels as one JSON string built by toAlert, not as separate fields.
        api6Service.addEmailAlert("add_email_alert", MODULE, authKey, userId, new Gson().toJson(toAlert(search, language)))
                .enqueue(new Answer<>(viewModel, result));
        return result;
    }

    /**
     * Creates the alert of the search for the signed-in user of the view model, into the given
     * data (the search screens' form), in the user's language.
     */
    public MutableLiveData<ManageAlertsResponseModel> createAlert(BaseViewModel viewModel, MutableLiveData<ManageAlertsResponseModel> result,
                                                                  PropertySearchQueryModel search, android.content.Context context) {
        // The language comes from the view model's preferences, and the auth token and user id
        // come from its user manager, so the caller passes none of them. The result object belongs
        // to the caller and is returned as given.
        LanguageEnum language = com.talrinia.common.util.Configuration.getLanguageEnum(viewModel.getPreferenceHandler());
        api6Service.addEmailAlert("add_email_alert", MODULE, viewModel.getUserManager().getAuthToken(), viewModel.getUserManager().getUserId(),
                new Gson().toJson(toAlert(search, language))).enqueue(new Answer<>(viewModel, result));
        return result;
    }

    /**
     * The fieldsHash picks the alert to delete. On success the LiveData gets the response body as
     * a plain Object; otherwise it stays empty.
     */
    public LiveData<Object> deleteEmailAlert(BaseViewModel viewModel, String authKey, String userId, String fieldsHash) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        api6Service.deleteEmailAlert("delete_email_alert", MODULE, authKey, userId, fieldsHash).enqueue(new Answer<>(viewModel, result));
        return result;
    }

    /** Sets how often the alert mails, and whether it is on. */
    public LiveData<Alerts> updateAlert(BaseViewModel viewModel, String authKey, String userId, String fieldsHash,
                                        String frequency, boolean active) {
        MutableLiveData<Alerts> result = new MutableLiveData<>();
        // The frequency goes to the backend as given, and active false turns the alert off without
        // deleting it.
        api6Service.updateEmailAlert("update_email_alert", MODULE, authKey, userId, fieldsHash, frequency, active)
                .enqueue(new Answer<>(viewModel, result));
        return result;
    }

    /**
     * The alert of a search: purpose, type, city and places, price bounds (0 for none), area bounds
     * in square feet, beds and baths; it starts on, mailing daily.
     */
    public static Alerts toAlert(PropertySearchQueryModel search, LanguageEnum language) {
        Alerts alert = new Alerts();
        // A missing purpose or city becomes null and a missing property type is left unset, so a
        // partial search still builds an alert.
        alert.setPurpose(search.getPurpose() != null ? search.getPurpose().getId() : null);
        if (search.getPropertyType() != null) {
            alert.setPropertyType(String.valueOf(search.getPropertyType().getTypeId()), search.getPropertyType().getTitle(language));
        }
        alert.setCityId(search.getSelectedCity() != null ? search.getSelectedCity().getLocationId() : null);
        List<String> ids = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The location list must not be null, since it is iterated directly. Each chosen location
        // adds its id and its title in the given language, and ids and titles keep the same order.
        for (LocationInfo location : search.getLocationList()) {
            ids.add(location.getLocationId());
            titles.add(location.getTitle(language.getValue()));
        }
        // With no locations picked, the city's title stands in as the text while the id list stays
        // empty; for example, only a city chosen gives ids [] and the city's title.
        if (titles.isEmpty() && search.getSelectedCity() != null) {
            titles.add(search.getSelectedCity().getTitle(language.getValue()));
        }
        alert.setLocations(ids, TextUtils.join(", ", titles));
        // A missing bound is sent as "0"; for example, min null and max 500000 give ("0",
        // "500000").
        alert.setPrice(search.getPriceMin() == null ? "0" : String.valueOf(search.getPriceMin()),
                search.getPriceMax() == null ? "0" : String.valueOf(search.getPriceMax()));
        // The area bounds are multiplied by the area info's square-feet factor when it is
        // positive, else by 1, then rounded. For example, a minimum of 100 with a factor of 10.764
        // gives 1076.4, sent as "1076".
        double squareFeet = search.getAreaInfo() != null && search.getAreaInfo().getSquareFeet() > 0 ? search.getAreaInfo().getSquareFeet() : 1;
        alert.setArea(String.valueOf(Math.round(search.getAreaMin() * squareFeet)), String.valueOf(Math.round(search.getAreaMax() * squareFeet)));
        // Beds and baths are copied into new lists, so later changes to the search's lists don't
        // reach the alert.
        alert.setBeds(new ArrayList<>(search.getBeds()));
        alert.setBaths(new ArrayList<>(search.getBaths()));
        // New alerts always start active and daily; updateAlert can change both later.
        alert.setFrequency("daily");
        alert.setActive(true);
        return alert;
    }

    /** Puts a successful answer into the LiveData; a failure reaches the screen as the base callback reports it. */
    private static class Answer<T> extends BaseNetworkCallBack<T> {
        /**
         * The caller-visible LiveData this callback fills; each alert method returns it right
         * after enqueuing.
         */
        private final MutableLiveData<T> result;

        Answer(BaseViewModel viewModel, MutableLiveData<T> result) {
            super(viewModel);
            this.result = result;
        }

        /**
         * super.onResponse runs first, so the base callback handles the answer before any value is
         * set. A non-successful answer sets nothing and leaves the LiveData without a value.
         */
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            super.onResponse(call, response);
            if (response.isSuccessful()) {
                // setValue is usable here because Retrofit on Android delivers enqueue callbacks
                // on the main thread.
                result.setValue(response.body());
            }
        }
    }
}
