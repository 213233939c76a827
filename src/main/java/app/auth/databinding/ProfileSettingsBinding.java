/*
 * Keeps a profile-settings screen and its model in step in both directions. Setters and observable
 * callbacks record what changed as bits in mDirtyFlags and request a rebind, and executeBindings
 * later copies the matching model values into the views. Edits in the text fields and spinners
 * travel back through InverseBindingListener fields that write into the UserDataInfo, its Profile
 * and PhoneNumber, or the selected-language ObservableField; each listener stops silently at the
 * first null link. Observed objects are registered under local field ids, and onFieldChange routes
 * their callbacks to per-object handlers that set bits. After construction, mDirtyFlags is read
 * and written only under the instance lock.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.resources2.BR;
import app.resources2.BoolRes;
import app.resources2.DimenRes;
import app.resources2.DrawableIds;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.session.CurrencySpinnerAdapter;
import com.ixrotor.main.adapters.KeyValueSpinnerAdapter;

import com.talrinia.common.adapter.AreaSpinnerAdapter;
import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;

/**
 * Fills the views declared by ProfileFormBinding from a 30-slot array of mapped views and adds the
 * dirty-bit logic. The layout also includes a toolbar binding whose pending work is folded into
 * this one's.
 */
public class ProfileSettingsBinding extends ProfileFormBinding  {

