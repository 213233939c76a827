/*
 * Shows a bottom sheet that asks why a property is being deleted. Each of the first two reasons
 * sends its fixed string to the listener and closes the sheet. The third reveals a free-text
 * section when the layout has one and sends the typed text on Done, and otherwise sends a fixed
 * string. The listener lives only in memory: it is set by the constructor, checked in onCreate and
 * cleared in onDetach.
 */
package com.talrinia.pm.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.resources.R;
import app.resources.StringResources;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DeleteReasonDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    View rootView;
    String title;
    private DeleteReasonListener listener;

    /**
     * Empty constructor so the system can recreate the fragment; such a copy has no listener and
     * no title.
     */
    public DeleteReasonDialog() {
    }

    public DeleteReasonDialog(DeleteReasonListener listener, String title) {
        this.title = title;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet rebuilt by the system has no listener to report to, so it is closed.
        if (listener == null) {
            dismiss();
        }
    }

    /**
     * The listener and title go to the constructor and not to fragment arguments, so they do not
     * survive recreation.
     */
    public static DeleteReasonDialog newInstance(DeleteReasonListener listener, String title) {
        DeleteReasonDialog fragment = new DeleteReasonDialog(listener, title);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.reason_1_constraint) {
            String str = getResources().getString(StringResources.delete_reason_1);
            listener.onDeleteDialogClick(str);
            dismiss();
        } else if (view.getId() == R.id.reason_2_constraint) {
            String str = getResources().getString(StringResources.delete_reason_2);
            listener.onDeleteDialogClick(str);
            dismiss();
        } else if (view.getId() == R.id.reason_3_constraint) {
            // Layouts without the free-text section fall back to the fixed third reason.
            ConstraintLayout otherReasonLayout = rootView.findViewById(R.id.reason_other_constraint);
            if (otherReasonLayout != null) {
                otherReasonLayout.setVisibility(View.VISIBLE);
                TextView tvDone = rootView.findViewById(R.id.tv_done);
                // The Done listener reads the text only when tapped, so an empty field sends an
                // empty string; tapping the third option again just reinstalls the same listener.
                tvDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView et = rootView.findViewById(R.id.reasonet);
                        String str = et.getText().toString();
                        listener.onDeleteDialogClick(str);
                        dismiss();
                    }
                });
            } else {
                String str = getResources().getString(StringResources.delete_reason_3);
                listener.onDeleteDialogClick(str);
                dismiss();
            }
        }
        else if ((view.getId() == R.id.close_bottom_dialog)){
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the sheet attaches it itself.
        return inflater.inflate(R.layout.bottom_sheet_delete_property,
                container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops any callback into a host the sheet no longer belongs to.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.reason_1_constraint).setOnClickListener(this);
        view.findViewById(R.id.reason_2_constraint).setOnClickListener(this);
        view.findViewById(R.id.reason_3_constraint).setOnClickListener(this);
        view.findViewById(R.id.close_bottom_dialog).setOnClickListener(this);
        TextView textView = view.findViewById(R.id.textview_post_title);
        textView.setText(title);
        // Kept so onClick can look up the free-text views after creation.
        rootView = view;
    }


    public interface DeleteReasonListener {
        void onDeleteDialogClick(String reason);
    }

}
