/*
 * Binds a login label: a TextView whose text follows an observable user name in both directions,
 * and whose background, text size and clickability follow a logged-in flag. Setters store the
 * value, set a dirty bit and request a rebind; executeBindings takes the bits under the lock and
 * updates only the properties whose inputs changed. Edits to the text flow back through an inverse
 * listener into the same observable, while visibility and that listener are set only on a full
 * invalidation.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public class LoginNameBinding extends LoginNameBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Called by the text watcher that executeBindings attaches whenever the TextView's text
     * changes.
     */
    private androidx.databinding.InverseBindingListener tvLoginNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into userName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoginName);
            androidx.databinding.ObservableField<String> mUserNameGet = mUserName;
            boolean mUserNameJavaLangObjectNull = false;
            mUserNameJavaLangObjectNull = (mUserNameGet) != (null);
            // With no user name set the edit is dropped; otherwise set() stores it, and
            // ObservableField notifies only when the value differs, so writing back text that was
            // just bound does not start a loop.
            if (mUserNameJavaLangObjectNull) {
                mUserNameGet.set(((java.lang.String) callbackArg_0));
            }
        }
    };

    public LoginNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the TextView at 1, both found by binding tag since there is
        // no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and belongs to every mask in executeBindings,
                // so the constructor's call makes the first pass set every property.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            // The cast unboxes, so a null value throws NullPointerException here.
            setIsUserLoggedIn((boolean) variable);
        }
        else if (248 == variableId) {
            setUserName((androidx.databinding.ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserLoggedIn(boolean IsUserLoggedIn) {
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setUserName(androidx.databinding.ObservableField<String> UserName) {
        // Registering at local field 0 makes later changes to the ObservableField arrive in
        // onFieldChange; passing a new field replaces the previous registration.
        updateRegistration(0, UserName);
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<String> UserName, int fieldId) {
        // Field id 0 is what ObservableField reports on set(), so only whole-value changes mark
        // bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUserLoggedIn = mIsUserLoggedIn;
        androidx.databinding.ObservableField<String> userName = mUserName;
        java.lang.String userNameString0 = null;
        boolean isManagingUser = false;
        boolean boolean_isManagingUser0 = false;
        float viewIsUserLoggedInFloat0 = 0;
        int viewIsUserLoggedInInt20 = 0;
        android.graphics.drawable.Drawable viewIsUserLoggedInDrawable0 = null;

        // The boolean resource is read only on full invalidation, since it varies with
        // configuration and not with any variable.
        if ((dirtyFlags & 0x4L) != 0) {


                // read R.bool.is_managing_user_user
                boolean_isManagingUser0 = tvLoginName.getResources().getBoolean(R.bool.is_managing_user_user);
            if((dirtyFlags & 0x4L) != 0) {
                if(boolean_isManagingUser0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x6 covers isUserLoggedIn and full invalidation. Example: logged in gives the
        // loggedin_btn_bg background, the _15ssp size and clickable false; logged out gives
        // signin_login_btn_bg, _11ssp and clickable true.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isUserLoggedIn) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isUserLoggedIn ? @dimen/_15ssp : @dimen/_11ssp
                viewIsUserLoggedInFloat0 = isUserLoggedIn ? tvLoginName.getResources().getDimension(com.talrinia.locations.R.dimen._15ssp) : tvLoginName.getResources().getDimension(com.talrinia.locations.R.dimen._11ssp);


                // read isUserLoggedIn ? R.drawable.loggedin_btn_bg : R.drawable.signin_login_btn_bg
                viewIsUserLoggedInInt20 = isUserLoggedIn ? R.drawable.loggedin_btn_bg : R.drawable.signin_login_btn_bg;


                // load the chosen background drawable
                viewIsUserLoggedInDrawable0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLoginName.getContext(), viewIsUserLoggedInInt20);
                // read !isUserLoggedIn
                isManagingUser = !isUserLoggedIn;
        }

        // Mask 0x5 covers userName and full invalidation; a null observable leaves the text null,
        // which clears the view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userName != null) {
                    // read userName.get()
                    userNameString0 = userName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLoginName, viewIsUserLoggedInDrawable0);
            this.tvLoginName.setClickable(isManagingUser);
            // getDimension returned a pixel value already scaled for the current density, which
            // the adapter applies as the text size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvLoginName, viewIsUserLoggedInFloat0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginName, userNameString0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Visible when the boolean resource is true and gone otherwise; no variable changes
            // this.
            this.tvLoginName.setVisibility(tvLoginName.getResources().getBoolean(R.bool.is_managing_user_user) ? View.VISIBLE : View.GONE);
            // Attached once per full invalidation, with only the inverse listener that writes
            // edits back into userName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoginName
                , null
                , null
                , null
                , tvLoginNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): isUserLoggedIn
        flag 2 (0x4L): null
        flag 3 (0x8L): !isUserLoggedIn? 
        flag 4 (0x10L): isUserLoggedIn? 
        flag 5 (0x20L): !is_managing_user_user? 
        flag 6 (0x40L): is_managing_user_user? 
        flag 7 (0x80L): !isUserLoggedIn? 
        flag 8 (0x100L): isUserLoggedIn? 
        flag 9 (0x200L): !isUserLoggedIn? 
        flag 10 (0x400L): isUserLoggedIn? 
    flag mapping end*/
}
