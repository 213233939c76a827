/*
 * Builds its whole content in code in the constructor: a vertical layout holding the title, the
 * message and one button, padded on every side. The button closes the sheet and then reports the
 * click.
 */
package com.talrinia.common.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A message at the bottom of the screen: a title, a message and one button. */
public class DialogBottomMessage extends BottomSheetDialog {

    public enum DIALOG_STYLE {
        DIALOG_STYLE_DEFAULT, DIALOG_STYLE_2
    }

    public interface OnClickListener {
        void onPositiveButtonClick(View view);
    }

    public DialogBottomMessage(Activity activity, boolean cancelable, String title, String message, String buttonText,
                               DIALOG_STYLE style, OnClickListener listener) {
        super(activity);
        setCancelable(cancelable);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: on a screen with density 2.0 this gives 32 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        Button button = new Button(activity);
        button.setText(buttonText);
        // Dismisses first, then calls the listener, which must be non-null; the view passed on is
        // the button.
        button.setOnClickListener(view -> {
            dismiss();
            listener.onPositiveButtonClick(view);
        });
        layout.addView(titleView);
        layout.addView(messageView);
        layout.addView(button);
        setContentView(layout);
    }
}
