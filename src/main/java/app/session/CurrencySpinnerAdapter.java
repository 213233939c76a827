/*
 * Shows a list of CurrencyInfo entries in a spinner, titled in the given language, and links the
 * spinner to two-way data binding by bank code. The constructor records where the preselected bank
 * code sits. bind installs a listener whose first event restores that position instead of
 * reporting a change, and getSelectedBankCode reads the selected item's code back. Items live in
 * the adapter's own list rather than in ArrayAdapter's storage, which is why getItem and getCount
 * are overridden.
 */
package app.session;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;

import app.resources2.LayoutRes;
import app.databinding.progress.SimpleSpinnerItemBinding;
import app.databinding.progress.SpinnerItemViewBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.List;

public class CurrencySpinnerAdapter extends ArrayAdapter<CurrencyInfo> {
    private List<CurrencyInfo> currencies;
    /**
     * Index of the preselected bank code, or -1 when the code is null or not in the list.
     */
    private int selectedPosition;
    private LanguageEnum language;

    public CurrencySpinnerAdapter(Context context, List<CurrencyInfo> currencies, String selectedBankCode,LanguageEnum language) {
        // Resource id 0 is never used for inflation, because both view methods inflate their own
        // layouts.
        super(context, 0);
        this.language=language;
        this.currencies = currencies;
        this.selectedPosition = findPosition(selectedBankCode);
    }

    public static void bind(AppCompatSpinner spinner, String currencyBankCode, InverseBindingListener changeListener) {
        // Skips the first event only when no adapter is attached yet and a code exists; with a
        // null code, every selection reaches the change listener.
        boolean skipInitialSelection = spinner.getAdapter() == null && currencyBankCode != null;
        spinner.setOnItemSelectedListener(new SelectionListener(skipInitialSelection, changeListener));
    }

    /**
     * Linear scan where the first match wins, so a duplicate code resolves to the lower index;
     * null entries and null codes are passed over.
     */
    private int findPosition(String bankCode) {
        if (currencies != null && bankCode != null) {
            for (int i = 0; i < currencies.size(); i++) {
                CurrencyInfo currencyCode = currencies.get(i);
                if (currencyCode != null && currencyCode.getBankCode() != null &&  currencyCode.getBankCode().equals(bankCode)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Expects this adapter to be set on the spinner and an item to be selected.
     */
    public static String getSelectedBankCode(AppCompatSpinner spinner) {
        CurrencySpinnerAdapter adapter = (CurrencySpinnerAdapter) spinner.getAdapter();
        return adapter.getItem(spinner.getSelectedItemPosition()).getBankCode();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public CurrencyInfo getItem(int position) {
        return currencies != null ? currencies.get(position) : null;
    }

    @Override
    public int getCount() {
        return currencies.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerItemViewBinding binding;
        View view;

        // Recycled views carry their binding in the tag. The drop-down and the closed view use
        // different layouts and binding types, so each method must only get back views it made
        // itself.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutRes.spinner_item_view, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (SpinnerItemViewBinding) view.getTag();
        }

        // Titles follow the language fixed at construction.
        binding.setValue(currencies.get(position).getTitle(language));
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleSpinnerItemBinding binding;
        View view;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutRes.simple_spinner_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (SimpleSpinnerItemBinding) view.getTag();
        }

        binding.setValue(currencies.get(position).getTitle(language));
        return view;
    }

    private static class SelectionListener implements AdapterView.OnItemSelectedListener {
        /**
         * Cleared on the first event and never set again.
         */
        private boolean skipInitialSelection;
        private InverseBindingListener changeListener;

        public SelectionListener(boolean skipInitialSelection, InverseBindingListener changeListener) {
            this.skipInitialSelection = skipInitialSelection;
            this.changeListener = changeListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // the first selection event restores the preselected position instead of reporting a change
            if (skipInitialSelection) {
                CurrencySpinnerAdapter countryDialingCodeSpinnerAdapter = (CurrencySpinnerAdapter) parent.getAdapter();
                // For example, if the preselected code is at index 2, the first event selects
                // index 2 again, whatever position was reported.
                // Cleared first so that every later selection, the one this causes included, reaches
                // the change listener.
                skipInitialSelection = false;
                parent.setSelection(countryDialingCodeSpinnerAdapter.getSelectedPosition());
            } else if (changeListener != null) {
                // Tells data binding that the value changed so it can read the new bank code back.
                changeListener.onChange();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
