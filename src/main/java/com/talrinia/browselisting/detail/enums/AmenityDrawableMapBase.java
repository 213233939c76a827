package com.talrinia.browselisting.detail.enums;

/**
 * The icons of a listing's amenities, by the amenity's id or slug; the app fills the maps
 * (0: no icon).
 */
public abstract class AmenityDrawableMapBase {

    public abstract void createHashmap();

    public abstract Integer getDrawableByExternalId(int externalId);

    public abstract Integer getDrawableByExternalSlug(String slug);
}
