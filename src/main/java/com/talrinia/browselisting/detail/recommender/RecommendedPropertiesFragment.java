/*
 * Builds a horizontal strip whose adapter is handed recommendedProperties once, then refills that
 * list in place each time the view model's LiveData delivers. The root view stays hidden until a
 * delivery holds at least one listing. A heart tap either starts the log-in and changes nothing,
 * or flips the listing's flag at once, asks the view model to save it and flips it back if the
 * save reports false. Subclasses supply the details screen class and fill the empty hooks for the
 * snack bars, the log-in and the click record.
 */
package com.talrinia.browselisting.detail.recommender;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.FirebaseScreensValue;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of listings the recommender gives for the listing shown (its id in the arguments): a
 * tapped one opens its details, its heart adds or removes it from the favourites (with the log-in
 * first when favourites need one) and shows the saved or removed snack bar. Hidden when empty.
 */
public abstract class RecommendedPropertiesFragment<VM extends RecommendedPropertiesViewModelBase>
        extends BaseFragment<VM, ViewDataBinding> {
    /**
     * Read with requireArguments in onCreateView, so the fragment must get its arguments through
     * newInstance; requireArguments throws IllegalStateException when there are none.
     */
    public static final String ARG_LISTING_ID = "listing_id";
    /**
     * Handed to startLoginFlow with the tapped position when a favourite needs the log-in first.
     */
    public static final int REQUEST_CODE_LOGIN_FAVOURITE = 121;
    /**
     * Passed to openActivityForResult when a card is tapped, together with the card's position.
     */
    public static final int REQUEST_CODE_SHOW_PROPERTY_DETAIL = 30002;

    /**
     * Final, so the same list object is handed to the adapter and later cleared and refilled by
     * the observer before notifyDataSetChanged.
     */
    protected final List<PropertyInfo> recommendedProperties = new ArrayList<>();
    protected MultiViewListingAdapter mAdapter;
    /** The screen the strip is shown on, which its events name. */
    protected FirebaseScreensValue sourceScreensValue = FirebaseScreensValue.property_detail_page;

    /** Gives the fragment the listing id whose recommendations it shows, and returns it. */
    public static Fragment newInstance(String listingId, RecommendedPropertiesFragment<?> fragment) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_LISTING_ID, listingId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The details screen a tapped card opens; each subclass names its own.
     */
    public abstract Class<? extends PropertyDetailsActivity> getPropertyDetailClassName();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_recommended_properties;
    }

    /** The adapter of the strip; the app gives its own cards. */
    protected MultiViewListingAdapter getMultiViewListAdapter(Context context, List<PropertyInfo> propertyInfos,
            MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, CurrencyRepository currencyUtils, AreaRepository areaUtils,
            PropertySearchQueryModel searchQueryModel, BaseFilterConstrainsts constraints, MultiViewListingAdapter.OnClickListener onClickListener,
            ListingAdapterViewTypeEnum viewType, boolean isFavoritEnabled, BaseStringResourceFormatter stringResourceFormatter,
            boolean isSimilarProperty) {
        // Subclasses override this to build their own adapter with the same arguments.
        return new MultiViewListingAdapter(context, propertyInfos, mapBoxStaticImageGenerator, currencyUtils, areaUtils,
                searchQueryModel, constraints, onClickListener, viewType, isFavoritEnabled, stringResourceFormatter, isSimilarProperty);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.rv_recommended_properties);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Built with no search query and no constraints, the horizontal card type, false for
        // isFavoritEnabled and true for isSimilarProperty.
        mAdapter = getMultiViewListAdapter(requireContext(), recommendedProperties, new MapBoxStaticImageGeneratorBase(),
                viewModel.getCurrencyRepository(), viewModel.getAreaRepository(), null, null,
                new MultiViewListingAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position, PropertyInfo propertyInfo, View thumb, ListingAdapterViewTypeEnum viewType, View clickedView) {
                        // Nothing opens, and no click is recorded, unless the base fragment's
                        // isAlreadyInteracted check passes for the clicked view.
                        if (isAlreadyInteracted(clickedView)) {
                            onListingItemClicked(propertyInfo, position, viewType);
                            PropertyDetailsActivity.openActivityForResult(requireActivity(), propertyInfo, thumb,
                                    REQUEST_CODE_SHOW_PROPERTY_DETAIL, position, false, null, getPropertyDetailClassName());
                        }
                    }

                    @Override
                    public void onFavoriteClick(String externalID, Boolean isFavorite, int position) {
                        // The adapter's external id is not used; the position looks the listing up
                        // in recommendedProperties instead.
                        onFavoriteClicked(position, isFavorite);
                    }
                }, ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL, false, new BaseStringResourceFormatter(), true);
        recyclerView.setAdapter(mAdapter);
        // Hidden from the start: when the backend gives no ids the view model never sets a value,
        // so the strip never shows.
        view.setVisibility(View.GONE);
        // Each view creation sends a new request; the observer is bound to the view's lifecycle,
        // so it stops with the view.
        viewModel.getRecommendedProperties(requireArguments().getString(ARG_LISTING_ID)).observe(getViewLifecycleOwner(), properties -> {
            recommendedProperties.clear();
            recommendedProperties.addAll(properties);
            mAdapter.notifyDataSetChanged();
            // A delivery of 3 listings shows the strip; an empty one hides it again.
            view.setVisibility(properties.isEmpty() ? View.GONE : View.VISIBLE);
        });
        return view;
    }

    protected void onFavoriteClicked(int position, boolean isFavorite) {
        // Without a user id and with the is_show_favourites_without_login flag false, the log-in
        // opens and neither the flag nor the list changes.
        if (viewModel.getUserManager().getUserId() == null && !getResources().getBoolean(R.bool.is_show_favourites_without_login)) {
            startLoginFlow(REQUEST_CODE_LOGIN_FAVOURITE, position);
            return;
        }
        // The flag is set and the card redrawn before the save answers, so the heart changes at
        // once.
        PropertyInfo propertyInfo = recommendedProperties.get(position);
        propertyInfo.setIsFavourite(isFavorite);
        mAdapter.notifyItemChanged(position);
        // Each tap asks for a new LiveData and adds its own observer to it.
        viewModel.toggleFavorite(propertyInfo.getExternalID(), isFavorite).observe(getViewLifecycleOwner(), done -> {
            if (done) {
                onFavoriteActionSuccess(propertyInfo, null, isFavorite, position);
            } else {
                // A false reply puts back the previous flag, so the heart matches what was saved.
                propertyInfo.setIsFavourite(!isFavorite);
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    /** A favourite was added or removed: the saved or the removed (with undo) snack bar. */
    protected void onFavoriteActionSuccess(PropertyInfo propertyInfo, PropertySearchQueryModel searchQueryModel, boolean adding, int propertyPosition) {
        // adding true gives the saved snack bar; false gives the removed one with the listing, its
        // id and position for the undo.
        if (adding) {
            showFavoriteSnackBar();
        } else {
            showRemoveFavoriteSnackBar(propertyInfo, propertyInfo.getExternalID(), propertyPosition);
        }
    }

    /** A recommended listing was tapped (its position and the strip's card type); the app records it. */
    protected void onListingItemClicked(PropertyInfo propertyInfo, int position, ListingAdapterViewTypeEnum viewType) {
    }

    /**
     * Empty here; a subclass shows the saved message.
     */
    protected void showFavoriteSnackBar() {
    }

    /**
     * Empty here; a subclass shows the removed message and can put the listing back at its
     * position.
     */
    protected void showRemoveFavoriteSnackBar(PropertyInfo propertyInfo, String propertyId, int position) {
    }

    /** Opens the log-in before a favourite is kept (the tapped card's position); the app opens its log-in. */
    protected void startLoginFlow(int requestCode, int adapterPosition) {
    }
}
