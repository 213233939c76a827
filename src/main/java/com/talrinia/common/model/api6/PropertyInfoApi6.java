/*
 * Gson fills this object from the listings service's JSON, matching annotated fields by their
 * SerializedName key and all others by their field name, and the form then changes it through its
 * setters. Several fields have only a getter, so only Gson sets them; a few have only a setter.
 * Moving it between screens runs Gson both ways: writeToParcel writes the whole object as one JSON
 * string and CREATOR reads that string into a new instance, so every field, nested lists and
 * objects included, crosses the parcel the way Gson handles it.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.LocationBreadCrumb;
import com.talrinia.common.model.LocationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the user's own listings as the Api6 backend sends it (get_user_property_list) and as the
 * listing form edits it before upload: texts in both languages, type, purpose, price, area,
 * location, features and images, with its upload state. Screens hand it on in intents as a
 * Parcelable, written as its JSON.
 */
public class PropertyInfoApi6 implements Parcelable {

    /** The listing's extra attributes (the condition, new or used). */
    public static class AdAttributes {
        private String condition;

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }
    }

    /**
     * Created with the listing and without a setter, so it is non-null unless the JSON holds null
     * for it; callers change the object getAdAttributes hands out.
     */
    private AdAttributes adAttributes = new AdAttributes();
    private int id;
    @SerializedName("property_id")
    private String propertyId;
    private String jobId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Only a getter: its value comes from Gson, out of the service's JSON or a parcel.
     */
    private String permitNumber;
    private String titleLang1;
    private String titleLang2;
    private String descriptionLang1;
    private String descriptionLang2;
    /**
     * Starts as an empty string, so a new listing gives "" rather than null until a purpose is
     * set; setPurposeId(null) or a JSON null still make it null.
     */
    @SerializedName("purpose_id")
    private String purposeId = "";
    @SerializedName("wanted_for")
    private String wantedFor;
    /**
     * Only a getter, so only Gson sets it from type_id; a missing key leaves 0, which reads the
     * same as a type id of 0.
     */
    @SerializedName("type_id")
    private int typeId;
    private PropertyTypeInfo propertyTypeInfo;
    private String typeTitleAtl1Lang1;
    private String typeTitleAtl1Lang2;
    /**
     * Boxed, so a missing area stays null rather than 0, and unboxing it then throws
     * NullPointerException; price works the same way.
     */
    @SerializedName("area")
    private Double area;
    private Double convertedArea;
    /**
     * Only a getter, like priceStr and currencyUnit; with no setter, these change only through
     * Gson.
     */
    private String areaStr;
    @SerializedName("price")
    private Double price;
    private String priceStr;
    private String currencyUnit;
    @SerializedName("beds")
    private String beds;
    @SerializedName("baths")
    private String baths;
    private String rentFrequency;
    @SerializedName("completion_status")
    private String completionStatus;
    /**
     * Primitive, so Gson always writes them, even at 0, and leaves 0 when the key is absent.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    private LocationInfo location;
    @SerializedName("location_id")
    private String locationId;
    private String locationTextLang1;
    private String locationTextLang2;
    /**
     * No initializer and only a getter, so it is null unless the JSON carries it.
     */
    private List<LocationBreadCrumb> locationBreadCrumbs;
    /**
     * Null until setNeighbourhoodList; unlike featuresList and imagesList it has no empty default.
     */
    private ArrayList<LocationInfo> neighbourhoodList;
    private LocationInfo selectedCity;
    /**
     * Starts as an empty list, so a new instance never returns null here until a setter or a JSON
     * null replaces it.
     */
    @SerializedName("features_list")
    private ArrayList<Features> featuresList = new ArrayList<>();
    @SerializedName("images_list")
    private List<Images> imagesList = new ArrayList<>();
    /**
     * Text, with only a setter; it reaches the parcel's JSON but no getter here reads it.
     */
    @SerializedName("images_count")
    private String imagesCount;
    /**
     * Filled from listing_status; isToblerOnePropertyStatusClickable tests only whether it holds
     * any text.
     */
    @SerializedName("listing_status")
    private String status;
    /**
     * apiStatus, apiName and responseMessage are the upload state that setQueueStatus sets as one.
     */
    private ApiStatusEnum apiStatus;
    private String apiName;
    private String responseMessage;
    @SerializedName("review_listing")
    private int reviewListing;
    /**
     * The JSON key package is a Java keyword, so the field has another name and SerializedName
     * maps it.
     */
    @SerializedName("package")
    private String propertyPackage;
    private String adProduct;
    private int propertyVisibility;
    /**
     * Unannotated fields are matched by their exact Java name, so renaming one changes the key
     * Gson reads and writes.
     */
    private String referenceNumeber;
    @SerializedName("date")
    private String date;
    /**
     * Only a setter; the value rides along in the parcel's JSON but nothing in this class reads
     * it.
     */
    private long creationDateLocal;
    private boolean inDraft;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public String getDescriptionLang1() {
        return descriptionLang1;
    }

    public void setDescriptionLang1(String descriptionLang1) {
        this.descriptionLang1 = descriptionLang1;
    }

    public String getDescriptionLang2() {
        return descriptionLang2;
    }

    public void setDescriptionLang2(String descriptionLang2) {
        this.descriptionLang2 = descriptionLang2;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    public String getWantedFor() {
        return wantedFor;
    }

    public void setWantedFor(String wantedFor) {
        this.wantedFor = wantedFor;
    }

    public int getTypeId() {
        return typeId;
    }

    public PropertyTypeInfo getPropertyTypeInfo() {
        return propertyTypeInfo;
    }

    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) {
        this.propertyTypeInfo = propertyTypeInfo;
    }

    public String getTypeTitleAtl1Lang1() {
        return typeTitleAtl1Lang1;
    }

    public void setTypeTitleAtl1Lang1(String typeTitleAtl1Lang1) {
        this.typeTitleAtl1Lang1 = typeTitleAtl1Lang1;
    }

    public String getTypeTitleAtl1Lang2() {
        return typeTitleAtl1Lang2;
    }

    public void setTypeTitleAtl1Lang2(String typeTitleAtl1Lang2) {
        this.typeTitleAtl1Lang2 = typeTitleAtl1Lang2;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public Double getConvertedArea() {
        return convertedArea;
    }

    public void setConvertedArea(Double convertedArea) {
        this.convertedArea = convertedArea;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getBeds() {
        return beds;
    }

    public void setBeds(String beds) {
        this.beds = beds;
    }

    public String getBaths() {
        return baths;
    }

    public void setBaths(String baths) {
        this.baths = baths;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public void setRentFrequency(String rentFrequency) {
        this.rentFrequency = rentFrequency;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationTextLang1() {
        return locationTextLang1;
    }

    public void setLocationTextLang1(String locationTextLang1) {
        this.locationTextLang1 = locationTextLang1;
    }

    public String getLocationTextLang2() {
        return locationTextLang2;
    }

    public void setLocationTextLang2(String locationTextLang2) {
        this.locationTextLang2 = locationTextLang2;
    }

    public List<LocationBreadCrumb> getLocationBreadCrumbs() {
        return locationBreadCrumbs;
    }

    public ArrayList<LocationInfo> getNeighbourhoodList() {
        return neighbourhoodList;
    }

    public void setNeighbourhoodList(ArrayList<LocationInfo> neighbourhoodList) {
        this.neighbourhoodList = neighbourhoodList;
    }

    public LocationInfo getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(LocationInfo selectedCity) {
        this.selectedCity = selectedCity;
    }

    /**
     * Returns the stored list itself, so adding or removing features through it changes this
     * listing.
     */
    public ArrayList<Features> getFeaturesList() {
        return featuresList;
    }

    /**
     * Keeps the caller's list as given, not a copy; passing null makes getFeaturesList return
     * null. setImagesList works the same way.
     */
    public void setFeaturesList(ArrayList<Features> featuresList) {
        this.featuresList = featuresList;
    }

    public List<Images> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<Images> imagesList) {
        this.imagesList = imagesList;
    }

    public void setImagesCount(String imagesCount) {
        this.imagesCount = imagesCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ApiStatusEnum getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(ApiStatusEnum apiStatus) {
        this.apiStatus = apiStatus;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getReviewListing() {
        return reviewListing;
    }

    public void setReviewListing(int reviewListing) {
        this.reviewListing = reviewListing;
    }

    public String getPropertyPackage() {
        return propertyPackage;
    }

    public void setPropertyPackage(String propertyPackage) {
        this.propertyPackage = propertyPackage;
    }

    public String getAdProduct() {
        return adProduct;
    }

    public void setAdProduct(String adProduct) {
        this.adProduct = adProduct;
    }

    public int getPropertyVisibility() {
        return propertyVisibility;
    }

    public void setPropertyVisibility(int propertyVisibility) {
        this.propertyVisibility = propertyVisibility;
    }

    public String getReferenceNumeber() {
        return referenceNumeber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCreationDateLocal(long creationDateLocal) {
        this.creationDateLocal = creationDateLocal;
    }

    /** Whether the listings service gave this listing a status the form can tell the agent about. */
    public boolean isToblerOnePropertyStatusClickable() {
        // Example: null or "" gives false, "active" gives true, and " " also gives true since only
        // emptiness is tested.
        return status != null && !status.isEmpty();
    }

    public boolean isInDraft() {
        return inDraft;
    }

    public void setInDraft(boolean inDraft) {
        this.inDraft = inDraft;
    }

    /**
     * Returns the held object, not a copy, so setCondition on it changes this listing and what the
     * parcel carries.
     */
    public AdAttributes getAdAttributes() {
        return adAttributes;
    }

    /** Forgets the pin, so the listing's coordinates are taken again. */
    public void resetLatLong() {
        // A new instance also starts at 0, so afterwards the coordinates look never set.
        latitude = 0;
        longitude = 0;
    }

    /** Records the outcome of an upload step: its message, status and the api it ran. */
    public void setQueueStatus(String responseMessage, ApiStatusEnum apiStatus, String apiName) {
        // All three are overwritten together, so a null message or api name clears the earlier
        // value rather than keeping it.
        this.responseMessage = responseMessage;
        this.apiStatus = apiStatus;
        this.apiName = apiName;
    }

    /**
     * Gson calls this no-argument constructor when reading, so the field initializers
     * (adAttributes, purposeId, featuresList, imagesList) run first and the JSON overwrites only
     * the keys it holds.
     */
    public PropertyInfoApi6() {
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only a string, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. Gson by default leaves null fields out of the string, and on reading
        // the constructor's defaults fill them: imagesList set to null comes back as an empty
        // list, and a null purposeId comes back as "".
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PropertyInfoApi6> CREATOR = new Creator<PropertyInfoApi6>() {
        @Override
        public PropertyInfoApi6 createFromParcel(Parcel source) {
            // Must read the string writeToParcel wrote, at the same position; Gson returns null
            // for a null string, so this can hand back null.
            return new Gson().fromJson(source.readString(), PropertyInfoApi6.class);
        }

        @Override
        public PropertyInfoApi6[] newArray(int size) {
            // Only sizes the array; its slots stay null until the caller fills them.
            return new PropertyInfoApi6[size];
        }
    };
}
