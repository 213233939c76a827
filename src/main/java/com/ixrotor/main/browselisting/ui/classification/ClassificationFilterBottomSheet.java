/*
 * Builds, in code, a bottom sheet with two switches: one for verified listings and one for
 * listings with a video. Each switch starts from the current search. When flipped, it writes its
 * flag into that same search object, sets the object back on the live data so its observers see
 * the change, and then tells the listener which type changed.
 */
package com.ixrotor.main.browselisting.ui.classification;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The classification filters of the results: verified listings only, listings with a video only.
 * Each switch changes the search at once and is reported to the listener with its type.
 */
public class ClassificationFilterBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public static final String CLASSIFICATION_TYPE_VERIFIED = "verified";
    public static final String CLASSIFICATION_TYPE_VIDEO = "video";

    public interface ClassificationStateListener {
        void onStateChange(boolean isChecked, String classificationType);
    }

    public ClassificationFilterBottomSheet(Context context, int theme, MutableLiveData<PropertySearchQueryModel> queryModel,
                                           ClassificationStateListener listener) {
        super(context, theme);
        // The switches edit this instance in place rather than a copy, so the value set back on
        // the live data is the same object with one flag changed.
        PropertySearchQueryModel model = queryModel.getValue();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        SwitchCompat verified = new SwitchCompat(context);
        verified.setText(R.string.classification_verified);
        verified.setChecked(model.isVerifiedEnabled());
        verified.setOnCheckedChangeListener((button, checked) -> {
            model.setVerifiedEnabled(checked);
            // Setting the same object again is what notifies the live data's observers; changing
            // the field alone would not.
            queryModel.setValue(model);
            listener.onStateChange(checked, CLASSIFICATION_TYPE_VERIFIED);
        });
        content.addView(verified);
        SwitchCompat video = new SwitchCompat(context);
        video.setText(R.string.classification_video);
        video.setChecked(model.isVideoAdsEnabled());
        video.setOnCheckedChangeListener((button, checked) -> {
            model.setVideoAdsEnabled(checked);
            queryModel.setValue(model);
            listener.onStateChange(checked, CLASSIFICATION_TYPE_VIDEO);
        });
        content.addView(video);
        setContentView(content);
    }
}
