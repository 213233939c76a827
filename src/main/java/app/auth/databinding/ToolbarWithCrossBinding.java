/*
 * Declares the view handles and the title and icon variables of a toolbar with a cross close
 * button; the concrete subclass finds the views and applies both variables to them.
 */
package app.auth.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWithCrossBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  /**
   * Last title given; the subclass reads it and the icon below on each rebind.
   */
  protected String title;

  protected Drawable icon;

  protected ToolbarWithCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Toolbar toolbar, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setTitle(String title);

  public abstract void setIcon(Drawable icon);
}
