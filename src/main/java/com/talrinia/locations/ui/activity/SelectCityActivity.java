package com.talrinia.locations.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase;
import com.talrinia.locations.R;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel;

import java.util.ArrayList;

/**
 * The city picker (the list of CityList): tapping a city keeps it as the recent city and hands it
 * back in the "selected_cities" extra. (BaseActivity is extended raw so that an app's screen may name a
 * subclass of its view model type in getViewModel.)
 */
public abstract class SelectCityActivity<VM extends AddSelectCityViewModel> extends BaseActivity {
    public static final String KEY_SELECTED_CITIES = "selected_cities";
    public static final String KEY_IS_FROM_FILTER = "is_from_filter";
    public static final String KEY_CROSS_CITY_MODEL = "cross_city_model";
    public static final String KEY_ACTIVITY_NAME = "activity_name";
    /** The request code, handed back with the result: the callers tell their pickers' results apart by it. */
    public static final String KEY_REQUEST_CODE_CITY = "key_request_code_city";

    public static void open(Activity activity, Boolean isFromFilter, CrossCityModel crossCityModel, int requestCode,
                            String activityName, Class<?> className) {
        Intent intent = new Intent(activity, className);
        intent.putExtra(KEY_IS_FROM_FILTER, isFromFilter);
        intent.putExtra(KEY_CROSS_CITY_MODEL, crossCityModel);
        intent.putExtra(KEY_ACTIVITY_NAME, activityName);
        intent.putExtra(KEY_REQUEST_CODE_CITY, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opened from a fragment, which gets the result. */
    public static void open(Fragment fragment, Boolean isFromFilter, CrossCityModel crossCityModel, int requestCode,
                            String activityName, Class<?> className) {
        Intent intent = new Intent(fragment.requireContext(), className);
        intent.putExtra(KEY_IS_FROM_FILTER, isFromFilter);
        intent.putExtra(KEY_CROSS_CITY_MODEL, crossCityModel);
        intent.putExtra(KEY_ACTIVITY_NAME, activityName);
        intent.putExtra(KEY_REQUEST_CODE_CITY, requestCode);
        fragment.startActivityForResult(intent, requestCode);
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
        CityList.bind(findViewById(android.R.id.content), this, this, model(), getPopularCitiesDrawableUtils(this), new CityList.Listener() {
            @Override
            public void onCityPicked(LocationInfo city) {
                onCitySelected(city);
            }

            @Override
            public void onFirstSearch() {
                logSearchCityEvent();
            }
        });
    }

    /** The chosen city is kept as the recent one and handed back. */
    protected void onCitySelected(LocationInfo city) {
        logSelectCityEvent(city);
        model().saveSelectedCity(city);
        ArrayList<LocationInfo> selected = new ArrayList<>();
        selected.add(city);
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(KEY_SELECTED_CITIES, selected)
                .putExtra(KEY_REQUEST_CODE_CITY, getIntent().getIntExtra(KEY_REQUEST_CODE_CITY, 0)));
        finish();
    }
}