    /**
     * Describes one included layout: slot 0, the root, contains toolbar_with_title, and that
     * binding lands in slot 15 of the 30-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array built by
     * mapBindings. This lets the constructor pick up views such as the loader (14), the update
     * button (16) and the snackbar (29).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; it is held so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener mobileChangedListener = new InverseBindingListener() {
        // Runs after phoneEditText's text changes. It reads the value through
        // DataBindingAdapters.captureTextValue and writes it to
        // userInfo.profile.phoneNumber.mobile. If userInfo, its profile or its phone number is
        // null, the edit is dropped and no missing object is created.
        @Override
        public void onChange() {
            // Inverse of userInfo.profile.phoneNumber.mobile
            //         is userInfo.profile.phoneNumber.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingAdapters.captureTextValue(phoneEditText);
            // userInfo
            UserDataInfo userInfo = mUserDataInfo;
            // userInfo.profile
            Profile userInfoProfile = null;
            // userInfo.profile.phoneNumber
            PhoneNumber userInfoProfilePhoneNumber = null;
            // userInfo.profile.phoneNumber != null
            boolean userInfoProfilePhoneNumberJavaLangObjectNull = false;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;
            // userInfo.profile != null
            boolean userInfoProfileJavaLangObjectNull = false;

            // Each link of the chain is checked before the next getter runs, so a partly built
            // model never throws here.
            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfoProfile = userInfo.getProfile();

                userInfoProfileJavaLangObjectNull = (userInfoProfile) != (null);
                if (userInfoProfileJavaLangObjectNull) {
                    userInfoProfilePhoneNumber = userInfoProfile.getPhoneNumber();

                    userInfoProfilePhoneNumberJavaLangObjectNull = (userInfoProfilePhoneNumber) != (null);
                    if (userInfoProfilePhoneNumberJavaLangObjectNull) {
                        userInfoProfilePhoneNumber.setMobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        // Copies nameEditText's text into userInfo.profile.name on every change; nothing is
        // written while userInfo or its profile is null.
        @Override
        public void onChange() {
            // Inverse of userInfo.profile.name
            //         is userInfo.profile.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            // userInfo
            UserDataInfo userInfo = mUserDataInfo;
            // userInfo.profile
            Profile userInfoProfile = null;
            // userInfo.profile != null
            boolean userInfoProfileJavaLangObjectNull = false;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfoProfile = userInfo.getProfile();

                userInfoProfileJavaLangObjectNull = (userInfoProfile) != (null);
                if (userInfoProfileJavaLangObjectNull) {
                    userInfoProfile.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        // Copies passwordEditText's text into userInfo.password. With no userInfo bound, the typed
        // value exists only in the view.
        @Override
        public void onChange() {
            // Inverse of userInfo.password
            //         is userInfo.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            // userInfo
            UserDataInfo userInfo = mUserDataInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        // Mirrors mobileChangedListener for altPhoneEditText, writing the captured value to
        // phoneNumber.phone through the same three null checks.
        @Override
        public void onChange() {
            // Inverse of userInfo.profile.phoneNumber.phone
            //         is userInfo.profile.phoneNumber.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingAdapters.captureTextValue(altPhoneEditText);
            // userInfo
            UserDataInfo userInfo = mUserDataInfo;
            // userInfo.profile
            Profile userInfoProfile = null;
            // userInfo.profile.phoneNumber
            PhoneNumber userInfoProfilePhoneNumber = null;
            // userInfo.profile.phoneNumber != null
            boolean userInfoProfilePhoneNumberJavaLangObjectNull = false;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;
            // userInfo.profile != null
            boolean userInfoProfileJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfoProfile = userInfo.getProfile();

                userInfoProfileJavaLangObjectNull = (userInfoProfile) != (null);
                if (userInfoProfileJavaLangObjectNull) {
                    userInfoProfilePhoneNumber = userInfoProfile.getPhoneNumber();

                    userInfoProfilePhoneNumberJavaLangObjectNull = (userInfoProfilePhoneNumber) != (null);
                    if (userInfoProfilePhoneNumberJavaLangObjectNull) {
                        userInfoProfilePhoneNumber.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener areaChangedListener = new InverseBindingListener() {
        // Handed to AreaSpinnerAdapter.bindCurrencySelected in executeBindings as the change
        // callback. It stores the string returned by AreaSpinnerAdapter.getSelectedCurrency as
        // userInfo.area.
        @Override
        public void onChange() {
            // Inverse of selectedArea
            //         is userInfo.setArea((java.lang.String) callbackArg_0)
            String callbackArg_0 = AreaSpinnerAdapter.getSelectedCurrency(areaSpinner);
            // userInfo
            UserDataInfo userInfo = mUserDataInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener currencyChangedListener = new InverseBindingListener() {
        // Handed to CurrencySpinnerAdapter.bind in executeBindings as the change callback. It
        // stores CurrencySpinnerAdapter.getSelectedBankCode's result as userInfo.currency.
        @Override
        public void onChange() {
            // Inverse of selectedCurrency
            //         is userInfo.setCurrency((java.lang.String) callbackArg_0)
            String callbackArg_0 = CurrencySpinnerAdapter.getSelectedBankCode(currencySpinner);
            // userInfo
            UserDataInfo userInfo = mUserDataInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setCurrency(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores the language spinner's selected key into the mSelectedLanguage observable. Nothing is
     * stored when that field is null.
     */
    private InverseBindingListener languageChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of languageCode
            //         is languageCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = KeyValueSpinnerAdapter.getSelectedCurrency(languageSpinner);
            // languageCode != null
            boolean languageCodeJavaLangObjectNull = false;
            // languageCode
            androidx.databinding.ObservableField<java.lang.String> languageCode = mSelectedLanguage;

