/*
 * open() puts the listing into the intent as Gson JSON and the other values as extras; onCreate
 * reads them back, fills the header and message, and binds the send button. send() checks every
 * field through the view model and shows each error. Only when the form is valid and a listing was
 * read does it send the lead and observe the answer. Once the answer arrives, onEmailSent runs and
 * the screen finishes. Subclasses choose the view model and add their own work in onEmailSent.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivitySendEmailBinding;
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The email enquiry about a listing: the user's name, email, phone and a message (filled with
 * the listing's enquiry text); each field is checked before the lead is sent to the backend, and
 * the screen closes once it is sent.
 */
public abstract class SendEmailActivity<VM extends SendEmailViewModelBase> extends BaseActivity<VM, ActivitySendEmailBinding> {
    public static final String KEY_PROPERTY_INFO = "property_info";
    public static final String KEY_SEARCH_QUERY = "search_query";
    public static final String KEY_METRIC_SOURCE = "metric_source";
    public static final String KEY_EMAIL_INQUIRY = "email_inquiry";

    protected PropertyInfo propertyInfo;

    public static void open(Context context, PropertyInfo propertyInfo, PropertySearchQueryModel query, UserManager userManager,
                            String metricSource, String emailInquiry, Class<? extends SendEmailActivity> emailClass) {
        Intent intent = new Intent(context, emailClass);
        intent.putExtra(KEY_PROPERTY_INFO, new Gson().toJson(propertyInfo));
        // A null query is left out, so the extra is absent rather than null.
        if (query != null) {
            intent.putExtra(KEY_SEARCH_QUERY, query);
        }
        intent.putExtra(KEY_METRIC_SOURCE, metricSource);
        intent.putExtra(KEY_EMAIL_INQUIRY, emailInquiry);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_send_email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null JSON, and Gson returns null for null input, so propertyInfo
        // may be null; the title then stays empty and send() stops before sending.
        propertyInfo = new Gson().fromJson(getIntent().getStringExtra(KEY_PROPERTY_INFO), PropertyInfo.class);
        binding.tbTitle.setText(R.string.STR_SEND_EMAIL);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvPropertyTitle.setText(propertyInfo != null ? propertyInfo.getTitle() : "");
        binding.etMessage.setText(getIntent().getStringExtra(KEY_EMAIL_INQUIRY));
        binding.btnSend.setOnClickListener(v -> send());
        // Any message the view model posts replaces the text of the result line.
        viewModel.getMessage().observe(this, binding.tvResult::setText);
    }

    /** Checks each field (showing its error) and, when all pass, sends the lead. */
    protected void send() {
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String text = binding.etMessage.getText().toString().trim();
        // The result line is cleared first so that only this attempt's errors show.
        binding.tvResult.setText(null);
        // Each showError overwrites the result line, so checking from bottom to top leaves the
        // topmost failing field's message showing; for example, a bad email and a bad phone show
        // the email error.
        showError(binding.etMessage, viewModel.validateMessage(text));
        showError(binding.etPhone, viewModel.validatePhone(phone));
        showError(binding.etEmail, viewModel.validateEmail(email));
        showError(binding.etName, viewModel.validateName(name));
        // isValidForm decides on its own, apart from the per-field errors; a null propertyInfo
        // also stops here because its external id is needed.
        if (!viewModel.isValidForm(name, email, phone, text) || propertyInfo == null) {
            return;
        }
        // The observer runs when the view model posts a value: it shows success, passes the
        // trimmed values to onEmailSent, and closes the screen.
        viewModel.sendEmail(phone, name, email, text, propertyInfo.getExternalID()).observe(this, id -> {
            binding.tvResult.setText(R.string.STR_EMAIL_SENT);
            onEmailSent(propertyInfo, name, email, phone, text);
            finish();
        });
    }

    /** Marks the field with its error and shows the error under the form (the first field's last). */
    private void showError(EditText field, int error) {
        // NO_ERROR clears the field's error mark; any other value is used as a string resource for
        // both the field and the result line.
        field.setError(error == SendEmailViewModelBase.NO_ERROR ? null : getString(error));
        if (error != SendEmailViewModelBase.NO_ERROR) {
            binding.tvResult.setText(error);
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        // Only the start and stop of API calls are handled, by showing and hiding progress; other
        // events are ignored here.
        if (event == ViewModelEventsEnum.ON_API_CALL_START) {
            showProgress();
        } else if (event == ViewModelEventsEnum.ON_API_CALL_STOP) {
            hideProgress();
        }
    }

    /** What the app does once the lead is sent (its events). */
    protected void onEmailSent(PropertyInfo propertyInfo, String name, String email, String phone, String text) {
    }
}
