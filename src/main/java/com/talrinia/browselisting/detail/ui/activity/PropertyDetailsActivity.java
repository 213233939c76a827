/*
 * Base screen for one listing's details. The static open and newIntent helpers pack the listing
 * into the intent as Gson JSON, along with its id, list position, search query, caller and
 * favourites flag. onCreate reads the id back and asks the view model to load it. Each loaded
 * listing arrives through a LiveData in showProperty, which stores it in propertyInfo and in the
 * view model, fills the views and wires each section's tap to a hook. The view model's events
 * drive the progress and error views, and the error view's button repeats the load. Subclasses
 * supply the view model and fill the empty hooks and class getters to open their own screens.
 */
package com.talrinia.browselisting.detail.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityPropertyDetailsNewBinding;
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment;
import com.talrinia.browselisting.detail.ui.fragment.PropertyFeaturesAmenitiesFragment;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;

import java.util.List;

/**
 * A listing's details, loaded by its id (extra {@link #KEY_PROPERTY_ID}, the id of the listing
 * given in {@link #KEY_PROPERTY_INFO}, or the last segment of a deep link): its photos, price,
 * type and purpose, rooms, baths and area, address, title and description, reference and
 * completion, amenities and agent, with the section buttons (location and nearby, mortgage,
 * trends, floor plans) and the share button. An id the backend doesn't know shows the error view.
 * The app's screen adds the contact, statistics and the screens each button opens.
 */
