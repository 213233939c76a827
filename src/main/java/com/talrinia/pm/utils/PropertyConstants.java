package com.talrinia.pm.utils;

import com.bproperty.bpropertyapp.R;

import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.KeyValueModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Fixed values of the listing form and the upload queue. */
public final class PropertyConstants {
    /** The event type of a PriceCheckInfo that tells a listing's status changed. */
    public static final String PROPERTY_STATUS_CHANGE = "property_status_change";
    /** The purpose id of a wanted ad. */
    public static final String PURPOSE_WANTED = PurposeEnum.wanted.getId();
    /** The location level of a city (the form's city list). */
    public static final String LOCATION_LEVEL = "1";
    /** Cities are fetched again after a day. */
    public static final long CITIES_SYNC_INTERVAL = 24L * 60 * 60 * 1000;
    /** The result code of the features screen when the listing was updated. */
    public static final int RESULT_CODE_UPDATED = 2;
    /** Characters that the title and description fields do not take, per language. */
    public static final String LANG_1_DISALLOWED_CHARS = "[<>{}\\[\\]~^|\\\\]";
    public static final String LANG_2_DISALLOWED_CHARS = "[<>{}\\[\\]~^|\\\\]";
    /** Feature groups and features that the features screen leaves out. */
    public static final List<Integer> excludedGroupIds = new ArrayList<>();
    public static final List<Integer> excludedFeatureIds = new ArrayList<>();
    /**
     * The room counts offered by the form: the key is the count sent with the listing, the value
     * the string resource of its label (as DropdownListAdapter shows it); the last stands for "10 or
     * more".
     */
    public static final List<KeyValueModel> BED_LIST = counts();
    public static final List<KeyValueModel> BATH_LIST = counts();

    private static List<KeyValueModel> counts() {
        int[] labels = {R.string.count_1_pmform, R.string.count_2_pmform, R.string.count_3_pmform, R.string.count_4_pmform,
                R.string.count_5_pmform, R.string.count_6_pmform, R.string.count_7_pmform, R.string.count_8_pmform,
                R.string.count_9_pmform, R.string.count_10_pmform};
        List<KeyValueModel> list = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            list.add(new KeyValueModel(i, String.valueOf(i + 1), labels[i]));
        }
        return list;
    }

    private PropertyConstants() {
    }
}
