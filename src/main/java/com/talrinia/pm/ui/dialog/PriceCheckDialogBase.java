package com.talrinia.pm.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.resources.StringResources;

/**
 * Shown after an upload whose price the backend finds out of line: how far (percentage) above or
 * below (comparison) the area's prices it is, or that the listing is pending; continue keeps it, edit goes back to the form.
 */
public class PriceCheckDialogBase extends AlertDialog {

    public interface PriceCheckDialogListener {
        void onDialogContinueButton();

        void onDialogEditButton();
    }

    public PriceCheckDialogBase(Activity activity, String percentage, String comparison,
                                PriceCheckDialogListener listener, boolean cancelable) {
        super(activity);
        setCancelable(cancelable);
        // no price check result (the listing uploaded as pending): the pending message
        setMessage(percentage == null ? activity.getString(StringResources.price_check_msg_pending) : percentage + "% " + comparison);
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok),
                (dialog, which) -> listener.onDialogContinueButton());
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel),
                (dialog, which) -> listener.onDialogEditButton());
    }
}
