/*
 * Drawer group model: an ExpandableGroup that holds a header title and a list of DrawerItem2
 * children, plus flags the drawer can read for login gating, child status and hiding from paid
 * users. Both constructors set isCheckable to true. Only the five-argument constructor sets
 * hideForPaidUser, so the four-argument one leaves it false.
 */
package com.ixrotor.main.home2;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class BlogDrawerItem2 extends ExpandableGroup<DrawerItem2> {

    private boolean isCheckable;
    private boolean isChild;
    private boolean isLoginRequired;
    /**
     * Public, and stays at its default false unless the five-argument constructor is used.
     */
    public boolean hideForPaidUser;

    public BlogDrawerItem2(boolean isLoginRequired, boolean isChild, String header, List<DrawerItem2> items) {
        super(header, items);
        this.isLoginRequired = isLoginRequired;
        this.isCheckable = true;
        this.isChild = isChild;
    }

    public BlogDrawerItem2(boolean isLoginRequired, boolean isChild, String header, List<DrawerItem2> items,boolean hideForPaidUser) {
        super(header, items);
        this.isLoginRequired = isLoginRequired;
        this.isCheckable = true;
        this.isChild = isChild;
        this.hideForPaidUser = hideForPaidUser;
    }

    public boolean getLoginRequired() {
        return this.isLoginRequired;
    }

    public void setLoginRequired(boolean active) {
        this.isLoginRequired = active;
    }

    public boolean isCheckable() {
        return this.isCheckable;
    }


    public boolean isChild() {
        return this.isChild;
    }
}
