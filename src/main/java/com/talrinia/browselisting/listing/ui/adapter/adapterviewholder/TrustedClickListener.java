package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talrinia.browselisting.R;

/** The trusted badge of a card: a tap explains what the badge means. */
public class TrustedClickListener implements View.OnClickListener {
    private final Context context;

    public TrustedClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(context).setMessage(R.string.trusted_badge_info_list).setPositiveButton(android.R.string.ok, null).show();
    }
}
