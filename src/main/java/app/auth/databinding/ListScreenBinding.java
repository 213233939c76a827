/*
 * Declares the view handles of a screen with a title, an image, an action button and a
 * RecyclerView, plus a UserRolesAdapter variable set through setItem.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import account.ui.UserRolesAdapter;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  protected UserRolesAdapter mModel;

  /**
   * The views are stored exactly as passed; the subclass decides which inflated view fills each
   * handle.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView imageView, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setItem(UserRolesAdapter Model);
}
