/*
 * Checks the enquiry form's four fields and leaves the sending to subclasses. Each validator
 * returns NO_ERROR or the string resource id of its error message, and isValidForm combines them.
 * Subclasses supply lead ingestion, implicit registration and the email itself, using the three
 * injected repositories. Subclasses post to message, and the screen observes it through
 * getMessage.
 */
package com.talrinia.browselisting.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.util.StringUtils;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import javax.inject.Inject;

/**
 * The email enquiry about a listing: the form's checks (a name, a valid email, a phone number and
 * a message) and the lead sent; {@link #message} gets the backend's refusal.
 */
public abstract class SendEmailViewModelBase extends BaseViewModel {
    /**
     * Zero is never a valid Android resource id, so it cannot be mistaken for an error message id.
     */
    public static final int NO_ERROR = 0;

    /**
     * Injected into the field, so it is null until the injector has run and cannot be used in the
     * constructor.
     */
    @Inject
    protected ListingRepository listingRepository;
    @Inject
    protected OvationRepository ovationRepository;
    @Inject
    protected RecommenderRepository recommenderRepository;

    /**
     * Final and created here, so observers can subscribe before anything is sent.
     */
    protected final MutableLiveData<String> message = new MutableLiveData<>();

    public SendEmailViewModelBase(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public int validateName(String name) {
        // Null, empty and whitespace-only names all fail; "  Ann " passes.
        return TextUtils.isEmpty(name == null ? null : name.trim()) ? R.string.STR_NAME_REQUIRED : NO_ERROR;
    }

    public int validateEmail(String email) {
        // The email is trimmed before the check, so surrounding spaces do not fail it.
        return email == null || !StringUtils.isValidEmail(email.trim()) ? R.string.STR_INVALID_EMAIL : NO_ERROR;
    }

    public int validatePhone(String phone) {
        // Every non-digit is dropped first, so only digits count: "+880 12-34" keeps 7 digits and
        // passes, while "12 34 5" keeps 5 and fails.
        return phone == null || phone.replaceAll("[^0-9]", "").length() < 6 ? R.string.STR_PHONE_REQUIRED : NO_ERROR;
    }

    public int validateMessage(String text) {
        return TextUtils.isEmpty(text == null ? null : text.trim()) ? R.string.STR_MESSAGE_REQUIRED : NO_ERROR;
    }

    /** True when every field of the form passes its check. */
    public boolean isValidForm(String name, String email, String phone, String text) {
        // Stops at the first failing field, so later validators are not called.
        return validateName(name) == NO_ERROR && validateEmail(email) == NO_ERROR
                && validatePhone(phone) == NO_ERROR && validateMessage(text) == NO_ERROR;
    }

    public abstract boolean isShowKeepMeInformedAboutNewProperties();

    public abstract void ingestEmailLead(String cPhone, String contactFullName, String contactEmail, String cMessage,
                                         String propertyRefNo, long leadType, MetricSourceEnum metricSource);

    public abstract MutableLiveData<UserManager> implicitRegisterUser(String urn);

    public abstract MutableLiveData<String> sendEmail(String cPhone, String contactFullName, String contactEmail,
                                                      String cMessage, String propertyRefNo);
}
