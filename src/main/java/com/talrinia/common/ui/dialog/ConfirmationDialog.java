/*
 * Both buttons are wired in the constructor, so a caller only needs show(). Each button forwards
 * straight to the callback, which must be non-null by the time a button is pressed.
 */
package com.talrinia.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Asks the user to confirm a message: the positive button confirms, the negative one cancels. */
public class ConfirmationDialog extends AlertDialog {

    public interface ConfirmationDialogCallBack {
        void onDialogPositiveButtonResponse();

        void onDialogNegativeButton();
    }

    public ConfirmationDialog(Context context, String message, ConfirmationDialogCallBack callBack) {
        super(context);
        setMessage(message);
        // AlertDialog closes itself after either button's click, so the callback need not dismiss
        // it.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.yes),
                (dialog, which) -> callBack.onDialogPositiveButtonResponse());
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.no),
                (dialog, which) -> callBack.onDialogNegativeButton());
    }
}
