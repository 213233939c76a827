package com.ixrotor.main.home2;

/**
 * A divider line between groups of drawer entries.
 */
public class DrawerDividerItem extends BlogDrawerItem2 {
    private final int name;

    public DrawerDividerItem(int name, boolean isChild) {
        super(false, isChild, null, null);
        this.name = name;
    }
}
