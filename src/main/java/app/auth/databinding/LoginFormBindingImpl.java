/*
 * Keeps a sign-in form's email and password inputs, and their error layouts, in step with a
 * LoginFormModel in both directions. Model changes reach onFieldChange through the listener
 * registered in setLoginForm and set one bit per property in mDirtyFlags. executeBindings then
 * rereads and rewrites only the dirty properties. Edits in the two inputs flow back through
 * inverse listeners that call the model's setters. The full-rebind bit also installs those
 * listeners and the logo image, once per invalidateAll.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.common.model.useraccounts.LoginFormModel;

import app.resources2.BindingIds;
import app.resources2.DrawableIds;
import app.resources2.IdRes;

public class LoginFormBindingImpl extends LoginFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views with no bound expression to slots 6 to 14, so mapBindings can still hand
   * them to the base constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root RelativeLayout, held here because the base type has no handle for it.
   */
  private final RelativeLayout rootLayout;

  // dirty flags: 0x1 loginForm, 0x4 emailError, 0x8 email, 0x10 passwordError,
  // 0x20 password, 0x40 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(IdRes.loader, 6);
      sViewsWithIds.put(IdRes.login_screen_parent, 7);
      sViewsWithIds.put(IdRes.cancel_iv, 8);
      sViewsWithIds.put(IdRes.fb_login_btn, 9);
      sViewsWithIds.put(IdRes.tv_welcome, 10);
      sViewsWithIds.put(IdRes.forgot_pass_tv, 11);
      sViewsWithIds.put(IdRes.signin_btn, 12);
      sViewsWithIds.put(IdRes.textView12, 13);
      sViewsWithIds.put(IdRes.signup_tv, 14);
  }
  /**
   * Run by the text watcher on emailInput after each edit: copies the current text into the model
   * through setEmail, and drops the edit while no model is set.
   */
  private InverseBindingListener emailAndroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of loginForm.email
          //         is loginForm.setEmail((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
          boolean loginFormJavaLangObjectNull = false;
          com.talrinia.common.model.useraccounts.LoginFormModel loginForm = LoginFormBindingImpl.this.loginForm;

          loginFormJavaLangObjectNull = (loginForm) != (null);
          if (loginFormJavaLangObjectNull) {
              loginForm.setEmail(((java.lang.String) callbackArg_0));
          }
      }
  };
  /**
   * Same as the email listener, but for passwordInput and setPassword.
   */
  private InverseBindingListener passwordAndroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of loginForm.password
          //         is loginForm.setPassword((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
          boolean loginFormJavaLangObjectNull = false;
          com.talrinia.common.model.useraccounts.LoginFormModel loginForm = LoginFormBindingImpl.this.loginForm;

          loginFormJavaLangObjectNull = (loginForm) != (null);
          if (loginFormJavaLangObjectNull) {
              loginForm.setPassword(((java.lang.String) callbackArg_0));
          }
      }
  };

  public LoginFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 slots: 0 to 5 are the root and the views with bound expressions, cleared of their tags
    // below; 6 to 14 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, slot 0, used for the observable model registered in setLoginForm.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8]
        , (com.talrinia.common.ui.InputText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.talrinia.common.ui.InputText) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
    this.emailInput.setTag(null);
    this.emailLayout.setTag(null);
    // Assigned here because the super constructor takes no parameter for the root layout.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.passwordLayout.setTag(null);
    this.passwordInput.setTag(null);
    this.logoImage.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit, so the first pass installs the text watchers and the logo.
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is in every mask in executeBindings, so it rereads every model property and
                // reruns the one-time setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.loginForm == variableId) {
            setLoginForm((com.talrinia.common.model.useraccounts.LoginFormModel) variable);
        }
        else if (BindingIds.language == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginForm(LoginFormModel LoginForm) {
        // Moves the change listener in slot 0 from the previous model to this one, so property
        // changes of the new model arrive in onFieldChange and those of the old one stop.
        updateRegistration(0, LoginForm);
        this.loginForm = LoginForm;
        synchronized(this) {
            // 0x1 is in all four property masks, so a new model rereads email, password and both
            // errors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.loginForm);
        super.requestRebind();
    }
    @Override
    public void setLanguage(String Language) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginForm((com.talrinia.common.model.useraccounts.LoginFormModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginForm(LoginFormModel LoginForm, int fieldId) {
        // A change reported under BindingIds.any sets 0x1, the same bit as a new model, so every
        // property is reread.
        if (fieldId == BindingIds.any) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.emailError) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingIds.email) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingIds.passwordError) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingIds.password) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so the base requests no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes arriving during the pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null when there is no model, so the views then receive null text and null
        // errors.
        java.lang.String loginFormEmailError = null;
        java.lang.String loginFormEmail = null;
        java.lang.String loginFormPasswordError = null;
        com.talrinia.common.model.useraccounts.LoginFormModel loginForm = this.loginForm;
        java.lang.String loginFormPassword = null;
        // 0x7d covers 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40 together, so any dirty state enters the
        // read block.
        if ((dirtyFlags & 0x7dL) != 0) {
            // If only the email error changed, the flags are 0x4. 0x4 & 0x45 is nonzero, but 0x4 &
            // 0x51, 0x49 and 0x61 are 0, so only getEmailErrorString is read and only
            // emailLayout.setError runs below.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (loginForm != null) {
                        // read loginForm.emailError
                        loginFormEmailError = loginForm.getEmailErrorString();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (loginForm != null) {
                        // read loginForm.passwordError
                        loginFormPasswordError = loginForm.getPasswordErrorString();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (loginForm != null) {
                        // read loginForm.email
                        loginFormEmail = loginForm.getEmail();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (loginForm != null) {
                        // read loginForm.password
                        loginFormPassword = loginForm.getPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text is unchanged, so
            // if the model reports an email the watcher just gave it, the input and its cursor
            // stay as they are.
            TextViewBindingAdapter.setText(this.emailInput, loginFormEmail);
        }
        // Only on a full rebind: the watchers and the logo drawable are set once per
        // invalidateAll, not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordAndroidTextAttrChanged);
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, AppCompatResources.getDrawable(this.logoImage.getContext(), DrawableIds.ic_logo_white));
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // A null error string clears the error shown on the layout.
            this.emailLayout.setError(loginFormEmailError);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.passwordLayout.setError(loginFormPasswordError);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs for a password change (0x20), a new model (0x1) or a full rebind (0x40).
            TextViewBindingAdapter.setText(this.passwordInput, loginFormPassword);
        }
    }
}
