package com.talrinia.common.enums;

import android.content.Context;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.model.PurposeModel;

/**
 * A listing's purpose: the id the listing forms send, the slug the search and the listing data
 * carry. wanted_buy / wanted_rent say what a wanted ad is for.
 */
public enum PurposeEnum {
    for_sale("1", "for-sale"),
    to_rent("2", "to-rent"),
    wanted("3", "wanted"),
    wanted_buy("1", "wanted-buy"),
    wanted_rent("2", "wanted-rent");

    private final String id;
    private final String slug;

    PurposeEnum(String id, String slug) {
        this.id = id;
        this.slug = slug;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    /** The purpose as the search query model holds it. */
    public PurposeModel getValue() {
        return new PurposeModel(this);
    }

    /** The shown title of the purpose with the given slug: to rent, else for sale. */
    public static String getTitleFromSingleRefernce(String slug, Context context) {
        return context.getString(to_rent.slug.equals(slug) ? R.string.STR_TO_RENT : R.string.STR_FOR_SALE);
    }
}
