/*
 * Drawer entry that shows the app version: it is a group with no header and no children, and its
 * identity is the int name field. getName formats the installed package's versionName into a label
 * resource and returns "" if the package lookup throws.
 */
package com.ixrotor.main.home2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bproperty.bpropertyapp.R;

public class DrawerItem extends BlogDrawerItem2 {
    private int name;

    public DrawerItem(int name) {
        super(false, false, null, null);
        this.name = name;
    }


    public String getName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            return String.format(context.getString(R.string.lbl_app_version), pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean equals(Object obj) {
        // If the object is compared with itself then return true
        if (this == obj) {
            return true;
        }

        // Requires the exact class, so a subclass instance never equals a DrawerItem, even when
        // name matches.
        if (obj == null || obj.getClass() != DrawerItem.class) {
            return false;
        }

        // Compare the data members and return accordingly
        DrawerItem other = (DrawerItem) obj;
        if (this.name == other.name) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only name.
        return name;
    }


}
