package com.talrinia.browselisting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * A quick filter of the filter screen as a labelled switch: verified ads only, or ads with a video
 * only. Turning it sets the flag on the search and publishes the search again.
 */
public class ClassificationFilterView extends LinearLayout {

    public interface OnSwitchState {
        void onChangeState(boolean isOn);
    }

    public final SwitchCompat switchBtn;

    private final TextView titleTv;

    private boolean isVideoFilter;

    public ClassificationFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleTv = new TextView(context);
        addView(titleTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchBtn = new SwitchCompat(context);
        switchBtn.setId(R.id.switch_btn);
        addView(switchBtn);
    }

    /** The verified-ads switch; fromScreen is the caller's screen code. */
    public void setVerifiedView(MutableLiveData<PropertySearchQueryModel> searchQuery, int fromScreen, OnSwitchState listener) {
        isVideoFilter = false;
        bind(searchQuery, R.string.STR_VERIFIED_ADS_ONLY, searchQuery.getValue() != null && searchQuery.getValue().isVerifiedEnabled(), listener);
    }

    /** The video-ads switch; fromScreen is the caller's screen code. */
    public void setVideoFilterView(MutableLiveData<PropertySearchQueryModel> searchQuery, int fromScreen, OnSwitchState listener) {
        isVideoFilter = true;
        bind(searchQuery, R.string.STR_VIDEO_ADS_ONLY, searchQuery.getValue() != null && searchQuery.getValue().isVideoAdsEnabled(), listener);
    }

    /** Turns the switch off without telling the listener (the search is reset by the screen). */
    public void resetValue() {
        switchBtn.setTag(Boolean.TRUE);
        switchBtn.setChecked(false);
        switchBtn.setTag(null);
    }

    private void bind(MutableLiveData<PropertySearchQueryModel> searchQuery, int titleRes, boolean isOn, OnSwitchState listener) {
        titleTv.setText(titleRes);
        switchBtn.setOnCheckedChangeListener(null);
        switchBtn.setChecked(isOn);
        switchBtn.setOnCheckedChangeListener((button, checked) -> {
            if (switchBtn.getTag() != null || searchQuery.getValue() == null) {
                return;
            }
            PropertySearchQueryModel query = searchQuery.getValue();
            if (isVideoFilter) {
                query.setVideoAdsEnabled(checked);
            } else {
                query.setVerifiedEnabled(checked);
            }
            searchQuery.setValue(query);
            if (listener != null) {
                listener.onChangeState(checked);
            }
        });
    }
}
