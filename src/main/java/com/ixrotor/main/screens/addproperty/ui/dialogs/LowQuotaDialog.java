package com.ixrotor.main.screens.addproperty.ui.dialogs;

import android.app.Activity;

import com.talrinia.common.ui.dialog.DialogBottomMessage;

/** Tells the agent that no listing quota is left, with a button to get more. */
public class LowQuotaDialog extends DialogBottomMessage {

    public LowQuotaDialog(Activity activity, boolean cancelable, String title, String message, String buttonText,
                          DIALOG_STYLE style, OnClickListener listener) {
        super(activity, cancelable, title, message, buttonText, style, listener);
    }
}
