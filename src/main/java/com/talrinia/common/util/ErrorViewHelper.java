/*
 * Finds the error view's parts once in the given root, and later fills them from an ErrorResponse
 * and shows or hides them. setError only fills the views, so a caller shows the view as a separate
 * call through setErrorViewVisibility.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.model.ErrorResponse;

/**
 * Drives the error view (layout_error) inside a screen's layout: its image, title, details and
 * action button, and whether it shows.
 */
public class ErrorViewHelper {
    private final View errorView;
    private final ImageView errorImage;
    private final TextView errorTitle;
    private final TextView errorDetails;
    private final Button actionButton;
    /**
     * The last response passed to setError, so a click handler can read which action it offered;
     * null until then.
     */
    private ErrorResponse errorResponse;

    /**
     * The root must contain the error layout, since each part is looked up by its id and later
     * used without a null check.
     */
    public ErrorViewHelper(View root) {
        errorView = root.findViewById(R.id.constraint_error);
        errorImage = root.findViewById(R.id.search_result_error_iv);
        errorTitle = root.findViewById(R.id.search_result_error_detail);
        errorDetails = root.findViewById(R.id.search_result_error_detail_2);
        actionButton = root.findViewById(R.id.search_again_btn);
    }

    /**
     * Title, details and button text are string resource ids, resolved against the given context,
     * so they follow its current locale.
     */
    public void setError(Context context, ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
        errorImage.setImageResource(errorResponse.getResourceId());
        errorTitle.setText(context.getString(errorResponse.getMessageTitle()));
        errorDetails.setText(context.getString(errorResponse.getMessageDetails()));
        actionButton.setText(context.getString(errorResponse.getActionMessage()));
    }

    public ErrorResponse getErrorEnum() {
        return errorResponse;
    }

    public void setErrorViewVisibility(int visibility) {
        errorView.setVisibility(visibility);
    }

    /**
     * Checks only the view's own visibility flag, not whether a parent hides it.
     */
    public boolean isErrorViewVisible() {
        return errorView.getVisibility() == View.VISIBLE;
    }

    public void setActionButtonVisibility(int visibility) {
        actionButton.setVisibility(visibility);
    }

    public void setActionButtonListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    public String getActionButtonText() {
        return actionButton.getText().toString();
    }
}
