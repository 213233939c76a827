/*
 * The form model is a fragment field bound to the layout, with the fragment itself bound so the
 * layout can call openIssueDialog. The issue dialog pairs each enum constant with a label by index
 * and writes the picked pair into the model. Sending validates the model, passes it to the view
 * model with the listing id from the arguments and, on any reply value, shows a toast and pops the
 * back stack. Start and stop events from the view model show and hide the progress.
 */
package com.talrinia.browselisting.detail.reportproperty.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FragmentSendReportAdsBinding;
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum;
import com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdsViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;

/**
 * Report an ad: the issue (picked from ReportIssueTypeEnum's list), the reporter's name and email
 * and a description are checked and sent to the backend; the screen closes once it is sent.
 */
public class SendReportAdsFragment extends BaseFragment<SendReportAdsViewModel, FragmentSendReportAdsBinding> {
    /**
     * Set by newInstance and read with requireArguments in send.
     */
    public static final String KEY_PROPERTY_ID = "property_id";
    /**
     * Must follow ReportIssueTypeEnum's declared order, since openIssueDialog pairs them by index;
     * an enum constant with no label here throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ISSUE_LABELS = {R.string.report_issue_wrong_location, R.string.report_issue_inaccurate_image,
            R.string.report_issue_unauthorized_image, R.string.report_issue_property_unavailable, R.string.report_issue_other};

    /**
     * Tied to the fragment instance rather than its view, so the entries outlive a rebuilt view.
     */
    private final SendReportAdsModel model = new SendReportAdsModel();

    public static SendReportAdsFragment newInstance(String propertyId) {
        SendReportAdsFragment fragment = new SendReportAdsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_PROPERTY_ID, propertyId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_send_report_ads;
    }

    @Override
    public Class<SendReportAdsViewModel> getViewModel() {
        return SendReportAdsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setModel(model);
        binding.setSendReportAdsFragment(this);
        // Tracks the description field's focus for the layout; unfocused at the start.
        binding.setFocused(false);
        binding.despEt.setOnFocusChangeListener((v, hasFocus) -> binding.setFocused(hasFocus));
        binding.sendBtn.setOnClickListener(v -> send());
        // Applies the bindings now rather than on the next frame.
        binding.executePendingBindings();
    }

    /** The list of issues; the one picked goes into the form. */
    public void openIssueDialog(View view) {
        ReportIssueTypeEnum[] issues = ReportIssueTypeEnum.values();
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Created before the rows so each row's listener can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.report_property_lbl_problem)
                .setView(list)
                .create();
        for (int i = 0; i < issues.length; i++) {
            ReportIssueTypeEnum issue = issues[i];
            String label = getString(ISSUE_LABELS[i]);
            TextView row = new TextView(requireContext());
            row.setText(label);
            // The padding values are pixels, not dp.
            row.setPadding(48, 24, 48, 24);
            row.setOnClickListener(v -> {
                model.setIssue(issue, label);
                dialog.dismiss();
            });
            list.addView(row);
        }
        dialog.show();
    }

    protected void send() {
        // validate has already set each field's error; nothing is sent if any check fails.
        if (!model.validate(requireContext())) {
            return;
        }
        // Any value ends the screen; the returned id is not checked. Each tap that passes the
        // check adds one more observer.
        viewModel.reportProperty(requireArguments().getString(KEY_PROPERTY_ID), model).observe(getViewLifecycleOwner(), id -> {
            Toast.makeText(requireContext(), R.string.report_property_sent, Toast.LENGTH_LONG).show();
            getParentFragmentManager().popBackStack();
        });
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        // Any other event is ignored here.
        if (event == ViewModelEventsEnum.ON_API_CALL_START) {
            showProgress();
        } else if (event == ViewModelEventsEnum.ON_API_CALL_STOP) {
            hideProgress();
        }
    }
}
