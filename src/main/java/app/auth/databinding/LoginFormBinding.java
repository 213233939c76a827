/*
 * Declares the view handles of a sign-in form and its two variables, the form model and a language
 * string. The concrete binding fills each handle from the inflated layout. It keeps the email and
 * password inputs and their error layouts in step with the model, and writes edits in the inputs
 * back into it.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.useraccounts.LoginFormModel;
import com.talrinia.common.ui.InputText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
  public final ImageView cancelButton;

  public final InputText emailInput;

  public final TextInputLayout emailLayout;

  public final LinearLayout facebookLoginButton;

  public final TextView forgotPasswordText;

  public final View loader;

  public final ConstraintLayout loginScreenParent;

  public final TextInputLayout passwordLayout;

  public final InputText passwordInput;

  public final TextView signInButton;

  public final TextView signUpText;

  public final TextView infoText;

  public final ImageView logoImage;

  public final TextView welcomeText;

  /**
   * Model last passed to setLoginForm; the concrete binding reads email, password and both error
   * strings from it and writes edits back to it.
   */
  protected LoginFormModel loginForm;

  /**
   * Each handle is stored as given; the base does no lookup, so the subclass must pass the views
   * in this parameter order.
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, InputText emailInput, TextInputLayout emailLayout,
      LinearLayout facebookLoginButton, TextView forgotPasswordText, View loader,
      ConstraintLayout loginScreenParent, TextInputLayout passwordLayout, InputText passwordInput,
      TextView signInButton, TextView signUpText, TextView infoText, ImageView logoImage,
      TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPasswordText = forgotPasswordText;
    this.loader = loader;
    this.loginScreenParent = loginScreenParent;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.signInButton = signInButton;
    this.signUpText = signUpText;
    this.infoText = infoText;
    this.logoImage = logoImage;
    this.welcomeText = welcomeText;
  }

  public abstract void setLoginForm(LoginFormModel loginForm);

  public abstract void setLanguage(String language);
}
