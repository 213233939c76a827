/*
 * Holds one immutable record made of an agency id, its external id, a city id and the time it was
 * added. All four values are fixed by the constructor and are only read back through getters.
 */
package com.talrinia.browselisting.model;

import java.util.Date;

/**
 * An agency picked in a city, and when.
 */
public class RecentAgenciesModel {
    private final String agencyId;
    private final String externalId;
    private final String cityId;
    private final Date addedAt;

    public RecentAgenciesModel(String agencyId, String externalId, String cityId, Date addedAt) {
        this.agencyId = agencyId;
        this.externalId = externalId;
        this.cityId = cityId;
        this.addedAt = addedAt;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getCityId() {
        return cityId;
    }

    public Date getAddedAt() {
        // Returns the same mutable Date object the constructor received, so a caller that modifies
        // it also changes this record.
        return addedAt;
    }
}
