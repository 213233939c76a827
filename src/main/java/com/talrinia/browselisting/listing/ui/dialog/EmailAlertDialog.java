/*
 * A dialog fragment over the alert_email_dialog layout whose buttons are wired in onCreateView.
 * The create button stores the trimmed text in the view model and shows or hides the view model's
 * email error. Only for a valid email does it close the dialog and call one of two listener
 * methods, depending on whether an account email was prefilled. Both view-model event hooks ignore
 * their events.
 */
package com.talrinia.browselisting.listing.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.databinding.AlertEmailDialogBinding;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertDialogViewModelBase;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;

/**
 * Offers an email alert for the results' search. Signed in, the alert goes to the account's email
 * (the listener creates it); signed out, the typed email is checked and the listener opens the
 * log-in, after which the alert is created. Close leaves it to the listener.
 */
public class EmailAlertDialog extends BaseDialogFragment<EmailAlertDialogViewModelBase, AlertEmailDialogBinding> {

    /**
     * Optional. Without a listener, close still dismisses, but create stops after validating.
     */
    private AlertDialogListener dialogListener;

    public interface AlertDialogListener {
        void handleClose();

        void handleAction();

        void openLoginScreen();

        void onSuccessRegister();
    }

    public static EmailAlertDialog newInstance() {
        return new EmailAlertDialog();
    }

    public void setDialogListener(AlertDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.alert_email_dialog;
    }

    @Override
    public Class<EmailAlertDialogViewModelBase> getViewModel() {
        return EmailAlertDialogViewModelBase.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EditText email = view.findViewById(R.id.et_alert_email);
        TextView error = view.findViewById(R.id.tv_alert_email_error);
        // The email counts as the account's only when a user id exists, so a signed-in user whose
        // email is null is treated like a signed-out one.
        String accountEmail = viewModel.getUserManager().getUserId() != null ? viewModel.getUserManager().getEmail() : null;
        if (accountEmail != null) {
            email.setText(accountEmail);
            // The field is locked so that the typed text cannot differ from the account address.
            email.setEnabled(false);
        }
        view.findViewById(R.id.btn_alert_close).setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed first, and only then does the listener hear the close.
            if (dialogListener != null) dialogListener.handleClose();
        });
        view.findViewById(R.id.btn_alert_create).setOnClickListener(v -> {
            viewModel.getEmail().set(email.getText().toString().trim());
            // The message is read after the email is stored, so it reflects the text just entered;
            // a null message hides the error line.
            String message = viewModel.getErrorEmail();
            error.setText(message);
            error.setVisibility(message == null ? View.GONE : View.VISIBLE);
            // An invalid email keeps the dialog open with its error showing.
            if (!viewModel.isValidEmail() || dialogListener == null) {
                return;
            }
            dismiss();
            // The choice uses the prefill captured when the view was built, not the sign-in state
            // at the moment of the tap.
            if (accountEmail != null) {
                dialogListener.handleAction();
            } else {
                dialogListener.openLoginScreen();
            }
        });
        return view;
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int code, Object data) {
    }
}
