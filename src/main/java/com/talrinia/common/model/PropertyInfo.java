package com.talrinia.common.model;

import android.content.Context;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;

import java.util.List;

/**
 * A property listing as the search results and details carry it: its external id, purpose slug,
 * price, size, type, the location hierarchy (country first, city at level 1, down to the listing's
 * own location) and the ids the stats and deal-of-the-week events report. Parcelable (as its JSON),
 * as the floor plans screen is handed one.
 */
public class PropertyInfo extends androidx.databinding.BaseObservable implements android.os.Parcelable {
    public static final int CITY_LEVEL = 1;
    /** The residential parent type's id (property_type_residential_id). */
    private static final int RESIDENTIAL_TYPE_ID = 1;

    private String externalID;
    private String purpose;
    private Double price;
    private double area;
    private int rooms;
    private int baths;
    private String rentFrequency;
    private PropertyTypeInfo propertyTypeInfo;
    private Location[] location;
    private String traceId;
    private String dealOfWeekId;
    private String title;
    private String completionStatus;
    private int photoCount;
    private String referenceNumber;
    private String description;
    private List<Amenity> amenities;
    private Agent agent;
    private Agency agency;
    private List<String> photos;
    private double latitude;
    private double longitude;

    /** One level of a listing's location hierarchy. */
    public static class Location {
        private int id;
        private int level;
        private String name;

