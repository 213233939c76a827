package com.talrinia.browselisting.listing.model;

/** The "create an alert for this search" row of the results list. */
public class InlineAlertButtonModel {
}
