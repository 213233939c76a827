/*
 * Wires one city list into a given root view. A single-choice LocationSelectionAdapter shows the
 * cities delivered by the view model's LiveData and draws each row's name and picture. A tap is
 * reported through Listener. Typing filters the adapter, and the first change is reported once.
 * The activity and the sheet each pass their own lifecycle owner, so the cities observer stops
 * with that owner.
 */
package com.talrinia.locations.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.adapters.LocationSelectionAdapter;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase;
import com.talrinia.locations.R;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel;

import java.util.ArrayList;

/**
 * The city list that the picker screen and the picker sheet share (layout activity_select_city):
 * the synced cities with their pictures (a plain placeholder where the app has none), narrowed by
 * the typed name; a tap reports the city.
 */
final class CityList {

    interface Listener {
        void onCityPicked(LocationInfo city);

        void onFirstSearch();
    }

    private CityList() {
    }

    static void bind(View root, Context context, LifecycleOwner owner, AddSelectCityViewModel viewModel,
                     PopularCitiesDrawableUtilsBase pictures, Listener listener) {
        RecyclerView cities = root.findViewById(R.id.cities_rv);
        cities.setLayoutManager(new LinearLayoutManager(context));
        String language = viewModel.getPreferenceHandler().getLanguage();
        LocationSelectionAdapter<LocationInfo> adapter = new LocationSelectionAdapter<>(LocationInfo.class, context, R.layout.row_select_city, language);
        // With single selection, getSelectedItem returns the one city just tapped.
        adapter.setMultiSelection(false);
        adapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onItemSelected(int position) {
                // When the adapter holds no selection after the click, nothing is reported.
                LocationInfo city = adapter.getSelectedItem();
                if (city != null) {
                    listener.onCityPicked(city);
                }
            }

            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, int position, SelectionAdapter.ItemSelectionModel model) {
                LocationInfo city = (LocationInfo) model.getModel();
                CheckedTextView title = holder.view.findViewById(R.id.item_text);
                title.setText(city.getTitle(language));
                title.setChecked(model.isChecked());
                // Checked rows use the checked picture. A slug with no mapping (null or -1) falls
                // back to the placeholder.
                Integer picture = model.isChecked() ? pictures.getCheckedDrawableResource(city.getLocationSlug())
                        : pictures.getDrawableResource(city.getLocationSlug());
                ((ImageView) holder.view.findViewById(R.id.city_iv)).setImageResource(
                        picture == null || picture == -1 ? R.drawable.city_placeholder : picture);
                // Row clicks go through the adapter's clickAction with the position bound here.
                holder.view.setOnClickListener(v -> adapter.clickAction(position));
            }
        });
        // Starts with an empty list, so the RecyclerView has its data in place before the LiveData
        // delivers.
        adapter.setLocationData(SelectionAdapter.INITIAL_POSITION, new ArrayList<>(), "title");
        cities.setAdapter(adapter);
        // Each delivery replaces the whole data set, and the empty message shows only for an empty
        // list.
        viewModel.getCities().observe(owner, list -> {
            adapter.setLocationData(SelectionAdapter.INITIAL_POSITION, list, "title");
            root.findViewById(R.id.empty_tv).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        ((EditText) root.findViewById(R.id.type_city_et)).addTextChangedListener(new TextWatcher() {
            // One flag per bind call, so onFirstSearch fires once even if the text is later
            // cleared and typed again.
            private boolean searched;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!searched) {
                    searched = true;
                    listener.onFirstSearch();
                }
                // Filters on every change, including deletions back to empty text.
                adapter.getFilter().filter(s.toString());
            }
        });
    }
}
