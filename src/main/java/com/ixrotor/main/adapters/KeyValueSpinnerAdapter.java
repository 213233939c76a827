/*
 * Shows KeyValueModel entries in an AppCompatSpinner, where each entry's value holds a string
 * resource id whose text appears in both the closed spinner and the drop-down. The constructor
 * finds the index of the entry whose key matches the given code. The data-binding adapters below
 * use that index: bindCurrencySelected installs a SelectionChangeListener that moves the spinner
 * to it on the first selection event and reports later changes, and getSelectedCurrency reads back
 * the key of the current selection for two-way binding.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.talrinia.common.model.KeyValueModel;
import com.talrinia.locations.R;

import app.databinding.progress.SimpleSpinnerItemBinding;
import app.databinding.progress.SpinnerItemViewBinding;

import java.util.List;

public class KeyValueSpinnerAdapter extends ArrayAdapter<KeyValueModel> {

    /**
     * Returned by getPosition when no key matches, or when the list or the key is null.
     */
    public static final int DEFAULT_SPINNER_SELECTION = -1;
    private List<KeyValueModel> languageList;
    private int initialSelectedPosition;
    /**
     * Set to true only by getPosition when a matching key is found, and left false otherwise.
     */
    public boolean isInitialSelection;

    public KeyValueSpinnerAdapter(Context context, List<KeyValueModel> languageList, String code) {

        // The base ArrayAdapter holds no items of its own, so getCount, getItem and both view
        // methods read languageList instead.
        super(context, 0);
        this.languageList = languageList;
        this.initialSelectedPosition = getPosition(code);
    }

    private int getPosition(String key) {

        if (this.languageList == null || key == null) return DEFAULT_SPINNER_SELECTION;

        for (int i = 0; i < this.languageList.size(); i++) {

            final KeyValueModel item = this.languageList.get(i);
            // The first entry with an equal key wins, so with duplicate keys the lower index is
            // returned. Null entries and null keys are skipped.
            if (item != null && item.getKey() != null && item.getKey().equals(key)) {
                isInitialSelection = true;
                return i;
            }
        }

        return DEFAULT_SPINNER_SELECTION;

    }


    @Override
    public int getCount() {
        // Reads the list without a null check, so languageList must be non-null before the spinner
        // asks for a count.
        return languageList.size();
    }

    @Override
    public View getDropDownView(int position, View view, @NonNull ViewGroup parent) {

        SpinnerItemViewBinding binding;
        // A recycled view carries its binding in its tag, stored when it was first inflated, so
        // only new views are inflated.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.spinner_item_view, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (SpinnerItemViewBinding) view.getTag();
        }

        // The value's text form is parsed as an int string resource id. A value that is not a
        // number makes parseInt throw NumberFormatException.
        binding.setValue(getContext().getString(Integer.parseInt(languageList.get(position).getValue().toString())));

        return view;
    }

    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {

        SimpleSpinnerItemBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.simple_spinner_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (SimpleSpinnerItemBinding) view.getTag();
        }

        // Same lookup as the drop-down row, used here for the closed spinner's own face.
        binding.setValue(getContext().getString(Integer.parseInt(languageList.get(position).getValue().toString())));


        return view;
    }

    public int getInitialSelectedPosition() {
        return initialSelectedPosition;
    }

    public void setInitialSelectedPosition(int initialSelectedPosition) {
        this.initialSelectedPosition = initialSelectedPosition;
    }

    @Override
    public KeyValueModel getItem(int position) {
        // Returns null only when the list is null. An out-of-range position goes straight to
        // List.get.
        if (languageList != null)
            return languageList.get(position);

        return null;
    }


    /**
     * For two-way binding, selection changes are propagated to the InverseBindingListener.
     */
    @BindingAdapter(value = {"currencySelected", "selectedValueAttrChanged"}, requireAll = false)
    public static void bindCurrencySelected(AppCompatSpinner pView,
                                            String code,
                                            final InverseBindingListener inverseBindingListener) {

        // Only the listener is set here. The listener later casts the spinner's adapter to this
        // class, so a KeyValueSpinnerAdapter must be attached by the first selection event.
        pView.setOnItemSelectedListener(new SelectionChangeListener(inverseBindingListener));
    }

    @InverseBindingAdapter(attribute = "currencySelected", event = "selectedValueAttrChanged")
    public static String getSelectedCurrency(AppCompatSpinner view) {
        int position = view.getSelectedItemPosition();
        // Relies on the spinner's adapter being this class and on a non-null entry at the selected
        // position.
        KeyValueModel languageModel = ((KeyValueSpinnerAdapter) view.getAdapter()).getItem(position);

        return languageModel.getKey();
    }

    private static class SelectionChangeListener implements AdapterView.OnItemSelectedListener {
        private InverseBindingListener inverseBindingListener;

        /**
         * Separate from the adapter's public flag of the same name; this one only records whether
         * this listener has seen its first selection event.
         */
        private boolean isInitialSelection = true;

        public SelectionChangeListener(InverseBindingListener inverseBindingListener) {
            this.inverseBindingListener = inverseBindingListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            if (this.isInitialSelection) {
                // After this, any further selection, including one caused by the setSelection
                // below, reaches the else branch.
                isInitialSelection = false;
                // The first event is not reported to data binding. Instead the spinner is moved to
                // the index the adapter found for its code, which may be DEFAULT_SPINNER_SELECTION
                // if none matched.
                adapterView.setSelection(((KeyValueSpinnerAdapter) adapterView.getAdapter()).getInitialSelectedPosition());
            } else {
                if (inverseBindingListener != null) {
                    // Lets data binding call getSelectedCurrency and write the new key back to the
                    // bound property.
                    inverseBindingListener.onChange();
                }
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
