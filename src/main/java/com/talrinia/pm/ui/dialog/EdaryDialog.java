/*
 * Builds an alert dialog with a fixed message and two buttons, each passing its click straight to
 * the matching callback method, after which the dialog closes. Whether back or an outside touch
 * may dismiss it is set by cancelable, and such a dismissal calls neither callback.
 */
package com.talrinia.pm.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bproperty.bpropertyapp.R;

/**
 * Offers the partner app: the positive button opens or installs it, the negative one closes the
 * dialog.
 */
public class EdaryDialog extends AlertDialog {

    public interface Callback {
        void onDialogPositiveButton();

        void onDialogNegativeButton();
    }

    public EdaryDialog(Context context, Callback callback, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        setMessage(context.getString(R.string.edary_message_home2));
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.edary_open_home2),
                (dialog, which) -> callback.onDialogPositiveButton());
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (dialog, which) -> callback.onDialogNegativeButton());
    }
}
