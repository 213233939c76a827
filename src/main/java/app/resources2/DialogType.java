package app.resources2;

import app.R;

/**
 * Styles of the account screens' dialogs.
 */
public final class DialogType {
    public static final int MyDialogTheme = R.style.MyDialogTheme;
    public static final int PropertyVerificationDialog = R.style.PropertyVerificationDialog;

    private DialogType() {
    }
}
