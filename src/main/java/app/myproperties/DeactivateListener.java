package app.myproperties;

import androidx.fragment.app.Fragment;

import com.talrinia.pm.ui.addimages.AdManagementFragment2;
import com.talrinia.pm.ui.dialog.DeleteReasonDialog;

/**
 * Takes the reason picked in the deactivation sheet: keeps it on the view model and has the
 * screen deactivate the listing at that place of its list (section and position, as the screen
 * passed them).
 */
public class DeactivateListener implements DeleteReasonDialog.DeleteReasonListener {
    private final MyPropertiesViewModel viewModel;
    private final AdManagementFragment2.DeactivateCallback callback;
    private final int section;
    private final int position;
    private final Fragment fragment;

    public DeactivateListener(MyPropertiesViewModel viewModel, AdManagementFragment2.DeactivateCallback callback,
                              int section, int position, Fragment fragment) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.section = section;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onDeleteDialogClick(String reason) {
        viewModel.deleteReason = reason;
        if (fragment.isAdded()) {
            callback.onDeactivate(section, position, reason);
        }
    }
}
