/*
 * Holds the home page's views as final fields and declares its two bindable variables, the ad
 * response and the intro message, whose setters a subclass supplies. The subclass looks the views
 * up and passes them to the constructor, which only stores them. All binding logic lives in that
 * subclass.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton;
import com.talrinia.networking.models.api6.IntroMessage;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;

/**
 * Binding of fragment_home_revision_2.xml, the home page: the collapsing app bar with the city,
 * buy/rent and the search box, the sections' list and the search by id panel; the concrete class
 * is HomeBinding.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor. Its parameters follow the fields'
     * alphabetical order, and many share a type, so a subclass that passes them out of order still
     * compiles but wires the wrong view.
     */
    @NonNull public final AppBarLayout appbar;
    @NonNull public final LinearLayout citySearchContainer;
    @NonNull public final View citySearchSeprator;
    @NonNull public final ImageView drawerToggle;
    @NonNull public final EditText etSearchById;
    @NonNull public final CoordinatorLayout homeRootLayout;
    @NonNull public final CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull public final ImageView ivCityArrow;
    @NonNull public final ImageView ivCrossBtn;
    @NonNull public final ImageView ivDrawerSecondary;
    @NonNull public final ImageView ivSearch;
    /**
     * Held as a TextView, so callers get text methods on it and not image ones.
     */
    @NonNull public final TextView ivSearchBtn;
    @NonNull public final ImageView ivSearchById;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final View searchByIdDim;
    @NonNull public final LinearLayout searchByIdEt;
    @NonNull public final FrameLayout searchByIdViewContainer;
    @NonNull public final RelativeLayout searchViewContainer;
    @NonNull public final CardView searchViewRoot;
    @NonNull public final FrameLayout secondayToolbarContainer;
    @NonNull public final SegmentedButton segBuyRent;
    @NonNull public final View snackbar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvCity;
    /**
     * This is a ViewStubProxy, not a view: the stubbed layout exists only after inflation. Use
     * getViewStub before that, and getRoot or getBinding after.
     */
    @NonNull public final ViewStubProxy viewStubSearchProperties;

    @Bindable
    protected AdResponseModel mAdResponse;

    @Bindable
    protected IntroMessage mIntroMessage;

    protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar,
            LinearLayout citySearchContainer, View citySearchSeprator, ImageView drawerToggle, EditText etSearchById,
            CoordinatorLayout homeRootLayout, CollapsingToolbarLayout htabCollapseToolbar, ImageView ivCityArrow,
            ImageView ivCrossBtn, ImageView ivDrawerSecondary, ImageView ivSearch, TextView ivSearchBtn,
            ImageView ivSearchById, RecyclerView recyclerView, View searchByIdDim, LinearLayout searchByIdEt,
            FrameLayout searchByIdViewContainer, RelativeLayout searchViewContainer, CardView searchViewRoot,
            FrameLayout secondayToolbarContainer, SegmentedButton segBuyRent, View snackbar, Toolbar toolbar,
            TextView tvCity, ViewStubProxy viewStubSearchProperties) {
        // The local field count is the number of observable fields the subclass watches; the
        // subclass chooses it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.citySearchContainer = citySearchContainer;
        this.citySearchSeprator = citySearchSeprator;
        this.drawerToggle = drawerToggle;
        this.etSearchById = etSearchById;
        this.homeRootLayout = homeRootLayout;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.ivCityArrow = ivCityArrow;
        this.ivCrossBtn = ivCrossBtn;
        this.ivDrawerSecondary = ivDrawerSecondary;
        this.ivSearch = ivSearch;
        this.ivSearchBtn = ivSearchBtn;
        this.ivSearchById = ivSearchById;
        this.recyclerView = recyclerView;
        this.searchByIdDim = searchByIdDim;
        this.searchByIdEt = searchByIdEt;
        this.searchByIdViewContainer = searchByIdViewContainer;
        this.searchViewContainer = searchViewContainer;
        this.searchViewRoot = searchViewRoot;
        this.secondayToolbarContainer = secondayToolbarContainer;
        this.segBuyRent = segBuyRent;
        this.snackbar = snackbar;
        this.toolbar = toolbar;
        this.tvCity = tvCity;
        this.viewStubSearchProperties = viewStubSearchProperties;
    }

    /**
     * Implemented by the subclass, which stores the model in mAdResponse; nothing in this base
     * class reads the field.
     */
    public abstract void setAdResponse(AdResponseModel adResponse);

    /**
     * Same contract as setAdResponse, for mIntroMessage.
     */
    public abstract void setIntroMessage(IntroMessage introMessage);
}
