package com.talrinia.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A message with an OK button; the listener, when given, hears the OK. */
public class ActionDialog extends AlertDialog {

    public ActionDialog(Context context, String message, DialogInterface.OnClickListener okListener, boolean cancelable) {
        super(context);
        setMessage(message);
        setCancelable(cancelable);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), okListener);
    }
}
