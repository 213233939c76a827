/*
 * Shows a list of quota breakdown entries, one data-bound row per entry. Each row's layout
 * receives both the entry and its row index. The list is set once in the constructor, and nothing
 * here replaces it or signals changes.
 */
package com.ixrotor.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.RowZonefactorItemBinding;
import com.talrinia.networking.models.api6.QuotaBreakdown;

import java.util.List;

public class QuotaBreakdownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<QuotaBreakdown> quotaBreakdownList;

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;


    public QuotaBreakdownAdapter(List<QuotaBreakdown> quotaBreakdownList) {
        this.quotaBreakdownList = quotaBreakdownList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; there is no null check here.
        return quotaBreakdownList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuotaViewHolder viewHolder = (QuotaViewHolder) holder;
        viewHolder.binding.setQuotaItem(quotaBreakdownList.get(position));
        // The row index is bound alongside the item, so the layout can use the entry's position.
        viewHolder.binding.setPosition(position);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowZonefactorItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_zonefactor_item, parent, false);
        return new QuotaViewHolder(binding.getRoot());

    }

    public class QuotaViewHolder extends RecyclerView.ViewHolder {

        RowZonefactorItemBinding binding;


        QuotaViewHolder(View itemView) {
            super(itemView);
            // Gets the generated binding for the inflated root view.
            binding = DataBindingUtil.bind(itemView);
        }

    }



}
