package com.talrinia.networking.models.api6.addatamodels;

/**
 * What tapping a banner ad does: the page it opens.
 */
public class AdActionModel {

    private String url;

    public String getUrl() {
        return url;
    }
}
