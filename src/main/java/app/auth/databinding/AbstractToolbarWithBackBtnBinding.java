/*
 * Declares the two views of a toolbar layout with a back button: the image button and the toolbar
 * itself.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarWithBackBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Toolbar toolbar;

  protected AbstractToolbarWithBackBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
  }
}
