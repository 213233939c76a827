package com.talrinia.common.helpers;

/** The statuses a listing of the user can be in, as the listings services name them. */
public class PropertyStatusBaseHelper {
    public static final String PROPERTY_STATUS_ACTIVE = "active";
    public static final String PROPERTY_STATUS_ON = "on";
    public static final String PROPERTY_STATUS_EDITED = "edited";
    public static final String PROPERTY_STATUS_PENDING = "pending";
}
