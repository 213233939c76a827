/*
 * Shows a horizontal strip of listings similar to the one passed in. newInstance stores that
 * listing as JSON, and onCreateView parses it back and observes the view model's similar listings,
 * copying each result into the list the adapter shares. Taps open the details class the subclass
 * names. Heart taps change the item at once, call the view model and undo the change if the call
 * reports failure. Without a signed-in user, unless a resource flag allows favourites without
 * login, the login hook runs instead.
 */
package com.talrinia.browselisting.detail.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FragmentSimilarPropertiesBinding;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SimilarPropertiesViewModelBase;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The details screen's strip of listings like the one shown (the listing is given in the
 * arguments): tapping one opens its details, its heart adds or removes it from the favourites
 * (with the log-in first when favourites need one). The strip hides when there are none.
 */
public abstract class SimilarPropertiesFragment<VM extends SimilarPropertiesViewModelBase>
        extends BaseFragment<VM, FragmentSimilarPropertiesBinding> {
    public static final String ARG_PROPERTY_INFO = "property_info";
    /**
     * Request codes for the login hook and for the details screen opened for a result.
     */
    public static final int REQUEST_CODE_LOGIN_FAVOURITE = 120;
    public static final int REQUEST_CODE_SHOW_PROPERTY_DETAIL = 30001;

    /**
     * The adapter holds this same list, so results clear and refill it in place rather than
     * replacing it.
     */
    protected final List<PropertyInfo> similarProperties = new ArrayList<>();
    protected MultiViewListingAdapter adapter;

    /** Gives the fragment the listing whose similar listings it shows, and returns it. */
    public static Fragment newInstance(PropertyInfo propertyInfo, SimilarPropertiesFragment<?> fragment) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PROPERTY_INFO, new Gson().toJson(propertyInfo));
        fragment.setArguments(arguments);
        return fragment;
    }

    public abstract Class<? extends PropertyDetailsActivity> getPropertyDetailClass();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_similar_properties;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.rv_similar_properties);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new MultiViewListingAdapter(requireContext(), similarProperties, new MapBoxStaticImageGeneratorBase(),
                viewModel.getCurrencyRepository(), viewModel.getAreaRepository(), null, null,
                new MultiViewListingAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position, PropertyInfo propertyInfo, View thumb, ListingAdapterViewTypeEnum viewType, View clickedView) {
                        // Opens only when isAlreadyInteracted(clickedView) holds.
                        // onPropertySelected runs first, then the details screen opens from the
                        // host activity with this item's position, not from favourites, with no
                        // search query.
                        if (isAlreadyInteracted(clickedView)) {
                            onPropertySelected();
                            PropertyDetailsActivity.openActivityForResult(requireActivity(), propertyInfo, thumb,
                                    REQUEST_CODE_SHOW_PROPERTY_DETAIL, position, false, null, getPropertyDetailClass());
                        }
                    }

                    @Override
                    public void onFavoriteClick(String externalID, Boolean isFavorite, int position) {
                        onFavoriteClicked(position, isFavorite);
                    }
                }, ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL, false, null, true);
        recyclerView.setAdapter(adapter);
        // Hidden until the first result arrives, and hidden again whenever a result is empty.
        view.setVisibility(View.GONE);
        // requireArguments throws when the arguments were never set through newInstance.
        PropertyInfo propertyInfo = new Gson().fromJson(requireArguments().getString(ARG_PROPERTY_INFO), PropertyInfo.class);
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.getSimilarProperties(propertyInfo).observe(getViewLifecycleOwner(), properties -> {
            similarProperties.clear();
            similarProperties.addAll(properties);
            adapter.notifyDataSetChanged();
            view.setVisibility(properties.isEmpty() ? View.GONE : View.VISIBLE);
        });
        return view;
    }

    protected void onFavoriteClicked(int position, boolean isFavorite) {
        // With no user id, and unless the resource flag allows favourites without login, the login
        // hook runs and nothing else changes.
        if (viewModel.getUserManager().getUserId() == null && !getResources().getBoolean(R.bool.is_show_favourites_without_login)) {
            startLoginFlow(REQUEST_CODE_LOGIN_FAVOURITE);
            return;
        }
        PropertyInfo propertyInfo = similarProperties.get(position);
        // The heart changes before the call. If the view model reports it not done, the flag is
        // set back and the row redrawn, so adding item 3 shows it filled, then empty again on
        // failure.
        propertyInfo.setIsFavourite(isFavorite);
        adapter.notifyItemChanged(position);
        viewModel.toggleFavorite(propertyInfo.getExternalID(), isFavorite).observe(getViewLifecycleOwner(), done -> {
            if (!done) {
                propertyInfo.setIsFavourite(!isFavorite);
                adapter.notifyItemChanged(position);
            }
        });
    }

    /** Opens the log-in before a favourite is kept; the app's fragment opens its log-in screen. */
    protected void startLoginFlow(int requestCode) {
    }

    /** A similar listing was tapped; the app's fragment records it. */
    protected void onPropertySelected() {
    }
}
