package com.talrinia.common.model;

/** A listing's id with its status, as stored to tell which of the user's listings changed status. */
public class MyPropertyStatus {
    private final String propertyId;
    private final String status;

    public MyPropertyStatus(String propertyId, String status) {
        this.propertyId = propertyId;
        this.status = status;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getStatus() {
        return status;
    }
}
