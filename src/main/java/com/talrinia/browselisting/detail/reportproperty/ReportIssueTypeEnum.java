package com.talrinia.browselisting.detail.reportproperty;

/**
 * The issues a user can report about a listing.
 */
public enum ReportIssueTypeEnum {
    WRONG_LOCATION,
    INACCURATE_IMAGE,
    UNAUTHORIZED_IMAGE,
    PROPERTY_UNAVAILABLE,
    OTHER
}
