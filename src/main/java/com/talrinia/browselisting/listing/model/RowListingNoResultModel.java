package com.talrinia.browselisting.listing.model;

/** The row that stands for "no listings match" in the results list. */
public class RowListingNoResultModel {
}
