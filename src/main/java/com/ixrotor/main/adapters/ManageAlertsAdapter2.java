/*
 * Lists saved alerts. Each row is a data-bound item showing the alert with language, area-unit and
 * currency settings, an on/off switch and a frequency spinner. A
 * ManageAlertItemInteractionListener receives row taps, switch clicks and real frequency changes,
 * always with the alert at the row's current adapter position; switch and frequency events are
 * tagged with the email notification type. Each bind builds a new KeyValueSpinnerAdapter, and a
 * one-slot array holds the last chosen spinner position for the spinner listener to compare
 * against.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.AlertItemBindingBase;
import com.ixrotor.main.constants.AppConstants;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;

import java.util.List;

public class ManageAlertsAdapter2 extends RecyclerView.Adapter<ManageAlertsAdapter2.AlertViewHolder> {


    /**
     * Notification type label sent with every switch and frequency callback.
     */
    private static final String NOTIFICATION_TYPE_EMAIL = "email";
    private static final String NOTIFICATION_TYPE_PUSH = "push";
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private final List<Alerts> mValues;
    private final Context mContext;
    private ManageAlertItemInteractionListener mManageAlertItemInteractionListener;
    private final CurrencyRepository currencyUtils;
    private final AreaRepository areaUtils;
    /**
     * Fixed at construction and bound to every row, alongside the repository's default unit.
     */
    private AreaUnitInfo areaUnitInfo;
    private PreferenceHandler preferenceHandler;


    public ManageAlertsAdapter2(Context context, List<Alerts> items,
                                PreferenceHandler preferenceHandler,
                                CurrencyRepository currencyUtils,
                                AreaRepository areaUtils,
                                AreaUnitInfo areaUnitInfo,
                                ManageAlertItemInteractionListener manageAlertItemInteractionListener) {
        this.mContext = context;
        this.mValues = items;
        this.preferenceHandler = preferenceHandler;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.mManageAlertItemInteractionListener = manageAlertItemInteractionListener;
        this.areaUnitInfo = areaUnitInfo;
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        AlertItemBindingBase alertItemBindings = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.manage_alert_list_item, parent, false);
        return new AlertViewHolder(alertItemBindings.getRoot());
    }


    @Override
    public void onBindViewHolder(final AlertViewHolder holder, int position) {

        Alerts currentAlert = mValues.get(position);
        holder.mItem = currentAlert;
        // Language is read from preferences again at each bind, so a rebind picks up a changed
        // language.
        holder.binding.setLanguage(Configuration.getLanguageEnum(preferenceHandler));
        holder.binding.setEmailAlert(holder.mItem);
        holder.binding.setContext(mContext);
        holder.binding.setSelectedAreaUnit(areaUnitInfo);
        holder.binding.setDefaultAreaUnit(areaUtils.getApi6DefaultUnit());
        holder.binding.setSelectedCurrencyUnit(currencyUtils.getSelectedCurrencyUnit());

        String frequencyKey = "";
        // Auto-frequency alerts show the first entry of the frequency list; other alerts show
        // their stored frequency key.
        if (holder.mItem.isAutoFrequency()) {
            frequencyKey = AppConstants.manageAlertsFrequencyList.get(0).getKey();
        } else {
            frequencyKey = holder.mItem.getFrequency();
        }
        KeyValueSpinnerAdapter frequencyAdapter = new KeyValueSpinnerAdapter(mContext, AppConstants.manageAlertsFrequencyList, frequencyKey);
        // A one-element array, so the anonymous listener can update it. It starts at the position
        // the spinner adapter resolved for frequencyKey.
        final int[] lastSelectedPosition = {frequencyAdapter.getInitialSelectedPosition()};
        holder.binding.setSpinAdapter(frequencyAdapter);

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips taps on rows being removed or not yet laid out, where the adapter position
                // is NO_POSITION.
                if (mManageAlertItemInteractionListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mManageAlertItemInteractionListener.onAlertClick(mValues.get(holder.getAdapterPosition()));
                }
            }
        });
        holder.binding.switchAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mManageAlertItemInteractionListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The switch has already toggled when the click arrives, so isChecked gives
                    // the new state.
                    mManageAlertItemInteractionListener.onAlertStatusChange(mValues.get(holder.getAdapterPosition()), holder.binding.switchAlert.isChecked(), NOTIFICATION_TYPE_EMAIL);
                }
            }
        });

        holder.binding.spinnerFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner calls onItemSelected when its adapter is set and again after
                // setSelection. The first callback, or any pick equal to the last selected frequency,
                // only restores that item and clears the flag. The listener therefore hears
                // only real changes away from the current value.
                if (((KeyValueSpinnerAdapter) adapterView.getAdapter()).isInitialSelection || i == lastSelectedPosition[0]) {
                    adapterView.setSelection(lastSelectedPosition[0]);
                    ((KeyValueSpinnerAdapter) adapterView.getAdapter()).isInitialSelection = false;
                } else {
                    // Stored before notifying, so picking the same entry again counts as no
                    // change. Example: start at 0; the user picks 2, the listener gets item 2's
                    // key, and a later callback with 2 only restores the selection.
                    lastSelectedPosition[0] = i;
                    if (mManageAlertItemInteractionListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Sends the key of the chosen spinner entry, not its position.
                        mManageAlertItemInteractionListener.onAlertFrequencyChange(mValues.get(holder.getAdapterPosition()), ((KeyValueSpinnerAdapter) adapterView.getAdapter()).getItem(i).getKey(), NOTIFICATION_TYPE_EMAIL);
                    }

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return mValues != null ? mValues.size() : 0;
    }


    /**
     * Inner class tied to the adapter instance; mItem is set at each bind to the alert being
     * shown.
     */
    public class AlertViewHolder extends RecyclerView.ViewHolder {
        Alerts mItem;
        AlertItemBindingBase binding;


        public AlertViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks for row actions; each receives the alert at the row's current position.
     */
    public interface ManageAlertItemInteractionListener {
        void onAlertStatusChange(Alerts alert, boolean status, String notificationType);

        void onAlertFrequencyChange(Alerts alert, String key, String notificationType);

        void onAlertClick(Alerts alert);

    }
}
