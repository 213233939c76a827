/*
 * Binds a profile edit screen to a user record and a view model, and copies what the user types
 * back into that record. Setters and observable callbacks only set bits in a shared dirty mask and
 * request a rebind. executeBindings then takes the mask under a lock, reads the user, profile and
 * phone number along the paths whose bits are set, and writes only the views those bits cover. A
 * full invalidation also applies one-time styling and attaches text watchers, whose inverse
 * listeners write edits back into the user's profile. The included toolbar and progress bar
 * bindings are invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import app.auth.viewmodel.ProfileSettingsViewModel;
import app.auth.viewmodel.ProfileViewModelBase;
import app.databinding.LayoutIds;
import app.databinding.progress.ProgressBarBinding;

import com.talrinia.common.enums.UserType;
import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileEditBindingImpl extends ProfileEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout in slot 0 includes two layouts whose bindings sit in slots 10 and 11.
        // The 22 is the total slot count, which must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"toolbar_with_title_and_back_btn_lower_case", "progressbar"}, new int[]{10, 11},
                new int[]{LayoutRes.toolbar_with_title_and_back_btn_lower_case, LayoutIds.progressbar});
        // Views that have an id but no expression go to slots 12 to 21. Slots 1 to 9 are not
        // listed here: mapBindings fills them from view tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.scrollView2, 12);
        sViewsWithIds.put(IdRes.settings_parent, 13);
        sViewsWithIds.put(IdRes.email_textinput_et, 14);
        sViewsWithIds.put(IdRes.currency_inputlayout, 15);
        sViewsWithIds.put(IdRes.currency_et, 16);
        sViewsWithIds.put(IdRes.area_unit_input, 17);
        sViewsWithIds.put(IdRes.area_unit_et, 18);
        sViewsWithIds.put(IdRes.language_inputlayout, 19);
        sViewsWithIds.put(IdRes.language_et, 20);
        sViewsWithIds.put(IdRes.update_btn, 21);
    }

    /**
     * Each bit marks one source as stale: 0x1 hintText, 0x2 toolbar, 0x4 userInfo, 0x8
     * phoneNumber, 0x10 errorText, 0x20 profile, 0x40 viewModel, 0x80 password, 0x100 mobile,
     * 0x200 phone, 0x400 name, 0x800 to 0x4000 the name, password, mobile and phone errors, and
     * 0x8000 a full rebind. The -1 start is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root LinearLayout and the included progress bar binding; the parent class exposes
     * neither of them.
     */
    private final LinearLayout mboundView0;
    private final ProgressBarBinding mboundView11;

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 22-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Seven local observers cover ids 0 to 6, the ids onFieldChange dispatches on. Each cast
        // takes one array slot, in the parent constructor's argument order.
        super(bindingComponent, root, 7, (TextInputEditText) bindings[18], (TextInputLayout) bindings[17],
                (TextInputEditText) bindings[16], (TextInputLayout) bindings[15], (TextInputEditText) bindings[3], (TextInputLayout) bindings[14], (TextInputEditText) bindings[20], (TextInputLayout) bindings[19], (IconToolbarBinding) bindings[10],
                (PhoneEditTextRevision1) bindings[7], (ProfilePhoneInputLayout) bindings[6], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5],
                (PhoneEditTextRevision1) bindings[9], (ProfilePhoneInputLayout) bindings[8], (ScrollView) bindings[12], (CoordinatorLayout) bindings[13],
                (TextView) bindings[21]);

        // The tags only served to locate bound views, so they are cleared. setRootTag then records
        // this binding on the root view, so it can be looked up from that view.
        this.emailTextinputEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ProgressBarBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mobileInput.setTag(null);
        this.mobileInputParent.setTag(null);
        this.nameEt.setTag(null);
        this.nameTextinputLayout.setTag(null);
        this.passwordInputlayout.setTag(null);
        this.passwordTextinputEt.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneInputParent.setTag(null);
        setRootTag(root);
        // Starting from 0x8000 makes the first executeBindings read every source and set every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        this.toolbar.invalidateAll();
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.errorText == variableId) {
            setErrorText((androidx.databinding.ObservableField<String>) variable);
        } else if (BindingIds.userInfo == variableId) {
            setUserInfo((UserDataInfo) variable);
        } else if (BindingIds.hintText == variableId) {
            setHintText((androidx.databinding.ObservableField<String>) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((ProfileSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setErrorText(androidx.databinding.ObservableField<String> errorText) {
    }

    @Override
    public void setHintText(androidx.databinding.ObservableField<String> hintText) {
    }

    @Override
    public void setUserInfo(UserDataInfo userInfo) {
        updateRegistration(2, userInfo);
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.userInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ProfileSettingsViewModel viewModel) {
        // Follows the same sequence under local id 6 and bit 0x40, which refreshes the four error
        // strings but no text.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both includes, so any lifecycle-aware observables in
        // them follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHintTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onToolbarChanged((IconToolbarBinding) object, fieldId);
            case 2:
                return onUserInfoChanged((UserDataInfo) object, fieldId);
            case 3:
                return onPhoneNumberChanged((PhoneNumber) object, fieldId);
            case 4:
                return onErrorTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onProfileChanged((Profile) object, fieldId);
            case 6:
                return onViewModelChanged((ProfileSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHintTextChanged(androidx.databinding.ObservableField<String> HintText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(IconToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the whole user sets 0x4, and a password change sets only 0x80. With 0x80 alone,
     * the next pass passes mask 0x8084 but not 0x8004, so only the password text is rewritten.
     * Other user properties return false.
     */
    private boolean onUserInfoChanged(UserDataInfo UserInfo, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BindingIds.password) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mobile and phone each get their own bit, so an edit to one number never rewrites the other
     * input.
     */
    private boolean onPhoneNumberChanged(PhoneNumber PhoneNumber, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BindingIds.mobile) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BindingIds.phone) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTextChanged(androidx.databinding.ObservableField<String> ErrorText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the name has its own bit. Email is read under mask 0x8024, so it refreshes only on a
     * whole-profile, whole-user or full rebind.
     */
    private boolean onProfileChanged(Profile Profile, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BindingIds.name) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each error property maps to its own bit, from 0x800 to 0x4000, so a new message updates just
     * one layout's error.
     */
    private boolean onViewModelChanged(ProfileSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BindingIds.nameError) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BindingIds.passwordError) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BindingIds.mobileError) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BindingIds.phoneError) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileGetEmail = null;
        int javaLangStringVisibility = 0;
        java.lang.String viewModelPhoneErrorString = null;
        java.lang.String userInfoPassword = null;
        java.lang.String phoneNumberMobile = null;
        com.talrinia.common.model.useraccounts.UserDataInfo userInfo = mUserInfo;
        java.lang.String profileName = null;
        com.talrinia.common.model.useraccounts.PhoneNumber phoneNumber = null;
        java.lang.String viewModelNameErrorString = null;
        com.talrinia.common.model.useraccounts.Profile profile = null;
        java.lang.String userInfoUserType = null;
        java.lang.String viewModelPasswordErrorString = null;
        ProfileViewModelBase viewModel = mViewModel;
        java.lang.String phoneNumberPhone = null;
        java.lang.String viewModelMobileErrorString = null;

        // 0x87ac combines every bit on the user path: user, password, profile, name, phoneNumber,
        // mobile, phone and full rebind. View-model or hint bits alone read nothing from the user.
        if ((dirtyFlags & 0x87acL) != 0) {
                if ((dirtyFlags & 0x8084L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.password
                            userInfoPassword = userInfo.getPassword();
                        }
                }
                if ((dirtyFlags & 0x8004L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.userType
                            userInfoUserType = userInfo.getUserType();
                        }
                }
                // The profile feeds the name, email and both numbers. For example, with only 0x100
                // set by a mobile edit, this block runs, the name and email blocks are skipped,
                // phoneNumber is read, and later only mobileInput.setText runs.
                if ((dirtyFlags & 0x872cL) != 0) {

                        if (userInfo != null) {
                            // read userInfo.profile
                            profile = userInfo.getProfile();
                        }
                        // Registering again on each pass follows the user's current profile. A
                        // replaced profile stops reporting, the new one reports under id 5, and a
                        // null profile leaves id 5 unregistered.
                        updateRegistration(5, profile);


                        if ((dirtyFlags & 0x8424L) != 0) {

                                if (profile != null) {
                                    // read profile.name
                                    profileName = profile.getName();
                                }
                        }
                        if ((dirtyFlags & 0x8024L) != 0) {

                                if (profile != null) {
                                    // read profile.email
                                    profileGetEmail = profile.getEmail();
                                }
                        }
                        if ((dirtyFlags & 0x832cL) != 0) {

                                if (profile != null) {
                                    // read profile.phoneNumber
                                    phoneNumber = profile.getPhoneNumber();
                                }
                                // Registers the current phone number in the same way under id 3,
                                // so its mobile and phone changes arrive as bits 0x100 and 0x200.
                                updateRegistration(3, phoneNumber);


                                if ((dirtyFlags & 0x812cL) != 0) {

                                        if (phoneNumber != null) {
                                            // read phoneNumber.mobile
                                            phoneNumberMobile = phoneNumber.getMobile();
                                        }
                                }
                                if ((dirtyFlags & 0x822cL) != 0) {

                                        if (phoneNumber != null) {
                                            // read phoneNumber.phone
                                            phoneNumberPhone = phoneNumber.getPhone();
                                        }
                                }
                        }
                }
        }

        if ((dirtyFlags & 0x8004L) != 0) {

            // A null user type compares as false, so the password layout stays GONE until the user
            // type equals the USER value and the boolean resource is true.
            final java.lang.String userTypeUserValue = UserType.USER.getValue();
            final boolean userTypeStringResourcesGetString =

                    (userInfoUserType != null) ?
                            userInfoUserType.equals(userTypeUserValue)
                            : false

                    ;
            if ((dirtyFlags & 0x8004L) != 0) {
                dirtyFlags |= userTypeStringResourcesGetString
                        ? 0x80000L : 0x40000L;
            }
            final boolean userTypeStringResourcesGetStringResourcesGetBooleanIsPasswordFieldRequired = userTypeStringResourcesGetString

                            ?
                            passwordInputlayout.getResources().getBoolean(BoolRes.is_password_field_required)
                            : false

                    ;
            if ((dirtyFlags & 0x8004L) != 0) {
                dirtyFlags |= userTypeStringResourcesGetStringResourcesGetBooleanIsPasswordFieldRequired
                        ? 0x20000L : 0x10000L;
            }


            // the password field shows only for plain users when the resource requires it
            javaLangStringVisibility = (userTypeStringResourcesGetStringResourcesGetBooleanIsPasswordFieldRequired) ? View.VISIBLE : View.GONE;
        }
        // 0xf840 covers the view model and its four error bits. With a null view model each string
        // stays null, and null is passed to every setError.
        if ((dirtyFlags & 0xf840L) != 0) {

                if ((dirtyFlags & 0x9040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordErrorString
                            viewModelPasswordErrorString = viewModel.getPasswordErrorString();
                        }
                }
                if ((dirtyFlags & 0x8840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameErrorString
                            viewModelNameErrorString = viewModel.getNameErrorString();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneErrorString
                            viewModelPhoneErrorString = viewModel.getPhoneErrorString();
                        }
                }
                if ((dirtyFlags & 0xa040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobileErrorString
                            viewModelMobileErrorString = viewModel.getMobileErrorString();
                        }
                }
        }
        if ((dirtyFlags & 0x8024L) != 0) {
            TextViewBindingAdapter.setText(this.emailTextinputEt, profileGetEmail);
        }
        // Runs only when 0x8000 is set, so the styling, the toolbar icon and title, and the text
        // watchers are applied on a full rebind rather than on each data change. The watchers
        // connect typing in the four inputs to the inverse listeners below.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.toolbar.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), DrawableIds.ic_back_white));
            this.toolbar.setTitle(this.getRoot().getResources().getString(StringResourceIds.profile_screen_title));
            this.mobileInput.setDesignType(this.mobileInput.getResources().getString(StringResourceIds.DESIGN_TYPE_NEW));
            this.mobileInput.setFieldType(this.mobileInput.getResources().getString(StringResourceIds.STR_NUMBER_TYPE_MOBILE));
            this.mobileInput.setHintTextColor(getColorFromResource(this.mobileInput, ColorRes.text_color_7));
            this.mobileInput.setPaddingBottom(this.mobileInput.getResources().getDimension(DimenRes._7sdp));
            this.mobileInput.setPaddingEnd(this.mobileInput.getResources().getDimension(DimenRes._10sdp));
            this.mobileInput.setPaddingStart(this.mobileInput.getResources().getDimension(DimenRes._10sdp));
            this.mobileInput.setPaddingTop(this.mobileInput.getResources().getDimension(DimenRes._7sdp));
            this.mobileInput.setTextColor(getColorFromResource(this.mobileInput, ColorRes.text_color_6));
            this.mobileInput.setTextSize(this.mobileInput.getResources().getDimension(DimenRes._12ssp));
            DataBindingAdapters.setTextWatcher(this.mobileInput,
                        null,
                        mobileInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordTextinputEt, null, null, null, passwordTextinputEtandroidTextAttrChanged);
            this.phoneInput.setDesignType(this.phoneInput.getResources().getString(StringResourceIds.DESIGN_TYPE_NEW));
            this.phoneInput.setFieldType(this.phoneInput.getResources().getString(StringResourceIds.STR_NUMBER_TYPE_PHONE));
            this.phoneInput.setHintTextColor(getColorFromResource(this.phoneInput, ColorRes.text_color_7));
            this.phoneInput.setPaddingBottom(this.phoneInput.getResources().getDimension(DimenRes._7sdp));
            this.phoneInput.setPaddingEnd(this.phoneInput.getResources().getDimension(DimenRes._10sdp));
            this.phoneInput.setPaddingStart(this.phoneInput.getResources().getDimension(DimenRes._10sdp));
            this.phoneInput.setPaddingTop(this.phoneInput.getResources().getDimension(DimenRes._7sdp));
            this.phoneInput.setTextColor(getColorFromResource(this.phoneInput, ColorRes.text_color_6));
            this.phoneInput.setTextSize(this.phoneInput.getResources().getDimension(DimenRes._12ssp));
            DataBindingAdapters.setTextWatcher(this.phoneInput,
                        null,
                        phoneInputandroidTextAttrChanged);
        }
        // Each write reuses the mask of the read that feeds it. A null user, profile or number
        // leaves the value null, and the field receives null.
        if ((dirtyFlags & 0x812cL) != 0) {
            this.mobileInput.setText(phoneNumberMobile);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            this.mobileInputParent.setError(viewModelMobileErrorString);
        }
        if ((dirtyFlags & 0x8424L) != 0) {
            TextViewBindingAdapter.setText(this.nameEt, profileName);
        }
        if ((dirtyFlags & 0x8840L) != 0) {
            this.nameTextinputLayout.setError(viewModelNameErrorString);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // Applies the visibility computed above under the same 0x8004 mask.
            this.passwordInputlayout.setVisibility(javaLangStringVisibility);
        }
        if ((dirtyFlags & 0x9040L) != 0) {
            this.passwordInputlayout.setError(viewModelPasswordErrorString);
        }
        if ((dirtyFlags & 0x8084L) != 0) {
            TextViewBindingAdapter.setText(this.passwordTextinputEt, userInfoPassword);
        }
        if ((dirtyFlags & 0x822cL) != 0) {
            this.phoneInput.setText(phoneNumberPhone);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.phoneInputParent.setError(viewModelPhoneErrorString);
        }

        // The included bindings run their own pending work after this layout's views are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.profile.phoneNumber.phone
            java.lang.String text = DataBindingAdapters.captureTextValue(phoneInput);
            com.talrinia.common.model.useraccounts.UserDataInfo userInfo = mUserInfo;
            if (userInfo != null) {
                com.talrinia.common.model.useraccounts.Profile userInfoProfile = userInfo.getProfile();
                if (userInfoProfile != null) {
                    com.talrinia.common.model.useraccounts.PhoneNumber userInfoProfilePhoneNumber = userInfoProfile.getPhoneNumber();
                    if (userInfoProfilePhoneNumber != null) {
                        userInfoProfilePhoneNumber.setPhone(text);
                    }
                }
            }
        }
    };
    /**
     * Walks the same chain as the phone listener and ends in setMobile. A missing user, profile or
     * number discards the typed mobile.
     */
    private InverseBindingListener mobileInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.profile.phoneNumber.mobile
            java.lang.String text = DataBindingAdapters.captureTextValue(mobileInput);
            com.talrinia.common.model.useraccounts.UserDataInfo userInfo = mUserInfo;
            if (userInfo != null) {
                com.talrinia.common.model.useraccounts.Profile userInfoProfile = userInfo.getProfile();
                if (userInfoProfile != null) {
                    com.talrinia.common.model.useraccounts.PhoneNumber userInfoProfilePhoneNumber = userInfoProfile.getPhoneNumber();
                    if (userInfoProfilePhoneNumber != null) {
                        userInfoProfilePhoneNumber.setMobile(text);
                    }
                }
            }
        }
    };
    /**
     * Writes the name input to userInfo.profile.name. Only the user and the profile must be
     * present.
     */
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.profile.name
            java.lang.String text = TextViewBindingAdapter.getTextString(nameEt);
            com.talrinia.common.model.useraccounts.UserDataInfo userInfo = mUserInfo;
            if (userInfo != null) {
                com.talrinia.common.model.useraccounts.Profile userInfoProfile = userInfo.getProfile();
                if (userInfoProfile != null) {
                    userInfoProfile.setName(text);
                }
            }
        }
    };
    /**
     * Writes the password input straight onto the user, and drops it while mUserInfo is null.
     */
    private InverseBindingListener passwordTextinputEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.password
            java.lang.String text = TextViewBindingAdapter.getTextString(passwordTextinputEt);
            com.talrinia.common.model.useraccounts.UserDataInfo userInfo = mUserInfo;
            if (userInfo != null) {
                userInfo.setPassword(text);
            }
        }
    };
}
