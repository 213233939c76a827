/*
 * Each plain setter stores its value and refreshes only its own binding, while setIssue clears the
 * issue error and refreshes them all. Errors are set only by validate, which works out all three
 * at once. A name or email error shown after a check stays until the next validate, even after the
 * user types.
 */
package com.talrinia.browselisting.detail.reportproperty;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;
import com.talrinia.common.util.StringUtils;

/**
 * The report-an-ad form: the issue picked (its enum and label), the reporter's name and email and
 * a description, with the error text each field shows after a check.
 */
public class SendReportAdsModel extends BaseObservable {
    /**
     * Public field with no getter, holding the picked issue's label; setIssue refreshes every
     * binding so the shown label follows it.
     */
    public String issue;
    private ReportIssueTypeEnum issueType;
    private String name;
    private String email;
    private String description;
    private String nameErrorString;
    private String emailErrorString;
    private String issueErrorString;

    /**
     * Clearing the issue error here makes it vanish as soon as an issue is picked, without another
     * validate.
     */
    public void setIssue(ReportIssueTypeEnum issueType, String label) {
        this.issueType = issueType;
        this.issue = label;
        issueErrorString = null;
        notifyPropertyChanged(BR._all);
    }

    public ReportIssueTypeEnum getIssueType() {
        return issueType;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public String getNameErrorString() {
        return nameErrorString;
    }

    @Bindable
    public String getEmailErrorString() {
        return emailErrorString;
    }

    @Bindable
    public String getIssueErrorString() {
        return issueErrorString;
    }

    /** Checks the form (an issue, a name and a valid email), setting each field's error; true when all pass. */
    public boolean validate(Context context) {
        // Any picked issue passes; only a null issueType gives the error.
        issueErrorString = issueType == null ? context.getString(R.string.report_property_error_issue) : null;
        // Trimmed first, so "  " counts as empty and gives the name-required error, while " Ann "
        // passes.
        nameErrorString = TextUtils.isEmpty(name == null ? null : name.trim()) ? context.getString(R.string.STR_NAME_REQUIRED) : null;
        // A null email fails before trim or isValidEmail runs; otherwise the trimmed text is
        // checked. The description is not checked at all.
        emailErrorString = email == null || !StringUtils.isValidEmail(email.trim()) ? context.getString(R.string.STR_INVALID_EMAIL) : null;
        notifyPropertyChanged(BR.issueErrorString);
        notifyPropertyChanged(BR.nameErrorString);
        notifyPropertyChanged(BR.emailErrorString);
        // All three are worked out before this line, so one failed check still shows every field's
        // error together.
        return issueErrorString == null && nameErrorString == null && emailErrorString == null;
    }
}
