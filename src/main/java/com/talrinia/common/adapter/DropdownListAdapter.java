/*
 * Feeds a spinner from KeyValueModel items whose values hold string resource ids. Both the
 * collapsed view and the drop-down rows turn each id into text with context.getString. The same
 * list object is given to the ArrayAdapter superclass and kept in the list field, so updateList
 * and setDropDownListAt change that shared list in place. The language preference is read once, at
 * construction.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.preference.PreferenceHandler;

import app.databinding.LayoutIds;
import app.databinding.progress.SimpleSpinnerItemBinding;
import app.databinding.progress.SpinnerItemViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DropdownListAdapter extends ArrayAdapter<KeyValueModel> {

    private int selectedIndex;
    private Context context;
    private List<KeyValueModel> list;
    String selectedLanguage;


    public DropdownListAdapter(Context context, int resource,
                               List<KeyValueModel> list) {
        // The list is passed by reference, so ArrayAdapter and this class work on one list object
        // and in-place edits reach both.
        super(context, resource, list);
        this.context = context;
        this.list = list;
        selectedLanguage = new PreferenceHandler(context).getLanguage();

    }


    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerItemViewBinding mViewBinding;
        View view;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.spinner_item_view, parent, false);
            view = mViewBinding.getRoot();
            view.setTag(mViewBinding);
        } else {
            mViewBinding = (SpinnerItemViewBinding) convertView.getTag();
            view = convertView;
        }
        // The item value holds a string resource id
        mViewBinding.setValue(context.getString(Integer.parseInt(list.get(position).getValue().toString())));

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SimpleSpinnerItemBinding mViewBinding;
        View view;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.simple_spinner_item, parent, false);
            view = mViewBinding.getRoot();
            view.setTag(mViewBinding);
        } else {
            mViewBinding = (SimpleSpinnerItemBinding) convertView.getTag();
            view = convertView;
        }

        // Uses the same id-to-text conversion as the drop-down rows, but without
        // executePendingBindings.
        mViewBinding.setValue(context.getString(Integer.parseInt(list.get(position).getValue().toString())));
        return view;
    }


    /**
     * Clears and refills the existing list instead of replacing it, which keeps the object that
     * ArrayAdapter holds. Nothing happens when the list is null.
     */
    public void updateList(ArrayList<KeyValueModel> filterList) {

        if (list != null) {
            list.clear();
            list.addAll(filterList);
            notifyDataSetChanged();

        }
    }

    /**
     * Removing and then inserting at the same index keeps the list size unchanged. index must lie
     * within the list bounds. notifyDataSetChanged is not called here, so the caller decides when
     * the rows are rebuilt.
     */
    public void setDropDownListAt(int index, KeyValueModel model) {
       list.remove(index);
       list.add(index, model);
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


}
