/*
 * Declares the view references for the forgot-password screen: the email field and its input
 * layout, the coordinator layout, a loader view, the send button, an intro text, and the included
 * toolbar's own binding. It also holds the ForgotPasswordModel the concrete binding shows, which
 * is set through the abstract setModel.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.useraccounts.ForgotPasswordModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View loader;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView tvForgotPasswordIntro;

  @NonNull
  public final ToolbarWithCrossBinding toolbar;

  /**
   * The model whose values the concrete binding writes to the views; it can be null.
   */
  protected ForgotPasswordModel mModel;

  protected AbstractForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEditText, TextInputLayout emailInputLayout,
      CoordinatorLayout coordinatorLayout, ToolbarWithCrossBinding toolbar, View loader, Button sendButton,
      TextView tvForgotPasswordIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one, so it follows this binding's lifecycle
    // owner and rebinds.
    setContainedBinding(this.toolbar);
    this.loader = loader;
    this.sendButton = sendButton;
    this.tvForgotPasswordIntro = tvForgotPasswordIntro;
  }

  /**
   * The implementing binding must store the model, observe it and schedule a rebind.
   */
  public abstract void setModel(@Nullable ForgotPasswordModel model);
}
