/*
 * A drawer child entry holding a string resource id for its name plus a login-required flag and a
 * child flag, made Parcelable so it can be written into a Parcel and rebuilt from it through
 * CREATOR.
 */
package com.ixrotor.main.home2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A child entry of an expandable drawer group (for example one of the guides).
 */
public class DrawerItem2 implements Parcelable {
    private final int name;
    private final boolean isLoginRequired;
    private final boolean isChild;

    public DrawerItem2(int name, boolean isLoginRequired, boolean isChild) {
        this.name = name;
        this.isLoginRequired = isLoginRequired;
        this.isChild = isChild;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the int name first, then one byte
     * per flag, with any non-zero byte taken as true. Changing one order without the other makes
     * the flags read the wrong bytes.
     */
    protected DrawerItem2(Parcel in) {
        name = in.readInt();
        isLoginRequired = in.readByte() != 0;
        isChild = in.readByte() != 0;
    }

    public int getName() {
        return name;
    }

    public static final Creator<DrawerItem2> CREATOR = new Creator<DrawerItem2>() {
        @Override
        public DrawerItem2 createFromParcel(Parcel in) {
            return new DrawerItem2(in);
        }

        @Override
        public DrawerItem2[] newArray(int size) {
            return new DrawerItem2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(name);
        // Each boolean goes out as one byte, 1 for true and 0 for false, which is what the Parcel
        // constructor reads back.
        dest.writeByte((byte) (isLoginRequired ? 1 : 0));
        dest.writeByte((byte) (isChild ? 1 : 0));
    }
}
