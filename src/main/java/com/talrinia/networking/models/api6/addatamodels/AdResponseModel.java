package com.talrinia.networking.models.api6.addatamodels;

/**
 * A banner ad of the home screen: its title per language and the page it opens.
 */
public class AdResponseModel {

    private String titleEn;

    private String titleBn;

    private AdActionModel adActionModel;

    public String getTitle(String language) {
        return "bn".equalsIgnoreCase(language) && titleBn != null ? titleBn : titleEn;
    }

    public AdActionModel getAdActionModel() {
        return adActionModel;
    }
}
