package com.talrinia.locations.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.adapters.LocationSelectionAdapter;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase;
import com.talrinia.locations.R;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel;

import java.util.ArrayList;

/**
 * The city picker: the synced cities, narrowed by the typed name, each with its picture (a plain
 * placeholder where the app has none). Tapping one keeps it as the recent city and hands it back in
 * the "selected_cities" extra. (BaseActivity is extended raw so that an app's screen may name a
 * subclass of its view model type in getViewModel.)
 */
public abstract class SelectCityActivity<VM extends AddSelectCityViewModel> extends BaseActivity {
    public static final String KEY_SELECTED_CITIES = "selected_cities";
    public static final String KEY_IS_FROM_FILTER = "is_from_filter";
    public static final String KEY_CROSS_CITY_MODEL = "cross_city_model";
    public static final String KEY_ACTIVITY_NAME = "activity_name";

    protected LocationSelectionAdapter<LocationInfo> adapter;
    private boolean searchLogged;

    public static void open(Activity activity, Boolean isFromFilter, CrossCityModel crossCityModel, int requestCode,
                            String activityName, Class<?> className) {
        Intent intent = new Intent(activity, className);
        intent.putExtra(KEY_IS_FROM_FILTER, isFromFilter);
        intent.putExtra(KEY_CROSS_CITY_MODEL, crossCityModel);
        intent.putExtra(KEY_ACTIVITY_NAME, activityName);
        activity.startActivityForResult(intent, requestCode);
    }

    public abstract Class<SelectCityActivity<VM>> getSelectCityClassName();

    @Override
    public abstract Class<? extends VM> getViewModel();

    public abstract String getFilterFragmentCanonicalName();

    public abstract void logSelectCityEvent(LocationInfo locationInfo);

    public abstract void logSearchCityEvent();

    public PopularCitiesDrawableUtilsBase getPopularCitiesDrawableUtils(Context context) {
        return new PopularCitiesDrawableUtilsBase(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_city;
    }

    @Override
    public String getFirebaseScreenName() {
        return "select_city";
    }

    @SuppressWarnings("unchecked")
    protected VM model() {
        return (VM) viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.cancel_ib_tb).setOnClickListener(v -> finish());
        RecyclerView cities = findViewById(R.id.cities_rv);
        cities.setLayoutManager(new LinearLayoutManager(this));
        String language = model().getPreferenceHandler().getLanguage();
        PopularCitiesDrawableUtilsBase pictures = getPopularCitiesDrawableUtils(this);
        adapter = new LocationSelectionAdapter<>(LocationInfo.class, this, R.layout.row_select_city, language);
        adapter.setMultiSelection(false);
        adapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onItemSelected(int position) {
                LocationInfo city = adapter.getSelectedItem();
                if (city != null) {
                    onCitySelected(city);
                }
            }

            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, int position, SelectionAdapter.ItemSelectionModel model) {
                LocationInfo city = (LocationInfo) model.getModel();
                CheckedTextView title = holder.view.findViewById(R.id.item_text);
                title.setText(city.getTitle(language));
                title.setChecked(model.isChecked());
                Integer picture = model.isChecked() ? pictures.getCheckedDrawableResource(city.getLocationSlug())
                        : pictures.getDrawableResource(city.getLocationSlug());
                ((ImageView) holder.view.findViewById(R.id.city_iv)).setImageResource(
                        picture == null || picture == -1 ? R.drawable.city_placeholder : picture);
                holder.view.setOnClickListener(v -> adapter.clickAction(position));
            }
        });
        adapter.setLocationData(SelectionAdapter.INITIAL_POSITION, new ArrayList<>(), "title");
        cities.setAdapter(adapter);
        model().getCities().observe(this, list -> {
            adapter.setLocationData(SelectionAdapter.INITIAL_POSITION, list, "title");
            findViewById(R.id.empty_tv).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        ((EditText) findViewById(R.id.type_city_et)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!searchLogged) {
                    searchLogged = true;
                    logSearchCityEvent();
                }
                adapter.getFilter().filter(s.toString());
            }
        });
    }

    /** The chosen city is kept as the recent one and handed back. */
    protected void onCitySelected(LocationInfo city) {
        logSelectCityEvent(city);
        model().saveSelectedCity(city);
        ArrayList<LocationInfo> selected = new ArrayList<>();
        selected.add(city);
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(KEY_SELECTED_CITIES, selected));
        finish();
    }
}
