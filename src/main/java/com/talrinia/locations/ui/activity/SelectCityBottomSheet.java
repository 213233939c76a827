/*
 * Shows the city picker as a dialog fragment. The constructor stores the host's callback and
 * values. onCreateView inflates the shared layout itself and lets CityList fill it. A tapped city
 * is logged, saved through the view model, sent to the callback inside an intent, and the sheet is
 * dismissed. Any dismissal then reports onDismissDialog, so a pick yields onCitySelected followed
 * by onDismissDialog.
 */
package com.talrinia.locations.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase;
import com.talrinia.locations.R;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel;

import java.util.ArrayList;

/**
 * The city picker as a sheet over its host (the list of CityList): the tapped city is kept as the
 * recent city and handed to the host's callback in the "selected_cities" extra.
 */
public abstract class SelectCityBottomSheet<VM extends AddSelectCityViewModel> extends BaseDialogFragment<VM, ViewDataBinding> {
    /**
     * Constructor values, fixed for the sheet's life and readable by subclasses.
     */
    protected final int isFromFilter;
    protected final LocationInfo selectedCity;
    protected final OnSelectCityBottomSheetCallback callback;
    protected final boolean isCityWasChanged;
    protected final int currencyId;
    protected final CrossCityModel crossCityModel;

    /**
     * The values are held only in fields, not in fragment arguments; onCreate deals with a rebuilt
     * sheet that lacks them.
     */
    public SelectCityBottomSheet(int isFromFilter, LocationInfo selectedCity, OnSelectCityBottomSheetCallback callback,
                                 boolean isCityWasChanged, int currencyId, CrossCityModel crossCityModel) {
        this.isFromFilter = isFromFilter;
        this.selectedCity = selectedCity;
        this.callback = callback;
        this.isCityWasChanged = isCityWasChanged;
        this.currencyId = currencyId;
        this.crossCityModel = crossCityModel;
    }

    public abstract String getFilterFragmentCanonicalName();

    public abstract void logSelectCityEvent(LocationInfo locationInfo);

    public abstract void logSearchCityEvent();

    /**
     * The picture lookup given to CityList; a subclass can return its app's own mapping.
     */
    public PopularCitiesDrawableUtilsBase getPopularCitiesDrawableUtils(Context context) {
        return new PopularCitiesDrawableUtilsBase(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first, so the fragment is fully created before it may dismiss
        // itself.
        super.onCreate(savedInstanceState);
        // A sheet rebuilt by the system has no callback to report to, so it is closed.
        if (callback == null) {
            dismiss();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_city;
    }

    /** The layout is a plain one: no binding. */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View root = inflater.inflate(getLayoutRes(), container, false);
        root.findViewById(R.id.cancel_ib_tb).setOnClickListener(v -> dismiss());
        // getViewLifecycleOwner makes the cities observer stop when this view is destroyed, not
        // only when the fragment is.
        CityList.bind(root, requireContext(), getViewLifecycleOwner(), viewModel, getPopularCitiesDrawableUtils(requireContext()),
                new CityList.Listener() {
                    @Override
                    public void onCityPicked(LocationInfo city) {
                        logSelectCityEvent(city);
                        // The city is saved as the recent one before the host is told.
                        viewModel.saveSelectedCity(city);
                        ArrayList<LocationInfo> selected = new ArrayList<>();
                        selected.add(city);
                        // Uses the activity's extra key, so a host reads both pickers' results the
                        // same way; no request code is added here.
                        callback.onCitySelected(new Intent().putParcelableArrayListExtra(SelectCityActivity.KEY_SELECTED_CITIES, selected));
                        // Dismissing leads to onDismiss, so the host hears onDismissDialog after
                        // onCitySelected.
                        dismiss();
                    }

                    @Override
                    public void onFirstSearch() {
                        logSearchCityEvent();
                    }
                });
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass is run first, then the host is told the sheet has closed.
        super.onDismiss(dialog);
        callback.onDismissDialog();
    }
}
