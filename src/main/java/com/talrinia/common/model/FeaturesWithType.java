/*
 * Room relation result: one embedded feature row plus every TypeFeatures row whose feature_id
 * equals that feature's id, loaded together by Room.
 */
package com.talrinia.common.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A feature with the property types that offer it.
 */
public class FeaturesWithType {
    @Embedded
    private Features feature;

    @Relation(parentColumn = "feature_id", entityColumn = "feature_id")
    public List<TypeFeatures> types;

    public Features getFeature() {
        return feature;
    }

    public void setFeature(Features feature) {
        this.feature = feature;
    }
}
