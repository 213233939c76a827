/*
 * Holds one email alert's search and schedule, as Gson fills it from the backend's JSON through
 * the serialized names, and turns it into display text. The setters pair related fields (type with
 * its title, ids with their titles, min with max) so each pair changes together. isSet treats both
 * empty and "0" as no value, and the range methods and price/area checks share that rule through
 * bound. The alert crosses screens as a Parcelable, written and read back in one fixed field
 * order.
 */
package com.talrinia.common.model.api7;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One email alert of the user: the search it watches (purpose, type, places, price, area, beds,
 * baths), how often it mails (a frequency key of the manage-alerts list, or automatic) and whether
 * it is on. The backend keys it by its fields hash.
 */
public class Alerts implements Parcelable {

    @SerializedName("fields_hash")
    private String fieldsHash;
    @SerializedName("purpose")
    private String purpose;
    @SerializedName("property_type")
    private String propertyType;
    @SerializedName("type_title")
    private String typeTitle;
    @SerializedName("city_id")
    private String cityId;
    /**
     * Starts empty, so a new alert or JSON without the key gives a list; setLocations or a parcel
     * holding null can still leave it null.
     */
    @SerializedName("location_ids")
    private List<String> locationIds = new ArrayList<>();
    @SerializedName("location_titles")
    private String locationTitles;
    @SerializedName("price_min")
    private String priceMin;
    @SerializedName("price_max")
    private String priceMax;
    /** Area bounds in square feet. */
    @SerializedName("area_min")
    private String areaMin;
    @SerializedName("area_max")
    private String areaMax;
    @SerializedName("beds")
    private List<String> beds;
    @SerializedName("baths")
    private List<String> baths;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("auto_frequency")
    private boolean autoFrequency;
    /**
     * A Boolean rather than a boolean so a missing value stays null, and writeValue/readValue keep
     * that null across a parcel.
     */
    @SerializedName("active")
    private Boolean active;

    public Alerts() {
    }

