package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.PurposeEnum;

import java.io.Serializable;

/** The purpose of a search (sale or rent): its id, its slug, and the name analytics reports. */
public class PurposeModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    public PurposeModel(PurposeEnum purpose) {
        this.id = purpose.getId();
        this.slug = purpose.getSlug();
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    /** The analytics name of the purpose: its slug with underscores. */
    public String getGaName() {
        return slug == null ? null : slug.replace('-', '_');
    }
}
