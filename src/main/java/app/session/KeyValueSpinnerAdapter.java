/*
 * Shows KeyValueModel items in a spinner, labelled by string resources whose ids are stored as the
 * item values, and links the spinner to data binding by key. The constructor records the index of
 * the preselected key. bind installs a listener whose first event moves the spinner back to that
 * index instead of reporting it, and getSelectedKey reads the selected item's key. The adapter
 * keeps its own list, so getItem and getCount read that list rather than ArrayAdapter's storage.
 */
package app.session;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.g_2;
import androidx.databinding.h_2;

import app.resources2.LayoutRes;
import app.databinding.progress.SimpleSpinnerItemBinding;
import app.databinding.progress.SpinnerItemViewBinding;

import com.talrinia.common.model.KeyValueModel;

import java.util.List;

public class KeyValueSpinnerAdapter extends ArrayAdapter<KeyValueModel> {
    private List<KeyValueModel> items;
    /**
     * -1 when the key is null or not in the list.
     */
    private int selectedPosition;

    public KeyValueSpinnerAdapter(Context context, List<KeyValueModel> items, String selectedKey) {
        super(context, 0);
        this.items = items;
        this.selectedPosition = findPosition(selectedKey);
    }

    /**
     * The key argument is not read. Every listener starts with its skip flag set, whether or not
     * an adapter or key exists yet.
     */
    public static void bind(AppCompatSpinner spinner, String key, h_2 changeListener) {
        spinner.setOnItemSelectedListener(new SelectionListener(changeListener));
    }

    /**
     * First match wins, and null items and null keys are skipped.
     */
    private int findPosition(String key) {
        if (items != null && key != null) {
            for (int i = 0; i < items.size(); i++) {
                KeyValueModel item = items.get(i);
                if (item != null && item.getKey() != null && item.getKey().equals(key)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Needs this adapter on the spinner and an item selected.
     */
    public static String getSelectedKey(AppCompatSpinner spinner) {
        KeyValueSpinnerAdapter adapter = (KeyValueSpinnerAdapter) spinner.getAdapter();
        return adapter.getItem(spinner.getSelectedItemPosition()).getKey();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public KeyValueModel getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerItemViewBinding binding;
        View view;

        // Views are reused with their binding kept in the tag, and each of the two view methods
        // uses its own layout.
        if (convertView == null) {
            binding = g_2.h(LayoutInflater.from(getContext()), LayoutRes.spinner_item_view, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (SpinnerItemViewBinding) view.getTag();
        }

        // the item value holds a string resource id
        binding.setValue(getContext().getString(Integer.parseInt(items.get(position).getValue().toString())));
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleSpinnerItemBinding binding;
        View view;

        if (convertView == null) {
            binding = g_2.h(LayoutInflater.from(getContext()), LayoutRes.simple_spinner_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (SimpleSpinnerItemBinding) view.getTag();
        }

        // The value's toString() must be a decimal integer; anything else makes parseInt throw
        // NumberFormatException.
        binding.setValue(getContext().getString(Integer.parseInt(items.get(position).getValue().toString())));
        return view;
    }

    private static class SelectionListener implements AdapterView.OnItemSelectedListener {
        private boolean skipInitialSelection = true;
        private h_2 changeListener;

        public SelectionListener(h_2 changeListener) {
            this.changeListener = changeListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // For example, with a stored position of 3 and a first event at 0, the spinner is
            // moved to 3 and onChange is not called.
            if (skipInitialSelection) {
                KeyValueSpinnerAdapter adapter = (KeyValueSpinnerAdapter) parent.getAdapter();
                parent.setSelection(adapter.getSelectedPosition());
                skipInitialSelection = false;
            } else if (changeListener != null) {
                changeListener.onChange();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
