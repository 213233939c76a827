/*
 * Abstract binding for the email form layout that exposes nine of its views as public final
 * fields: an image, three text views, four text inputs and a button. A subclass locates each view
 * and hands it to the constructor, which stores it once. Callers then use the fields directly
 * instead of searching the view tree.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_send_email: the email enquiry form about a listing.
 */
public abstract class ActivitySendEmailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tbTitle;

    @NonNull
    public final TextView tvPropertyTitle;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final TextView tvResult;

    /**
     * The argument order must match the casts in the subclass's constructor, because each argument
     * lands in the field of the same name.
     */
    protected ActivitySendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tbTitle,
            TextView tvPropertyTitle,
            EditText etName,
            EditText etEmail,
            EditText etPhone,
            EditText etMessage,
            Button btnSend,
            TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tbTitle = tbTitle;
        this.tvPropertyTitle = tvPropertyTitle;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etMessage = etMessage;
        this.btnSend = btnSend;
        this.tvResult = tvResult;
    }
}
