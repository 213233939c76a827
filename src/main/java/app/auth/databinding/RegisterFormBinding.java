/*
 * Holds the view references and bound variables for a registration form's data binding. The form
 * has name, email, mobile, phone, password and confirmation inputs with their layouts, plus title
 * and footer text, a submit button and an included toolbar binding. A concrete subclass resolves
 * the views and passes them in; the constructor only stores them and registers the toolbar
 * binding. The abstract setters let callers supply the form model and the language for the
 * subclass to bind.
 */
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
 * Every view field is final and assigned once in the constructor. languageEnum and registerModel
 * are the only state that changes afterwards, through the abstract setters.
 */
public abstract class RegisterFormBinding extends ViewDataBinding {
    public final Button submitButton;
    public final AppCompatEditText nameInput;
    public final TextInputLayout nameLayout;
    protected LanguageEnum languageEnum;
    protected RegisterModel registerModel;
    public final ToolbarWithCrossBinding toolbar;
    public final LinearLayout registerUserParentLayout;
    public final View divider2;
    public final LinearLayout layoutContainer;
    public final AppCompatEditText mobileInput;
    public final TextInputLayout mobileLayout;
    public final AppCompatEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    /**
     * This field holds the edit text itself; its TextInputLayout is passwordLayout.
     */
    public final AppCompatEditText passwordInput;

    /**
     * phoneInput is a PhoneEditText, while mobileInput is a plain AppCompatEditText, so the two
     * number fields are driven through different types.
     */
    public final PhoneEditText phoneInput;
    public final TextInputLayout phoneLayout;

    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatEditText confirmInput;
    public final TextInputLayout confirmLayout;
    public final TextView titleView;
    public final TextView footerView;

    /**
     * Parameters follow their own order, with toolbar fourth, so a subclass must pass views
     * positionally in exactly this sequence. localFieldCount sizes the base class's table of
     * observable registrations.
     */
    protected RegisterFormBinding(Object bindingComponent, View rootView, int localFieldCount,
                                  Button submitButton, AppCompatEditText nameInput, TextInputLayout nameLayout,
                                  ToolbarWithCrossBinding toolbar, LinearLayout registerUserParentLayout, View divider2,
                                  LinearLayout layoutContainer, AppCompatEditText mobileInput, TextInputLayout mobileLayout,
                                  AppCompatEditText emailInput, TextInputLayout emailLayout, TextInputLayout passwordLayout,
                                  AppCompatEditText passwordInput, PhoneEditText phoneInput, TextInputLayout phoneLayout,
                                  CoordinatorLayout coordinatorLayout, AppCompatEditText confirmInput,
                                  TextInputLayout confirmLayout, TextView titleView, TextView footerView) {
        super(bindingComponent, rootView, localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.toolbar = toolbar;
        // Registering the included toolbar binding makes it forward its rebind requests to this
        // binding.
        setContainedBinding(toolbar);
        this.registerUserParentLayout = registerUserParentLayout;
        this.divider2 = divider2;
        this.layoutContainer = layoutContainer;
        this.mobileInput = mobileInput;
        this.mobileLayout = mobileLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    public abstract void setRegisterModel(RegisterModel registerModel);

    public abstract void setLanguageEnum(LanguageEnum languageEnum);
}
