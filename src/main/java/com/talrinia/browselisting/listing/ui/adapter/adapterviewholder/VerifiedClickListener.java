package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talrinia.browselisting.R;

/** The verified badge of a card: a tap explains what the badge means. */
public class VerifiedClickListener implements View.OnClickListener {
    private final Context context;

    public VerifiedClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(context).setMessage(R.string.verified_badge_info_list).setPositiveButton(android.R.string.ok, null).show();
    }
}
