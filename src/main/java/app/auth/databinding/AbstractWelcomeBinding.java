/*
 * Base type for a layout binding that keeps one public final reference per view of a sign-up form.
 * The form has name, email, password and phone inputs with their layouts, a create-account
 * control, a sign-in row, three text views, a root frame and an included back-button toolbar
 * binding. A subclass finds the views and passes them to the protected constructor in a fixed
 * order, and it does all of the value binding. This class only stores the references and links the
 * toolbar binding to itself.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractWelcomeBinding extends ViewDataBinding {
    public final TextView createAccountButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    /**
     * This field holds the binding of an included layout, not a view; WelcomeBinding invalidates
     * it, gives it the lifecycle owner and executes it together with its own views.
     */
    public final AbstractToolbarWithBackBtnBinding toolbar;
    public final LinearLayout signInLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    public final PhoneEditTextRevision1 phoneInput;
    public final ProfilePhoneInputLayout phoneLayout;
    public final FrameLayout container;
    public final TextView requiredFieldsText;
    public final TextView termsText;
    public final TextView welcomeText;


    /**
     * Arguments arrive in the same order as the fields. localFieldCount goes to ViewDataBinding as
     * the number of observable slots the subclass registers; WelcomeBinding passes 1 and uses that
     * slot for the toolbar.
     */
    protected AbstractWelcomeBinding(Object bindingComponent, View root
            , int localFieldCount
            , TextView createAccButton
            , TextInputEditText emailEt
            , TextInputLayout emailTextinputEt
            , AbstractToolbarWithBackBtnBinding toolbarInclude
            , LinearLayout lytSignIn
            , TextInputEditText nameEt
            , TextInputLayout nameTextinput
            , TextInputLayout passwordContainerTextinput
            , TextInputEditText passwordEt
            , PhoneEditTextRevision1 phoneEdittext
            , ProfilePhoneInputLayout phoneTextinput
            , FrameLayout rootSigninLogin
            , TextView tvRequiredFeildsText
            , TextView tvTermsText
            , TextView tvWelcome
    ) {
        super(bindingComponent, root, localFieldCount);
        this.createAccountButton = createAccButton;
        this.emailInput = emailEt;
        this.emailLayout = emailTextinputEt;
        this.toolbar = toolbarInclude;
        // Marks this binding as the toolbar binding's container, so a rebind request raised by the
        // toolbar is passed up to this binding and is not scheduled on its own.
        setContainedBinding(this.toolbar);
        this.signInLayout = lytSignIn;
        this.nameInput = nameEt;
        this.nameLayout = nameTextinput;
        this.passwordLayout = passwordContainerTextinput;
        this.passwordInput = passwordEt;
        this.phoneInput = phoneEdittext;
        this.phoneLayout = phoneTextinput;
        this.container = rootSigninLogin;

        this.requiredFieldsText = tvRequiredFeildsText;
        this.termsText = tvTermsText;
        this.welcomeText = tvWelcome;

    }


}
