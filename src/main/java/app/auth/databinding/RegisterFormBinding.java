package app.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.phonefield.PhoneEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View references and bound variables for the registration form. Each final view field is set once
 * in the constructor; the two variables change only through their setters.
 */
public abstract class RegisterFormBinding extends ViewDataBinding {
    public final Button buttonSubmit;
    public final AppCompatEditText etName;
    public final TextInputLayout inputLayoutName;
    protected LanguageEnum mLanguageEnum;
    protected RegisterModel mRegisterModel;
    public final ToolbarWithCrossBinding toolbar;
    public final LinearLayout registerUserParentLayout;
    public final View divider2;
    public final LinearLayout layoutContainer;
    public final AppCompatEditText mobileEt;
    public final TextInputLayout mobileEtParent;
    public final AppCompatEditText emailEt;
    public final TextInputLayout emailEtParent;
    public final TextInputLayout passwordInputlayout;
    /**
     * This field holds the edit text itself; its TextInputLayout is passwordInputlayout.
     */
    public final AppCompatEditText passwordTextInputLayout;

    public final PhoneEditText phoneEt;
    public final TextInputLayout phoneEtParent;

    /**
     * Separate from the rootView given to the superclass constructor, which is what getRoot()
     * returns.
     */
    public final CoordinatorLayout root;
    public final AppCompatEditText verifyPasswordEt;
    public final TextInputLayout verifyPasswordInputLayout;
    public final TextView viewTitle;
    public final TextView yourInfoAslistedTV;

    /**
     * Views arrive by position, and many share a type: five AppCompatEditText and six
     * TextInputLayout parameters. A misplaced argument compiles and binds the wrong view.
     */
    protected RegisterFormBinding(Object bindingComponent, View rootView, int localFieldCount,
                                  Button buttonSubmit, AppCompatEditText etName, TextInputLayout inputLayoutName,
                                  ToolbarWithCrossBinding toolbar, LinearLayout registerUserParentLayout, View divider2,
                                  LinearLayout layoutContainer, AppCompatEditText mobileEt, TextInputLayout mobileEtParent,
                                  AppCompatEditText emailEt, TextInputLayout emailEtParent, TextInputLayout passwordInputlayout,
                                  AppCompatEditText passwordTextInputLayout, PhoneEditText phoneEt, TextInputLayout phoneEtParent,
                                  CoordinatorLayout root, AppCompatEditText verifyPasswordEt,
                                  TextInputLayout verifyPasswordInputLayout, TextView viewTitle, TextView yourInfoAslistedTV) {
        super(bindingComponent, rootView, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.etName = etName;
        this.inputLayoutName = inputLayoutName;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as contained in this one, right after the field
        // is assigned.
        setContainedBinding(toolbar);
        this.registerUserParentLayout = registerUserParentLayout;
        this.divider2 = divider2;
        this.layoutContainer = layoutContainer;
        this.mobileEt = mobileEt;
        this.mobileEtParent = mobileEtParent;
        this.emailEt = emailEt;
        this.emailEtParent = emailEtParent;
        this.passwordInputlayout = passwordInputlayout;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.phoneEt = phoneEt;
        this.phoneEtParent = phoneEtParent;
        this.root = root;
        this.verifyPasswordEt = verifyPasswordEt;
        this.verifyPasswordInputLayout = verifyPasswordInputLayout;
        this.viewTitle = viewTitle;
        this.yourInfoAslistedTV = yourInfoAslistedTV;
    }

    public abstract void setRegisterModel(RegisterModel registerModel);

    public abstract void setLanguageEnum(LanguageEnum languageEnum);
}
