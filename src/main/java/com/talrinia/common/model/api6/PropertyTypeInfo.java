package com.talrinia.common.model.api6;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A property type (apartment, duplex, plot, ...) with its parent type, order, slugs and titles.
 */
@Entity(tableName = "property_types")
public class PropertyTypeInfo implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "type_id")
    private int typeId;
    @ColumnInfo(name = "parent_id")
    private int parentId;
    @ColumnInfo(name = "type_order")
    private int order;
    @ColumnInfo(name = "htaccess_lang1")
    private String htaccessLang1;
    @ColumnInfo(name = "htaccess_lang2")
    private String htAccessLang2;
    @ColumnInfo(name = "title_lang1")
    private String titleLang1;
    @ColumnInfo(name = "title_lang2")
    private String titleLang2;
    /** The alternative titles (as the listing forms name the type); not stored. */
    @Ignore
    private String titleAlt1Lang1;
    @Ignore
    private String titleAlt1Lang2;

    public void setTitleAlt1Lang1(String titleAlt1Lang1) {
        this.titleAlt1Lang1 = titleAlt1Lang1;
    }

    public void setTitleAlt1Lang2(String titleAlt1Lang2) {
        this.titleAlt1Lang2 = titleAlt1Lang2;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getHtaccessLang1() {
        return htaccessLang1;
    }

    public void setHtaccessLang1(String htaccessLang1) {
        this.htaccessLang1 = htaccessLang1;
    }

    public String getHtAccessLang2() {
        return htAccessLang2;
    }

    public void setHtAccessLang2(String htAccessLang2) {
        this.htAccessLang2 = htAccessLang2;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public String getTitleAlt1Lang1() {
        return titleAlt1Lang1;
    }

    public String getTitleAlt1Lang2() {
        return titleAlt1Lang2;
    }

    /** The type's id; null for a type with none (not chosen yet). */
    public Integer getId() {
        return typeId == 0 ? null : typeId;
    }

    /** The title in the given language. */
    public String getTitle(com.talrinia.common.enums.LanguageEnum language) {
        return language == com.talrinia.common.enums.LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }

    /** Studio searches (beds "0") are narrowed to the studio categories for residential types only. */
    /** Whether this type stands under the given parent type (commercial, plots, ...). */
    public boolean isParentPropertyType(Integer parentTypeId) {
        return parentTypeId != null && parentId == parentTypeId;
    }

    public boolean changeStudioLogicUponPropertyType() {
        return parentId == 1;
    }

    /** The type's name for many listings ("Apartments"): its name with an s, unless it ends in one. */
    public String getPluralTitle(com.talrinia.common.enums.LanguageEnum language) {
        String title = getTitle(language);
        if (title == null || title.isEmpty() || language == com.talrinia.common.enums.LanguageEnum.SECONDARY_LANGUAGE
                || title.endsWith("s")) {
            return title;
        }
        return title + "s";
    }
}
