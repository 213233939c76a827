/*
 * Declares the two views of a toolbar layout with a close button: the image button and the toolbar
 * itself.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarWithCrossBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Toolbar toolbar;

  protected AbstractToolbarWithCrossBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.toolbar = toolbar;
  }
}
