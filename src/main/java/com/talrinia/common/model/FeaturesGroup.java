/*
 * Room entity for one feature group: group_id is the key that FeaturesWithGroup joins features to
 * through their feature_group_fk, and two nullable columns hold the group title in the primary and
 * secondary language, read and written by Room through the plain getters and setters.
 */
package com.talrinia.common.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A group of listing features (features_group table), with its title in both languages.
 */
@Entity(tableName = "features_group")
public class FeaturesGroup {
    /**
     * Boxed Integer, so it is null until Room or a caller sets it.
     */
    @PrimaryKey
    @ColumnInfo(name = "group_id")
    private Integer groupId;
    @ColumnInfo(name = "group_title_primary")
    private String groupTitle1;
    @ColumnInfo(name = "group_title_secondary")
    private String groupTitle2;

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupTitle1() {
        return groupTitle1;
    }

    public void setGroupTitle1(String groupTitle1) {
        this.groupTitle1 = groupTitle1;
    }

    public String getGroupTitle2() {
        return groupTitle2;
    }

    public void setGroupTitle2(String groupTitle2) {
        this.groupTitle2 = groupTitle2;
    }
}