            languageCodeJavaLangObjectNull = (languageCode) != (null);
            if (languageCodeJavaLangObjectNull) {
                languageCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * One bit per source of change; a set bit means the views fed by that source must be refreshed
     * at the next executeBindings. The field starts as -1 (every bit set), and the constructor's
     * invalidateAll narrows it to 0x80000, a bit that every refresh mask below includes. For
     * example, setUserDataInfo sets 0x1, and onUserInfoChanged with BR.password sets 0x1000.
     */
    private long mDirtyFlags = -1;

    static {
        // 30 is the total slot count that is passed again to mapBindings. It must match, so that
        // slot indices 0 to 29 used in the constructor exist.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
                0
                , new String[] {"toolbar_with_title"}
                , new int[] {15}
                , new int[] {LayoutRes.toolbar_with_title});
        // Slots 14 and 16 to 29 hold views found only by id; slot 15 is the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.loader, 14);
        sViewsWithIds.put(IdRes.update_btn, 16);
        sViewsWithIds.put(IdRes.scrollView2, 17);
        sViewsWithIds.put(IdRes.settings_parent, 18);
        sViewsWithIds.put(IdRes.guideline_left_margin, 19);
        sViewsWithIds.put(IdRes.guideline_right_margin, 20);
        sViewsWithIds.put(IdRes.tv_currency_heading, 21);
        sViewsWithIds.put(IdRes.tv_area_heading, 22);
        sViewsWithIds.put(IdRes.tv_language_heading, 23);
        sViewsWithIds.put(IdRes.email_textinput, 24);
        sViewsWithIds.put(IdRes.tvMobileHeading, 25);
        sViewsWithIds.put(IdRes.tv_recommend_heading, 26);
        sViewsWithIds.put(IdRes.tv_recommend_desp, 27);
        sViewsWithIds.put(IdRes.group_logged_in, 28);
        sViewsWithIds.put(IdRes.snackbar, 29);
    }

