/*
 * Shows a filterable, single- or multi-choice list of locations on top of SelectionAdapter. The
 * base class holds the full list of ItemSelectionModel wrappers in list. This class keeps a second
 * list, locationInfosFiltered, which the row count, binding, clicks and getSelectedItem all read.
 * setLocationData must run before the list is shown, because it loads the base data and points the
 * shown list at all of it. The filter later swaps in the subset whose title, in the selected
 * language, contains the typed text. Drawing each row is left to onAdapterCallBack.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class LocationSelectionAdapter<T> extends SelectionAdapter implements Filterable {


    /**
     * Either the same object as the base list or a new list holding the same item objects, so a
     * check state set through it also shows up in the base list.
     */
    private List<ItemSelectionModel> locationInfosFiltered;
    /**
     * Language code passed to getTitle when matching titles against the filter text.
     */
    private String selectedLanguage;

    public LocationSelectionAdapter(Class viewHolderClass, Context context, int data, String selectedLanguage) {
        super(viewHolderClass, context, data);
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public int getItemCount() {
        return locationInfosFiltered.size();
    }

    /**
     * position indexes the shown list, but the loop walks the full list and compares by identity
     * to find the same object. The clicked item flips. In single-choice mode every other item is
     * cleared, including ones hidden by the filter: with A checked, clicking B checks B and
     * unchecks A.
     */
    private void toggleSelection(int position) {
        ItemSelectionModel clicked = locationInfosFiltered.get(position);
        for (Object item : list) {
            if (item == clicked) {
                clicked.setChecked(!clicked.isChecked());
            } else {
                if (!isMultiSelection)
                    ((ItemSelectionModel) item).setChecked(false);
            }
        }
    }

    @Override
    public void clickAction(int position){
        toggleSelection(position);
        // Redraws every row because in single-choice mode rows other than the clicked one may have
        // changed.
        notifyDataSetChanged();

        if (onAdapterCallBack != null) {
            // The position given is an index in the shown list, not the base list.
            onAdapterCallBack.onItemSelected(position);
        }

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<ItemSelectionModel> filtered;
                // Empty text restores the whole base list.
                if (charString.isEmpty()) {
                    filtered = list;
                } else {
                    List<ItemSelectionModel> filteringList = new ArrayList<>();
                    for (Object object : list) {
                        if (object instanceof ItemSelectionModel) {
                            ItemSelectionModel model = (ItemSelectionModel) object;
                            LocationInfo locationInfo = (LocationInfo) model.getModel();
                            // Case-insensitive substring match: "CEN" matches a title "Central
                            // Park".
                            if (locationInfo.getTitle(selectedLanguage).toLowerCase().contains(charString.toLowerCase())) {
                                // Matches are the base list's own items, so toggling them
                                // changes the base list.
                                filteringList.add(model);
                            }
                        }
                    }
                    filtered = filteringList;
                }

                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {

                // Filter runs performFiltering on a worker thread and publishResults on the main
                // thread, so the shown list only changes on the UI thread.
                locationInfosFiltered = (List<ItemSelectionModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public T getSelectedItem() {
        // Searches only the shown rows, so a checked item hidden by the current filter is not
        // returned. If no row is checked, the result is null.
        for (ItemSelectionModel item : locationInfosFiltered) {
            if (item.isChecked()) {
                return (T) item.getModel();
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // Errors while getting or binding a row are logged instead of thrown, so one bad row does
        // not stop the list.
        try {
            ItemSelectionModel itemSelectionModel =  locationInfosFiltered.get(position);
            if (onAdapterCallBack != null) {
                onAdapterCallBack.onBindViewHolder(viewHolder, position, itemSelectionModel);
            }

        }catch (Exception e){
            Logger.e("Location dialog",e.toString());
        }

    }

    public void setLocationData(int data, List<T> list, String tag) {
        super.setData(data, list, tag);
        // Points the shown list at the full base list, so everything is visible until a filter
        // runs.
        locationInfosFiltered  = this.list;
    }
}
