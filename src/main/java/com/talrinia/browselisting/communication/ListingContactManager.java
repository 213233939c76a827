package com.talrinia.browselisting.communication;

/** Keeps the contact details of the listings whose lead buttons were used (the results screen keeps one). */
public class ListingContactManager {
}
