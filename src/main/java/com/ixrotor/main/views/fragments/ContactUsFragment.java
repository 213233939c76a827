/*
 * Drives the contact form and the call button. onViewCreated binds the view model's form model to
 * the layout. Send reads the model again, validates it and refreshes the bindings, then posts it
 * only if it is valid. API progress and failures arrive through onObserve and are shown as a
 * spinner or a snackbar at the top.
 */
package com.ixrotor.main.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.FragmentContactUsBinding;
import com.ixrotor.main.home2.ContactUsModel;
import com.ixrotor.main.video.CallButtonClickListener;
import com.ixrotor.main.viewmodels.ContactUsViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.AppAlerts;

/**
 * Contact us: a form (name, email, phone, message) checked by its ContactUsModel and sent through
 * the view model, the phone card whose button dials the number, and the office address.
 */
public class ContactUsFragment extends BaseFragment<ContactUsViewModel, FragmentContactUsBinding>
        implements CallButtonClickListener {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public Class<ContactUsViewModel> getViewModel() {
        return ContactUsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setModel(viewModel.getContactUsFormModel());
        // The fragment itself is the listener, so the card's button lands in onCallButtonClick.
        binding.setCallButtonClickListener(this);
        binding.laytInputForm.sendBtn.setOnClickListener(v -> sendMessage());
    }

    /** An invalid form shows its errors and sends nothing. */
    private void sendMessage() {
        ContactUsModel model = viewModel.getContactUsFormModel();
        model.validate();
        // Pushes the validation results to the views at once, so errors appear even when the
        // method returns right after.
        binding.executePendingBindings();
        if (!model.isValid()) {
            return;
        }
        // The subject is the contact_us string; the success snackbar does not use the response's
        // content.
        viewModel.processServerRequest(model.getName(), model.getEmail(), getString(R.string.contact_us),
                model.getMessageTxt(), model.getPhone()).observe(getViewLifecycleOwner(),
                answer -> showMessage(getString(R.string.contact_us_sent_leads), R.color.colorPrimary));
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        switch (event) {
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                break;
            case ON_API_REQUEST_FAILURE:
            case NO_INTERNET_CONNECTION:
                // When data carries no message, both failure kinds fall back to the no-internet
                // text.
                showMessage(data != null ? data.toString() : getString(com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY),
                        R.color.red);
                break;
            default:
                break;
        }
    }

    private void showMessage(String message, int color) {
        AppAlerts.showSnackBarWithoutAction(binding.clMain, requireContext(), message, color, Gravity.TOP);
    }

    @Override
    public void onCallButtonClick(View view) {
        // ACTION_DIAL only fills in the dialer and needs no call permission. Spaces are stripped
        // from the number, so "01 23" becomes "tel:0123".
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.contact_us_phone_number_leads).replace(" ", ""))));
    }
}
