/*
 * A yes/no dialog that reports the user's choice to a BooleanResultListener. The positive button
 * passes true and the negative button passes false, and each then dismisses the dialog. The layout
 * is inflated through data binding in onCreate, so the binding field stays null until the dialog
 * is created. Touches outside do not close it, but cancelable is left unchanged, so the back key
 * can still cancel it without calling the listener.
 */
package account.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.auth.databinding.EnableNotificationsDialogBinding;
import app.auth.listener.BooleanResultListener;
import app.resources2.LayoutRes;

public class EnableNotificationsDialog extends Dialog {
  /**
   * Kept only to build the LayoutInflater in onCreate.
   */
  Context context;
  EnableNotificationsDialogBinding binding;
  BooleanResultListener listener;

  public EnableNotificationsDialog(Context context, int themeResId, BooleanResultListener listener) {
    super(context, themeResId);
    this.context = context;
    this.listener = listener;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view is inflated with no parent and is not attached, then installed as the whole content
    // view.
    binding= DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.enable_notifications_dialog, null, false);
    setContentView(binding.getRoot());
    setCanceledOnTouchOutside(false);
      if(getWindow()!=null) {
      // Clears the window's default background so only the inflated layout is drawn.
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    binding.negativeButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The listener is optional, and the dialog still closes when it is null.
        if(listener!=null) {
          listener.onResult(false);
        }
        dismiss();
      }
    });
    binding.positiveButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(listener!=null) {
          listener.onResult(true);
        }
        dismiss();
      }
    });
  }
}
