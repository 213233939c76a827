/*
 * Feeds a horizontal RecyclerView of highlighted projects followed by one trailing view-all cell.
 * Each project row is a ProjectInfoBinder that gets its model together with the shared currency,
 * area, area-unit and language settings and the HomeScreenActionListener. The trailing cell only
 * forwards taps to that same listener. getItemCount and getItemViewType together place the extra
 * cell at index items.size(), and onCreateViewHolder picks the layout from that type.
 */
package com.ixrotor.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.holders.PlaceholderViewHolder;
import com.ixrotor.main.binding.RowHighlightProjectBinding;
import com.ixrotor.main.binding.RowHighlightsViewAllBinding;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.home.listing.ProjectInfoBinder;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.networking.models.api6.ProjectInfoModel;

import java.util.List;

public class HighlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProjectInfoModel> items;

    private HomeScreenActionListener listener;
    private CurrencyRepository currencyRepository;
    private AreaRepository areaRepository;
    private AreaUnitConstraints areaUnitConstraints;
    LanguageEnum languageEnum;


    private static final int VIEW_TYPE_VIEW_ALL = 2;
    private static final int VIEW_TYPE_PROJECT_ITEM = 1;


    public HighlightsAdapter(CurrencyRepository currencyRepository, AreaRepository areaRepository, List<ProjectInfoModel> items, AreaUnitConstraints areaUnitConstraints, LanguageEnum languageEnum, HomeScreenActionListener listener) {
        this.items = items;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.listener = listener;
        this.areaUnitConstraints = areaUnitConstraints;
        this.languageEnum = languageEnum;
    }

    @Override
    public int getItemCount() {
        // One slot more than the list holds, for the view-all cell: four projects give a count of
        // 5, with positions 0 to 3 as projects. A null or empty list gives 0, so no lone view-all
        // cell is shown.
        return this.items != null && this.items.size() > 0 ? (items.size() + 1) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The only position equal to the list size is the last slot counted by getItemCount, so
        // with four projects position 4 is the view-all cell.
        if (position == this.items.size())
            return VIEW_TYPE_VIEW_ALL;
        else
            return VIEW_TYPE_PROJECT_ITEM;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ProjectInfoBinder) {
            ((ProjectInfoBinder) holder).bindData(this.items.get(holder.getAdapterPosition()), languageEnum,
                    currencyRepository, areaRepository, areaUnitConstraints, listener);
        } else if (holder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder footerHolder = (PlaceholderViewHolder) holder;
            // Both the text and the icon of the view-all cell open the full project list, and
            // setting them again on each bind replaces the listeners from an earlier bind of a
            // recycled holder.
            footerHolder.binding.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onViewAllProjectsSelected();
                }
            });
            footerHolder.binding.ivViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onViewAllProjectsSelected();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than a project row gets the view-all layout, wrapped in a
        // PlaceholderViewHolder that onBindViewHolder recognises by class.
        if (viewType == VIEW_TYPE_PROJECT_ITEM) {
            RowHighlightProjectBinding projectItemLayout = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_highlight_project, parent, false);
            return new ProjectInfoBinder(projectItemLayout.getRoot());
        } else {
            RowHighlightsViewAllBinding holderLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_highlights_view_all, parent, false);
            return new PlaceholderViewHolder(holderLayoutBinding.getRoot());
        }

    }


    /**
     * Swaps the list reference and redraws every cell, so the view-all cell moves to the new end,
     * or is dropped if the new list is null or empty.
     */
    public void updateDataSet(List<ProjectInfoModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
