/*
 * Holds one saved property search as Gson maps it from JSON keys, and turns its stored bounds into
 * display text. Price, area, bed and bath values stay as strings: the price and area formatters
 * parse them with Double.parseDouble, convert them through ConverstionUtils between a source and a
 * target currency or area unit, and fill string resources taken from a Context. toSavedSearchInfo
 * builds a fresh instance from a PropertySearchQueryModel and stores a bedroom count of zero as
 * "-1", which the bed formatters later read back as a studio. Equality rests on searchId alone,
 * and the Parcelable methods write and read every instance field in one fixed order that both
 * sides must keep.
 */
package com.talrinia.networking.models.api6;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SavedSearchInfo implements Parcelable {
    @SerializedName("property_type")
    private String propertyType;
    @SerializedName("search_id")
    private String searchId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("filter")
    private String filter;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("rent_frequency")
    private String rentFrequency;
    /**
     * Filled from the JSON key locality_id and exposed through getCategory and setCategory.
     */
    @SerializedName("locality_id")
    private String category;
    @SerializedName("purpose_id")
    private String purposeId;
    /**
     * Bounds are kept as strings, and "0" stands for an unset bound: toSavedSearchInfo writes "0"
     * when the query has no bound, and every price and area formatter treats "0" as empty.
     */
    @SerializedName("price_min")
    private String priceFrom;
    @SerializedName("deposit_min")
    private String depositMin;
    @SerializedName("deposit_max")
    private String depositMax;
    private boolean isSaved;
    @SerializedName("price_max")
    private String priceTo;
    @SerializedName("area_min")
    private String areaFrom;
    @SerializedName("area_max")
    private String areaTo;
    /**
     * A bedroom value of "-1" marks a studio; toSavedSearchInfo writes it in place of "0", and
     * getBedsWithStudioFormatValue turns it into the studio label.
     */
    @SerializedName("beds_in")
    private String bedsIn; // Comma Separated
    @SerializedName("baths_in")
    private String bathsIn; // Comma Separated
    @SerializedName("sort")
    private String sort;
    @SerializedName("agent_id")
    private String agentId;
    @SerializedName("date")
    private String date;
    @SerializedName("location_title")
    private String locationTitle;
    @SerializedName("city_title")
    private String cityTitle;
    private String name;
    @SerializedName("type_title")
    private String typeTitle;
    private boolean emailAlert;
    private boolean pushNotification;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("beds_min")
    private String bedsMin;
    @SerializedName("beds_max")
    private String bedsMax;
    @SerializedName("baths_min")
    private String bathsMin;
    @SerializedName("baths_max")
    private String bathsMax;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("completion_status")
    private String completionStatus;
    @SerializedName("agent_list")
    private List<AgencyApi6Info> agencyApi6InfoList;
    @SerializedName("classification")
    private String classification;
    @SerializedName("furnishing_status")
    private String furnishingStatus;

    private String propertyTypeName;

    private String tempLocation;
    public static final String TAG = "SAVE_SEARCH_INFO";

    public SavedSearchInfo() {
    }


    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFilter() {
        return filter;
    }

    public void setFitler(String filter) {
        this.filter = filter;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public void setRentFrequency(String rentFrequency) {
        this.rentFrequency = rentFrequency;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDesposit_min() {
        return depositMin;
    }

    public void setDesposit_min(String desposit_min) {
        this.depositMin = desposit_min;
    }

    public String getDepositMax() {
        return depositMax;
    }

    public void setDepositMax(String depositMax) {
        this.depositMax = depositMax;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public String getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        this.priceFrom = priceFrom;
    }

    public String getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(String priceTo) {
        this.priceTo = priceTo;
    }

    public String getAreaFrom() {
        return areaFrom;
    }

    public void setAreaFrom(String areaFrom) {
        this.areaFrom = areaFrom;
    }

    public String getAreaTo() {
        return areaTo;
    }

    public void setAreaTo(String areaTo) {
        this.areaTo = areaTo;
    }

    public String getBedsIn() {
        return bedsIn;
    }

    public void setBedsIn(String bedsIn) {
        this.bedsIn = bedsIn;
    }

    public String getBathsIn() {
        return bathsIn;
    }

    public void setBathsIn(String bathsIn) {
        this.bathsIn = bathsIn;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isEmailAlert() {
        return emailAlert;
    }

    public void setEmailAlert(boolean emailAlert) {
        this.emailAlert = emailAlert;
    }

    public boolean isPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(boolean pushNotification) {
        this.pushNotification = pushNotification;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    public String getTempLocation() {
        return tempLocation;
    }

    public void setTempLocation(String tempLocation) {
        this.tempLocation = tempLocation;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    /**
     * Maps purposeId to a string resource id, where only "2" gives the rent label and "1", "3",
     * "4", null and any other value give the buy label; for example, purposeId "4" returns
     * R.string.STR_BUY.
     */
    public int getPurposeType() {
        int purposeType = R.string.STR_BUY;
        if ("1".equals(purposeId)) {
            purposeType = R.string.STR_BUY;
        } else if ("2".equals(purposeId)) {
            purposeType = R.string.STR_RENT;
        } else if ("3".equals(purposeId)) {
            purposeType = R.string.STR_BUY;
        } else if ("4".equals(purposeId)) {
            purposeType = R.string.STR_BUY;
        }
        return purposeType;
    }

    /**
     * Uses the same mapping as getPurposeType with the newer labels: "2" returns
     * R.string.lbl_to_rent, and every other value, null included, returns R.string.lbl_for_sale.
     */
    public int getPurposeTypeNew() {
        int purposeType = R.string.lbl_for_sale;
        if ("1".equals(purposeId)) {
            purposeType = R.string.lbl_for_sale;
        } else if ("2".equals(purposeId)) {
            purposeType = R.string.lbl_to_rent;
        } else if ("3".equals(purposeId)) {
            purposeType = R.string.lbl_for_sale;
        } else if ("4".equals(purposeId)) {
            purposeType = R.string.lbl_for_sale;
        }
        return purposeType;
    }

    public String getBedsMin() {
        return bedsMin;
    }

    public void setBedsMin(String bedsMin) {
        this.bedsMin = bedsMin;
    }

    public String getBedsMax() {
        return bedsMax;
    }

    public void setBedsMax(String bedsMax) {
        this.bedsMax = bedsMax;
    }

    public String getBathsMin() {
        return bathsMin;
    }

    public void setBathsMin(String bathsMin) {
        this.bathsMin = bathsMin;
    }

    public String getBathsMax() {
        return bathsMax;
    }

    public void setBathsMax(String bathsMax) {
        this.bathsMax = bathsMax;
    }


    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }



    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }


    /**
     * Splits bedsIn on commas, sorts the entries, then swaps "-1" for the studio label and the
     * configured maximum bed value for its "plus" form; returns "" when bedsIn is null or empty.
     */
    public String getBedsWithStudioFormatValue(Context context) {
        if (bedsIn == null || bedsIn.equals("")) return "";
        String[] areaList = bedsIn.split(",");
        // The sort compares strings, not numbers, and '-' orders before every digit, so a studio
        // entry always lands first; "3,-1,10" sorts to "-1", "10", "3".
        Arrays.sort(areaList);
        for (int i = 0; i < areaList.length; i++) {
            if (areaList[i].equals("-1")) {
                areaList[i] = context.getString(R.string.STR_STUDIO);
            }
            // The maximum is matched against the text of a string resource, so an entry changes
            // only when it equals that resource's value exactly.
            if (areaList[i].equals(context.getString(R.string.STR_BED_MAX_VALUE))) {
                areaList[i] = context.getString(R.string.STR_BED_MAX_VALUE_PLUS);
            }
        }
        return TextUtils.join(",", areaList);
    }



    /**
     * Builds bed text without the studio label: it sorts the comma-separated entries like the
     * Context variant, drops a "-1" entry, strips every '+', and reverses the whole string for any
     * language other than the primary one.
     */
    public String getBedsWithStudioFormatValueNew(LanguageEnum lang) {
        if (bedsIn == null || bedsIn.equals("")) return "";
        String[] areaList = bedsIn.split(",");
        Arrays.sort(areaList);
        // List.remove(Object) takes out only the first "-1", and the array is rebuilt one slot
        // shorter to hold the remaining entries.
        if (bedsIn.contains("-1")) {
            ArrayList<String> thisList = new ArrayList<>(Arrays.asList(areaList));
            thisList.remove("-1");
            areaList = new String[areaList.length-1];
            thisList.toArray(areaList);
        }
        String bedString = TextUtils.join(",", areaList);
        String arrangedBedsValue = bedString.replace("+","");
        // The reversal works on characters, not entries, so "1,2,3" becomes "3,2,1" for a
        // non-primary language.
        if(lang.getValue().equals(LanguageEnum.PRIMARY_LANGUAGE.getValue()))
            return arrangedBedsValue;
        else
            return new StringBuilder(arrangedBedsValue).reverse().toString();
    }

    /**
     * Picks a bed value from the min and max bounds: min "0" returns the max as is, a non-zero max
     * that differs from min returns "min,max", and otherwise the min alone. For example, "2" and
     * "4" give "2,4", "3" and "3" give "3", "0" and "5" give "5", and "2" and "0" give "2".
     */
    public String getBeds() {
        if (bedsMin != null && bedsMin.equals("0")) {
            return bedsMax;
        } else if (bedsMax != null && !bedsMax.equals("0") && (bedsMin == null || !bedsMin.equals(bedsMax))) {
            return bedsMin + "," + bedsMax;
        }
        return bedsMin;
    }

    /**
     * Uses the same rules as getBeds on the bath bounds, so "1" and "3" give "1,3", while "0" and
     * "2" give "2".
     */
    public String getBaths() {
        if (bathsMin != null && bathsMin.equals("0")) {
            return bathsMax;
        } else if (bathsMax != null && !bathsMax.equals("0") && (bathsMin == null || !bathsMin.equals(bathsMax))) {
            return bathsMin + "," + bathsMax;
        }
        return bathsMin;
    }


    /**
     * Unlike the bed formatter this keeps the stored order and does no sorting; only an entry
     * equal to the maximum bath resource text is swapped for its "plus" form.
     */
    public String getBathsFormatValue(Context context) {
        if (bathsIn == null || bathsIn.equals("")) return "";
        String[] bathList = bathsIn.split(",");
        for (int i = 0; i < bathList.length; i++) {
            if (bathList[i].equals(context.getString(R.string.STR_BATH_MAX_VALUE))) {
                bathList[i] = context.getString(R.string.STR_BATH_MAX_VALUE_PLUS);
            }
        }
        return TextUtils.join(",", bathList);
    }

    /**
     * Strips every '+' from bathsIn and, for a non-primary language, reverses the string character
     * by character, so "1,2" becomes "2,1"; returns "" when bathsIn is null or empty.
     */
    public String getBathsFormatValueNew(LanguageEnum lang) {
        if (bathsIn == null || bathsIn.equals("")) return "";
        String arrangedBathValue = bathsIn.replace("+","");
        if(lang.getValue().equals(LanguageEnum.PRIMARY_LANGUAGE.getValue()))
            return arrangedBathValue;
        else
            return new StringBuilder(arrangedBathValue).reverse().toString();
    }


    public List<AgencyApi6Info> getAgencyApi6InfoList() {
        return agencyApi6InfoList;
    }

    public void setAgencyApi6InfoList(List<AgencyApi6Info> agencyApi6InfoList) {
        this.agencyApi6InfoList = agencyApi6InfoList;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }

    public void setFurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }


    /**
     * Because && binds tighter than ||, the range is shown when either bound is set to something
     * other than "0". Both bounds are then parsed, and a null bound is converted as 0.0, so a
     * non-null bound must hold a numeric string whenever this branch is taken.
     */
    public String getFormattedPrice(CurrencyInfo toCurrencyInfo, Context context, CurrencyInfo fromCurrencyInfo, LanguageEnum language) {
        if (priceFrom != null && !priceFrom.equals("0") || (priceTo != null && !priceTo.equals("0"))) {

            String priceFromString = StringUtils.getDelimeterString(ConverstionUtils.getConvertedPrice(fromCurrencyInfo, toCurrencyInfo, priceFrom != null ? Double.parseDouble(priceFrom) : 0.0, 0));
            String priceToString = StringUtils.getDelimeterString(ConverstionUtils.getConvertedPrice(fromCurrencyInfo, toCurrencyInfo, priceTo != null ? Double.parseDouble(priceTo) : 0.0, 0));
            // A maximum that converts to "0" is shown with the "any" label instead of a number.
            priceToString = priceToString.equals("0") ? context.getString(R.string.STR_ANY) : priceToString;
            String currency = toCurrencyInfo.getBankCode(language);
            // The format resource receives three arguments in order: the converted minimum, the
            // converted maximum (or "any"), and the target currency's bank code.
            return String.format(context.getString(R.string.saved_search_price_range), priceFromString, priceToString, currency);
        }
        return "";
    }

    /**
     * Same rule as getFormattedPrice: shown when either bound is non-zero, and both are parsed,
     * with a null bound converted as 0.0. A maximum converting to "0" is shown as "any".
     */
    public String getFormattedArea(LanguageEnum language, AreaUnitInfo toUnitArea, Context context, AreaUnitInfo fromUnitArea) {
        if (areaFrom != null && !areaFrom.equals("0") || (areaTo != null && !areaTo.equals("0"))) {
            // The maximum is converted first so it can be swapped for "any" before the pieces are
            // joined.
            String areaToString = StringUtils.getDelimeterString(ConverstionUtils.getConvertedArea(fromUnitArea, toUnitArea, areaTo != null ? Double.parseDouble(areaTo) : 0.0, 0));
            areaToString = areaToString.equals("0") ? context.getString(R.string.STR_ANY) : areaToString;
            String areaFromString = StringUtils.getDelimeterString(ConverstionUtils.getConvertedArea(fromUnitArea, toUnitArea, areaFrom != null ? Double.parseDouble(areaFrom) : 0.0, 0));
            // Joined by plain concatenation rather than a string resource, for example "1,000 -
            // any" followed by a space and the unit's short title.
            return areaFromString + " - " + areaToString + " " + toUnitArea.getShortTitle(language);
        }
        return "";
    }



    /**
     * Chooses between three phrasings: "up to" the maximum when the converted minimum is empty or
     * "0", "from" the minimum when the converted maximum is empty or "0", and a full range
     * otherwise. The currency is the target currency's bank code.
     */
    public String getNewFormattedPrice(CurrencyInfo toCurrencyInfo, Context context, CurrencyInfo fromCurrencyInfo, LanguageEnum language) {
        // Returns early only when both bounds are exactly "0"; a null bound skips this check and
        // is converted as 0.0 below.
        if ((priceFrom != null && priceFrom.equals("0")) && (priceTo != null && priceTo.equals("0")))
            return "";
        String fromText = context.getString(R.string.new_search_from_label);
        String upToText = context.getString(R.string.new_search_upto_label);
        String priceFromString = StringUtils.getDelimeterString(ConverstionUtils.getConvertedPrice(fromCurrencyInfo, toCurrencyInfo,priceFrom != null ? Double.parseDouble(priceFrom) : 0.0, 0));
        String priceToString = StringUtils.getDelimeterString(ConverstionUtils.getConvertedPrice(fromCurrencyInfo, toCurrencyInfo, priceTo != null ? Double.parseDouble(priceTo) : 0.0, 0));
        String currency = toCurrencyInfo.getBankCode(language);
        // The minimum is checked first, so a search with both bounds converting to "0" falls into
        // the "up to" branch.
        if (priceFromString.isEmpty() || priceFromString.equals("0")) {
            // The from_to resource takes the label, then the currency, then the amount; for
            // example, a minimum of "0" and a maximum of "500000" yield the "up to" label with the
            // converted 500000.
            return context.getString(R.string.new_search_price_from_to, upToText, currency, priceToString);
        }
        else if (priceToString.isEmpty() || priceToString.equals("0")) {
            return context.getString(R.string.new_search_price_from_to, fromText, currency, priceFromString);
        } else {
            return context.getString(R.string.new_search_price_range, currency, priceFromString, priceToString);
        }
    }

    /**
     * Phrases the area bounds the same way as getNewFormattedPrice, with the target unit's short
     * title in place of a currency, and returns "" only when both stored bounds are exactly "0".
     */
    public String getNewFormattedArea(LanguageEnum language, AreaUnitInfo toUnitArea, Context context, AreaUnitInfo fromUnitArea) {
        if ((areaFrom != null && areaFrom.equals("0")) && (areaTo != null && areaTo.equals("0")))
            return "";
        String fromText = context.getString(R.string.new_search_from_label);
        String upToText = context.getString(R.string.new_search_upto_label);
        // areaToString receives the converted areaFrom, which is the minimum, and areaFromString
        // receives the converted areaTo, which is the maximum; the branches below rely on that
        // assignment.
        String areaToString = StringUtils.getDelimeterString(ConverstionUtils.getConvertedArea(fromUnitArea, toUnitArea, areaFrom != null ? Double.parseDouble(areaFrom) : 0.0, 0));
        String areaFromString = StringUtils.getDelimeterString(ConverstionUtils.getConvertedArea(fromUnitArea, toUnitArea, areaTo != null ? Double.parseDouble(areaTo) : 0.0, 0));
        String areaUnit = toUnitArea.getShortTitle(language);
        // When the converted minimum is empty or "0", the text reads "up to" the converted
        // maximum.
        if (areaToString.isEmpty() || areaToString.equals("0")) {
            return context.getString(R.string.new_search_area_from_to, upToText, areaUnit, areaFromString);
        }
        else if (areaFromString.isEmpty() || areaFromString.equals("0")) {
            return context.getString(R.string.new_search_area_from_to, fromText, areaUnit, areaToString);
        }
        else {
            // The range resource receives the minimum, then the maximum, then the unit.
            return context.getString(R.string.new_search_area_range, areaToString, areaFromString, areaUnit);
        }
    }

    /**
     * Two searches are equal when their searchIds match, including the case where both are null;
     * no other field is compared. The exact class check keeps a subclass instance from ever
     * equalling this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SavedSearchInfo.class != o.getClass()) return false;

        SavedSearchInfo thatInfo = (SavedSearchInfo) o;
        boolean equal = searchId != null ? searchId.equals(thatInfo.searchId) : thatInfo.searchId == null;
        return equal;
    }

    /**
     * Hashes searchId alone, with 0 for null, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = searchId != null ? searchId.hashCode() : 0;
        return result;
    }

    public void setValues(HashMap<String, String> map) {
    }


    /**
     * Builds and returns a new instance from the query model and leaves this object's own fields
     * untouched. Prices and areas are converted into the target currency and unit, and any bound
     * that is not positive is stored as "0".
     */
    public SavedSearchInfo toSavedSearchInfo(PropertySearchQueryModel searchQueryModel, String locationName, CurrencyInfo fromCurrencyInfo, CurrencyInfo toCurrencyInfo, AreaUnitInfo fromAreaUnit, AreaUnitInfo toAreaUnitInfo, LanguageEnum language) {

        SavedSearchInfo searchInfo = new SavedSearchInfo();

        if (searchQueryModel.getPropertyType() != null) {
            searchInfo.setPropertyType(String.valueOf(searchQueryModel.getPropertyType().getTypeId()));
            searchInfo.setTypeTitle(searchQueryModel.getPropertyType().getTitle(language));
        }
        // A query without a purpose is stored with purposeId "0", which the purpose getters map to
        // the buy or for-sale label.
        searchInfo.setPurposeId((searchQueryModel.getPurpose() != null) ? searchQueryModel.getPurpose().getId() : "0");

        if (searchQueryModel.getPriceMin() > 0) {
            searchInfo.setPriceFrom(ConverstionUtils.getConvertedPrice(fromCurrencyInfo, toCurrencyInfo, StringUtils.toDouble(searchQueryModel.getPriceMin().toString(), 0), 0));
        } else {
            searchInfo.setPriceFrom("0");
        }
        if (searchQueryModel.getPriceMax() > 0) {
            searchInfo.setPriceTo(ConverstionUtils.getConvertedPrice(fromCurrencyInfo, toCurrencyInfo, StringUtils.toDouble(searchQueryModel.getPriceMax().toString(), 0), 0));
        } else {
            searchInfo.setPriceTo("0");
        }

        // Area bounds are handed to the converter directly, without the string round trip used for
        // prices.
        if (searchQueryModel.getAreaMin() > 0) {
            searchInfo.setAreaFrom(ConverstionUtils.getConvertedArea(fromAreaUnit, toAreaUnitInfo, searchQueryModel.getAreaMin(), 0));
        } else {
            searchInfo.setAreaFrom("0");
        }
        if (searchQueryModel.getAreaMax() > 0) {
            searchInfo.setAreaTo(ConverstionUtils.getConvertedArea(fromAreaUnit, toAreaUnitInfo, searchQueryModel.getAreaMax(), 0));
        } else {
            searchInfo.setAreaTo("0");
        }


        if (searchQueryModel.getBeds() != null) {
            // replace zero with '-1' to show studio
            int zeroIndex = searchQueryModel.getBeds().indexOf("0");
            // Only the first "0" is replaced, and the swap happens in place on the caller's beds
            // list, so that list holds "-1" after this method returns.
            if (zeroIndex != -1)
                searchQueryModel.getBeds().set(zeroIndex, "-1");
        }
        // Beds and baths are joined after the studio swap, so a query with beds 0, 1 and 2 is
        // stored as "-1,1,2".
        searchInfo.setBedsIn(StringUtils.getStringSeparatedByComma(searchQueryModel.getBeds()));
        searchInfo.setBathsIn(StringUtils.getStringSeparatedByComma(searchQueryModel.getBaths()));
        // searchId receives the locationName argument rather than a value from the query model,
        // and equals and hashCode then key on it.
        searchInfo.setSearchId(locationName);
        searchInfo.setName(searchQueryModel.getSearchName());
        searchInfo.setRentFrequency(searchQueryModel.getFrequency());
        searchInfo.setSort(searchQueryModel.getSort());

        // A null furnishing status is skipped, which leaves the new object's field at null.
        if(searchQueryModel.getFurnishingStatus()!=null)
        {
            searchInfo.setFurnishingStatus(searchQueryModel.getFurnishingStatus());
        }
        return searchInfo;
    }

    /**
     * Returns the saved search's name, which may be null when none was set.
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which has to read fields in the
     * same order that writeToParcel writes them.
     */
    public static final Creator<SavedSearchInfo> CREATOR = new Creator<SavedSearchInfo>() {
        @Override
        public SavedSearchInfo createFromParcel(Parcel in) {
            return new SavedSearchInfo(in);
        }

        @Override
        public SavedSearchInfo[] newArray(int size) {
            return new SavedSearchInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: adding, removing or moving a field means changing
     * the Parcel constructor in exactly the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.propertyType);
        dest.writeString(this.searchId);
        dest.writeString(this.userId);
        dest.writeString(this.filter);
        dest.writeString(this.frequency);
        dest.writeString(this.rentFrequency);
        dest.writeString(this.category);
        dest.writeString(this.purposeId);
        dest.writeString(this.priceFrom);
        dest.writeString(this.depositMin);
        dest.writeString(this.depositMax);
        // Booleans are written as one byte, 1 for true and 0 for false, and read back as "not
        // zero".
        dest.writeByte(this.isSaved ? (byte) 1 : (byte) 0);
        dest.writeString(this.priceTo);
        dest.writeString(this.areaFrom);
        dest.writeString(this.areaTo);
        dest.writeString(this.bedsIn);
        dest.writeString(this.bathsIn);
        dest.writeString(this.sort);
        dest.writeString(this.agentId);
        dest.writeString(this.date);
        dest.writeString(this.locationTitle);
        dest.writeString(this.cityTitle);
        dest.writeString(this.name);
        dest.writeString(this.typeTitle);
        dest.writeByte(this.emailAlert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pushNotification ? (byte) 1 : (byte) 0);
        dest.writeString(this.cityId);
        dest.writeString(this.propertyTypeName);
        dest.writeString(this.tempLocation);
        dest.writeString(this.bedsMin);
        dest.writeString(this.bedsMax);
        dest.writeString(this.bathsMin);
        dest.writeString(this.bathsMax);
        dest.writeString(this.keyword);
        dest.writeString(this.completionStatus);
        // The agent list is written as a typed list and read back with AgencyApi6Info.CREATOR, so
        // each of its elements must itself be Parcelable.
        dest.writeTypedList(this.agencyApi6InfoList);
        dest.writeString(this.classification);
        dest.writeString(this.furnishingStatus);
    }

    /**
     * Reads every field in the same order that writeToParcel writes them; any mismatch shifts
     * every later value into the wrong field.
     */
    protected SavedSearchInfo(Parcel in) {
        this.propertyType = in.readString();
        this.searchId = in.readString();
        this.userId = in.readString();
        this.filter = in.readString();
        this.frequency = in.readString();
        this.rentFrequency = in.readString();
        this.category = in.readString();
        this.purposeId = in.readString();
        this.priceFrom = in.readString();
        this.depositMin = in.readString();
        this.depositMax = in.readString();
        this.isSaved = in.readByte() != 0;
        this.priceTo = in.readString();
        this.areaFrom = in.readString();
        this.areaTo = in.readString();
        this.bedsIn = in.readString();
        this.bathsIn = in.readString();
        this.sort = in.readString();
        this.agentId = in.readString();
        this.date = in.readString();
        this.locationTitle = in.readString();
        this.cityTitle = in.readString();
        this.name = in.readString();
        this.typeTitle = in.readString();
        this.emailAlert = in.readByte() != 0;
        this.pushNotification = in.readByte() != 0;
        this.cityId = in.readString();
        this.propertyTypeName = in.readString();
        this.tempLocation = in.readString();
        this.bedsMin = in.readString();
        this.bedsMax = in.readString();
        this.bathsMin = in.readString();
        this.bathsMax = in.readString();
        this.keyword = in.readString();
        this.completionStatus = in.readString();
        // createTypedArrayList rebuilds the agent list with the element type's CREATOR, pairing
        // with writeTypedList on the write side.
        this.agencyApi6InfoList = in.createTypedArrayList(AgencyApi6Info.CREATOR);
        this.classification = in.readString();
        this.furnishingStatus = in.readString();
    }
}
