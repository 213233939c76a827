package com.ixrotor.main.home2;

/**
 * An entry of the blog drawer: a drawer item with a title, an icon and a badge.
 */
public class BlogDrawerItem extends DrawerItem3 {

    public BlogDrawerItem(int name, int icon, String badge, boolean isActivity, boolean isLoginRequired) {
        super(name, icon, badge, isActivity, isLoginRequired);
    }
}
