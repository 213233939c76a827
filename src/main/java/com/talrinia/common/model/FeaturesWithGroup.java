package com.talrinia.common.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A feature group with its features, each with the property types that offer it.
 */
public class FeaturesWithGroup {
    @Embedded
    private FeaturesGroup featuresGroup;

    @Relation(entity = Features.class, parentColumn = "group_id", entityColumn = "feature_group_fk")
    public List<FeaturesWithType> featuresWithType;

    public FeaturesGroup getFeaturesGroup() {
        return featuresGroup;
    }

    public void setFeaturesGroup(FeaturesGroup featuresGroup) {
        this.featuresGroup = featuresGroup;
    }
}
