/*
 * Declares the view handles of a sign-in screen with email and password fields, social login
 * buttons and a sign-up link, plus the binding of an included progress-bar layout. It declares no
 * variables. The concrete binding only supplies the views and drives the included layouts'
 * rebinds.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignInScreenBinding extends ViewDataBinding {
  public final TextInputEditText emailEditText;

  public final TextInputLayout emailLayout;

  public final LinearLayout facebookLoginButton;

  public final TextView forgotPasswordText;

  public final LinearLayout googleLoginButton;

  public final Guideline guideline;

  public final ConstraintLayout loginScreenParent;

  public final LinearLayout signUpLayout;

  public final FrameLayout rootLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordEditText;

  /**
   * Binding of the included transparent progress layout; the views inside that layout are reached
   * through it, not through handles here.
   */
  public final ProgressbarTransparentBgBinding progressBinding;

  public final TextView signInButton;

  public final TextView infoText;

  public final View dividerLeft;

  public final View dividerRight;

  public final TextView welcomeText;

  public final TextView signUpText;

  /**
   * Handles are stored in parameter order; the subclass decides which inflated view lands in each
   * one.
   */
  protected SignInScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText, TextInputLayout emailLayout,
      LinearLayout facebookLoginButton, TextView forgotPasswordText,
      LinearLayout googleLoginButton, Guideline guideline, ConstraintLayout loginScreenParent,
      LinearLayout signUpLayout, FrameLayout rootLayout, TextInputLayout passwordLayout,
      TextInputEditText passwordEditText, ProgressbarTransparentBgBinding progressBinding2,
      TextView signInButton, TextView infoText, View dividerLeft, View dividerRight,
      TextView welcomeText, TextView signUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPasswordText = forgotPasswordText;
    this.googleLoginButton = googleLoginButton;
    this.guideline = guideline;
    this.loginScreenParent = loginScreenParent;
    this.signUpLayout = signUpLayout;
    this.rootLayout = rootLayout;
    this.passwordLayout = passwordLayout;
    this.passwordEditText = passwordEditText;
    this.progressBinding = progressBinding2;
    // Makes this binding the container of the progress binding, so a rebind the progress layout
    // requests is routed through this binding instead of being scheduled alone.
    setContainedBinding(this.progressBinding);
    this.signInButton = signInButton;
    this.infoText = infoText;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.welcomeText = welcomeText;
    this.signUpText = signUpText;
  }
}
