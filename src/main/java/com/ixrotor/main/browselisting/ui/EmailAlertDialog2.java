package com.ixrotor.main.browselisting.ui;

import com.talrinia.browselisting.listing.ui.dialog.EmailAlertDialog;

/**
 * The app's email alert dialog for the results' search (the listing screen opens it).
 */
public class EmailAlertDialog2 extends EmailAlertDialog {

    public static EmailAlertDialog2 newInstance() {
        return new EmailAlertDialog2();
    }

    public void setAlertDialogListener(AlertDialogListener listener) {
        setDialogListener(listener);
    }
}
