package com.ixrotor.main.video;

import android.view.View;

/** Told when the call button of the contact-us phone card is tapped. */
public interface CallButtonClickListener {
    void onCallButtonClick(View view);
}
