/*
 * Lists saved alerts in a RecyclerView, one row per Alerts entry, with tap and delete actions
 * reported through AlertActionListener. Each bind fills the row's binding with the alert plus
 * display settings read at that moment: the language from the app preferences, the chosen and
 * default area units, and the selected currency. Deletion is driven by the caller: it receives
 * onDeleteAlert and can then call removeItem to drop the row in place, while setItemList swaps in
 * a whole new list.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.RowManageAlertBinding;
import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;

import java.util.List;

public class ManageAlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private AppSyncInitializer appManager;
    private CurrencyRepository currencyUtils;
    private AreaRepository areaUtils;
    private List<Alerts> itemList;
    private AlertActionListener itemClickListener;
    private AreaUnitInfo areaUnitInfo;


    /**
     * Both callbacks receive the row's current adapter position and the alert at that index.
     */
    public interface AlertActionListener {
        void onDeleteAlert(int position, Alerts item);

        void onClickAlert(int position, Alerts item);
    }

    public ManageAlertsAdapter(Context context, AppSyncInitializer appManager,
                               CurrencyRepository currencyUtils,
                               AreaRepository areaUtils,
                               List<Alerts> itemList,
                               AreaUnitInfo areaUnitInfo,
                               AlertActionListener itemClickListener) {
        this.context = context;
        this.appManager = appManager;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.itemList = itemList;
        this.itemClickListener = itemClickListener;
        this.areaUnitInfo=areaUnitInfo;
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so one must be set before the RecyclerView lays
        // out.
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AlertViewHolder emailAlertHolder = (AlertViewHolder) holder;

        Alerts alertItem = itemList.get(position);
        emailAlertHolder.binding.setAlertDetail(alertItem);
        // These settings are read on every bind, so a language, unit or currency change shows only
        // once rows are bound again.
        emailAlertHolder.binding.setLanguage(Configuration.getLanguageEnum(appManager.getPreferenceHandler()));
        emailAlertHolder.binding.setSelectedAreaUnit(areaUnitInfo);
        emailAlertHolder.binding.setDefaultAreaUnit(areaUtils.getStratDefaultAreaUnit());
        emailAlertHolder.binding.setSelectedCurrencyUnit(currencyUtils.getSelectedCurrencyUnit());
        emailAlertHolder.binding.setContext(appManager.getContext());

        emailAlertHolder.binding.tvDeleteIcon.setOnClickListener(v -> {
            // Read at tap time rather than taken from onBindViewHolder's position, so after
            // removeItem shifts rows the callback still gets the row's current index. NO_POSITION
            // means the row has no current place in the adapter, and the tap is dropped.
            final int pos = emailAlertHolder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            itemClickListener.onDeleteAlert(pos, itemList.get(pos));
        });

        emailAlertHolder.binding.llAlertsLayout.setOnClickListener(v -> {
            final int pos = emailAlertHolder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            itemClickListener.onClickAlert(pos, itemList.get(pos));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor rather than the parent's.
        RowManageAlertBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.row_manage_alert, parent, false);
        return new AlertViewHolder(binding.getRoot());
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {
        RowManageAlertBinding binding;

        AlertViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void removeItem(int position) {
        // A null list or a position at or past the end is ignored. The removal changes the
        // caller's own list object, since the adapter holds that reference, and notifyItemRemoved
        // lets later rows shift up by one.
        if (itemList != null && itemList.size() > position) {
            itemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setItemList(List<Alerts> itemList) {
        // Swaps the list reference and rebinds every row.
        this.itemList = itemList;
        notifyDataSetChanged();
    }
}
