package com.talrinia.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.bproperty.bpropertyapp.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.talrinia.common.interfaces.OnMessageDismissed;

/**
 * The app's messages: snackbars (with or without an action, at the top or the bottom of the
 * screen) and plain alert dialogs. Colours are colour resources; 0 keeps the default.
 */
public class AppAlerts {

    /** A message with no action. */
    public static void showSnack(View view, Context context, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /** A message with an action that closes it; the colours are the bar's and the action's. */
    public static void showSnack(View view, Context context, String message, String action,
                                 int backgroundColorRes, int actionColorRes) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(action, v -> snackbar.dismiss());
        style(snackbar, context, backgroundColorRes, actionColorRes);
        snackbar.show();
    }

    /** A message with no action at the gravity given (Gravity.TOP or Gravity.BOTTOM). */
    public static void showSnackBarWithoutAction(View view, Context context, String message, int backgroundColorRes,
                                                 int gravity, OnMessageDismissed... listeners) {
        showSnackBarWithoutAction(view, context, message, backgroundColorRes, gravity, 0, listeners);
    }

    /**
     * The same, kept above the view with the id anchorId (0 for none); each listener is told when
     * the message goes away.
     */
    public static void showSnackBarWithoutAction(View view, Context context, String message, int backgroundColorRes,
                                                 int gravity, int anchorId, OnMessageDismissed... listeners) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        style(snackbar, context, backgroundColorRes, 0);
        setGravity(snackbar, gravity);
        if (anchorId != 0) {
            snackbar.setAnchorView(anchorId);
        }
        if (listeners != null && listeners.length > 0) {
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar bar, int event) {
                    for (OnMessageDismissed listener : listeners) {
                        listener.onMessageDismissed();
                    }
                }
            });
        }
        snackbar.show();
    }

    /** A message with an action, shown for duration (a Snackbar length). */
    public static void showSnackBar(View view, Context context, String message, int backgroundColorRes, int gravity,
                                    String action, int actionColorRes, View.OnClickListener onAction, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        snackbar.setAction(action, onAction);
        style(snackbar, context, backgroundColorRes, actionColorRes);
        setGravity(snackbar, gravity);
        snackbar.show();
    }

    /** "No internet" with a retry action. */
    public static void showInternetErrorSnack(View view, Context context, View.OnClickListener onRetry,
                                              int backgroundColorRes) {
        Snackbar snackbar = Snackbar.make(view, context.getString(R.string.error_screen_no_internet_message),
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(context.getString(R.string.STR_RETRY), onRetry);
        style(snackbar, context, backgroundColorRes, 0);
        snackbar.show();
    }

    /** After a favourite was saved or removed: the message and an action, above anchor. */
    public static void showFavoritesSnackBar(View view, Context context, String message, String action, int gravity,
                                             View anchor, View.OnClickListener onAction) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(action, onAction);
        setGravity(snackbar, gravity);
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        snackbar.show();
    }

    public static void showFavoritesSnackBar(View view, Context context, String message, String action, int gravity,
                                             View.OnClickListener onAction) {
        showFavoritesSnackBar(view, context, message, action, gravity, null, onAction);
    }

    /** A short message in a bar with round corners, above the anchor view. */
    public static void makeRoundCornerSnackBar(Activity activity, View anchor, String message) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFF323232);
        background.setCornerRadius(8 * activity.getResources().getDisplayMetrics().density);
        snackbar.getView().setBackground(background);
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        snackbar.show();
    }

    /** A question with yes and no buttons; the callback is told which was pressed. */
    public static void showDialogWithDualButtons(Activity activity, String message,
                                                 com.talrinia.common.ui.dialog.ConfirmationDialog.ConfirmationDialogCallBack callBack) {
        new com.talrinia.common.ui.dialog.ConfirmationDialog(activity, message, callBack).show();
    }

    /** A message with an OK button; onDismiss (may be null) is told when it closes. */
    public static void showAlert(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }

    private static void style(Snackbar snackbar, Context context, int backgroundColorRes, int actionColorRes) {
        if (backgroundColorRes != 0) {
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
        }
        if (actionColorRes != 0) {
            snackbar.setActionTextColor(ContextCompat.getColor(context, actionColorRes));
        }
    }

    private static void setGravity(Snackbar snackbar, int gravity) {
        View bar = snackbar.getView();
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        bar.setLayoutParams(params);
    }
}
