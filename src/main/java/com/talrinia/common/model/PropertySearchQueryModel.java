package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * A property search: purpose and rent frequency, city and locations (included and excluded),
 * property type and its parent type, price and area bounds (0 = unbounded) with the currency and
 * area unit they are in, beds, baths, keywords, agencies, completion and furnishing status, sort,
 * the quick filters (verified, video, TruCheck, tiers) and, for a saved search, its id and name.
 * Screens hand it on in bundles (Parcelable) and it is copied through Gson; the property type
 * tabs observe it (BaseObservable).
 */
public class PropertySearchQueryModel extends androidx.databinding.BaseObservable implements Parcelable {

    /** The residential root type's id (R.integer.property_type_residential_id, the backend's type 1). */
    private static final int RESIDENTIAL_TYPE_ID = 1;

    private String id;
    private String searchName;
    private PurposeModel purpose;
    private String frequency;
    public LocationInfo selectedCity;
    private ArrayList<LocationInfo> locationList = new ArrayList<>();
    private ArrayList<LocationInfo> excludedLocationsList;
    private LocationInfo mapPinLocation;
    private ArrayList<Agency> agencyList;
    private List<String> keywords;
    private ArrayList<String> beds = new ArrayList<>();
    private ArrayList<String> baths = new ArrayList<>();
    private PropertyTypeInfo propertyType;
    private int typeParentId;
    private Long priceMin = 0L;
    private Long priceMax = 0L;
    private double areaMin;
    private double areaMax;
    private AreaUnitInfo areaInfo;
    private boolean areaUnitSelected;
    private CurrencyInfo currencyInfo;
    private String completionStatus;
    private String furnishingStatus;
    private String sort;
    private String advancedFilter;
    private boolean trucheckEnabled;
    private boolean verifiedEnabled;
    private boolean videoAdsEnabled;
    private String agencyTier;
    private String productTier;
    private String propertyId;
    private int pageNumber;

    public PropertySearchQueryModel() {
    }

    public PropertySearchQueryModel(PurposeModel purpose, String frequency) {
        this.purpose = purpose;
        this.frequency = frequency;
    }

    /** A deep copy of the model, made by writing it to JSON and reading it back. */
    public static PropertySearchQueryModel clone(Gson gson, PropertySearchQueryModel model) {
        return model == null ? null : gson.fromJson(gson.toJson(model), PropertySearchQueryModel.class);
    }

    /** Starts over with the given purpose: no rent frequency, completion or furnishing status. */
    public void resetDefaultValues(PurposeModel purpose) {
        this.purpose = purpose;
        this.frequency = null;
        this.completionStatus = null;
        this.furnishingStatus = null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public PurposeModel getPurpose() {
        return purpose;
    }

    public void setPurpose(PurposeModel purpose) {
        this.purpose = purpose;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public LocationInfo getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(LocationInfo selectedCity) {
        this.selectedCity = selectedCity;
    }

    public ArrayList<LocationInfo> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<LocationInfo> locationList) {
        this.locationList = toArrayList(locationList);
    }

    /** The same as the List setter, under the getter's type (for property access). */
    public void setLocationList(ArrayList<LocationInfo> locationList) {
        setLocationList((List<LocationInfo>) locationList);
    }

    public void setExcludedLocationsList(ArrayList<LocationInfo> excludedLocationsList) {
        setExcludedLocationsList((List<LocationInfo>) excludedLocationsList);
    }

    public ArrayList<LocationInfo> getExcludedLocationsList() {
        return excludedLocationsList;
    }

    public void setExcludedLocationsList(List<LocationInfo> excludedLocationsList) {
        this.excludedLocationsList = toArrayList(excludedLocationsList);
    }

    /** Whether any location is chosen. */
    public boolean isLocationsSelected() {
        return locationList != null && !locationList.isEmpty();
    }

    /** The ids of the chosen locations, comma-separated ("" for none). */
    public String getLocationIds() {
        StringBuilder ids = new StringBuilder();
        if (locationList != null) {
            for (LocationInfo location : locationList) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(location.getLocationId());
            }
        }
        return ids.toString();
    }

    public LocationInfo getMapPinLocation() {
        return mapPinLocation;
    }

    public boolean hasPinMapLocation() {
        return mapPinLocation != null;
    }

    public ArrayList<Agency> getAgencyList() {
        return agencyList;
    }

    public void setAgencyList(List<Agency> agencyList) {
        this.agencyList = toArrayList(agencyList);
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = toArrayList(keywords);
    }

    public ArrayList<String> getBeds() {
        return beds;
    }

    public void setBeds(List<String> beds) {
        this.beds = toArrayList(beds);
    }

