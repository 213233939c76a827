/*
 * A dialog fragment over the save_search_dialog layout. onCreateView prefills the name and alert
 * frequency from an optional saved search in the arguments and wires the buttons. save turns the
 * checked radio button into a frequency string and asks the view model to save; a null result
 * shows the name error, otherwise the returned LiveData is observed and success is reported to the
 * listener. onObserve forwards every view-model event to the listener.
 */
package com.talrinia.browselisting.listing.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.databinding.SaveSearchDialogBinding;
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.networking.models.api6.SavedSearchInfo;

/**
 * Saves the results' search under a name, with an email alert sent daily or weekly or none. The
 * search comes in the arguments ("propertySearchQueryModel"), with the saved search it was opened
 * from (saved again under its id). The listener hears the saved search, and the view model's
 * request events as those of request 1.
 */
public class SaveSearchDialog extends BaseDialogFragment<SavedSearchedViewModelBase, SaveSearchDialogBinding> {
    public static final String SAVED_SEARCH_INFO_KEY = "savedSearchInfo";
    /**
     * The index passed with every event forwarded to the listener.
     */
    static final int REQUEST_SAVE_SEARCH = 1;

    /**
     * Optional; without it, saves still run but nothing is reported.
     */
    private SaveSearchDialogListener dialogListener;

    public interface SaveSearchDialogListener {
        void onSavedSearchSuccess(SavedSearchInfo savedSearchInfo, String msg, boolean newSearch);

        void notifyDialogObserver(ViewModelEventsEnum viewModelEvent, int index, String message);
    }

    public static SaveSearchDialog newInstance() {
        return new SaveSearchDialog();
    }

    public void setDialogListener(SaveSearchDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.save_search_dialog;
    }

    @Override
    public Class<SavedSearchedViewModelBase> getViewModel() {
        return SavedSearchedViewModelBase.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments or without this key, the dialog works as a new save.
        SavedSearchInfo savedSearchInfo = getArguments() != null ? getArguments().getParcelable(SAVED_SEARCH_INFO_KEY) : null;
        EditText name = view.findViewById(R.id.et_search_name);
        RadioGroup frequency = view.findViewById(R.id.rg_alert_frequency);
        if (savedSearchInfo != null) {
            name.setText(savedSearchInfo.getName());
            // Alert off is checked when the saved search has no alert, and weekly when its
            // frequency is "weekly". Any other case leaves whatever check the layout sets.
            if (!savedSearchInfo.isEmailAlert()) {
                frequency.check(R.id.rb_alert_off);
            } else if ("weekly".equals(savedSearchInfo.getFrequency())) {
                frequency.check(R.id.rb_alert_weekly);
            }
        }
        view.findViewById(R.id.btn_cancel_search).setOnClickListener(v -> dismiss());
        // The name and the checked id are read at tap time, not when the view was built.
        view.findViewById(R.id.btn_save_search).setOnClickListener(v -> save(savedSearchInfo, name.getText().toString(),
                frequency.getCheckedRadioButtonId()));
        return view;
    }

    private void save(SavedSearchInfo savedSearchInfo, String name, int checkedFrequency) {
        // The search is read from the arguments at save time under a literal key, not a constant,
        // and is passed on as it is.
        PropertySearchQueryModel search = getArguments().getParcelable("propertySearchQueryModel");
        // The weekly button gives "weekly" and the off button gives null. Any other id, including
        // -1 when nothing is checked, gives "daily".
        String frequency = checkedFrequency == R.id.rb_alert_weekly ? "weekly" : checkedFrequency == R.id.rb_alert_off ? null : "daily";
        LiveData<SavedSearchInfo> saved = viewModel.saveSearch(search, name, frequency, savedSearchInfo);
        TextView error = getView().findViewById(R.id.tv_search_name_error);
        // A null result is taken as a missing name: the error line is shown and nothing is
        // observed.
        if (saved == null) {
            error.setText(R.string.save_search_name_required_mapsearch);
            error.setVisibility(View.VISIBLE);
            return;
        }
        error.setVisibility(View.GONE);
        // Observed with the fragment as owner, so updates stop once the fragment is destroyed; a
        // null emission is ignored.
        saved.observe(this, savedSearch -> {
            if (savedSearch != null && dialogListener != null) {
                // newSearch is true only when the dialog was not opened from a saved search.
                dialogListener.onSavedSearchSuccess(savedSearch, getString(R.string.save_search_saved_mapsearch), savedSearchInfo == null);
            }
        });
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        if (dialogListener != null) {
            // The event data is passed as its toString text, or as null.
            dialogListener.notifyDialogObserver(event, REQUEST_SAVE_SEARCH, data != null ? data.toString() : null);
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int code, Object data) {
        // The code is dropped, so both overloads report under REQUEST_SAVE_SEARCH.
        onObserve(event, data);
    }
}
