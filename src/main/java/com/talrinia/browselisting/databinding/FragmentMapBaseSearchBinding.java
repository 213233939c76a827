/*
 * Exposes the map search screen's views as final fields and declares two layout variables, with
 * setters supplied by the implementation: an ObservableBoolean that the implementation turns into
 * the visibility of a LinearLayout, and a search-results view model. The constructor only stores
 * the views it is handed, so they stay fixed for the binding's life.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Binding of fragment_map_base_search.xml: the map, the result cards over it, the filter bar and the no-result and error panels.
 */
public abstract class FragmentMapBaseSearchBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout clSnackbar;

    @NonNull
    public final ConstraintLayout constraintError;

    @NonNull
    public final ImageView filterIv;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView recyclerProperties;

    @NonNull
    public final RadioGroup rgFurnishingStatus;

    @NonNull
    public final Button searchAgainBtn;

    @NonNull
    public final TextView tvPropertyCount;

    @NonNull
    public final TextView tvSearchAgain;

    /**
     * Null until setShowGroupError runs; the implementation treats null like false and hides its
     * LinearLayout.
     */
    @Nullable
    protected ObservableBoolean mShowGroupError;

    @Nullable
    protected com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase mVm;

    /**
     * Views must come in field order; _localFieldCount is the number of observed fields, which the
     * implementation sets to 1 for the error flag.
     */
    protected FragmentMapBaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout clSnackbar, ConstraintLayout constraintError, ImageView filterIv, MapView mapView, RecyclerView recyclerProperties, RadioGroup rgFurnishingStatus, Button searchAgainBtn, TextView tvPropertyCount, TextView tvSearchAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSnackbar = clSnackbar;
        this.constraintError = constraintError;
        this.filterIv = filterIv;
        this.mapView = mapView;
        this.recyclerProperties = recyclerProperties;
        this.rgFurnishingStatus = rgFurnishingStatus;
        this.searchAgainBtn = searchAgainBtn;
        this.tvPropertyCount = tvPropertyCount;
        this.tvSearchAgain = tvSearchAgain;
    }

    public abstract void setShowGroupError(@Nullable ObservableBoolean showGroupError);

    /**
     * In the implementation, setting this changes no view and schedules no rebind.
     */
    public abstract void setVm(@Nullable com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase vm);
}