    public ArrayList<String> getBaths() {
        return baths;
    }

    public void setBaths(List<String> baths) {
        this.baths = toArrayList(baths);
    }

    /** Beds are offered for residential searches (and while no parent type is chosen). */
    public boolean canShowBeds() {
        return typeParentId == 0 || typeParentId == RESIDENTIAL_TYPE_ID;
    }

    /** Beds and baths are offered for residential searches (and while no parent type is chosen). */
    public boolean canShowBedsBaths() {
        return canShowBeds();
    }

    public PropertyTypeInfo getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(PropertyTypeInfo propertyType) {
        this.propertyType = propertyType;
    }

    public int getTypeParentId() {
        return typeParentId;
    }

    public void setTypeParentId(int typeParentId) {
        this.typeParentId = typeParentId;
    }

    public Long getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(Long priceMin) {
        this.priceMin = priceMin;
    }

    /** Sets the lower price from its text (a plain number). */
    public void setPriceMin(String priceMin) {
        this.priceMin = (long) Double.parseDouble(priceMin);
    }

    public Long getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(Long priceMax) {
        this.priceMax = priceMax;
    }

    /** Sets the upper price from its text (a plain number). */
    public void setPriceMax(String priceMax) {
        this.priceMax = (long) Double.parseDouble(priceMax);
    }

    /** The lower price, given in this search's currency, in the given currency rounded to {@code digits} decimals. */
    public String getConvertedPriceMin(CurrencyInfo toCurrency, int digits) {
        return convertPrice(priceMin, toCurrency, digits);
    }

    /** The upper price, given in this search's currency, in the given currency rounded to {@code digits} decimals. */
    public String getConvertedPriceMax(CurrencyInfo toCurrency, int digits) {
        return convertPrice(priceMax, toCurrency, digits);
    }

    private String convertPrice(Long price, CurrencyInfo toCurrency, int digits) {
        double value = price == null ? 0 : price;
        // A rate is the amount of a currency that one unit of the base currency buys.
        if (currencyInfo != null && toCurrency != null && currencyInfo.getRate() > 0) {
            value = value / currencyInfo.getRate() * toCurrency.getRate();
        }
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public double getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(double areaMin) {
        this.areaMin = areaMin;
    }

    /** Sets the lower area from its text (a plain number). */
    public void setAreaMin(String areaMin) {
        this.areaMin = Double.parseDouble(areaMin);
    }

    public double getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(double areaMax) {
        this.areaMax = areaMax;
    }

    /** Sets the upper area from its text (a plain number). */
    public void setAreaMax(String areaMax) {
        this.areaMax = Double.parseDouble(areaMax);
    }

    public AreaUnitInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaUnitInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setAreaUnitSelected(boolean areaUnitSelected) {
        this.areaUnitSelected = areaUnitSelected;
    }

    public CurrencyInfo getCurrencyInfo() {
        return currencyInfo;
    }

    public void setCurrencyInfo(CurrencyInfo currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }

    public void setFurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getAdvancedFilter() {
        return advancedFilter;
    }

    public void setAdvancedFilter(String advancedFilter) {
        this.advancedFilter = advancedFilter;
    }

    public boolean isTrucheckEnabled() {
        return trucheckEnabled;
    }

    public void setTrucheckEnabled(boolean trucheckEnabled) {
        this.trucheckEnabled = trucheckEnabled;
    }

    public boolean isVerifiedEnabled() {
        return verifiedEnabled;
    }

    public void setVerifiedEnabled(boolean verifiedEnabled) {
        this.verifiedEnabled = verifiedEnabled;
    }

    public boolean isVideoAdsEnabled() {
        return videoAdsEnabled;
    }

    public void setVideoAdsEnabled(boolean videoAdsEnabled) {
        this.videoAdsEnabled = videoAdsEnabled;
    }

    public String getAgencyTier() {
        return agencyTier;
    }

    public void setAgencyTier(String agencyTier) {
        this.agencyTier = agencyTier;
    }

    public String getProductTier() {
        return productTier;
    }

    public void setProductTier(String productTier) {
        this.productTier = productTier;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    private static <T> ArrayList<T> toArrayList(List<T> list) {
        if (list == null || list instanceof ArrayList) {
            return (ArrayList<T>) list;
        }
        return new ArrayList<>(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PropertySearchQueryModel> CREATOR = new Creator<PropertySearchQueryModel>() {
        @Override
        public PropertySearchQueryModel createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PropertySearchQueryModel.class);
        }

        @Override
        public PropertySearchQueryModel[] newArray(int size) {
            return new PropertySearchQueryModel[size];
        }
    };
}
