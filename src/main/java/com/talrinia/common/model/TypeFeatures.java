/*
 * A Room entity whose three boxed Integer columns Room fills and reads through the setters and
 * getters, matched by the names in ColumnInfo.
 */
package com.talrinia.common.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Links a feature to a property type that offers it (types_features table).
 */
@Entity(tableName = "types_features")
public class TypeFeatures {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;
    @ColumnInfo(name = "feature_id")
    private Integer featureId;
    @ColumnInfo(name = "type_id")
    private Integer typeId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
