/*
 * The listing travels as a Gson JSON extra and is decoded in onCreate, handed to the view model
 * and used to fill the header line. The property types arrive through LiveData and become buttons;
 * picking one asks the view model for that type's trends and marks the picked button. Each trends
 * delivery rebuilds the rows, and a connection failure, a request failure or no data clears them
 * and shows the no-trends text.
 */
package com.talrinia.browselisting.detail.trendsindices.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityTrendsStatsBinding;
import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api7.Trend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The price trends of a listing's area (extra {@link #EXTRA_PROPERTY}, the listing as JSON): the
 * listing's rooms and area in the user's unit, a button per property type (the listing's own
 * picked first) and, for the type picked, the average price per area unit of the listings of the
 * listing's purpose in its location, month by month. "View properties" opens that search.
 */
public abstract class TrendsIndexActivityNew<VM extends TrendsIndexesViewModelBase>
        extends BaseActivity<VM, ActivityTrendsStatsBinding> {
    /**
     * Written by open and read in onCreate; a screen started without it decodes to null and fails
     * on the first property call.
     */
    public static final String EXTRA_PROPERTY = "property_info";

    /**
     * Kept so markPickedType can turn the buttons on and off once they are built.
     */
    private final List<Button> typeButtons = new ArrayList<>();

    /**
     * The listing is sent as Gson JSON and decoded with the same library in onCreate.
     */
    public static void open(Activity activity, Class<? extends TrendsIndexActivityNew<?>> screen, PropertyInfo property) {
        activity.startActivity(new Intent(activity, screen).putExtra(EXTRA_PROPERTY, new Gson().toJson(property)));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_trends_stats;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_TRENDS_INDICES.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must have the listing before any of its text or search calls below.
        PropertyInfo property = new Gson().fromJson(getIntent().getStringExtra(EXTRA_PROPERTY), PropertyInfo.class);
        viewModel.setPropertyInfo(property);
        // The rooms part comes first only when the type's changeStudioLogicUponPropertyType is
        // true, giving "<rooms>, <area>"; otherwise the header shows the area alone.
        String beds = property.getPropertyTypeInfo() != null && property.getPropertyTypeInfo().changeStudioLogicUponPropertyType()
                ? viewModel.getBedsString("", true, getString(R.string.STR_STUDIO), getString(R.string.trends_bed), getString(R.string.trends_beds)) + ", "
                : "";
        ((TextView) findViewById(R.id.trends_property)).setText(getString(R.string.trends_property, property.getTitle(),
                beds + viewModel.getConvertedAreaAndUnit(property.getArea())));
        // The search it opens is taken from the view model's state, which follows the picked type.
        findViewById(R.id.trends_view_properties).setOnClickListener(v -> viewModel.openListings(this));
        viewModel.getPropertyTypes().observe(this, this::showPropertyTypes);
        // Without a type no trends load until a type button is tapped.
        if (property.getPropertyTypeInfo() != null) {
            showTrendsOf(property.getPropertyTypeInfo());
        }
    }

    private void showPropertyTypes(List<PropertyTypeInfo> types) {
        LinearLayout buttons = findViewById(R.id.trends_property_types);
        for (PropertyTypeInfo type : types) {
            Button button = new Button(this);
            button.setText(type.getTitleLang1());
            // The tag holds the type id, which markPickedType compares with the picked type's id.
            button.setTag(type.getTypeId());
            button.setOnClickListener(v -> showTrendsOf(type));
            buttons.addView(button);
            typeButtons.add(button);
        }
        // The listing's own type may be picked before the buttons arrive, so the marking runs
        // again once they exist.
        markPickedType();
    }

    private void showTrendsOf(PropertyTypeInfo type) {
        // Observed only when the returned LiveData has no observer yet, so a LiveData handed back
        // again is not observed twice.
        LiveData<HashMap<String, ArrayList<Trend>>> trends = viewModel.selectPropertyType(type);
        if (!trends.hasObservers()) {
            trends.observe(this, this::showTrends);
        }
        markPickedType();
    }

    /** The picked type's button is the one that can't be tapped. */
    private void markPickedType() {
        PropertyTypeInfo picked = viewModel.getPropertySearchQueryModel().getPropertyType();
        for (Button button : typeButtons) {
            // With the picked id "5", the button tagged "5" is disabled and the rest enabled; with
            // no type picked all are enabled.
            button.setEnabled(picked == null || !button.getTag().equals(picked.getTypeId()));
        }
    }

    private void showTrends(HashMap<String, ArrayList<Trend>> trends) {
        ((TextView) findViewById(R.id.trends_title)).setText(viewModel.getTrendsTitle(this));
        LinearLayout list = findViewById(R.id.trends_list);
        // Cleared first so a newly picked type replaces the old rows instead of adding to them.
        list.removeAllViews();
        List<Trend> purposeTrends = viewModel.getPurposeTrends(trends);
        // With no trends the message is shown and the loop below adds nothing.
        if (purposeTrends.isEmpty()) {
            showNoTrends();
        }
        for (Trend trend : purposeTrends) {
            TextView row = new TextView(this);
            row.setPadding(0, 12, 0, 12);
            row.setText(viewModel.getTrendText(this, trend));
            list.addView(row);
        }
    }

    private void showNoTrends() {
        TextView empty = new TextView(this);
        empty.setText(R.string.trends_none);
        ((LinearLayout) findViewById(R.id.trends_list)).addView(empty);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        // The list is cleared before the message, so earlier rows do not stay beside it.
        if (event == ViewModelEventsEnum.NO_INTERNET_CONNECTION || event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE
                || event == ViewModelEventsEnum.ON_NO_DATA_RECEIVED) {
            ((LinearLayout) findViewById(R.id.trends_list)).removeAllViews();
            showNoTrends();
        }
    }
}
