/*
 * Drawer entry model with a label resource, an icon resource, an optional badge string, a tag, and
 * flags for launching an activity, showing progress and requiring login. The constructors differ
 * in whether the item gets a header and DrawerItem2 children for expansion. All but the
 * header-only constructor set the default text color. Equality and hash depend only on name, so
 * two entries with the same label compare equal whatever their icon, badge or children.
 */
package com.ixrotor.main.home2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.util.Logger;

import java.util.List;

public class DrawerItem3 extends BlogDrawerItem2 {
    private int name;
    private int icon;
    private String badge;
    private boolean isActivity;
    private int tag;
    private boolean showProgress;
    private boolean isExpandable;
    private int textColor;
    /**
     * Hides the inherited hideForPaidUser. The eight-argument constructor sets both copies to the
     * same value, and the other constructors leave both false.
     */
    public boolean hideForPaidUser;

    public DrawerItem3(int name, int icon, String badge, boolean isActivity, boolean isLoginRequired) {
        // Passes an empty header and no children; the tag constructor passes null for both.
        super(isLoginRequired,false,"",null);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.tag = 0;
        this.setTextColor(R.color.navigation_item_text_color);
    }

    public DrawerItem3(int name, int icon, String badge, boolean isActivity, boolean isLoginRequired, String str, List<DrawerItem2> children) {
        super(isLoginRequired,false,str,children);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.tag = 0;
        this.setTextColor(R.color.navigation_item_text_color);
    }

    public DrawerItem3(int name, int icon, String badge, boolean isActivity, boolean isLoginRequired, String str, List<DrawerItem2> children,boolean hideForPaidUser) {
        super(isLoginRequired,false,str,children,hideForPaidUser);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.hideForPaidUser = hideForPaidUser;
        this.tag = 0;
        this.setTextColor(R.color.navigation_item_text_color);
    }

    public DrawerItem3(int name, int icon, String badge, int tag, boolean isActivity, boolean isLoginRequired) {
        super(isLoginRequired, false, null, null);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.tag = tag;
        this.setTextColor(R.color.navigation_item_text_color);
    }


    /**
     * Header-only form: name, icon and tag stay 0, badge stays null, and textColor stays 0 because
     * setTextColor is not called.
     */
    public DrawerItem3(boolean IsLoginRequired, String header, List<DrawerItem2> children) {
        super(IsLoginRequired,false,header, children);
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Resolves the icon parameter, not the field. A value of 0 or less returns null without
     * touching resources, and a lookup that throws is logged and also yields null.
     */
    public Drawable getIconDrawable(Context context, int icon) {
        if (icon > 0) {
            try {
                return context.getResources().getDrawable(icon);
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }
        return null;

    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean getIsActivity() {
        return this.isActivity;
    }

    public void setIsActivity(boolean active) {
        this.isActivity = active;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public boolean equals(Object obj) {
        // If the object is compared with itself then return true
        if (this == obj) {
            return true;
        }

        // Requires the exact class; after the cast, only name is compared.
        if (obj == null || obj.getClass() != DrawerItem3.class) {
            return false;
        }

        // Compare the data members and return accordingly
        DrawerItem3 other = (DrawerItem3) obj;
        if (this.name == other.name) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equal items share a name and so share this hash.
        return name;
    }

}
