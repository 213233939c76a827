/*
 * The screen opens through open(), which packs the city and a copy of the already chosen agencies
 * into the intent and starts it for a result on the calling fragment. onCreate seeds the view
 * model's selected and previous lists from that intent, draws the chips, then loads the city's
 * recent agencies before running the first search. Every text change runs a new first-page search
 * whose reply replaces the rows. Picking and dropping change only the view model's selected list,
 * which the chips, the done count and the result are all read from.
 */
package com.talrinia.browselisting.listing.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityAddAgencyBinding;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The agency picker of the search filters: the city's agencies (the recently picked ones first,
 * under their own header), narrowed by the typed name; tapping one picks it (it moves to the
 * chips above the list, where tapping it again drops it). Done hands the picked agencies back in
 * the "agency" extra and remembers the new ones as recent for the city.
 */
public class AddAgencyActivity extends BaseActivity<AddAgencyViewModel, ActivityAddAgencyBinding> {
    /**
     * KEY_AGENCY carries the agency list both into this screen and back out in the result.
     */
    public static final String KEY_SELECTED_CITY = "selected_city";
    public static final String KEY_AGENCY = "agency";
    /**
     * Page size of each search; search() always asks from offset 0, so only the first page is ever
     * shown.
     */
    public static final int HITS_PER_PAGE = 20;

    /**
     * May be null: then no recent agencies are loaded and none are saved.
     */
    protected LocationInfo selectedCity;
    /**
     * Backing list of the adapter, holding headers and Agency objects; showRows replaces it whole.
     */
    private final List<Object> rows = new ArrayList<>();
    private final RowsAdapter adapter = new RowsAdapter();
    private TextView emptyView;
    private TextView doneView;
    private LinearLayout chips;
    /**
     * The latest typed text, used to drop replies of older searches and to search again after a
     * drop.
     */
    private String searchText = "";

    /**
     * className lets a subclass of this screen be launched; the result comes back to the fragment
     * under requestCode.
     */
    public static void open(Fragment fragment, String animation, Boolean isFromHome, View view, LocationInfo selectedCity,
                            List<Agency> agencies, int requestCode, Class<? extends AddAgencyActivity> className) {
        Intent intent = new Intent(fragment.requireContext(), className);
        intent.putExtra(KEY_SELECTED_CITY, selectedCity);
        // A null list becomes an empty one, so onCreate always reads a list.
        intent.putParcelableArrayListExtra(KEY_AGENCY, agencies == null ? new ArrayList<>() : new ArrayList<>(agencies));
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_agency;
    }

