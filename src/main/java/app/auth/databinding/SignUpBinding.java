/*
 * Binds a RegisterModel to a sign-up form: each model property is shown in one input or as its
 * layout's error, and five inputs write typed text back to the model through inverse listeners.
 * Property notifications and the two setters set bits in dirtyFlags. executeBindings later takes
 * and clears those bits under a lock, calls only the getters whose bits are set, and pushes those
 * values to the matching views. A full invalidate (bit 0x8000) also applies static resources:
 * asterisk icons, right-to-left gravity, the toolbar icon and title, phone styling and the terms
 * footer, and it installs the text watchers. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.resources2.BindingIds;
import app.resources2.BoolRes;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableIds;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpBinding extends RegisterFormBinding {

    /**
     * Places a binding of the toolbar_with_title layout in slot 17 and records it as included
     * inside the view in slot 0; the size 20 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * View ids whose views go to fixed slots of the mapped array; the other view slots are filled
     * from the binding tags in the layout.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_title"}, new int[]{17}, new int[]{LayoutRes.toolbar_with_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(IdRes.loader, 16);
        VIEW_IDS.put(IdRes.linearLayout1, 18);
        VIEW_IDS.put(IdRes.create_acc_btn, 19);
    }

    /**
     * Bit set of pending work: 0x1 means the model was replaced or notified as a whole, 0x2 the
     * toolbar changed, 0x4 the language changed, 0x8 through 0x4000 one model property each, and
     * 0x8000 a full invalidate. It starts at -1, but the constructor's invalidateAll replaces that
     * with 0x8000.
     */
    private long dirtyFlags = -1;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns 20 slots, filled from tags,
        // VIEW_IDS and INCLUDES; the private constructor then casts each slot to its expected
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable slots, 0 for the model and 1 for the toolbar (see onFieldChange),
        // and passes the views in the order the parent constructor expects. A slot holding a
        // different type fails here with ClassCastException.
        super(bindingComponent, root, 2
                , (Button) bindings[19]
                , (AppCompatEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (ToolbarWithCrossBinding) bindings[17]
                , (LinearLayout) bindings[18]
                , (View) bindings[16]
                , (LinearLayout) bindings[0]
                , (AppCompatEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (AppCompatEditText) bindings[9]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[6]
                , (AppCompatEditText) bindings[7]
                , (PhoneEditText) bindings[11]
                , (TextInputLayout) bindings[10]
                , (CoordinatorLayout) bindings[1]
                , (AppCompatEditText) bindings[13]
                , (TextInputLayout) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        // Clears the layout's binding tags from the views that were mapped by tag.
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.layoutContainer.setTag(null);
        this.mobileInput.setTag(null);
        this.mobileLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.confirmInput.setTag(null);
        this.confirmLayout.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object notification (_all) from the toolbar sets bit 0x2. Returning true tells
     * ViewDataBinding to schedule a rebind; any other id is ignored.
     */
    private boolean onToolbarChanged(ToolbarWithCrossBinding Toolbar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each observed property id to its own dirty bit, from nameErrorString at 0x8 up to role
     * at 0x4000. _all sets 0x1, which every read mask in executeBindings includes, so a
     * whole-object notification refreshes all fields. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onRegisterModelChanged(RegisterModel registerModel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BindingIds.nameErrorString) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BindingIds.name) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BindingIds.emailErrorString) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BindingIds.email) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BindingIds.passwordErrorString) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BindingIds.password) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BindingIds.confirmPasswordErrorString) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BindingIds.confirmPassword) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BindingIds.phoneNumberErrorString) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BindingIds.phoneNumber) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BindingIds.roleErrorString) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BindingIds.role) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRegisterModel(RegisterModel RegisterModel) {
        // Moves the listener in observable slot 0 from the old model to this one, so property
        // notifications of the new model reach onFieldChange; passing null only removes the old
        // listener.
        updateRegistration(0, RegisterModel);
        this.registerModel = RegisterModel;
        synchronized (this) {
            // Bit 0x1 makes every getter run again, but it does not repeat the static resource
            // setup, which runs only under 0x8000.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.registerModel);
        super.requestRebind();
    }

    /**
     * Applies pending changes in one pass. Each getter runs only if its mask overlaps the taken
     * flags, and the setter for that value is guarded by the same mask, so every value read is
     * also applied. Example: a change to email sets 0x40, and 0x40 & 0x8041 is nonzero, so only
     * getEmail runs and only nameInput's text is set, because no other mask contains 0x40.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a bit that another thread sets during this
        // pass is kept for the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterModel registerModel = this.registerModel;
        String registerModelPhoneNumberErrorString = null;
        java.lang.String Phone = null;
        java.lang.String RegisterModelName = null;
        java.lang.String RegisterModelConfirmPassword = null;
        java.lang.String RegisterModelNameErrorString = null;
        UserRoles roleAddedArea = null;
        java.lang.String RegisterModelPassword = null;
        java.lang.String RegisterModelEmailErrorString = null;
        java.lang.String RegisterModelEmail = null;
        java.lang.String RegisterModelPasswordErrorString = null;
        java.lang.String RegisterModelRoleErrorString = null;
        java.lang.String roleString = null;
        java.lang.String RegisterModelConfirmPasswordErrorString = null;
        LanguageEnum languageEnum = this.languageEnum;

        // 0xfffd covers every bit of the low 16 except the toolbar's 0x2. A toolbar-only change
        // therefore skips all model reads, and the view setters are skipped too because none of
        // their masks contains 0x2.
        boolean db = (dirtyFlags & 0xfffdL) != 0;
        if (db) {

            // Each mask is the property's own bit plus 0x1 (model replaced or notified) and 0x8000
            // (full invalidate). With a null model the local stays null, and the setter below then
            // applies null to the view.
            db = (dirtyFlags & 0x8201L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.confirmPasswordErrorString
                    RegisterModelConfirmPasswordErrorString = registerModel.getConfirmPasswordErrorString();
                }
            }

            db = (dirtyFlags & 0x8011L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.name
                    RegisterModelName = registerModel.getName();
                }
            }

            db = (dirtyFlags & 0x8101L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.password
                    RegisterModelPassword = registerModel.getPassword();
                }
            }

            // The role mask also contains 0x4 because the role title below depends on the
            // language, so the role is read again whenever the language changes.
            db = (dirtyFlags & 0xc005L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.role
                    roleAddedArea = registerModel.getRole();
                }
            }

            db = (dirtyFlags & 0x8081L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.passwordErrorString
                    RegisterModelPasswordErrorString = registerModel.getPasswordErrorString();
                }
            }

            // Uses the same mask as the role read. Example: setLanguageEnum sets only 0x4, and 0x4
            // & 0xc005 is nonzero, so the role and its title are read again and confirmInput's
            // text is replaced while no other field is touched. A null role leaves roleString
            // null.
            db = (dirtyFlags & 0xc005L) != 0;
            if (db) {
                if (roleAddedArea != null) {
                    // read registerModel.role.getUserRoleTitle(languageEnum)
                    roleString = roleAddedArea.getUserRoleTitle(languageEnum);
                }
            }

            db = (dirtyFlags & 0x8401L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.confirmPassword
                    RegisterModelConfirmPassword = registerModel.getConfirmPassword();
                }
            }

            db = (dirtyFlags & 0x8009L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.nameErrorString
                    RegisterModelNameErrorString = registerModel.getNameErrorString();
                }
            }

            db = (dirtyFlags & 0xa001L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.roleErrorString
                    RegisterModelRoleErrorString = registerModel.getRoleErrorString();
                }
            }

            db = (dirtyFlags & 0x9001L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.phoneNumber
                    Phone = registerModel.getPhoneNumber();
                }
            }

            db = (dirtyFlags & 0x8021L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.emailErrorString
                    RegisterModelEmailErrorString = registerModel.getEmailErrorString();
                }
            }

            db = (dirtyFlags & 0x8801L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.phoneNumberErrorString
                    registerModelPhoneNumberErrorString = registerModel.getPhoneNumberErrorString();
                }
            }

            db = (dirtyFlags & 0x8041L) != 0;
            if (db) {
                if (registerModel != null) {
                    // read registerModel.email
                    RegisterModelEmail = registerModel.getEmail();
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            boolean isSelectRole = this.confirmLayout.getResources().getBoolean(BoolRes.is_select_role_required);
            boolean emailInputRtl = this.emailInput.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean confirmInputRtl = this.confirmInput.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean nameInputRtl = this.nameInput.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean mobileInputRtl = this.mobileInput.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean passwordInputRtl = this.passwordInput.getResources().getBoolean(BoolRes.is_right_to_left);
            // record which branch each resource flag resolved to
            dirtyFlags |= isSelectRole ? 0x80000L : 0x40000L;
            dirtyFlags |= emailInputRtl ? 0x8000000L : 0x4000000L;
            dirtyFlags |= confirmInputRtl ? 0x2000000L : 0x1000000L;
            dirtyFlags |= nameInputRtl ? 0x20000L : 0x10000L;
            dirtyFlags |= mobileInputRtl ? 0x200000L : 0x100000L;
            dirtyFlags |= passwordInputRtl ? 0x800000L : 0x400000L;
        }
        // Static setup that runs only on a full invalidate, which includes the first bind. It does
        // not depend on the model, and it installs the text watchers here, so every later edit
        // calls the listeners declared at the end of the class.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.nameInput, AppCompatResources.getDrawable(this.nameInput.getContext(), DrawableIds.ic_asterisk_symbol));
            // Gravity follows the is_right_to_left boolean resource, RIGHT when true and LEFT when
            // false; each text input below uses the same rule.
            this.nameInput.setGravity(this.nameInput.getResources().getBoolean(BoolRes.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            // The icon and title go to the included toolbar binding, which is executed at the end
            // of this method.
            this.toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.ic_back_white));
            this.toolbar.setTitle(getRoot().getResources().getString(StringResourceIds.signup_cap_str));
            TextViewBindingAdapter.setDrawableEnd(this.mobileInput, AppCompatResources.getDrawable(this.mobileInput.getContext(), DrawableIds.ic_asterisk_symbol));
            this.mobileInput.setGravity(this.mobileInput.getResources().getBoolean(BoolRes.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mobileWatcher);
            TextViewBindingAdapter.setDrawableEnd(this.emailInput, AppCompatResources.getDrawable(this.emailInput.getContext(), DrawableIds.ic_asterisk_symbol));
            this.emailInput.setGravity(this.emailInput.getResources().getBoolean(BoolRes.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setDrawableEnd(this.passwordInput, AppCompatResources.getDrawable(this.passwordInput.getContext(), DrawableIds.ic_asterisk_symbol));
            this.passwordInput.setGravity(this.passwordInput.getResources().getBoolean(BoolRes.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            // The phone input is styled through its own setters (end drawable, hint and text
            // colors, bottom and end padding, text size), all taken from resources. Its watcher is
            // installed through DataBindingAdapters rather than TextViewBindingAdapter.
            this.phoneInput.setDrawableEnd(AppCompatResources.getDrawable(this.phoneInput.getContext(), DrawableIds.ic_asterisk_symbol));
            this.phoneInput.setHintTextColor(ViewDataBinding.getColorFromResource(this.phoneInput, ColorRes.text_color_5));
            this.phoneInput.setPaddingBottom(this.phoneInput.getResources().getDimension(DimenRes._15sdp));
            this.phoneInput.setPaddingEnd(this.phoneInput.getResources().getDimension(DimenRes._15sdp));
            this.phoneInput.setTextColor(ViewDataBinding.getColorFromResource(this.phoneInput, ColorRes.black));
            this.phoneInput.setTextSize(this.phoneInput.getResources().getDimension(DimenRes.text_size_large));
            DataBindingAdapters.setTextWatcher(this.phoneInput, null, phoneWatcher);
            TextViewBindingAdapter.setDrawableEnd(this.confirmInput, AppCompatResources.getDrawable(this.confirmInput.getContext(), DrawableIds.ic_asterisk_symbol));
            this.confirmInput.setGravity(this.confirmInput.getResources().getBoolean(BoolRes.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            // confirmLayout is visible only when is_select_role_required is true and is GONE
            // otherwise; it still receives the role text and error below.
            this.confirmLayout.setVisibility(this.confirmLayout.getResources().getBoolean(BoolRes.is_select_role_required) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setDrawableStart(this.titleView, AppCompatResources.getDrawable(this.titleView.getContext(), DrawableIds.ic_asterisk_symbol));
            // Builds the footer from three string resources and the primary color through
            // StringUtils.setSpannableString; its remaining arguments are constants.
            StringUtils.setSpannableString(this.footerView
                    , this.footerView.getResources().getString(StringResourceIds.STR_TERMS_CONDITIONS)
                    , this.footerView.getResources().getString(StringResourceIds.terms_span_text)
                    , ViewDataBinding.getColorFromResource(this.footerView, ColorRes.colorPrimary)
                    , false
                    , this.footerView.getResources().getString(StringResourceIds.STR_TERMS_CONDITION_URL)
                    , 0.0f
                    , false
                    , null
                    , null
                    , 0, 0);
        }
        // The masks show how inputs pair with properties: nameInput gets email, mobileInput name,
        // emailInput confirmPassword, passwordInput password, phoneInput phoneNumber and
        // confirmInput the role title, and each layout gets the matching error.
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing back
        // a value the user just typed has no effect.
        if ((dirtyFlags & 0x8041L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, RegisterModelEmail);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            // A null error string clears the error shown on the layout.
            this.nameLayout.setError(RegisterModelEmailErrorString);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            TextViewBindingAdapter.setText(this.mobileInput, RegisterModelName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            this.mobileLayout.setError(RegisterModelNameErrorString);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, RegisterModelConfirmPassword);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            this.emailLayout.setError(RegisterModelConfirmPasswordErrorString);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            this.passwordLayout.setError(RegisterModelPasswordErrorString);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, RegisterModelPassword);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            // The phone text goes through the phone input's own setText, not the adapter, so the
            // adapter's unchanged-text check does not cover it.
            this.phoneInput.setText(Phone);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            this.phoneLayout.setError(registerModelPhoneNumberErrorString);
        }
        if ((dirtyFlags & 0xc005L) != 0) {
            TextViewBindingAdapter.setText(this.confirmInput, roleString);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.confirmLayout.setError(RegisterModelRoleErrorString);
        }
        // Runs the included toolbar's pending bindings last, after its icon and title have been
        // handed to it above.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRegisterModelChanged((RegisterModel) object, fieldId);
            case 1:
                return onToolbarChanged((ToolbarWithCrossBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLanguageEnum(LanguageEnum LanguageEnum) {
        this.languageEnum = LanguageEnum;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.languageEnum);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.registerModel == variableId) {
            setRegisterModel((RegisterModel) variable);
        } else if (BindingIds.languageEnum == variableId) {
            setLanguageEnum((LanguageEnum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * On each edit, writes nameInput's text into the model's email property; with no model bound
     * the edit is dropped. The listeners below follow the same pattern, each with its own input
     * and property.
     */
    private InverseBindingListener nameWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(SignUpBinding.this.nameInput);

            RegisterModel registerModel = SignUpBinding.this.registerModel;

            if ((registerModel != null ? true : false)) {
                registerModel.setEmail(text);
            }
        }
    };

    /**
     * mobileInput's text goes to the model's name property.
     */
    private InverseBindingListener mobileWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(SignUpBinding.this.mobileInput);

            RegisterModel registerModel = SignUpBinding.this.registerModel;

            if ((registerModel != null ? true : false)) {
                registerModel.setName(text);
            }
        }
    };
    /**
     * emailInput's text goes to the model's confirmPassword property.
     */
    private InverseBindingListener emailWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(SignUpBinding.this.emailInput);

            RegisterModel registerModel = SignUpBinding.this.registerModel;

            if ((registerModel != null ? true : false)) {
                registerModel.setConfirmPassword(text);
            }
        }
    };
    /**
     * passwordInput's text goes to the model's password property.
     */
    private InverseBindingListener passwordWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(SignUpBinding.this.passwordInput);

            RegisterModel registerModel = SignUpBinding.this.registerModel;

            if ((registerModel != null ? true : false)) {
                registerModel.setPassword(text);
            }
        }
    };
    /**
     * The phone text is read through DataBindingAdapters.captureTextValue, matching the watcher
     * installed on phoneInput, and stored as phoneNumber.
     */
    private InverseBindingListener phoneWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = DataBindingAdapters.captureTextValue(SignUpBinding.this.phoneInput);

            RegisterModel registerModel = SignUpBinding.this.registerModel;

            if ((registerModel != null ? true : false)) {
                registerModel.setPhoneNumber(text);
            }
        }
    };

}
