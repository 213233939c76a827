/*
 * Shows option strings as bottom-sheet rows, each with a title and a selection button. Only the
 * row at selectedIndex is checked. Tapping a row reports its current adapter position to
 * OnListItemSelected. The adapter never changes selectedIndex itself, because the field is final,
 * so the caller must supply a new adapter to move the check.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.interfaces.OnListItemSelected;

import app.databinding.LayoutIds;
import app.databinding.progress.LayoutBottomSheetItemBinding;

import java.util.ArrayList;

public class BottomSheetOptionsAdapter extends RecyclerView.Adapter<BottomSheetOptionsAdapter.BottomSheetItem> {

    private final Context context;
    private final ArrayList<String> optionsList;
    /**
     * Fixed for the adapter's lifetime. A value outside the list range, such as -1, leaves every
     * row unchecked.
     */
    private final int selectedIndex;

    private final OnListItemSelected onItemSelectedListener;


    public BottomSheetOptionsAdapter(Context context,
                                     ArrayList<String> optionsList,
                                     int selectedIndex,
                                     OnListItemSelected onItemSelectedListener) {
        this.context = context;
        this.optionsList = optionsList;
        this.selectedIndex = selectedIndex;
        this.onItemSelectedListener = onItemSelectedListener;
    }


    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    @Override
    public void onBindViewHolder(final BottomSheetItem viewHolder, int i) {
        viewHolder.binding.titleText.setText(optionsList.get(i));
        // Set explicitly on every bind so that a recycled holder does not keep the checked state
        // of the row it showed before.
        viewHolder.binding.selectionButton.setChecked(i == selectedIndex);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured from i, so it
                // matches the row's position at tap time.
                onItemSelectedListener.onItemSelected(viewHolder.getAdapterPosition());
            }
        });
    }


    @Override
    public BottomSheetItem onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutBottomSheetItemBinding mViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.layout_bottom_sheet_item, parent, false);

        return new BottomSheetItem(mViewBinding);
    }

    public class BottomSheetItem extends RecyclerView.ViewHolder {

        LayoutBottomSheetItemBinding binding;

        public BottomSheetItem(LayoutBottomSheetItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }


    }
}
