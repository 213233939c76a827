/*
 * Sends a property listing entered in ListYourPropertyViewModel to the Api6Service backend, and
 * passes location lookups through to LocationsRepository. Each send method reads the view model's
 * validation model, builds an area label from the chosen city and location, enqueues a Retrofit
 * call and returns a new MutableLiveData. That LiveData receives the response body only on
 * success. Both send methods store their call in the single listYourPropertyCall field, so
 * starting either one cancels whichever request is still pending.
 */
package com.ixrotor.main.repositries;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.home2.ListYourInfoModel;
import com.ixrotor.main.viewmodels.ListYourPropertyViewModel;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.Api6Service;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ListYourPropertyRepository {

    @Inject
    LocationsRepository locationsRepository;

    @Inject
    Api6Service api6Service;

    @Inject
    NetworkUtils networkUtils;

    @Inject
    PropertyTypesRepository propertyTypesRepository;

    /**
     * The last request enqueued by either send method, kept so the next send can cancel it before
     * replacing it.
     */
    private Call<Object> listYourPropertyCall;

    @Inject
    ListYourPropertyRepository(){
        
    }

    /**
     * The level is converted to its decimal string, so 2 becomes "2", because the locations lookup
     * takes a string key.
     */
    public LiveData<List<LocationInfo>> getCityByLevel(int cityLevel) {
        return this.locationsRepository.getLocationsByLevelFromDatabase(String.valueOf(cityLevel));
    }

    public LiveData<List<LocationInfo>> getLocationsByCityId(int cityId) {
        return this.locationsRepository.getLocationsByCityId(cityId);
    }

    public MutableLiveData<Object> sendEmailYourListProperty(final ListYourPropertyViewModel viewModel) {
        // A new holder is made on every call, so an observer of an earlier result never sees this
        // request's response.
        final MutableLiveData<Object> listYourProperty = new MutableLiveData<>();
        if(networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            // Cancelling first means a late response to the older call is dropped by the
            // isCanceled check below instead of being delivered.
            if(listYourPropertyCall != null) listYourPropertyCall.cancel();

            LanguageEnum languageEnum = Configuration.getLanguageEnum(viewModel.getPreferenceHandler());
            ListYourInfoModel customer = viewModel.getValidationModel();
            // The area is the city title and the location title in the configured language, joined
            // by a hyphen: city "A" and location "B" give "A-B". Both getCity and getLocationInfo
            // must be non-null here, or this line throws.
            String area = customer.getCity().getCityTitle(languageEnum.getValue()) +"-"+ customer.getLocationInfo().getTitle(languageEnum.getValue());

            listYourPropertyCall = api6Service.sendYourListProperty("add", "smc",
                    customer.getName(), customer.getPhoneNumber(), customer.getEmail(), "169",
                    customer.getCity().getLocationId(), customer.getPurpose(), customer.getPropType().getTitle(languageEnum),
                    customer.getRole(),  area);

            // The super calls in both overrides run the base class handling first; only the
            // success branch below adds anything of its own.
            listYourPropertyCall.enqueue(new BaseNetworkCallBack<Object>(viewModel) {
                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    super.onResponse(call, response);
                    // A call cancelled by a later send may still reach this callback, and skipping
                    // it keeps a stale body out of the LiveData.
                    if(!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            // Non-2xx responses leave the LiveData unset, so observers get no
                            // value for them.
                            listYourProperty.setValue(response.body());
                        }
                    }
                }
            });
        } else {
            // On the offline path nothing is enqueued, so the returned LiveData stays empty and
            // the view model gets only this event.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return listYourProperty;
    }

    /**
     * Follows the same flow as sendEmailYourListProperty, but posts the purpose id, type id and
     * location id instead of display text, and sends no ON_API_CALL_START event before the
     * request.
     */
    public MutableLiveData<Object> syncLeadYourListProperty(final ListYourPropertyViewModel viewModel) {
        final MutableLiveData<Object> listYourProperty = new MutableLiveData<>();
        if(networkUtils.isConnectedToInternet()) {
            if(listYourPropertyCall != null) listYourPropertyCall.cancel();

            LanguageEnum languageEnum = Configuration.getLanguageEnum(viewModel.getPreferenceHandler());
            ListYourInfoModel customer = viewModel.getValidationModel();
            String area = customer.getCity().getTitle(languageEnum.getValue()) +"-"+ customer.getLocationInfo().getTitle(languageEnum.getValue());

            listYourPropertyCall = api6Service.syncLeadYourListProperty("send_email_notification", "smc",
                    customer.getName(), customer.getPhoneNumber(), customer.getEmail(), "169",
                    customer.getCity().getLocationId(), customer.getPurposeId(), String.valueOf(customer.getPropType().getTypeId()),
                    customer.getLocationInfo().getLocationId(), customer.getRole(),  area,"2","pending");

            listYourPropertyCall.enqueue(new BaseNetworkCallBack<Object>(viewModel) {
                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    super.onResponse(call, response);
                    if(!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            listYourProperty.setValue(response.body());
                        }
                    }
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return listYourProperty;
    }


}
