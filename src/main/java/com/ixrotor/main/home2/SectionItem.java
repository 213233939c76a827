/*
 * Pairs a home-screen section type with its data and orders items by the order value of their
 * section type.
 */
package com.ixrotor.main.home2;

import com.ixrotor.main.drawable.HomeSection;

import java.util.Comparator;

public class SectionItem implements Comparator<SectionItem> {
    Object data;
    HomeSection sectionTypeEnum;

    public Object getData() {
        return this.data;
    }

    public HomeSection getSectionTypeEnum() {
        return this.sectionTypeEnum;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setSectionTypeEnum(HomeSection sectionTypeEnum) {
        this.sectionTypeEnum = sectionTypeEnum;
    }

    public SectionItem() {
    }

    public SectionItem(HomeSection sectionTypeEnum, Object data) {
        this.data = data;
        this.sectionTypeEnum = sectionTypeEnum;
    }

    /**
     * Compares only the two arguments, never this instance, so any SectionItem can serve as the
     * comparator. Both items must have a section type set.
     */
    public int compare(SectionItem o1, SectionItem o2) {
        return o1.getSectionTypeEnum().getOrder().compareTo(o2.getSectionTypeEnum().getOrder());
    }
}
