package com.talrinia.browselisting.detail.trendsindices.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.utils.ConvertedAreaUtils;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api7.Trend;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The trends screen's state: the listing (its location, purpose and type make the search model
 * the screen shows trends for), the property types one can switch to, and the price trends of the
 * type picked, month by month, from Api6's get_trends. The app words the listing's rooms and area.
 */
public abstract class TrendsIndexesViewModelBase extends BaseViewModel {
    private static final ExecutorService DATABASE_EXECUTOR = Executors.newSingleThreadExecutor();

    @Inject
    protected PropertyTypesDao propertyTypesDao;
    /** The trends' source; the app's graph sets it. */
    protected ListingRepository listingRepository;

    protected PropertyInfo propertyInfo;
    private String locationId;
    private String locationName;
    private final AtomicReference<Call<?>> fetchTrendsApiCall = new AtomicReference<>();
    private final MutableLiveData<HashMap<String, ArrayList<Trend>>> trends = new MutableLiveData<>();

    public TrendsIndexesViewModelBase(Application application) {
        super(application);
    }

    protected abstract Class<? extends FilterSearchActivity> getFilterSearchActivityClass();

    public abstract PropertySearchQueryModel getPropertySearchQueryModel();

    public abstract void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel);

    public abstract String getBedsString(String bedString, boolean showRooms, String strStudio, String singular, String plural);

    public abstract String getConvertedAreaAndUnit(double area);

    public void setListingRepository(ListingRepository listingRepository) {
        this.listingRepository = listingRepository;
    }

    /** The listing the trends are for: the search of its own (deepest) location, purpose and type, in the user's area unit. */
    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
        PropertyInfo.Location deepest = null;
        for (PropertyInfo.Location level : propertyInfo.getLocation() != null ? propertyInfo.getLocation() : new PropertyInfo.Location[0]) {
            if (deepest == null || level.getLevel() > deepest.getLevel()) {
                deepest = level;
            }
        }
        PropertySearchQueryModel query = new PropertySearchQueryModel(PurposeEnum.to_rent.getSlug().equals(propertyInfo.getPurpose())
                ? PurposeEnum.to_rent.getValue() : PurposeEnum.for_sale.getValue(), null);
        if (deepest != null) {
            locationId = deepest.getExternalID();
            locationName = deepest.getName();
            LocationInfo location = new LocationInfo();
            location.setLocationId(locationId);
            location.setTitleLang1(locationName);
            location.setLevel(String.valueOf(deepest.getLevel()));
            query.setLocationList(Collections.singletonList(location));
        }
        query.setPropertyType(propertyInfo.getPropertyTypeInfo());
        query.setAreaInfo(areaRepository.getDefaultSelectedAreaUnit());
        setPropertySearchQueryModel(query);
    }

    /** The property types one can see trends of (those below a parent type), in their order. */
    public LiveData<List<PropertyTypeInfo>> getPropertyTypes() {
        MutableLiveData<List<PropertyTypeInfo>> types = new MutableLiveData<>();
        DATABASE_EXECUTOR.execute(() -> {
            List<PropertyTypeInfo> children = new ArrayList<>();
            for (PropertyTypeInfo type : propertyTypesDao.getPropertyTypesSync()) {
                if (type.getParentId() != 0) {
                    children.add(type);
                }
            }
            types.postValue(children);
        });
        return types;
    }

    /** Switches the search to the type and asks for its trends in the listing's location (the call before it is dropped). */
    public LiveData<HashMap<String, ArrayList<Trend>>> selectPropertyType(PropertyTypeInfo type) {
        getPropertySearchQueryModel().setPropertyType(type);
        Call<?> previous = fetchTrendsApiCall.getAndSet(null);
        if (previous != null) {
            previous.cancel();
        }
        return listingRepository.getTrends(this, fetchTrendsApiCall, trends, locationId, type.getHtaccessLang1(), null);
    }

    /** The trends of the search's purpose, oldest month first; none when the backend has none. */
    public List<Trend> getPurposeTrends(HashMap<String, ArrayList<Trend>> trends) {
        List<Trend> purposeTrends = trends.get(getPropertySearchQueryModel().getPurpose().getSlug());
        return purposeTrends != null ? purposeTrends : Collections.emptyList();
    }

    /** "For Sale prices of Office in Dhanmondi": the search's purpose and type, and the listing's location. */
    public String getTrendsTitle(Context context) {
        PropertyTypeInfo type = getPropertySearchQueryModel().getPropertyType();
        return context.getString(R.string.TRENDS_TITLE_FULL, locationName,
                PurposeEnum.getTitleFromSingleRefernce(getPropertySearchQueryModel().getPurpose().getSlug(), context),
                type != null ? type.getTitle(com.talrinia.common.util.Configuration.getLanguageEnum(preferenceHandler)) : "");
    }

    /** A month's row: its average price per area unit (the search's unit) and how many listings it rests on. */
    public String getTrendText(Context context, Trend trend) {
        long price = ConvertedAreaUtils.getConvertedPricePerArea(getPropertySearchQueryModel().getAreaInfo(), areaRepository, trend.getValue());
        String unit = areaRepository.getAreaUnit(getPropertySearchQueryModel().getAreaInfo() != null
                ? getPropertySearchQueryModel().getAreaInfo() : areaRepository.getApi6DefaultUnit());
        return context.getResources().getQuantityString(R.plurals.trends_row, trend.getCount(), trend.getPeriod(),
                currencyRepository.getDefaultCurrencyUnitTitle(), StringUtils.formatNumberInLocale(price), unit, trend.getCount());
    }

    /** Opens the search results of the trends' search. */
    public void openListings(Activity activity) {
        FilterSearchActivity.open(activity, getPropertySearchQueryModel(), true, true, false, null,
                PageNamesEnum.PAGE_TRENDS_INDICES.getValue(), false, null, getFilterSearchActivityClass());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Call<?> call = fetchTrendsApiCall.getAndSet(null);
        if (call != null) {
            call.cancel();
        }
    }
}
