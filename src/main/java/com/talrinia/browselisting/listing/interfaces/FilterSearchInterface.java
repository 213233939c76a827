package com.talrinia.browselisting.listing.interfaces;

/** The search screen that hosts the filter screen: it closes the filters and shows their title. */
public interface FilterSearchInterface {
    void handleClose();

    void setTitle(String title);
}