public abstract class PropertyDetailsActivity<VM extends DetailActivityViewModelBase>
        extends BaseActivity<VM, ActivityPropertyDetailsNewBinding> {
    /**
     * Extra keys shared by the open helpers and readPropertyId; KEY_PROPERTY_INFO carries the
     * listing serialized to JSON with Gson, not the object itself.
     */
    public static final String KEY_PROPERTY_INFO = "property_info";
    public static final String KEY_PROPERTY_ID = "property_id";
    /**
     * KEY_POSITION is the listing's place in the caller's list, or -1 from the open overloads that
     * have none.
     */
    public static final String KEY_POSITION = "position";
    public static final String KEY_SEARCH_QUERY = "search_query";
    public static final String KEY_CALLER = "caller";
    public static final String KEY_IS_FROM_FAVOURITES = "is_from_favourites";

    /**
     * propertyId is read once in onCreate and reused by every retry. propertyInfo stays null until
     * the first load, and shareProperty and the request-failure branch of onObserve test for that.
     */
    protected String propertyId;
    protected PropertyInfo propertyInfo;

    /** Opens the details of a listing given by itself or by its id. */
    public static void open(Activity activity, PropertyInfo propertyInfo, View sharedView, PropertySearchQueryModel query,
                            String callerName, String propertyId,
                            Class<? extends PropertyDetailsActivity> detailsClass) {
        // newIntent already puts the listing's own id. A non-null propertyId put after it
        // overwrites that extra, so with listing id A and propertyId B the screen loads B.
        Intent intent = newIntent(activity, propertyInfo, -1, query, false, detailsClass);
        intent.putExtra(KEY_CALLER, callerName);
        if (propertyId != null) {
            intent.putExtra(KEY_PROPERTY_ID, propertyId);
        }
        activity.startActivity(intent);
    }

    public static Intent newIntent(Context context, PropertyInfo propertyInfo, int position, PropertySearchQueryModel query,
                                   boolean isFromFavourites, Class<? extends PropertyDetailsActivity> detailsClass) {
        Intent intent = new Intent(context, detailsClass);
        if (propertyInfo != null) {
            // The external id is copied into the id extra, so readPropertyId finds it without
            // parsing the JSON.
            intent.putExtra(KEY_PROPERTY_INFO, new Gson().toJson(propertyInfo));
            intent.putExtra(KEY_PROPERTY_ID, propertyInfo.getExternalID());
        }
        intent.putExtra(KEY_POSITION, position);
        // With a null query the extra is left out rather than stored as null.
        if (query != null) {
            intent.putExtra(KEY_SEARCH_QUERY, query);
        }
        intent.putExtra(KEY_IS_FROM_FAVOURITES, isFromFavourites);
        return intent;
    }

    public static void openActivityForResult(Activity activity, PropertyInfo propertyInfo, View sharedView, int requestCode,
                                             int position, boolean isFromFavourites, PropertySearchQueryModel query,
                                             Class<? extends PropertyDetailsActivity> detailsClass) {
        // Same intent as newIntent builds, started for a result under requestCode; no caller name
        // is added on this path.
        activity.startActivityForResult(newIntent(activity, propertyInfo, position, query, isFromFavourites, detailsClass), requestCode);
    }

    /** Opens the details of a favourite from a fragment, which gets the result. */
    public static void startActivityForResultFromFragment(androidx.fragment.app.Fragment fragment, PropertyInfo propertyInfo,
                                                          View sharedView, PropertySearchQueryModel query, String callerName,
                                                          int position, int requestCode,
                                                          Class<? extends PropertyDetailsActivity> detailsClass) {
        // isFromFavourites is always true here, and the result goes to the fragment rather than to
        // its activity.
        Intent intent = newIntent(fragment.requireContext(), propertyInfo, position, query, true, detailsClass);
        intent.putExtra(KEY_CALLER, callerName);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_property_details_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before loadProperty sends it. The close, share and retry listeners
        // are set before the first load, so they already work while it runs.
        propertyId = readPropertyId(getIntent());
        binding.ibCancel.setOnClickListener(v -> finish());
        binding.ibShare.setOnClickListener(v -> shareProperty());
        // Retry reruns the whole load, and the load hides the error view again first.
        errorViewHelper.setActionButtonListener(v -> loadProperty());
        loadProperty();
    }

    /** The id of the listing to show: the id extra, the given listing's, or a deep link's last segment. */
    protected String readPropertyId(Intent intent) {
        // Precedence: the explicit id extra, then the id inside the listing JSON, then the deep
        // link. The Gson parse runs only when there is no id extra.
        String id = intent.getStringExtra(KEY_PROPERTY_ID);
        if (id == null && intent.getStringExtra(KEY_PROPERTY_INFO) != null) {
            id = new Gson().fromJson(intent.getStringExtra(KEY_PROPERTY_INFO), PropertyInfo.class).getExternalID();
        }
        Uri data = intent.getData();
        if (id == null && data != null && data.getLastPathSegment() != null) {
            // Only the digits of the last path segment are kept, so "flat-12345" gives "12345". A
            // segment without digits gives an empty string, which getPropertyId turns into null.
            // The result is null when no source applies.
            id = data.getLastPathSegment().replaceAll("\\D", "");
        }
        return id;
    }

    protected void loadProperty() {
        // A previous error is hidden before the new request. Each call observes the LiveData the
        // view model returns, with this activity as owner, so results reach showProperty while the
        // screen is active.
        errorViewHelper.setErrorViewVisibility(View.GONE);
        viewModel.processPropertyDetailsServerRequest(propertyId, Configuration.getLanguageEnum(viewModel.getPreferenceHandler()))
                .observe(this, this::showProperty);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        switch (event) {
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                break;
            case NO_INTERNET_CONNECTION:
                showError(ErrorResponseEnum.NO_INTERNET_CONNECTION);
                break;
            // The error view shows only while nothing is on screen, so a failed reload over a
            // loaded listing leaves that listing visible.
            case ON_API_REQUEST_FAILURE:
                if (propertyInfo == null) {
                    showError(ErrorResponseEnum.API_REQUEST_FAILURE);
                }
                break;
            default:
                break;
        }
    }

    protected void showError(ErrorResponseEnum error) {
        // The error view shows the message built from the enum, and its action button is the retry
        // set in onCreate.
        errorViewHelper.setError(this, new ErrorResponse.Builder(error).build());
        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
    }

    /** Shows the listing, records it as viewed and lets the app's screen add its part. */
    protected void showProperty(PropertyInfo property) {
        // The listing is stored in both the activity and the view model before any view is filled;
        // the hooks and click handlers read it from either.
        propertyInfo = property;
        viewModel.setPropertyInfo(property);
        CurrencyInfo currency = viewModel.getCurrencyRepository().getSelectedCurrencyUnit();
        // Falls back to the default currency when no currency is selected.
        if (currency == null) {
            currency = viewModel.getCurrencyRepository().getDefaultCurrencyUnit();
        }
        binding.titleTvTb.setText(property.getTitle());
        binding.tvTitle.setText(property.getTitle());
        // The span and value texts are joined and trimmed, so an empty span leaves no leading
        // space. The frequency is added only for the to_rent purpose with a frequency set: value
        // "1,200" with frequency "Monthly" gives "1,200 / Monthly".
        binding.tvPrice.setText((viewModel.getPriceSpanText(property, currency) + " " + viewModel.getPriceValueText(this, currency)).trim()
                + (PurposeEnum.to_rent.getSlug().equals(property.getPurpose()) && property.getRentFrequency() != null
                ? " / " + property.getRentFrequency() : ""));
        String purpose = viewModel.getPurposeValueText(this, property);
        binding.tvPurpose.setText(purpose);
        binding.tvPurposeValue.setText(purpose);
        // The purpose and the type each fill two views; with no type info the type texts are
        // empty.
        String type = property.getPropertyTypeInfo() != null ? property.getPropertyTypeInfo().getTitleLang1() : "";
        binding.tvType.setText(type);
        binding.tvTypeValue.setText(type);
        // The plural form follows the count. The beds line hides for zero or fewer rooms, while
        // the baths line has no such check and always shows.
        binding.tvBeds.setText(getResources().getQuantityString(R.plurals.details_beds, property.getRooms(), property.getRooms()));
        binding.tvBeds.setVisibility(property.getRooms() > 0 ? View.VISIBLE : View.GONE);
        binding.tvBaths.setText(getResources().getQuantityString(R.plurals.details_baths, property.getBaths(), property.getBaths()));
        AreaUnitInfo areaUnit = viewModel.getAreaRepository().getApi6DefaultUnit();
        // The area is rounded to a whole number and formatted for the locale, so 1234.6 shows as
        // 1235 before the unit. Without a default area unit the square-feet string is used.
        binding.tvArea.setText(StringUtils.formatNumberInLocale(Math.round(property.getArea())) + " "
                + (areaUnit != null ? viewModel.getAreaRepository().getAreaUnit(areaUnit) : getString(R.string.details_sqft)));
        binding.tvAddress.setText(viewModel.getAddressText(property, this));
        binding.tvDescription.setText(property.getDescription());
        binding.tvRefnoValue.setText(viewModel.getReferenceValueText());
        // The reference row's visibility comes straight from the view model as a View visibility
        // value. The completion row shows only when a status exists.
        binding.llPropertyReference.setVisibility(viewModel.getReferenceValueVisibility());
        binding.tvCompletionValue.setText(property.getCompletionStatus());
        binding.llPropertyCompletion.setVisibility(property.getCompletionStatus() != null ? View.VISIBLE : View.GONE);
        showPhotos(property.getPhotos());
        showAmenities(property);
        // Shows the agent's name, else the agency's title, else an empty text.
        binding.tvAgentName.setText(property.getAgent() != null ? property.getAgent().getName()
                : property.getAgency() != null ? property.getAgency().getTitle(null) : "");
        // Each listener captures this load's listing; a later showProperty replaces the listeners
        // with ones holding the new listing.
        binding.providedByInfoHolder.setOnClickListener(v -> openSellerProfile(property));
        findViewById(R.id.report_ad).setOnClickListener(v -> openReport(property));
        binding.layoutMortgageSection.getRoot().setOnClickListener(v -> openMortgage(property));
        // The map section and the location-nearby section both open the same hook.
        binding.layoutMapsSection.getRoot().setOnClickListener(v -> openNearby(property));
        binding.layoutLocationNearbySection.getRoot().setOnClickListener(v -> openNearby(property));
        binding.layoutTrendIndicesSection.getRoot().setOnClickListener(v -> openTrends(property));
        // The trends section is made visible on every load, whatever the listing.
        binding.layoutTrendIndicesSection.setVisibility(View.VISIBLE);
        binding.layoutFloorPlanSection.getRoot().setOnClickListener(v -> openFloorPlans(property));
        showLinkedFloorPlan(property);
        // The viewed record, the heart and the onPropertyLoaded hook come after all the views
        // above are filled.
        viewModel.addToViewedProperties(property);
        showFavourite(property);
        onPropertyLoaded(property);
    }

    protected void showPhotos(List<String> photos) {
        // A null list counts as zero pages. This count is fixed for the adapter and the page
        // listener built below.
        int count = photos != null ? photos.size() : 0;
        // Each page is a centred text formatted with position + 1 and count, so the second of five
        // pages gets 2 and 5. Tapping a page passes the current listing and that page index to
        // openGallery.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are the views themselves, so instantiateItem returns the view it added and
                // destroyItem removes it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView photo = new TextView(container.getContext());
                photo.setGravity(Gravity.CENTER);
                photo.setText(getString(R.string.details_photo, position + 1, count));
                photo.setOnClickListener(v -> openGallery(propertyInfo, position));
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The counter starts at page 1 of count and is blank when there are no photos; each page
        // change rewrites it, one-based.
        binding.tvFloorPlanImageCount.setText(count > 0 ? getString(R.string.details_photo_count, 1, count) : "");
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvFloorPlanImageCount.setText(getString(R.string.details_photo_count, position + 1, count));
            }
        });
        // Next and previous move the pager one page from its current page.
        binding.ibNext.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.ibPrevious.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1));
    }

    protected void showAmenities(PropertyInfo property) {
        // A null list and an empty list both hide the section and add no fragment.
        boolean hasAmenities = property.getAmenities() != null && !property.getAmenities().isEmpty();
        binding.rlFeaturedAmenities.setVisibility(hasAmenities ? View.VISIBLE : View.GONE);
        if (hasAmenities) {
            // The view model picks the fragment. The amenities go in as JSON under the key the
            // amenities fragment reads.
            Fragment fragment = viewModel.getPropertyFeatureFragment();
            Bundle arguments = new Bundle();
            arguments.putString(PropertyFeaturesAmenitiesFragment.KEY_AMENITIES, new Gson().toJson(property.getAmenities()));
            fragment.setArguments(arguments);
            // commitAllowingStateLoss lets the replace go through instead of throwing if the
            // activity state was already saved. replace swaps out any fragment from an earlier
            // load.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_property_amenities, fragment).commitAllowingStateLoss();
        }
    }

    /** The texts of the share, enquiry and SMS messages; the app gives its worded formatter. */
    public BaseStringResourceFormatter getStringResourceFormatter() {
        return new BaseStringResourceFormatter();
    }

    /** The share message of the listing: its wording and its link. */
    public String getShareText(PropertyInfo property) {
        BaseStringResourceFormatter formatter = getStringResourceFormatter();
        // The message line, a newline, then the link, both from the formatter that
        // getStringResourceFormatter returns.
        return formatter.getFormattedSharePropertyMessage(this, property.getTitle()) + "\n"
                + formatter.getFormattedSharePropertyLink(this, property);
    }

    protected void shareProperty() {
        // Nothing to share before the first load.
        if (propertyInfo == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, propertyInfo.getTitle());
        share.putExtra(Intent.EXTRA_TEXT, getShareText(propertyInfo));
        // The onShare hook runs before the chooser opens.
        onShare(propertyInfo);
        startActivity(Intent.createChooser(share, getString(R.string.STR_SHARE)));
    }

    protected void openMortgage(PropertyInfo property) {
        Intent intent = new Intent(this, getMortgageClass());
        // The mortgage screen gets the listing as JSON; getMortgageClass lets a subclass swap in
        // its own screen.
        intent.putExtra(MortgageActivity.EXTRA_PROPERTY, new Gson().toJson(property));
        startActivity(intent);
    }

    /** The report-an-ad form over the details. */
    protected void openReport(PropertyInfo property) {
        // The form is added over the whole content view rather than replacing it. It goes on the
        // back stack under the fragment's class name, so Back closes it.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SendReportAdsFragment.newInstance(property.getExternalID()))
                .addToBackStack(SendReportAdsFragment.class.getSimpleName())
                .commit();
    }

    public Class<? extends MortgageActivity> getMortgageClass() {
        return MortgageActivity.class;
    }

    /** What the app's screen does once the listing shows (statistics, contact buttons, more listings). */
    protected void onPropertyLoaded(PropertyInfo property) {
    }

    protected void onShare(PropertyInfo property) {
    }

    protected void openGallery(PropertyInfo property, int position) {
    }

    protected void openSellerProfile(PropertyInfo property) {
    }

    protected void openNearby(PropertyInfo property) {
    }

    protected void openTrends(PropertyInfo property) {
    }

    protected void openFloorPlans(PropertyInfo property) {
    }

    /** The listing id shown, for the fragments inside the screen. */
    public String getPropertyId() {
        // An empty id, as from a deep link segment without digits, is returned as null.
        return TextUtils.isEmpty(propertyId) ? null : propertyId;
    }

    /** Opens one of the user's own listings from a fragment (my properties), which gets the result. */
    public static void open(androidx.fragment.app.Fragment fragment, PropertyInfo propertyInfo,
                            com.talrinia.common.model.api6.PropertyInfoApi6 propertyInfoApi6, View sharedView,
                            PropertySearchQueryModel query, String callerName, int requestCode,
                            Class<? extends PropertyDetailsActivity> detailsClass) {
        // Position -1 and isFromFavourites false; the result goes to the fragment.
        Intent intent = newIntent(fragment.requireContext(), propertyInfo, -1, query, false, detailsClass);
        intent.putExtra(KEY_CALLER, callerName);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Opens the details of a listing given by itself. */
    public static void open(Activity activity, PropertyInfo propertyInfo, View sharedView, PropertySearchQueryModel query,
                            String callerName, Class<? extends PropertyDetailsActivity> detailsClass) {
        // Passes a null id, so only the listing's own id is used.
        open(activity, propertyInfo, sharedView, query, callerName, null, detailsClass);
    }

    /**
     * The listing's floor plan (its 2D and 3D images as one plan) in the linked section, under the
     * plan's title; a tap opens the plan's detail screen.
     */
    protected void showLinkedFloorPlan(PropertyInfo property) {
        com.talrinia.common.model.FloorPlans[] plans = property.getFloorPlans();
        // A null or empty plan array hides the section and stops here.
        binding.clLinkedFloorPlanSection.setVisibility(plans != null && plans.length > 0 ? View.VISIBLE : View.GONE);
        if (plans == null || plans.length == 0) {
            return;
        }
        List<com.talrinia.common.model.FloorPlan.FloorPlanImage> images = new java.util.ArrayList<>();
        for (com.talrinia.common.model.FloorPlans plan : plans) {
            // Each plan entry becomes one image, in array order, of a single combined FloorPlan
            // that carries the listing's floor plan id.
            images.add(plan.toImage());
        }
        com.talrinia.common.model.FloorPlan floorPlan = new com.talrinia.common.model.FloorPlan(property.getFloorPlanId(), images);
        binding.tvLblFloorPlans.setText(viewModel.getFloorPlanTitle(this, floorPlan, property));
        // The tap sends the combined plan as JSON to the class from getFloorPlanDetailClass.
        binding.clLinkedFloorPlanSection.setOnClickListener(v -> startActivity(new Intent(this, getFloorPlanDetailClass())
                .putExtra(com.talrinia.browselisting.floorplan.ui.activity.FloorPlanDetailActivity.EXTRA_FLOOR_PLAN, new Gson().toJson(floorPlan))));
    }

    public Class<? extends com.talrinia.browselisting.floorplan.ui.activity.FloorPlanDetailActivity> getFloorPlanDetailClass() {
        return com.talrinia.browselisting.floorplan.ui.activity.FloorPlanDetailActivity.class;
    }

    /** The heart: lit while the listing is among the user's favourites (or the device's), tapped to add or remove it. */
    protected void showFavourite(PropertyInfo property) {
        // Fetched from the provider with this activity as owner, so repeated loads get the same
        // favourites view model.
        com.talrinia.browselisting.viewmodel.FavouritesViewModelBase favourites = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory)
                .get(com.talrinia.browselisting.viewmodel.FavouritesViewModelBase.class);
        favourites.getFavLiveData().observe(this, list -> {
            boolean isFavourite = false;
            for (com.talrinia.common.model.FavouritesModel favourite : list) {
                // The listing counts as a favourite when any entry's listing id equals its
                // external id. The flag is written back to the listing, so the tap handler reads
                // the current state.
                isFavourite |= property.getExternalID().equals(favourite.getListingId());
            }
            property.setIsFavourite(isFavourite);
            binding.cbFav.setSelected(isFavourite);
        });
        // The tap asks for the opposite of the stored flag; the heart itself changes only through
        // the observer above, when the favourites list changes.
        binding.cbFav.setOnClickListener(v -> favourites.toggleFavorite(property.getExternalID(), !property.getIsFavourite()));
    }
}