    @Override
    public Class<AddAgencyViewModel> getViewModel() {
        return AddAgencyViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return "add_agency";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedCity = getIntent().getParcelableExtra(KEY_SELECTED_CITY);
        List<Agency> given = getIntent().getParcelableArrayListExtra(KEY_AGENCY);
        // Only filled while the view model's list is empty, so agencies it already holds are not
        // added twice; the previous list lets returnResult tell new picks from given ones.
        if (given != null && viewModel.getSelectedAgencyList().isEmpty()) {
            viewModel.getSelectedAgencyList().addAll(given);
            viewModel.getPreviousSelectedList().addAll(given);
        }
        emptyView = findViewById(R.id.empty_tv);
        doneView = findViewById(R.id.done_tv);
        chips = findViewById(R.id.selected_agencies_ll);
        RecyclerView list = findViewById(R.id.agencies_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.cancel_ib_tb).setOnClickListener(v -> finish());
        doneView.setOnClickListener(v -> returnResult());
        ((EditText) findViewById(R.id.agency_search_et)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // Drawn before anything loads, so the chips and done count show the given agencies at
        // once.
        showChips();
        loadRecentAgencies();
    }

    /** The recent agencies of the city first (they head the first page), then the first page. */
    private void loadRecentAgencies() {
        // Without a city or recent ids, the plain first page is searched straight away.
        List<String> recentIds = selectedCity == null ? new ArrayList<>() : viewModel.getIdsOfRecentAgencies(selectedCity);
        if (recentIds.isEmpty()) {
            search("");
            return;
        }
        // The fetched recent agencies are put in the order of recentIds, then the current text is
        // searched again rather than "", keeping anything typed meanwhile.
        viewModel.getRecentAgencies(selectedCity, recentIds).observe(this, agencies -> {
            viewModel.recentSelectedAgencies = viewModel.getOrderedRecentAgencies(agencies, recentIds);
            search(searchText);
        });
    }

    private void search(String text) {
        searchText = text;
        MutableLiveData<Long> total = new MutableLiveData<>();
        // Each call starts its own query, and replies can arrive in any order.
        viewModel.searchAgency(text, true, !text.isEmpty(), 0, HITS_PER_PAGE, selectedCity, false, total)
                .observe(this, agencies -> {
                    // A reply for older text is dropped: after typing "a" then "ab", a late reply
                    // for "a" no longer equals searchText and leaves the rows alone.
                    if (!text.equals(searchText)) {
                        return;
                    }
                    List<Object> page = new ArrayList<>();
                    viewModel.addAgenciesToList(this, true, new ArrayList<>(agencies), true, true, selectedCity, page);
                    showRows(page);
                });
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
        // Either event clears the list and shows the event's text, or the no-agency message when
        // it has none.
        if (event == ViewModelEventsEnum.ON_NO_DATA_RECEIVED || event == ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
            // Must come before showing emptyView, since showRows hides it.
            showRows(new ArrayList<>());
            emptyView.setText(data == null || data.toString().isEmpty() ? getString(R.string.STR_MESSAGE_NO_AGENCY) : data.toString());
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showRows(List<Object> page) {
        rows.clear();
        rows.addAll(page);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
    }

    /**
     * The agency leaves the visible rows without a new search, and its chip appears.
     */
    private void pick(Agency agency) {
        viewModel.getSelectedAgencyList().add(agency);
        rows.remove(agency);
        adapter.notifyDataSetChanged();
        showChips();
    }

    /**
     * Searching again lets the dropped agency come back into the list.
     */
    private void drop(Agency agency) {
        viewModel.getSelectedAgencyList().remove(agency);
        showChips();
        search(searchText);
    }

    /**
     * Chips are rebuilt from scratch each time; with 2 agencies picked, the done label is
     * STR_DONE_COUNT filled with 2.
     */
    private void showChips() {
        chips.removeAllViews();
        for (Agency agency : viewModel.getSelectedAgencyList()) {
            TextView chip = new TextView(this);
            chip.setText(getString(R.string.STR_AGENCY_CHIP, agency.getTitle(language())));
            chip.setPadding(16, 8, 16, 8);
            chip.setOnClickListener(v -> drop(agency));
            chips.addView(chip);
        }
        doneView.setText(getString(R.string.STR_DONE_COUNT, viewModel.getSelectedAgencyList().size()));
    }

    /** The picked agencies go back; those not picked before are kept as the city's recent ones. */
    protected void returnResult() {
        for (Agency agency : viewModel.getSelectedAgencyList()) {
            // Only new picks are stored as recent: given A and picked B, only B is saved, and
            // nothing is saved without a city.
            if (!viewModel.getPreviousSelectedList().contains(agency) && selectedCity != null) {
                viewModel.saveRecentSelectedAgency(agency, selectedCity);
            }
        }
        Intent result = new Intent();
        // A copy of the picked list is returned with RESULT_OK; cancel finishes without setting a
        // result.
        result.putParcelableArrayListExtra(KEY_AGENCY, new ArrayList<>(viewModel.getSelectedAgencyList()));
        setResult(RESULT_OK, result);
        finish();
    }

    private LanguageEnum language() {
        // Read from the preferences on each call, so titles follow the current language setting.
        return Configuration.getLanguageEnum(viewModel.getPreferenceHandler());
    }

    /** Headers (StringBuffer rows) and agencies, one text line each. */
    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(24, 20, 24, 20);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            Object item = rows.get(position);
            if (item instanceof Agency) {
                row.setText(((Agency) item).getTitle(language()));
                row.setOnClickListener(v -> pick((Agency) item));
            } else {
                row.setText(item.toString());
                // Recycled views may still carry an agency's click listener, so header rows clear
                // it.
                row.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
