/*
 * Holds the typed view references and bound variables for a profile edit screen's data binding. A
 * concrete subclass finds each view in the inflated layout and passes it to the constructor. The
 * constructor only stores the views and registers the toolbar's nested binding. After that, the
 * abstract setters store a user record and a view model in the protected fields, and the subclass
 * copies their values into these views on each rebind.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.viewmodel.ProfileSettingsViewModel;

import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view field is final and assigned once in the constructor, so callers can read them at any
 * time after construction but can never swap a view. Only mUserInfo and mViewModel change
 * afterwards.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    public final TextInputEditText areaUnitInput;
    public final TextInputLayout areaUnitInputlayout;
    public final TextInputEditText currencyInput;
    public final TextInputLayout currencyInputlayout;
    public final TextInputEditText emailTextinputEt;
    public final TextInputLayout emailTextinputLayout;
    public final TextInputEditText languageInput;
    public final TextInputLayout languageInputlayout;
    /**
     * Starts null and holds the last user passed to setUserInfo. The subclass reads it both when
     * filling the inputs and when copying typed text back into the model.
     */
    protected UserDataInfo mUserInfo;
    /**
     * Starts null and holds the last view model passed to setViewModel, which supplies the error
     * strings for the name, password, mobile and phone fields.
     */
    protected ProfileSettingsViewModel mViewModel;
    public final PhoneEditTextRevision1 mobileInput;
    public final ProfilePhoneInputLayout mobileInputParent;
    public final TextInputEditText nameEt;
    public final TextInputLayout nameTextinputLayout;
    public final TextInputLayout passwordInputlayout;
    public final TextInputEditText passwordTextinputEt;
    public final PhoneEditTextRevision1 phoneInput;
    public final ProfilePhoneInputLayout phoneInputParent;
    public final ScrollView scrollView2;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView updateButton;
    /**
     * Binding of the included toolbar layout, which keeps its own variables and flags apart from
     * this binding's.
     */
    public final IconToolbarBinding toolbar;

    /**
     * Arguments arrive in constructor order, not field order: toolbar comes right after
     * languageInputlayout, so a subclass must pass views positionally in exactly this sequence.
     * localFieldCount sizes the base class's table of observable registrations.
     */
    protected ProfileEditBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextInputEditText areaUnitInput, TextInputLayout areaUnitInputlayout, TextInputEditText currencyInput,
                                 TextInputLayout currencyInputlayout, TextInputEditText emailTextinputEt, TextInputLayout emailTextinputLayout,
                                 TextInputEditText languageInput, TextInputLayout languageInputlayout, IconToolbarBinding toolbar,
                                 PhoneEditTextRevision1 mobileInput, ProfilePhoneInputLayout mobileInputParent, TextInputEditText nameEt,
                                 TextInputLayout nameTextinputLayout, TextInputLayout passwordInputlayout,
                                 TextInputEditText passwordTextinputEt, PhoneEditTextRevision1 phoneInput, ProfilePhoneInputLayout phoneInputParent,
                                 ScrollView scrollView2, CoordinatorLayout coordinatorLayout, TextView updateButton) {
        super(bindingComponent, root, localFieldCount);
        this.areaUnitInput = areaUnitInput;
        this.areaUnitInputlayout = areaUnitInputlayout;
        this.currencyInput = currencyInput;
        this.currencyInputlayout = currencyInputlayout;
        this.emailTextinputEt = emailTextinputEt;
        this.emailTextinputLayout = emailTextinputLayout;
        this.languageInput = languageInput;
        this.languageInputlayout = languageInputlayout;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding makes it forward its rebind requests to
        // this binding instead of scheduling its own.
        setContainedBinding(this.toolbar);
        this.mobileInput = mobileInput;
        this.mobileInputParent = mobileInputParent;
        this.nameEt = nameEt;
        this.nameTextinputLayout = nameTextinputLayout;
        this.passwordInputlayout = passwordInputlayout;
        this.passwordTextinputEt = passwordTextinputEt;
        this.phoneInput = phoneInput;
        this.phoneInputParent = phoneInputParent;
        this.scrollView2 = scrollView2;
        this.coordinatorLayout = coordinatorLayout;
        this.updateButton = updateButton;
    }

    public abstract void setHintText(androidx.databinding.ObservableField<String> hintText);

    public abstract void setUserInfo(UserDataInfo userInfo);

    public abstract void setViewModel(ProfileSettingsViewModel viewModel);
}
