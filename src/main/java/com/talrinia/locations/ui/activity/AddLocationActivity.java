/*
 * Both the chips and the returned result are built only from the view model's userAddedLocations
 * and userExcludedLocations lists. onCreate fills these lists from the launch intent. Each pick or
 * chip tap then goes through the view model, and the screen redraws from those lists afterwards.
 * The list below the search box is shared by two kinds of content: the recent picks for an empty
 * query and the suggestions for typed text. Each asynchronous answer is dropped if the query has
 * changed since it was asked.
 */
package com.talrinia.locations.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.binding.AddLocationBinding;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.locations.R;
import com.talrinia.locations.viewmodel.AddLocationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The location picker: typed text gives suggestions from the city's locations (the recent picks
 * stand there while nothing is typed); tapping one picks it (it moves to the chips above, where
 * tapping it drops it). Done hands the picked locations back in "added_locations" (the excluded
 * ones in "excluded_locations") and keeps them as the city's recent ones. Each app adds its
 * analytics, its map and its filter screen.
 */
public abstract class AddLocationActivity<VM extends AddLocationViewModel> extends BaseActivity<VM, AddLocationBinding> {
    /**
     * The added and excluded keys are used in both directions: in the launch intent and again in
     * the result.
     */
    public static final String KEY_SELECTED_CITY = "selected_city";
    public static final String KEY_SEARCH_QUERY_MODEL = "search_query_model";
    public static final String KEY_ADDED_LOCATIONS = "added_locations";
    public static final String KEY_EXCLUDED_LOCATIONS = "excluded_locations";
    public static final String KEY_IS_EXCLUDING = "is_excluding";
    public static final String KEY_LOCATION_TYPES = "location_types";
    public static final String KEY_PURPOSE = "purpose";
    /** The request code, handed back with the result: the callers tell their pickers' results apart by it. */
    public static final String KEY_REQUEST_CODE_LOCATION = "key_request_code_location";

    protected PropertySearchQueryModel propertySearchQueryModel;
    /**
     * Taken from the intent, or from the search model's selected city when the intent has none; it
     * can still end up null.
     */
    protected LocationInfo selectedCity;
    protected ViewGroup flowLayout;
    /**
     * Read from KEY_IS_EXCLUDING (false when absent) and passed to the view model with every pick.
     */
    protected boolean isExcludingLocations;
    /**
     * The rows currently listed; showRows replaces them whole, and the adapter reads them by
     * position.
     */
    private final List<LocationInfo> rows = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RowsAdapter();
    private TextView emptyView;
    private TextView headerView;
    /**
     * Makes logSearchLocationEvent fire only for the first non-empty query of this activity
     * instance.
     */
    private boolean searchLogged;

    /** The kinds of locations the picker offers. */
    public enum LocationTypeEnum {
        LOCATION_TYPE_POPULAR(1),
        LOCATION_TYPE_RECENT(2),
        LOCATION_TYPE_SUGGESTED(3);

        private final int type;

        LocationTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * The codes come back in declaration order: [1, 2, 3].
         */
        public static List<Integer> getAllLocationTypeList() {
            List<Integer> types = new ArrayList<>();
            for (LocationTypeEnum value : values()) {
                types.add(value.type);
            }
            return types;
        }
    }

    public static final String KEY_LEVEL = "level";