    public String getFieldsHash() {
        return fieldsHash;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPropertyType() {
        return propertyType;
    }

    /**
     * The id and its display title are set together, so the text getTitle builds names the type
     * actually stored.
     */
    public void setPropertyType(String propertyType, String typeTitle) {
        this.propertyType = propertyType;
        this.typeTitle = typeTitle;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public List<String> getLocationIds() {
        return locationIds;
    }

    /**
     * Keeps the caller's list itself, not a copy: later changes to that list show in this alert.
     */
    public void setLocations(List<String> locationIds, String locationTitles) {
        this.locationIds = locationIds;
        this.locationTitles = locationTitles;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public void setPrice(String priceMin, String priceMax) {
        this.priceMin = priceMin;
        this.priceMax = priceMax;
    }

    public String getAreaMin() {
        return areaMin;
    }

    public String getAreaMax() {
        return areaMax;
    }

    public void setArea(String areaMin, String areaMax) {
        this.areaMin = areaMin;
        this.areaMax = areaMax;
    }

    public List<String> getBeds() {
        return beds;
    }

    public void setBeds(List<String> beds) {
        this.beds = beds;
    }

    public List<String> getBathsList() {
        return baths;
    }

    public void setBaths(List<String> baths) {
        this.baths = baths;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public boolean isAutoFrequency() {
        return autoFrequency;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public boolean isContainPrice() {
        // Either bound alone counts; min "0" with max "" gives false, since both read as unset.
        return isSet(priceMin) || isSet(priceMax);
    }

    public boolean isContainArea() {
        return isSet(areaMin) || isSet(areaMax);
    }

    /** The type, the purpose and the places, e.g. "Apartment for sale in Gulshan". */
    public String getTitle(Context context, LanguageEnum language) {
        StringBuilder title = new StringBuilder();
        if (!TextUtils.isEmpty(typeTitle)) {
            title.append(typeTitle).append(' ');
        }
        // Only purpose "2" reads as rent; any other value, null included, reads as sale.
        title.append(context.getString("2".equals(purpose) ? R.string.lbl_to_rent : R.string.lbl_for_sale));
        // Without place titles the title ends at the purpose, e.g. "Apartment" plus the sale
        // label.
        if (!TextUtils.isEmpty(locationTitles)) {
            title.append(' ').append(context.getString(R.string.alert_title_in_mapsearch, locationTitles));
        }
        return title.toString();
    }

    public String getAlertBedsDesc(Context context) {
        // Values are joined as stored, e.g. ["1", "2"] gives "1, 2".
        return beds == null ? null : TextUtils.join(", ", beds);
    }

    public String getAlertBathsDesc(Context context) {
        return baths == null ? null : TextUtils.join(", ", baths);
    }

    /** The price bounds in the chosen currency (prices are kept in the base currency, rate 1). */
    public String getAlertPriceRange(Context context, LanguageEnum language, CurrencyInfo currency) {
        // A missing currency or a rate of zero or less falls back to 1, so bound never divides by
        // zero and shows the stored value.
        double rate = currency != null && currency.getRate() > 0 ? currency.getRate() : 1;
        // Both bounds and the currency title fill one format string; with no currency the title
        // slot is empty.
        return context.getString(R.string.saved_search_price_range, bound(context, priceMin, rate),
                bound(context, priceMax, rate), currency != null ? currency.getTitle(language) : "");
    }

    /** The area bounds, kept in square feet, in the selected unit (the default unit when none is selected). */
    public String getAlertAreaRange(Context context, LanguageEnum language, AreaUnitInfo selectedAreaUnit, AreaUnitInfo defaultAreaUnit) {
        // The selected unit wins; with neither unit given, perUnit is 1 and no unit title is
        // shown.
        AreaUnitInfo unit = selectedAreaUnit != null ? selectedAreaUnit : defaultAreaUnit;
        // E.g. areaMin "1500" with a unit of 2 square feet shows 750.
        double perUnit = unit != null && unit.getSquareFeet() > 0 ? unit.getSquareFeet() : 1;
        return context.getString(R.string.saved_search_price_range, bound(context, areaMin, perUnit),
                bound(context, areaMax, perUnit), unit != null ? unit.getShortTitle(language) : "");
    }

    private static String bound(Context context, String value, double divisor) {
        if (!isSet(value)) {
            // An unset bound shows the "any" label instead of a number.
            return context.getString(R.string.alert_any_mapsearch);
        }
        // E.g. "5000000" at rate 3 gives 1666666.67, rounded to 1666667; a non-numeric value
        // throws NumberFormatException.
        return String.valueOf(Math.round(Double.parseDouble(value) / divisor));
    }

    private static boolean isSet(String value) {
        return !TextUtils.isEmpty(value) && !"0".equals(value);
    }

    /**
     * Reads must follow writeToParcel's order field by field; moving one on either side shifts
     * every later value.
     */
    protected Alerts(Parcel in) {
        fieldsHash = in.readString();
        purpose = in.readString();
        propertyType = in.readString();
        typeTitle = in.readString();
        cityId = in.readString();
        // createStringArrayList gives back null when a null list was written, so lists do not come
        // back empty in that case.
        locationIds = in.createStringArrayList();
        locationTitles = in.readString();
        priceMin = in.readString();
        priceMax = in.readString();
        areaMin = in.readString();
        areaMax = in.readString();
        beds = in.createStringArrayList();
        baths = in.createStringArrayList();
        frequency = in.readString();
        autoFrequency = in.readByte() != 0;
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldsHash);
        dest.writeString(purpose);
        dest.writeString(propertyType);
        dest.writeString(typeTitle);
        dest.writeString(cityId);
        dest.writeStringList(locationIds);
        dest.writeString(locationTitles);
        dest.writeString(priceMin);
        dest.writeString(priceMax);
        dest.writeString(areaMin);
        dest.writeString(areaMax);
        dest.writeStringList(beds);
        dest.writeStringList(baths);
        dest.writeString(frequency);
        // The primitive flag goes as one byte, 1 for true, and the constructor reads any non-zero
        // byte as true.
        dest.writeByte((byte) (autoFrequency ? 1 : 0));
        dest.writeValue(active);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Alerts> CREATOR = new Creator<Alerts>() {
        @Override
        public Alerts createFromParcel(Parcel in) {
            return new Alerts(in);
        }

        @Override
        public Alerts[] newArray(int size) {
            return new Alerts[size];
        }
    };
}
