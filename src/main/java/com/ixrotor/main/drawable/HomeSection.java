/*
 * Lists the home screen section kinds, each with a type code and an order value; the two numbers
 * are equal in every constant.
 */
package com.ixrotor.main.drawable;

public enum HomeSection {
    //DO NOT MAKE ANY CHANGES TO TYPE AND ORDER MANUALLY.

    RECENT_SEARCHES_SECTION(1, 1),
    VIEW_PROPERTY_SECTION(2, 2),
    ADD_PROPERTY_SECTION(4, 4),
    PROJECT_SECTION(5, 5),
    NEW_SERVICES(6, 6),
    /**
     * This constant is declared sixth but has order 0, so an ascending sort by getOrder puts it
     * first. Declaration order does not follow the order values.
     */
    DEFAULT_SECTION(0, 0),
    NEWS_SECTION(7, 7),
    INTERVIEWS_SECTION(8, 8);


    int type;
    int order;

    HomeSection(int type, int order) {
        this.type = type;
        this.order = order;
    }

    public Integer getOrder() {
        return order;
    }

    public int getType() {
        return type;
    }
}
