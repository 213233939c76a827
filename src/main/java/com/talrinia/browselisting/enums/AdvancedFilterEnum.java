package com.talrinia.browselisting.enums;

import android.content.Context;

import com.talrinia.browselisting.R;

/**
 * The filter screen's advanced filters (shown when the view model enables them): the key the
 * search's advanced filter holds, its label and its icons.
 */
public enum AdvancedFilterEnum {
    VERIFIED("verified", R.string.verified_badge_info_list);

    private final String key;
    private final int nameRes;

    AdvancedFilterEnum(String key, int nameRes) {
        this.key = key;
        this.nameRes = nameRes;
    }

    public String getKey() {
        return key;
    }

    public String getStringName(Context context) {
        return context.getString(nameRes);
    }

    /** No icon (-1): the row keeps the layout's image. */
    public int getResId() {
        return -1;
    }

    public int getCheckedResId() {
        return -1;
    }
}
