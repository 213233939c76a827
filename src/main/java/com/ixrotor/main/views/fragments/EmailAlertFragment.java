/*
 * Shows the user's saved email alerts in a list, lets them open an alert as a property search or
 * delete it, and swaps the list for an error panel when loading fails or nothing is left. onCreate
 * reads the query model from the arguments. onCreateView binds the view model, wires the error
 * button and builds the adapter, which starts the first fetch. View-model events drive the
 * progress indicator and the error panel through onObserve. The error type is kept as the go-back
 * button's tag, so its click knows whether to retry or navigate home.
 */
package com.ixrotor.main.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.ManageAlertsAdapter;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.binding.EmailAlertsBinding;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.HomeInterface;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmailAlertFragment extends BaseFragment<EmailAlertViewModel, EmailAlertsBinding> implements ManageAlertsAdapter.AlertActionListener {
    private static final String TAG = "EmailAlertFragment";
    /**
     * Created in bindEmailAlertsAdapter; fetchEmailAlerts and removeItemFromList use it, so they
     * rely on that method having run first.
     */
    ManageAlertsAdapter adapter;
    /**
     * Filled in by EmailAlertFragmentMembersInjector; supplies the adapter's context and is passed
     * to the adapter as well.
     */
    @Inject
    AppSyncInitializer appManager;
    /**
     * Set in onAttach only when the host implements HomeInterface, otherwise it stays null, which
     * is why the go-back click checks it.
     */
    HomeInterface homeImpl;
    private AppBaseViewModel appViewModel;
    /**
     * Stays null when no arguments were given; both area-unit choices then fall back to the
     * repository default.
     */
    private PropertySearchQueryModel searchQueryModel;

    /**
     * @param propertySearchQueryModel query model whose area info is used to display the alerts
     * @return instance of this fragment
     */
    public static EmailAlertFragment newInstance(PropertySearchQueryModel propertySearchQueryModel) {
        // The model is stored under "propertySearchQueryModel", the same key onCreate reads back,
        // so the two strings must match.
        Bundle args = new Bundle();
        args.putParcelable("propertySearchQueryModel", propertySearchQueryModel);
        EmailAlertFragment fragment = new EmailAlertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_email_alerts;
    }


    @Override
    public Class<EmailAlertViewModel> getViewModel() {
        return EmailAlertViewModel.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.manage_alerts;
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmEvent, Object anyObject) {
        super.onObserve(vmEvent, anyObject);
        // Start and stop of an API call toggle the progress indicator, and each failure event goes
        // through handleErrorView with a message resource for its type; events not listed here get
        // only the superclass handling above.
        switch (vmEvent) {

            case ON_API_CALL_START:
                showProgress();
                break;

            case ON_NO_DATA_RECEIVED:
                handleErrorView(ErrorResponseEnum.NO_EMAIL_ALERTS, com.talrinia.locations.R.string.no_email_alerts_msg);
                break;

            case ON_API_CALL_STOP:
                hideProgress();
                break;

            case NO_INTERNET_CONNECTION:
                handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY);
                break;

            case ON_API_REQUEST_FAILURE:
                handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, ErrorResponseEnum.API_REQUEST_FAILURE.getMessageDetails());
                break;
        }
    }

    /**
     * This method is called when an error has occurred.
     *
     * @param errorType            type of the error.
     * @param errorResponseDetails message regarding error.
     */
    public void handleErrorView(ErrorResponseEnum errorType, int errorResponseDetails) {
        // The list is hidden and the error panel shown, and the view model receives an
        // ErrorResponse built from the type and message resource so the bound layout can display
        // it.
        binding.clEmailAlertsError.setVisibility(View.VISIBLE);
        binding.recyclerEmailAlerts.setVisibility(View.GONE);
        viewModel.setErrorResponse(new ErrorResponse.Builder(errorType).details(errorResponseDetails).build());
        // The tag is read back by the click listener in initiateBinding to choose between retrying
        // and going home.
        binding.goBackBtn.setTag(errorType);
        // Hiding progress here means the indicator comes down whichever event led to the error.
        hideProgress();

    }

    @Override
    public void onObserve(ViewModelEventsEnum vmEvent, int buttonId, Object extras) {
        // This overload receives events that carry a button id; only the no-internet case is
        // handled, the same way as in the other overload.
        super.onObserve(vmEvent, buttonId, extras);
        switch (vmEvent) {
            case NO_INTERNET_CONNECTION:
                handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY);
                break;
        }
    }

    /*
     * initiateBinding method is used to set click listener on either error buttons.
     * */
    private void initiateBinding() {
        binding.goBackBtn.setOnClickListener(v -> {
            // The tag is null until handleErrorView has run, so a click before any error matches
            // neither branch and does nothing.
            ErrorResponseEnum errorTagType = (ErrorResponseEnum) (binding.goBackBtn.getTag() != null ? (ErrorResponseEnum) binding.goBackBtn.getTag() : null);
            // No internet restores the list and fetches again; no alerts asks the host to navigate
            // home; any other tag, such as API_REQUEST_FAILURE, does nothing.
            if (errorTagType == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                binding.clEmailAlertsError.setVisibility(View.GONE);
                binding.recyclerEmailAlerts.setVisibility(View.VISIBLE);
                fetchEmailAlerts();
            } else if (errorTagType == ErrorResponseEnum.NO_EMAIL_ALERTS) {
                if (homeImpl != null)
                    homeImpl.naviagate(R.string.home);
            }
        });
        // Adapter setup ends by fetching the alerts, so calling initiateBinding also starts the
        // first load.
        bindEmailAlertsAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory comes from BaseFragment through injection; in this class appViewModel
        // is used only to push the open-screen analytics event.
        appViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppBaseViewModel.class);
        if (getArguments() != null) {
            searchQueryModel = getArguments().getParcelable("propertySearchQueryModel");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass call creates the binding and view model that the following lines use, so
        // it must come first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.setVm(viewModel);
        initiateBinding();
        setUpToolbar(binding.layoutToolbar.toolbar, getString(R.string.manage_alerts), com.talrinia.locations.R.color.toolbar_bg_color, false, null);
        // The open-screen analytics event is pushed every time the view is created.
        appViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.EMAIL_ALERTS, null, null);
        return view;
    }

    /**
     * bindEmailAlertsAdapter method is used to bind recyclerview and its adapter. It also sets
     * callback to get AlertsModel Object on click of an alert.
     */
    public void bindEmailAlertsAdapter() {
        // The adapter starts empty; its rows arrive later through setItemList in fetchEmailAlerts.
        List<Alerts> emailAlertList = new ArrayList<>();
        // The area unit is the query model's area info when both the model and its area info are
        // non-null, otherwise the area repository's default selected unit.
        adapter = new ManageAlertsAdapter(appManager.getContext(), appManager, viewModel.getCurrencyRepository(), viewModel.getAreaRepository(), emailAlertList, searchQueryModel != null && searchQueryModel.getAreaInfo() != null ? searchQueryModel.getAreaInfo() : viewModel.getAreaRepository().getDefaultSelectedAreaUnit(), this);
        binding.recyclerEmailAlerts.setAdapter(adapter);
        binding.recyclerEmailAlerts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerEmailAlerts.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        fetchEmailAlerts();
    }

    /**
     * fetchEmailAlerts method is used to get alerts list with the help of viewmodel and observer
     */
    private void fetchEmailAlerts() {
        // Observing with the view's lifecycle owner ties updates to the view, and each emitted
        // list replaces the adapter's rows.
        viewModel.getEmailAlerts().observe(getViewLifecycleOwner(), alertsList -> adapter.setItemList(alertsList));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeInterface) {
            homeImpl = (HomeInterface) context;
        }
    }

    @Override
    public void onClickAlert(int position, Alerts alertModel) {
        // Progress stays visible until the converted query model is emitted, and the observer then
        // hides it.
        showProgress();
        // The alert is converted to a search query using the same area-unit rule as the adapter,
        // then FilterSearchActivity opens in the listing flow with this class's name as the
        // source.
        viewModel.convertEmailAlertsQueryModelList(this, alertModel, searchQueryModel != null && searchQueryModel.getAreaInfo() != null ? searchQueryModel.getAreaInfo() : viewModel.getAreaRepository().getDefaultSelectedAreaUnit()).observe(getViewLifecycleOwner(), propertySearchQueryModel -> {
            hideProgress();
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(getActivity(), propertySearchQueryModel, true, true, false, null, EmailAlertFragment.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
        });

    }

    @Override
    public void onDeleteAlert(int position, Alerts alert) {
        // Deletion runs only from the dialog's positive button; the negative button does nothing.
        new ConfirmationDialog(getActivity(), StringUtils.getStringFromId(getContext(), R.string.STR_DELETE_ALERT_MESSAGE), new ConfirmationDialog.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse() {
                deleteEmailAlert(position, alert);
            }

            @Override
            public void onDialogNegativeButton() {

            }
        }).show();
    }

    private void deleteEmailAlert(int position, Alerts alert) {
        // The server-side delete is keyed by the alert's fields hash, and the row at position is
        // removed only once the returned live data emits.
        viewModel.deleteEmailAlert(alert.getFieldsHash()).observe(getViewLifecycleOwner(), object -> removeItemFromList(position));
    }

    private void removeItemFromList(int position) {
        adapter.removeItem(position);
        // Removing the last row fires ON_NO_DATA_RECEIVED, so onObserve shows the same no-alerts
        // panel as an empty fetch.
        if (adapter.getItemCount() == 0) {
            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
        }
    }
}
