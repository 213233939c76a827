/*
 * Shows a one-button info dialog whose message is chosen at tap time from the verified flag of the
 * PropertyInfo captured when the listener was built.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.PropertyInfo;

/** The TruCheck badge of a card: a tap says whether the listing was checked or may be. */
public class TruCheckClickListener implements View.OnClickListener {
    private final Context context;
    private final PropertyInfo propertyInfo;

    public TruCheckClickListener(Context context, PropertyInfo propertyInfo) {
        this.context = context;
        this.propertyInfo = propertyInfo;
    }

    @Override
    public void onClick(View v) {
        // Verified listings get the verified text and every other listing gets the eligible text.
        // The OK button has no listener of its own and only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(propertyInfo.isVerified() ? R.string.trucheck_verified_info_list : R.string.trucheck_eligible_info_list)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