    /**
     * The request code is both the startActivityForResult code and an extra, so returnResult can
     * echo it. locationTypes is copied into an ArrayList for putIntegerArrayListExtra; a null list
     * would throw here.
     */
    public static void open(Activity activity, boolean isFromListYourProperty, boolean isShowPropertyCount, View view,
                            PropertySearchQueryModel propertySearchQueryModel, LocationInfo selectedCity,
                            ArrayList<LocationInfo> addedLocations, ArrayList<LocationInfo> excludedLocations, int requestCode,
                            boolean isExcluding, Class<?> className, List<Integer> locationTypes, String purpose) {
        Intent intent = new Intent(activity, className);
        intent.putExtra(KEY_SEARCH_QUERY_MODEL, propertySearchQueryModel);
        intent.putExtra(KEY_SELECTED_CITY, selectedCity);
        intent.putParcelableArrayListExtra(KEY_ADDED_LOCATIONS, addedLocations);
        intent.putParcelableArrayListExtra(KEY_EXCLUDED_LOCATIONS, excludedLocations);
        intent.putExtra(KEY_IS_EXCLUDING, isExcluding);
        intent.putIntegerArrayListExtra(KEY_LOCATION_TYPES, new ArrayList<>(locationTypes));
        intent.putExtra(KEY_PURPOSE, purpose);
        intent.putExtra(KEY_REQUEST_CODE_LOCATION, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The same from the filter screen, which says whether excluding locations is offered. */
    public static void open(Activity activity, boolean isFromListYourProperty, boolean isShowPropertyCount, View view,
                            PropertySearchQueryModel propertySearchQueryModel, LocationInfo selectedCity,
                            ArrayList<LocationInfo> addedLocations, ArrayList<LocationInfo> excludedLocations, int requestCode,
                            boolean isExcluding, boolean isShowExcluding, Class<?> className, List<Integer> locationTypes, String purpose) {
        // Passes every other argument unchanged to the activity overload above.
        open(activity, isFromListYourProperty, isShowPropertyCount, view, propertySearchQueryModel, selectedCity, addedLocations,
                excludedLocations, requestCode, isExcluding, className, locationTypes, purpose);
    }

    /**
     * The same, opened from a fragment (the results screen's location chip), which gets the
     * result; the transition names the screen's entry animation.
     */
    public static void open(androidx.fragment.app.Fragment fragment, boolean isFromListYourProperty, boolean isShowPropertyCount,
                            View view, PropertySearchQueryModel propertySearchQueryModel, LocationInfo selectedCity,
                            ArrayList<LocationInfo> addedLocations, int requestCode, boolean isFromSavedSearch, String transition,
                            ArrayList<LocationInfo> excludedLocations, boolean isExcluding, boolean isShowExcluding,
                            Class<?> className, List<Integer> locationTypes, String purpose) {
        // Writes the same extras as the activity overload; the fragment's startActivityForResult
        // sends the result to the fragment.
        Intent intent = new Intent(fragment.requireContext(), className);
        intent.putExtra(KEY_SEARCH_QUERY_MODEL, propertySearchQueryModel);
        intent.putExtra(KEY_SELECTED_CITY, selectedCity);
        intent.putParcelableArrayListExtra(KEY_ADDED_LOCATIONS, addedLocations);
        intent.putParcelableArrayListExtra(KEY_EXCLUDED_LOCATIONS, excludedLocations);
        intent.putExtra(KEY_IS_EXCLUDING, isExcluding);
        intent.putIntegerArrayListExtra(KEY_LOCATION_TYPES, new ArrayList<>(locationTypes));
        intent.putExtra(KEY_PURPOSE, purpose);
        intent.putExtra(KEY_REQUEST_CODE_LOCATION, requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The locations of a listing (the property form): the chosen ones, at the given location level. */
    public static void open(Activity activity, boolean isFromListYourProperty, boolean isShowPropertyCount, View view,
                            PropertySearchQueryModel propertySearchQueryModel, ArrayList<LocationInfo> addedLocations,
                            String level, int requestCode, Class<?> className, List<Integer> locationTypes, String purpose) {
        // No selected city or excluded list is written. onCreate then falls back to the search
        // model's city and starts with no exclusions.
        Intent intent = new Intent(activity, className);
        intent.putExtra(KEY_SEARCH_QUERY_MODEL, propertySearchQueryModel);
        intent.putParcelableArrayListExtra(KEY_ADDED_LOCATIONS, addedLocations);
        intent.putExtra(KEY_LEVEL, level);
        intent.putIntegerArrayListExtra(KEY_LOCATION_TYPES, new ArrayList<>(locationTypes));
        intent.putExtra(KEY_PURPOSE, purpose);
        intent.putExtra(KEY_REQUEST_CODE_LOCATION, requestCode);
        // opened from the view with a shared-element transition: the form reads the answer in onActivityReenter
        activity.startActivityForResult(intent, requestCode, view == null ? null
                : ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "location").toBundle());
    }

    public abstract Class<AddLocationActivity<?>> getAddLocationClassName();

    public abstract void openFilterSearchActivity(PropertySearchQueryModel propertySearchQueryModel);

    public abstract void logOpenScreenEvent();

    public abstract void logSearchLocationEvent();

    /**
     * Called on every pick, together with logLocationEvent, before the chips are redrawn.
     */
    public abstract void logLocationAddedEvent();

    public abstract void logResetLocationEvent();

    public abstract void logLocationEvent(String locationName);

    public abstract void logExcludeLocationsClickEvent();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_location;
    }

    @Override
    public String getFirebaseScreenName() {
        return "add_location";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        propertySearchQueryModel = intent.getParcelableExtra(KEY_SEARCH_QUERY_MODEL);
        selectedCity = intent.getParcelableExtra(KEY_SELECTED_CITY);
        if (selectedCity == null && propertySearchQueryModel != null) {
            selectedCity = propertySearchQueryModel.getSelectedCity();
        }
        isExcludingLocations = intent.getBooleanExtra(KEY_IS_EXCLUDING, false);
        // This must come before the search("") at the end of onCreate, because that call asks the
        // view model for this city's recent locations.
        viewModel.setSearch(selectedCity, propertySearchQueryModel, intent.getStringExtra(KEY_PURPOSE));
        // Runs only on a fresh start. Copying the extras again onto lists that already hold them
        // would put each location in twice.
        if (savedInstanceState == null) {
            addAll(viewModel.userAddedLocations, intent.getParcelableArrayListExtra(KEY_ADDED_LOCATIONS));
            addAll(viewModel.userExcludedLocations, intent.getParcelableArrayListExtra(KEY_EXCLUDED_LOCATIONS));
        }
        flowLayout = findViewById(R.id.flow_layout);
        emptyView = findViewById(R.id.empty_tv);
        headerView = findViewById(R.id.header_tv);
        RecyclerView list = findViewById(R.id.recycler_location);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.cancel_ib_tb).setOnClickListener(this::onClose);
        // The result is set before finishing; supportFinishAfterTransition plays the reverse
        // shared-element transition when one was used.
        findViewById(R.id.done_tv).setOnClickListener(v -> {
            returnResult(RESULT_OK);
            supportFinishAfterTransition();
        });
        findViewById(R.id.map_btn).setOnClickListener(this::launchMapViewActivity);
        ((SearchView) findViewById(R.id.type_loc_et)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; every
                // keystroke has already searched through onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                search(text);
                return true;
            }
        });
        // The chips are drawn first so the passed-in locations show, then the recent picks are
        // loaded for the empty query.
        showChips();
        search("");
        logOpenScreenEvent();
    }

    /**
     * An absent extra gives a null list, which leaves the target unchanged.
     */
    private static void addAll(List<LocationInfo> to, List<LocationInfo> from) {
        if (from != null) {
            to.addAll(from);
        }
    }

    /** Recent picks for empty text, else the suggestions for it. */
    private void search(String text) {
        emptyView.setVisibility(View.GONE);
        if (text.isEmpty()) {
            headerView.setText(R.string.STR_RECENT_LOCATIONS);
            // The observer checks the live query again, because the answer may arrive after the
            // user has started typing. Already-added locations are removed, using LocationInfo
            // equality, so none is offered twice. The header hides when nothing remains.
            viewModel.getRecentLocations().observe(this, recent -> {
                if (recent != null && currentText().isEmpty()) {
                    recent.removeAll(viewModel.userAddedLocations);
                    showRows(recent);
                    headerView.setVisibility(recent.isEmpty() ? View.GONE : View.VISIBLE);
                }
            });
            return;
        }
        if (!searchLogged) {
            searchLogged = true;
            logSearchLocationEvent();
        }
        headerView.setVisibility(View.GONE);
        // Suggestions show only if text still equals the query. For example, after typing "ab"
        // then "abc", a late answer for "ab" is ignored.
        viewModel.searchLocations(text).observe(this, suggestions -> {
            if (suggestions != null && text.equals(currentText())) {
                showRows(suggestions);
            }
        });
    }

    /**
     * Read from the SearchView on each call rather than cached, so it reflects the latest
     * keystroke.
     */
    private String currentText() {
        return ((SearchView) findViewById(R.id.type_loc_et)).getQuery().toString();
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        // ON_NO_DATA_RECEIVED carries the query it was for; String.valueOf turns a null payload
        // into "null". The list is cleared and the not-found text shown only when that query is
        // still current. A no-internet event shows its message whatever the query, and leaves the
        // rows as they are.
        if (event == ViewModelEventsEnum.ON_NO_DATA_RECEIVED && String.valueOf(data).equals(currentText())) {
            showRows(new ArrayList<>());
            emptyView.setText(getString(R.string.STR_NO_LOCATION_FOUND, currentText()));
            emptyView.setVisibility(View.VISIBLE);
        } else if (event == ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
            emptyView.setText(R.string.NO_INTERNET_CONNECTIVITY);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the entries into rows and redraws the whole list; the caller's list itself is not
     * kept.
     */
    private void showRows(List<LocationInfo> locations) {
        rows.clear();
        rows.addAll(locations);
        adapter.notifyDataSetChanged();
    }

    private void pick(LocationInfo location) {
        // The exclusion flag goes with the pick, and the chips are then redrawn from the view
        // model's lists.
        viewModel.pickLocation(location, isExcludingLocations);
        logLocationAddedEvent();
        logLocationEvent(location.getTitle(viewModel.getPreferenceHandler().getLanguage()));
        showChips();
        ((SearchView) findViewById(R.id.type_loc_et)).setQuery("", false);
        // Clearing the query brings the list back to the recent picks, now without the location
        // just added.
        search("");
    }

    private void showChips() {
        // The chips are rebuilt from scratch: added locations first, then excluded ones. Tapping a
        // chip removes it through the view model and rebuilds the chips again.
        flowLayout.removeAllViews();
        List<LocationInfo> chips = new ArrayList<>(viewModel.userAddedLocations);
        chips.addAll(viewModel.userExcludedLocations);
        for (LocationInfo location : chips) {
            TextView chip = new TextView(this);
            chip.setText(getString(R.string.STR_LOCATION_CHIP, location.getTitle(viewModel.getPreferenceHandler().getLanguage())));
            // The padding values are pixels, not dp.
            chip.setPadding(16, 8, 16, 8);
            chip.setOnClickListener(v -> {
                viewModel.removeLocation(location);
                showChips();
            });
            flowLayout.addView(chip);
        }
    }

    /** The app opens its map here. */
    public void launchMapViewActivity(View view) {
    }

    /** Hands back the picked and excluded locations and keeps the picked ones as recent. */
    public void returnResult(int resultCode) {
        // Done calls this; onClose does not, so a cancelled pick saves no recents.
        viewModel.saveRecentLocations();
        Intent result = new Intent();
        // Copies of the lists, so later changes to the view model's lists cannot alter the result.
        result.putParcelableArrayListExtra(KEY_ADDED_LOCATIONS, new ArrayList<>(viewModel.userAddedLocations));
        result.putParcelableArrayListExtra(KEY_EXCLUDED_LOCATIONS, new ArrayList<>(viewModel.userExcludedLocations));
        // Echoes the launch request code, or 0 when the launch intent had none.
        result.putExtra(KEY_REQUEST_CODE_LOCATION, getIntent().getIntExtra(KEY_REQUEST_CODE_LOCATION, 0));
        setResult(resultCode, result);
    }

    public void onClose(View view) {
        // No data intent is set, so the caller receives null data with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The locations shown, one line each. */
    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView built in code, full width, with padding in pixels.
            TextView row = new TextView(parent.getContext());
            row.setPadding(24, 20, 24, 20);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocationInfo location = rows.get(position);
            ((TextView) holder.itemView).setText(location.getTitle(viewModel.getPreferenceHandler().getLanguage()));
            // The listener is set again on every bind, so a recycled view picks the location now
            // at its position.
            holder.itemView.setOnClickListener(v -> pick(location));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
