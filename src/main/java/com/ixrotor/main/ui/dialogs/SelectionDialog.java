/*
 * Shows a single-choice list of strings passed in the arguments and, when Done is pressed, reports
 * the chosen string and its position through OnResultListener. onCreate reads the items, title and
 * initial selection from the arguments, and onCreateView builds the adapter once. The adapter
 * callback stores each pick in object and selectedPosition for onClick to report.
 */
package com.ixrotor.main.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.ListYourPropertyDialogBinding;
import com.ixrotor.main.viewmodels.ListYourPropertyViewModel;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectionDialog extends BaseDialogFragment<ListYourPropertyViewModel, ListYourPropertyDialogBinding> implements View.OnClickListener {
    /**
     * Argument keys, each optional. A missing key leaves the matching field at its default below.
     */
    public static String ADAPTER_ITEMS = "items";
    public static String SELECTED_ID = "selectedId";
    public static String DIALOG_TITLE = "title";
    String title;
    /**
     * Holds the selected string once one is picked. It stays null, and selectedPosition stays -1,
     * when Done is pressed without a pick.
     */
    Object object = null;
    /**
     * Read from the arguments and handed to the adapter as its initial selection, with -1
     * converted to SelectionAdapter.INITIAL_POSITION.
     */
    int selectedId = -1;
    int selectedPosition = -1;

    List<String> items = new ArrayList<>();

    private OnResultListener dialogListener;

    public static SelectionDialog newInstance() {
        return new SelectionDialog();
    }


    @Override
    public Class<ListYourPropertyViewModel> getViewModel() {
        return ListYourPropertyViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Done reports object and selectedPosition when a listener is set, while the close button
        // only dismisses.
        if (view.getId() == R.id.btn_done) {
            if (dialogListener != null) {
                dialogListener.onResult(object, selectedPosition);
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Activity-scoped, so this dialog sees the same view model instance as its host screen.
        viewModel = ViewModelProviders.of(getActivity()).get(ListYourPropertyViewModel.class);
        if (bundle != null) {
            if (bundle.containsKey(SELECTED_ID)) {
                selectedId = bundle.getInt(SELECTED_ID);
            }
            if (bundle.containsKey(ADAPTER_ITEMS)) {
                items = bundle.getStringArrayList(ADAPTER_ITEMS);
            }
            if (bundle.containsKey(DIALOG_TITLE)) {
                title = bundle.getString(DIALOG_TITLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.btnDone.setOnClickListener(this);
        binding.ibClose.setOnClickListener(this);
        binding.setTitle(title);
        binding.cvDialog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        SelectionAdapter selectionAdapter = new SelectionAdapter(String.class, getContext(), R.layout.dialog_adapter_item);
        // The title goes to setData as well as to the header binding.
        selectionAdapter.setData(selectedId == -1 ? SelectionAdapter.INITIAL_POSITION : selectedId, items, title);
        selectionAdapter.setMultiSelection(false);
        selectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onItemSelected(int position) {
                // The position is recorded on every selection, but object keeps its previous value
                // when the adapter has no selected item.
                selectedPosition = position;
                if (selectionAdapter.getSelectedItem() != null) {
                    object = selectionAdapter.getSelectedItem();
                }
            }

            @Override
            public void onBindViewHolder(final SelectionAdapter.ViewHolder holder, final int position, SelectionAdapter.ItemSelectionModel model) {
                CheckedTextView checkedTextView = (CheckedTextView) holder.view.findViewById(com.talrinia.locations.R.id.item_text);
                checkedTextView.setChecked(model.isChecked());
                // Items are shown exactly as passed in the arguments.
                checkedTextView.setText((String) model.getModel());
                checkedTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectionAdapter.clickAction(position);
                    }
                });


            }
        });
            binding.cvDialog.setAdapter(selectionAdapter);
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_your_property_dialog;
    }

    public void setDialogListener(OnResultListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Callers register through setDialogListener. Without a listener, Done only dismisses.
     */
    public interface OnResultListener {
        void onResult(Object object, int position);
    }
}
