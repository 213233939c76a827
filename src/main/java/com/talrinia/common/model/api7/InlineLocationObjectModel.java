package com.talrinia.common.model.api7;

/** A location near the search's, with the number of listings in it, for the inline locations filter. */
public class InlineLocationObjectModel {
    private final String slug;
    private final Integer adCount;

    public InlineLocationObjectModel(String slug, Integer adCount) {
        this.slug = slug;
        this.adCount = adCount;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getAdCount() {
        return adCount;
    }
}
