package com.talrinia.common.model;

import com.talrinia.common.model.api6.PropertyTypeInfo;

/**
 * A property listing as the search results and details carry it: its external id, purpose slug,
 * price, size, type, the location hierarchy (country first, city at level 1, down to the listing's
 * own location) and the ids the stats and deal-of-the-week events report.
 */
public class PropertyInfo {
    public static final int CITY_LEVEL = 1;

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
}