    /**
     * Public entry point: mapBindings walks the inflated root once and returns the 30-element
     * array that the private constructor reads by index.
     */
    public ProfileSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable field ids, 0 to 5, that onFieldChange handles. The
        // casts rely on each slot holding the listed view type, so a view that moves to another
        // slot fails here with ClassCastException.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[24]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (ToolbarWithCrossBinding) bindings[15]
                , (android.view.View) bindings[14]
                , (com.talrinia.common.phonefield.PhoneEditText) bindings[10]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[7]
                , (com.talrinia.common.phonefield.PhoneEditText) bindings[12]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[13]
                , (android.widget.ScrollView) bindings[17]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[29]
                , (AppCompatSpinner) bindings[2]
                , (AppCompatSpinner) bindings[1]
                , (AppCompatSpinner) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.Button) bindings[16]
        );
        // Tags on these views served only to find them during mapBindings and are cleared once the
        // views are placed.
        this.emailEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneLayout.setTag(null);
        this.nameEditText.setTag(null);
        this.nameInputLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.altPhoneEditText.setTag(null);
        this.altPhoneLayout.setTag(null);
        this.termsSwitch.setTag(null);
        this.areaSpinner.setTag(null);
        this.currencySpinner.setTag(null);
        this.languageSpinner.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view later;
        // invalidateAll then forces a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x80000, which every refresh mask includes. The next pass therefore rewrites every
     * bound view and reruns the configuration block. The included toolbar is invalidated too, so
     * both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included toolbar still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for an id this
     * layout does not declare. The cast happens before the setter runs, so a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                if (BR.languageAdapter == variableId) {
                    setLanguageAdapter((ArrayAdapter) variable);
                }
                else if (BR.loggedIn == variableId) {
                    setLoggedIn((java.lang.Boolean) variable);
                }
                else if (BR.currencyAdapter == variableId) {
                    setCurrencyAdapter((ArrayAdapter) variable);
                }
                else if (BR.userDataInfo == variableId) {
                    setUserDataInfo((UserDataInfo) variable);
                }
                else if (BR.selectedLanguage == variableId) {
                    setSelectedLanguage((androidx.databinding.ObservableField<java.lang.String>) variable);
                }
                else if (BR.areaAdapter == variableId) {
                    setAreaAdapter((ArrayAdapter) variable);
                }
                else if (BR.languageCode == variableId) {
                    setLanguageCode((androidx.databinding.ObservableField<java.lang.String>) variable);
                }
                else if (BR.recommenderEnabled == variableId) {
                    setRecommenderEnabled((java.lang.Boolean) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
    }

    /**
     * Forwarded so the included toolbar binding observes with the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field id 4. Only BR._all marks bit 0x10; other property ids return false,
     * which means no rebind.
     */
    private boolean onToolbarChanged(ToolbarWithCrossBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field id 2, which setSelectedLanguage registers. A set() on the
     * ObservableField arrives as BR._all and sets 0x4, the bit in mask 0x80004 that rereads the
     * value and reapplies the language spinner's selection.
     */
    private boolean onLanguageChanged(androidx.databinding.ObservableField<java.lang.String> languageCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field id 3, marking 0x8 on a whole-object change.
     */
    private boolean onSelectedLanguageChanged(androidx.databinding.ObservableField<java.lang.String> selectedLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which every userInfo mask contains, so every userInfo-derived view
     * refreshes. A single property sets one bit. For example, BR.name sets 0x800, which matches
     * only mask 0x80801 and refreshes nameInputLayout's error.
     */
    private boolean onUserInfoChanged(UserDataInfo userInfo, int fieldId) {
        // Returning true tells the base class the change matters so a rebind is scheduled; an
        // unknown property id returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.area) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.currency) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all on the profile sets 0x20, which refreshes the email, name, phone and mobile views.
     */
    private boolean onProfileChanged(Profile profile, int fieldId) {
        // BR.profile sets 0x40000. Of the view masks, this bit lies only in the name text mask
        // 0xc0021, so the name field is rewritten and the profile block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.profile) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all on the phone number sets 0x2. That bit is in the phone mask 0xa0023 and the mobile
     * mask 0x90023.
     */
    private boolean onPhoneNumberChanged(PhoneNumber phoneNumber, int fieldId) {
        // BR.phone sets 0x10000 and BR.phoneMobile sets 0x20000. Both bits lie in the phone-number
        // block mask 0xb0023, so the phone number is fetched again and re-registered.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneMobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for userInfo, 1 for its phone
     * number, 2 for the selected-language field and 5 for the profile. Ids 3 and 4 are handled as
     * well, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((UserDataInfo) object, fieldId);
            case 1 :
                return onPhoneNumberChanged((PhoneNumber) object, fieldId);
            case 2 :
                return onLanguageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSelectedLanguageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onToolbarChanged((ToolbarWithCrossBinding) object, fieldId);
            case 5 :
                return onProfileChanged((Profile) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLoggedIn(@Nullable Boolean Editable) {
    }
    /**
     * Follows the pattern of the other adapter setters: store the value, mark a bit (0x200 here),
     * notify observers of this binding, then request a rebind. The adapter reaches areaSpinner
     * only in executeBindings, under mask 0x80200.
     */
    @Override
    public void setAreaAdapter(@Nullable ArrayAdapter genderAdapter) {
        this.mAreaAdapter = genderAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.areaAdapter);
        super.requestRebind();
    }
    public void setLanguageCode(@Nullable androidx.databinding.ObservableField<java.lang.String> languageCode) {
    }
    /**
     * Marks 0x400. executeBindings unboxes the value, treating null as false, before setting
     * termsSwitch.
     */
    @Override
    public void setRecommenderEnabled(@Nullable Boolean termsAccepted) {
        this.mRecommenderEnabled = termsAccepted;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.recommenderEnabled);
        super.requestRebind();
    }
    @Override
    public void setUserDataInfo(@Nullable UserDataInfo userInfo) {
        // Registration comes first, so property callbacks from the new object reach
        // onUserInfoChanged and a previous object stops routing here. Passing null just drops the
        // registration.
        updateRegistration(0, userInfo);
        this.mUserDataInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userDataInfo);
        super.requestRebind();
    }
    @Override
    public void setSelectedLanguage(@Nullable androidx.databinding.ObservableField<java.lang.String> languageCode) {
        // Registered as local field 2, so later set() calls on this ObservableField reach
        // onLanguageChanged.
        updateRegistration(2, languageCode);
        this.mSelectedLanguage = languageCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedLanguage);
        super.requestRebind();
    }
    /**
     * Marks 0x100; the adapter is applied to currencySpinner under mask 0x80100.
     */
    @Override
    public void setCurrencyAdapter(@Nullable ArrayAdapter countryAdapter) {
        this.mCurrencyAdapter = countryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.currencyAdapter);
        super.requestRebind();
    }
    /**
     * Marks 0x40; the adapter reaches languageSpinner under mask 0x80040.
     */
    @Override
    public void setLanguageAdapter(@Nullable ArrayAdapter cityAdapter) {
        this.mLanguageAdapter = cityAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.languageAdapter);
        super.requestRebind();
    }

    /**
     * Each block below runs only when dirtyFlags intersects its mask. The low bits name the
     * change, and 0x80000 forces every block. For example, after onUserInfoChanged receives
     * BR.name, dirtyFlags is 0x800: the outer 0xff823 test passes, the 0x80801 read fetches
     * nameErrorString, and among this binding's own views only nameInputLayout.setError runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives mid-pass sets fresh
        // bits and is picked up by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cityAdapter
        android.widget.ArrayAdapter cityAdapter = mLanguageAdapter;
        // countryAdapter
        android.widget.ArrayAdapter countryAdapter = mCurrencyAdapter;
        // userInfo
        UserDataInfo userInfo = mUserDataInfo;
        // languageCode
        ObservableField<java.lang.String> languageCode = mSelectedLanguage;
        // genderAdapter
        android.widget.ArrayAdapter genderAdapter = mAreaAdapter;
        // termsAccepted
        java.lang.Boolean termsAccepted = mRecommenderEnabled;

        // Bit 0x80000 is set only by invalidateAll, so the resource lookups here run once per full
        // refresh.
        long configDirtyFlags = dirtyFlags & 0x80000L;
        if (configDirtyFlags != 0) {
            // Resource-dependent flags; only the 0x80000 bit is read further down.
            boolean isRightToLeftJ = currencySpinner.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean isShowPhoneNumberFieldD = altPhoneLayout.getResources().getBoolean(BoolRes.is_show_phone_number_field);
            boolean isRightToLeftK = languageSpinner.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean isPasswordFieldRequiredB = passwordInputLayout.getResources().getBoolean(BoolRes.is_password_field_required);
            boolean isRightToLeftP = emailEditText.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean isRightToLeftY = nameEditText.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean isRightToLeftI = areaSpinner.getResources().getBoolean(BoolRes.is_right_to_left);
            boolean isShowPhoneNumberFieldC = altPhoneEditText.getResources().getBoolean(BoolRes.is_show_phone_number_field);
            if (configDirtyFlags != 0) {
                dirtyFlags |= isRightToLeftJ ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isShowPhoneNumberFieldD ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isRightToLeftK ? (0x200000L | 0x200000000L) : (0x100000L | 0x100000000L);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isPasswordFieldRequiredB ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isRightToLeftP ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isRightToLeftY ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isRightToLeftI ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isShowPhoneNumberFieldC ? 0x800000L : 0x400000L;
            }
        }

        // A value stays null when its mask bit is clear or a link in its chain is null. When the
        // matching setter below does run, that null is what the view receives.
        java.lang.String userInfoMobileErrorString = null;
        java.lang.String userInfoNameErrorString = null;
        java.lang.String userInfoPhoneErrorString = null;
        java.lang.String userInfoPassword = null;
        java.lang.String userInfoPasswordErrorString = null;
        java.lang.String userInfoProfileEmail = null;
        java.lang.String userInfoProfilePhoneNumberMobile = null;
        java.lang.String userInfoProfilePhoneNumberPhone = null;
        java.lang.String userInfoProfileName = null;
        java.lang.String userInfoCurrency = null;
        java.lang.String userInfoArea = null;

        // 0xff823 is the union of every mask that depends on userInfo, so none of these getters
        // run when only the adapters, the language or the switch changed.
        if ((dirtyFlags & 0xff823L) != 0) {
                if ((dirtyFlags & 0x84001L) != 0 && userInfo != null) {
                    // read userInfo.mobileErrorString
                    userInfoMobileErrorString = userInfo.getMobileErrorString();
                }
                if ((dirtyFlags & 0x80801L) != 0 && userInfo != null) {
                    // read userInfo.nameErrorString
                    userInfoNameErrorString = userInfo.getNameErrorString();
                }
                if ((dirtyFlags & 0x88001L) != 0 && userInfo != null) {
                    // read userInfo.phoneErrorString
                    userInfoPhoneErrorString = userInfo.getPhoneErrorString();
                }
                if ((dirtyFlags & 0x80001L) != 0 && userInfo != null) {
                    // read userInfo.currency
                    userInfoCurrency = userInfo.getCurrency();
                    // read userInfo.area
                    userInfoArea = userInfo.getArea();
                }
                if ((dirtyFlags & 0x82001L) != 0 && userInfo != null) {
                    // read userInfo.password
                    userInfoPassword = userInfo.getPassword();
                }
                if ((dirtyFlags & 0x81001L) != 0 && userInfo != null) {
                    // read userInfo.passwordErrorString
                    userInfoPasswordErrorString = userInfo.getPasswordErrorString();
                }
                // 0xf0023 covers changes to userInfo, the profile and the phone number, plus
                // BR.phone, BR.phoneMobile and BR.profile. In each of these cases the profile is
                // fetched again so its registration can follow it.
                if ((dirtyFlags & 0xf0023L) != 0) {
                        // userInfo.profile
                        Profile userInfoProfile = null;
                        if (userInfo != null) {
                            // read userInfo.profile
                            userInfoProfile = userInfo.getProfile();
                        }
                        // Re-registers slot 5 on whichever profile is now current. A null profile
                        // drops the old subscription, so a detached profile no longer triggers
                        // rebinds.
                        updateRegistration(5, userInfoProfile);

                        // Email depends only on 0x1, 0x20 and 0x80000; the phone-number and
                        // BR.profile bits leave it alone.
                        if ((dirtyFlags & 0x80021L) != 0 && userInfoProfile != null) {
                            // read userInfo.profile.email
                            userInfoProfileEmail = userInfoProfile.getEmail();
                        }
                        // 0xb0023 is 0xf0023 without 0x40000, so a BR.profile change on its own
                        // does not reread the phone number.
                        if ((dirtyFlags & 0xb0023L) != 0) {
                            // userInfo.profile.phoneNumber
                            PhoneNumber userInfoProfilePhoneNumber = null;
                            if (userInfoProfile != null) {
                                // read userInfo.profile.phoneNumber
                                userInfoProfilePhoneNumber = userInfoProfile.getPhoneNumber();
                            }
                            // Keeps slot 1 pointed at the current phone number, matching what slot
                            // 5 does for the profile.
                            updateRegistration(1, userInfoProfilePhoneNumber);

                            if ((dirtyFlags & 0xa0023L) != 0 && userInfoProfilePhoneNumber != null) {
                                // read userInfo.profile.phoneNumber.phone
                                userInfoProfilePhoneNumberPhone = userInfoProfilePhoneNumber.getPhone();
                            }
                            if ((dirtyFlags & 0x90023L) != 0 && userInfoProfilePhoneNumber != null) {
                                // read userInfo.profile.phoneNumber.mobile
                                userInfoProfilePhoneNumberMobile = userInfoProfilePhoneNumber.getMobile();
                            }
                        }
                        // The name is reread on BR.profile (0x40000) as well as on the 0x1, 0x20
                        // and full-refresh bits.
                        if ((dirtyFlags & 0xc0021L) != 0 && userInfoProfile != null) {
                            // read userInfo.profile.name
                            userInfoProfileName = userInfoProfile.getName();
                        }
                }
        }
        java.lang.String selectedCountryCode = null;
        // The language code is read only when the ObservableField itself changed (0x4) or on a
        // full refresh; a null field leaves selectedCountryCode null.
        if ((dirtyFlags & 0x80004L) != 0 && languageCode != null) {
            // read languageCode.get()
            selectedCountryCode = languageCode.get();
        }
        long termsDirtyFlags = dirtyFlags & 0x80400L;
        boolean termsAcceptedBoolean;
        if (termsDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset recommender flag shows the
            // switch off.
            termsAcceptedBoolean = ViewDataBinding.safeUnbox(termsAccepted);
            if (termsDirtyFlags != 0) {
                dirtyFlags |= termsAcceptedBoolean ? 0x8000000000L : 0x4000000000L;
            }
        } else {
            termsAcceptedBoolean = false;
        }

        // Block for configuration only: gravity, paddings, text sizes, visibility, backgrounds,
        // toolbar content and every text watcher. It runs only after invalidateAll, so values that
        // depend on resources are recomputed there and not on model updates.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (emailEditText.getResources().getBoolean(BoolRes.is_right_to_left)) {
                emailEditText.setGravity(Gravity.RIGHT);
            }
            else {
                emailEditText.setGravity(Gravity.LEFT);
            }

            // The included toolbar receives its icon and title as variables; they are applied when
            // its bindings run at the end of this pass.
            toolbarBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.ic_back_white));
            toolbarBinding.setTitle(getRoot().getResources().getString(StringResourceIds.PROFILE_SETTINGS_CAP_STR));

            phoneEditText.setPaddingBottom(phoneEditText.getResources().getDimension(DimenRes._15sdp));
            phoneEditText.setPaddingEnd(phoneEditText.getResources().getDimension(DimenRes._15sdp));
            phoneEditText.setTextSize(phoneEditText.getResources().getDimension(DimenRes.text_size_12));
            // Connects phoneEditText's text changes to mobileChangedListener, the inverse half of
            // the phoneEditText.setText call further down.
            DataBindingAdapters.setTextWatcher(phoneEditText, null, mobileChangedListener);

            if (nameEditText.getResources().getBoolean(BoolRes.is_right_to_left)) {
                nameEditText.setGravity(Gravity.RIGHT);
            }
            else {
                nameEditText.setGravity(Gravity.LEFT);
            }
            // Only the inverse listener is supplied; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(nameEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(passwordEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordChangedListener);

            // The password layout and both alternate-phone views are shown or set to GONE (taking
            // no space) by resource booleans, so a configuration can hide them without layout
            // edits.
            passwordInputLayout.setVisibility(passwordInputLayout.getResources().getBoolean(BoolRes.is_password_field_required) ? View.VISIBLE : View.GONE);

            altPhoneEditText.setVisibility(altPhoneEditText.getResources().getBoolean(BoolRes.is_show_phone_number_field) ? View.VISIBLE : View.GONE);
            altPhoneEditText.setPaddingBottom(altPhoneEditText.getResources().getDimension(DimenRes._15sdp));
            altPhoneEditText.setPaddingEnd(altPhoneEditText.getResources().getDimension(DimenRes._15sdp));
            altPhoneEditText.setTextSize(altPhoneEditText.getResources().getDimension(DimenRes.text_size_12));
            DataBindingAdapters.setTextWatcher(altPhoneEditText, null, phoneChangedListener);

            altPhoneLayout.setVisibility(altPhoneLayout.getResources().getBoolean(BoolRes.is_show_phone_number_field) ? View.VISIBLE : View.GONE);

            if (areaSpinner.getResources().getBoolean(BoolRes.is_right_to_left)) {
                android.graphics.drawable.Drawable spinnerBgRtl = AppCompatResources.getDrawable(areaSpinner.getContext(), DrawableIds.spinner_bg_rtl);
                ViewBindingAdapter.setBackground(areaSpinner, spinnerBgRtl);
            }
            else {
                android.graphics.drawable.Drawable spinnerBgLtr = AppCompatResources.getDrawable(areaSpinner.getContext(), DrawableIds.spinner_bg_ltr);
                ViewBindingAdapter.setBackground(areaSpinner, spinnerBgLtr);
            }

            if (currencySpinner.getResources().getBoolean(BoolRes.is_right_to_left)) {
                android.graphics.drawable.Drawable spinnerBgRtl1 = AppCompatResources.getDrawable(currencySpinner.getContext(), DrawableIds.spinner_bg_rtl);
                ViewBindingAdapter.setBackground(currencySpinner, spinnerBgRtl1);
            }
            else {
                android.graphics.drawable.Drawable spinnerBgLtr1 = AppCompatResources.getDrawable(currencySpinner.getContext(), DrawableIds.spinner_bg_ltr);
                ViewBindingAdapter.setBackground(currencySpinner, spinnerBgLtr1);
            }

            if (languageSpinner.getResources().getBoolean(BoolRes.is_right_to_left)) {
                android.graphics.drawable.Drawable spinnerBgRtl2 = AppCompatResources.getDrawable(languageSpinner.getContext(), DrawableIds.spinner_bg_rtl);
                ViewBindingAdapter.setBackground(languageSpinner, spinnerBgRtl2);
            }
            else {
                android.graphics.drawable.Drawable spinnerBgLtr2 = AppCompatResources.getDrawable(languageSpinner.getContext(), DrawableIds.spinner_bg_ltr);
                ViewBindingAdapter.setBackground(languageSpinner, spinnerBgLtr2);
            }

            // Gravity on the language spinner is applied only when the build SDK is at least 11.
            if (getBuildSdkInt() >= 11) {
                if (languageSpinner.getResources().getBoolean(BoolRes.is_right_to_left)) {
                    languageSpinner.setGravity(Gravity.RIGHT);
                }
                else {
                    languageSpinner.setGravity(Gravity.LEFT);
                }
            }
        }
        // Text and error setters follow. Each mask is the source bits for that view plus 0x80000.
        // For example, 0x80021 is 0x80000 | 0x20 | 0x1: a full refresh, a whole-profile change or
        // a new userInfo rewrites the email.
        if ((dirtyFlags & 0x80021L) != 0) {
                TextViewBindingAdapter.setText(this.emailEditText, userInfoProfileEmail);
        }
        if ((dirtyFlags & 0x90023L) != 0) {
                this.phoneEditText.setText(userInfoProfilePhoneNumberMobile);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
                this.phoneLayout.setError(userInfoMobileErrorString);
        }
        if ((dirtyFlags & 0xc0021L) != 0) {
                TextViewBindingAdapter.setText(this.nameEditText, userInfoProfileName);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
                this.nameInputLayout.setError(userInfoNameErrorString);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
                TextViewBindingAdapter.setText(this.passwordEditText, userInfoPassword);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
                this.passwordInputLayout.setError(userInfoPasswordErrorString);
        }
        if ((dirtyFlags & 0xa0023L) != 0) {
                this.altPhoneEditText.setText(userInfoProfilePhoneNumberPhone);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
                this.altPhoneLayout.setError(userInfoPhoneErrorString);
        }
        // Uses termsAcceptedBoolean from above, which is false unless 0x80400 matched, the same
        // mask checked here.
        if ((dirtyFlags & 0x80400L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.termsSwitch, termsAcceptedBoolean);
        }
        // Adapters and selections have separate steps and separate masks. Replacing an adapter
        // does not reread userInfo, and a userInfo change does not replace the adapters.
        if ((dirtyFlags & 0x80200L) != 0) {
                this.areaSpinner.setAdapter(genderAdapter);
        }
        if ((dirtyFlags & 0x80001L) != 0) {
                // Both spinner selections share mask 0x80001 and are reapplied together. The
                // inverse listeners are passed on each call, so user picks keep flowing back into
                // userInfo.
                AreaSpinnerAdapter.bindCurrencySelected(this.areaSpinner, userInfoArea, areaChangedListener);
                CurrencySpinnerAdapter.bind(this.currencySpinner, userInfoCurrency, currencyChangedListener);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
                this.currencySpinner.setAdapter(countryAdapter);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
                this.languageSpinner.setAdapter(cityAdapter);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
                // Reapplies the language selection from selectedCountryCode, which was read under
                // this same mask.
                KeyValueSpinnerAdapter.bindCurrencySelected(this.languageSpinner, selectedCountryCode, languageChangedListener);
        }
        // Runs the toolbar binding's pending work last on every pass, including the icon and title
        // set in the full-refresh block.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
