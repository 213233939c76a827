/*
 * Lists the user's email alerts and passes each switch or frequency change to the view model. The
 * alert the backend returns then replaces the one shown. The fragment keeps its own alerts list,
 * gives it to the adapter and notifies the adapter after each change. The area unit comes from the
 * query passed to newInstance, or else the area repository's default. It is used both by the
 * adapter and to turn a tapped alert into a search.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.ManageAlertsAdapter2;
import com.ixrotor.main.binding.EmailAlertsBinding;
import com.ixrotor.main.viewmodels.ManageAlertsViewModel;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api7.Alerts;

import java.util.ArrayList;
import java.util.List;

/**
 * Manage alerts: the user's email alerts, each with its on/off switch and mailing frequency, which
 * are changed at the backend as they are touched; tapping an alert runs its search.
 */
public class ManageAlertsFragment extends BaseFragment<ManageAlertsViewModel, EmailAlertsBinding>
        implements ManageAlertsAdapter2.ManageAlertItemInteractionListener {
    /**
     * Final and changed in place: cleared and refilled on each load, and single entries set on
     * each update.
     */
    private final List<Alerts> alerts = new ArrayList<>();
    private ManageAlertsAdapter2 adapter;
    private PropertySearchQueryModel searchQueryModel;

    /**
     * The query travels as a Parcelable argument so it survives recreation; a null query is
     * allowed and falls back to the default area unit.
     */
    public static ManageAlertsFragment newInstance(PropertySearchQueryModel propertySearchQueryModel) {
        Bundle args = new Bundle();
        args.putParcelable("propertySearchQueryModel", propertySearchQueryModel);
        ManageAlertsFragment fragment = new ManageAlertsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_email_alerts;
    }

    @Override
    public Class<ManageAlertsViewModel> getViewModel() {
        return ManageAlertsViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must be read before the adapter is built, because areaUnit below depends on it.
        searchQueryModel = getArguments() != null ? getArguments().getParcelable("propertySearchQueryModel") : null;
        setUpToolbar(binding.layoutToolbar.toolbar, getString(R.string.manage_alerts), com.talrinia.locations.R.color.toolbar_bg_color, false, null);
        adapter = new ManageAlertsAdapter2(getContext(), alerts, viewModel.getPreferenceHandler(), viewModel.getCurrencyRepository(),
                viewModel.getAreaRepository(), areaUnit(), this);
        binding.recyclerEmailAlerts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerEmailAlerts.setAdapter(adapter);
        // Each emission replaces the whole list; the observer follows the view's lifecycle, so it
        // stops when the view is destroyed.
        viewModel.getEmailAlerts().observe(getViewLifecycleOwner(), list -> {
            alerts.clear();
            alerts.addAll(list);
            adapter.notifyDataSetChanged();
        });
        return view;
    }

    private AreaUnitInfo areaUnit() {
        return searchQueryModel != null && searchQueryModel.getAreaInfo() != null ? searchQueryModel.getAreaInfo()
                : viewModel.getAreaRepository().getDefaultSelectedAreaUnit();
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        // An empty result swaps the list for the error layout and gives the view model a
        // NO_EMAIL_ALERTS error with the no-alerts text; other events are ignored here.
        if (event == ViewModelEventsEnum.ON_NO_DATA_RECEIVED) {
            binding.clEmailAlertsError.setVisibility(View.VISIBLE);
            binding.recyclerEmailAlerts.setVisibility(View.GONE);
            viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_EMAIL_ALERTS)
                    .details(com.talrinia.locations.R.string.no_email_alerts_msg).build());
        }
    }

    @Override
    public void onAlertStatusChange(Alerts alert, boolean status, String notificationType) {
        // Each toggle adds a new observer on the view's lifecycle, and notificationType is not
        // used.
        viewModel.updateAlertStatus(alert, status).observe(getViewLifecycleOwner(), this::replace);
    }

    @Override
    public void onAlertFrequencyChange(Alerts alert, String key, String notificationType) {
        viewModel.updateAlertFrequency(alert, key).observe(getViewLifecycleOwner(), this::replace);
    }

    /** The alert as the backend now keeps it takes the place of the one shown. */
    private void replace(Alerts changed) {
        // Rows are matched by fields hash, not by position, and every match is replaced; two shown
        // alerts with equal hashes would both take the changed alert.
        for (int i = 0; i < alerts.size(); i++) {
            if (alerts.get(i).getFieldsHash().equals(changed.getFieldsHash())) {
                alerts.set(i, changed);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onAlertClick(Alerts alert) {
        // Obtained through this fragment's provider and the inherited factory, so repeated taps
        // reuse one EmailAlertViewModel.
        EmailAlertViewModel searches = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(EmailAlertViewModel.class);
        // The alert becomes a search query using the same area unit as the list, and the search
        // screen opens once that query arrives.
        searches.convertEmailAlertsQueryModelList(this, alert, areaUnit()).observe(getViewLifecycleOwner(), query ->
                FilterSearchActivity.open(getActivity(), query, true, true, false, null, ManageAlertsFragment.class.getName(), false,
                        FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class));
    }
}
