/*
 * Holds the contact form's views and its model for a subclass to bind. A subclass finds the views,
 * passes them to the constructor in a fixed order, and the constructor stores them in final
 * fields. getModel reads the protected model field. setModel is left abstract, and
 * ContactUsFormLayoutBinding in this package implements it. The subclass that sets the model is
 * also the one that writes mModel, so getModel returns whatever that setter last stored, or null
 * before any call.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrotor.main.home2.ContactUsModel;

/**
 * Binding of contact_us_form_layout (the contact-us form, under the name FragmentContactUsBinding
 * gives it): the name, email, phone and message fields with their error holders, the send button,
 * and the form's model.
 */
public abstract class AddImagesFragmentAppSubcomponentImpl extends ViewDataBinding {
    public final TextInputLayout nameTextinput;
    public final TextInputEditText nameEt;
    public final TextInputLayout emailTextinput;
    public final TextInputEditText emailEt;
    public final TextInputLayout phoneTextinput;
    public final TextInputEditText phoneEt;
    public final TextInputLayout messageTextinput;
    public final TextInputEditText messageEt;
    public final Button sendBtn;

    /**
     * Null until setModel runs. The subclass reads it both when binding and in its inverse
     * listeners, and each of those skips its work while it is null.
     */
    protected ContactUsModel mModel;

    /**
     * localFieldCount is the number of observables the subclass watches;
     * ContactUsFormLayoutBinding passes 1, for the model. Parameters of the same type, such as the
     * four TextInputEditText fields, must keep this order, because a swap still compiles but wires
     * the wrong view.
     */
    protected AddImagesFragmentAppSubcomponentImpl(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout nameTextinput, TextInputEditText nameEt, TextInputLayout emailTextinput,
            TextInputEditText emailEt, TextInputLayout phoneTextinput, TextInputEditText phoneEt,
            TextInputLayout messageTextinput, TextInputEditText messageEt, Button sendBtn) {
        super(bindingComponent, root, localFieldCount);
        this.nameTextinput = nameTextinput;
        this.nameEt = nameEt;
        this.emailTextinput = emailTextinput;
        this.emailEt = emailEt;
        this.phoneTextinput = phoneTextinput;
        this.phoneEt = phoneEt;
        this.messageTextinput = messageTextinput;
        this.messageEt = messageEt;
        this.sendBtn = sendBtn;
    }

    @Nullable
    public ContactUsModel getModel() {
        return mModel;
    }

    /**
     * Implementations must write mModel themselves, since getModel reads only that field.
     */
    public abstract void setModel(@Nullable ContactUsModel model);
}