        public Location(int id, int level, String name) {
            this.id = id;
            this.level = level;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        /** The location's id as the location lists (ADCB's) spell it. */
        public String getExternalID() {
            return String.valueOf(id);
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public int getRooms() {
        return rooms;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public int getBaths() {
        return baths;
    }

    public void setBaths(int baths) {
        this.baths = baths;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public void setRentFrequency(String rentFrequency) {
        this.rentFrequency = rentFrequency;
    }

    public PropertyTypeInfo getPropertyTypeInfo() {
        return propertyTypeInfo;
    }

    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) {
        this.propertyTypeInfo = propertyTypeInfo;
    }

    public Location[] getLocation() {
        return location;
    }

    public void setLocation(Location[] location) {
        this.location = location;
    }

    /** The name of the city the listing is in (the level-1 location), or null when it has none. */
    public String getCityLevelLocation(String language) {
        if (location != null) {
            for (Location level : location) {
                if (level != null && level.getLevel() == CITY_LEVEL) {
                    return level.getName();
                }
            }
        }
        return null;
    }

    /**
     * The listing's place for texts about it: its locations from its own up to the city, joined
     * by commas ("Gulshan 1, Gulshan, Dhaka"), or null when it has none.
     */
    public String getLocationBreadCrumb() {
        if (location == null) {
            return null;
        }
        StringBuilder breadCrumb = new StringBuilder();
        for (int i = location.length - 1; i >= 0; i--) {
            if (location[i] != null && location[i].getLevel() >= CITY_LEVEL) {
                if (breadCrumb.length() > 0) {
                    breadCrumb.append(", ");
                }
                breadCrumb.append(location[i].getName());
            }
        }
        return breadCrumb.length() > 0 ? breadCrumb.toString() : null;
    }

    /** One amenity of a listing: its id (AmenityId), slug, name and the group it is shown under. */
    public static class Amenity {
        private final int id;
        private final String slug;
        private final String name;
        private final String group;

        public Amenity(int id, String slug, String name, String group) {
            this.id = id;
            this.slug = slug;
            this.name = name;
            this.group = group;
        }

        public int getId() {
            return id;
        }

        public String getSlug() {
            return slug;
        }

        public String getName() {
            return name;
        }

        public String getGroup() {
            return group;
        }
    }

    /**
     * The breadcrumb with the given number of the topmost levels (country first) left out, deepest
     * first: with 1, "Gulshan 1, Gulshan, Dhaka" for a listing in Bangladesh.
     */
    public String getLocationBreadCrumbByRemovingLocLevels(Context context, LanguageEnum language, int removedLevels) {
        if (location == null) {
            return "";
        }
        StringBuilder breadCrumb = new StringBuilder();
        for (int i = location.length - 1; i >= removedLevels; i--) {
            if (location[i] != null) {
                if (breadCrumb.length() > 0) {
                    breadCrumb.append(", ");
                }
                breadCrumb.append(location[i].getName());
            }
        }
        return breadCrumb.toString();
    }

    /** The text of an email enquiry about the listing, as the formatter words it. */
    public String getEmailInquiry(Context context, BaseStringResourceFormatter formatter) {
        return formatter.getFormattedEmailString(context, this);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Amenity> getAmenities() {
        return amenities;
    }

    public void setAmenities(List<Amenity> amenities) {
        this.amenities = amenities;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public Agency getAgency() {
        return agency;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    /** The photo the card's pager shows (kept while the listing's details are open). */
    private transient int imagePosition;

    public int getImagePosition() {
        return imagePosition;
    }

    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The lister's own reference for the listing. */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getDealOfWeekId() {
        return dealOfWeekId;
    }

    public void setDealOfWeekId(String dealOfWeekId) {
        this.dealOfWeekId = dealOfWeekId;
    }

    /** The details screen's share address and whether the full details are at hand (the user's own listing). */
    private String propertyShareUrl;
    private boolean detailAvailable;

    public String getId() {
        return externalID;
    }

    public String getPropertyShareUrl() {
        return propertyShareUrl;
    }

    public void setPropertyShareUrl(String propertyShareUrl) {
        this.propertyShareUrl = propertyShareUrl;
    }

    public boolean isDetailAvailable() {
        return detailAvailable;
    }

    public void setDetailAvailable(boolean detailAvailable) {
        this.detailAvailable = detailAvailable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    // Favourites and recently viewed (FavouritesViewModelBase, RecentlyViewedHelper)
    private transient com.talrinia.common.enums.PropertyViewedStatusEnum propertyViewedStatusEnum;
    private transient double lastViewedTime;

    public com.talrinia.common.enums.PropertyViewedStatusEnum getPropertyViewedStatusEnum() {
        return propertyViewedStatusEnum;
    }

    public void setPropertyViewedStatusEnum(com.talrinia.common.enums.PropertyViewedStatusEnum propertyViewedStatusEnum) {
        this.propertyViewedStatusEnum = propertyViewedStatusEnum;
    }

    public double getLastViewedTime() {
        return lastViewedTime;
    }

    public void setLastViewedTime(double lastViewedTime) {
        this.lastViewedTime = lastViewedTime;
    }

    /** The recommender's record of the user's interaction with this listing. */
    public com.google.gson.JsonObject getPropertyInteractionRequestBody(com.talrinia.common.preference.PreferenceHandler preferenceHandler,
                                                                      com.talrinia.common.UserManager userManager, boolean isInteraction) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("uniqueUserId", userManager.getUniqueUserId(preferenceHandler));
        body.addProperty("userId", userManager.getUserId());
        body.addProperty("listingId", getExternalID());
        body.addProperty("interaction", isInteraction);
        return body;
    }

    // The card's members (the results list and the other listing cards)
    private int videoCount;
    private int panoramaCount;
    private java.util.ArrayList<Panorama> panoramas;
    private boolean verified;
    private transient boolean isFavourite;
    private Geography geography;
    private CoverPhoto coverPhoto;
    private PropertyVerification propertyVerification;
    private String floorPlanId;
    private transient int itemType;

    /** The listing's cover picture as the index names it (its id and address). */
    public static class CoverPhoto {
        private final String id;
        private final String url;

        public CoverPhoto(String id, String url) {
            this.id = id;
            this.url = url;
        }

        /** The picture's address, or null when the listing has none. */
        public String getApi7Url(boolean large) {
            return url == null || url.isEmpty() ? null : url;
        }

        public String getFatCardImageSizeUrl() {
            return getApi7Url(true);
        }
    }

    /** Whether a listing not yet checked may ask for the TruCheck check. */
    public static class PropertyVerification {
        private final boolean eligible;

        public PropertyVerification(boolean eligible) {
            this.eligible = eligible;
        }

        public boolean isEligible() {
            return eligible;
        }
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getPanoramaCount() {
        return panoramaCount;
    }

    /** The listing's 360-degree views, for the gallery's virtual tour. */
    public java.util.ArrayList<Panorama> getPanoramas() {
        return panoramas;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public PropertyVerification getPropertyVerification() {
        return propertyVerification;
    }

    public boolean getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public Geography getGeography() {
        return geography;
    }

    public void setGeography(Geography geography) {
        this.geography = geography;
    }

    public CoverPhoto getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(CoverPhoto coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getFloorPlanId() {
        return floorPlanId;
    }

    /** A deal-of-the-week listing carries the deal's id. */
    public boolean isDealOfTheWeek() {
        return dealOfWeekId != null && !dealOfWeekId.isEmpty();
    }

    /** The row type the list shows it as (0, the plain card, unless a remarketing campaign set it). */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /** A residential listing with no bedroom is a studio. */
    public boolean showStudioLogic() {
        return propertyTypeInfo != null && propertyTypeInfo.getParentId() == RESIDENTIAL_TYPE_ID;
    }

    /** The breadcrumb for a card: its locations from its own up to the city, or null when it has none. */
    public String getLocationBreadCrumb(Context context, LanguageEnum language) {
        return getLocationBreadCrumb();
    }

    /** The breadcrumb of the listing's two deepest levels ("Gulshan 1, Gulshan"). */
    public String getLocationBreadCrumbLevel(LanguageEnum language) {
        if (location == null || location.length == 0) {
            return null;
        }
        int first = Math.max(CITY_LEVEL, location.length - 2);
        StringBuilder breadCrumb = new StringBuilder();
        for (int i = location.length - 1; i >= first; i--) {
            if (breadCrumb.length() > 0) {
                breadCrumb.append(", ");
            }
            breadCrumb.append(location[i].getName());
        }
        return breadCrumb.toString();
    }

    /** The rent frequency as shown under a rent price ("Monthly"), or "" for a sale. */
    public String getRentFrequencyString(Context context) {
        if (rentFrequency == null || rentFrequency.isEmpty()) {
            return "";
        }
        if ("monthly".equalsIgnoreCase(rentFrequency)) {
            return context.getString(com.talrinia.browselisting.R.string.STR_MONTHLY);
        }
        return Character.toUpperCase(rentFrequency.charAt(0)) + rentFrequency.substring(1);
    }

    /** "Apartment for sale" and the like: the type's title and the purpose's. */
    public String getPurposeAndPropertyType(Context context, com.talrinia.common.preference.PreferenceHandler preferenceHandler) {
        String type = propertyTypeInfo == null ? "" : propertyTypeInfo.getTitle(com.talrinia.common.util.Configuration.getLanguageEnum(preferenceHandler));
        String purposeText = com.talrinia.common.enums.PurposeEnum.to_rent.getSlug().equals(purpose)
                ? context.getString(com.talrinia.browselisting.R.string.purpose_rent_list)
                : context.getString(com.talrinia.browselisting.R.string.purpose_sale_list);
        return type + " " + purposeText;
    }

    /** "For sale" or "For rent", as the listing's purpose says. */
    public String getPurposeString(Context context) {
        return com.talrinia.common.enums.PurposeEnum.to_rent.getSlug().equals(purpose)
                ? context.getString(com.talrinia.browselisting.R.string.purpose_rent_list)
                : context.getString(com.talrinia.browselisting.R.string.purpose_sale_list);
    }

    private FloorPlans[] floorPlans;

    public FloorPlans[] getFloorPlans() {
        return floorPlans;
    }

    public void setFloorPlans(FloorPlans[] floorPlans) {
        this.floorPlans = floorPlans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final android.os.Parcelable.Creator<PropertyInfo> CREATOR = new android.os.Parcelable.Creator<PropertyInfo>() {
        @Override
        public PropertyInfo createFromParcel(android.os.Parcel in) {
            return new com.google.gson.Gson().fromJson(in.readString(), PropertyInfo.class);
        }

        @Override
        public PropertyInfo[] newArray(int size) {
            return new PropertyInfo[size];
        }
    };
}
