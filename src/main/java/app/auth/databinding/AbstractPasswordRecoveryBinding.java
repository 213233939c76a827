/*
 * Declares the view references for the password-recovery screen: the email field and its input
 * layout, the parent constraint layout, a top guideline, a login container, the send view, intro
 * and heading texts, and the included back-button toolbar's binding. It holds no variables of its
 * own; it only keeps the views that the concrete binding finds.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractPasswordRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTextinputEt;

  @NonNull
  public final ConstraintLayout forgotParent;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Binding of the included back-button toolbar rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final AbstractToolbarWithBackBtnBinding lytToolbar;

  @NonNull
  public final LinearLayout lytLogin;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tvForgotPasswordIntro;

  @NonNull
  public final TextView tvHeading;

  protected AbstractPasswordRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailEt, TextInputLayout emailTextinputEt,
      ConstraintLayout forgotParent, Guideline guidelineTop,
      AbstractToolbarWithBackBtnBinding lytToolbar, LinearLayout lytLogin, TextView sendBtn,
      TextView tvForgotPasswordIntro, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.emailTextinputEt = emailTextinputEt;
    this.forgotParent = forgotParent;
    this.guidelineTop = guidelineTop;
    this.lytToolbar = lytToolbar;
    // Registers the toolbar binding as a child, tying it to this binding's lifecycle owner and
    // rebinds.
    setContainedBinding(this.lytToolbar);
    this.lytLogin = lytLogin;
    this.sendBtn = sendBtn;
    this.tvForgotPasswordIntro = tvForgotPasswordIntro;
    this.tvHeading = tvHeading;
  }
}
