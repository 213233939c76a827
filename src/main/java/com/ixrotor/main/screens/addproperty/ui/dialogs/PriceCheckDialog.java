/*
 * Hands its five arguments unchanged to PriceCheckDialogBase and adds no behaviour of its own.
 */
package com.ixrotor.main.screens.addproperty.ui.dialogs;

import android.app.Activity;

import com.talrinia.pm.ui.dialog.PriceCheckDialogBase;

/** The app's price check dialog. */
public class PriceCheckDialog extends PriceCheckDialogBase {

    public PriceCheckDialog(Activity activity, String percentage, String comparison,
                            PriceCheckDialogListener listener, boolean cancelable) {
        // The argument order is the base class's: the two strings, then the listener, then the
        // cancelable flag.
        super(activity, percentage, comparison, listener, cancelable);
    }
}
