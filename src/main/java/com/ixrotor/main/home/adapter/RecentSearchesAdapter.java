/*
 * Shows recent search queries as rows, binding each query into a data-binding layout along with
 * the language, context, area repository and a shared FormattedPriceProvider. The context is
 * captured from the parent in onCreateViewHolder, so binding and clicks rely on a holder having
 * been created first. On a click the query's pin-map title is computed and written into the model,
 * then the query and its current position go to the home listener.
 */
package com.ixrotor.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.RowRecentSearchesBinding;
import com.ixrotor.main.helpers.FormattedPriceProvider;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.Configuration;

import java.util.List;

public class RecentSearchesAdapter extends RecyclerView.Adapter<RecentSearchesAdapter.ViewHolder> {

    private final LanguageEnum selectedLanguage;
    /**
     * Set in onCreateViewHolder and reused by binding and by updatePinMapLocationTitle; null
     * before the first holder is created.
     */
    private Context mContext;
    private List<PropertySearchQueryModel> recentSearches;
    private AreaRepository areaRepository;
    private HomeScreenActionListener onItemSelectListener;
    /**
     * One provider created in the constructor, used both by the row binding and to build pin-map
     * titles.
     */
    private FormattedPriceProvider recentSearchesHelper;

    public RecentSearchesAdapter(LanguageEnum selectedLanguage, List<PropertySearchQueryModel> recentSearches,
                                 AreaRepository areaRepository, HomeScreenActionListener itemSelectListener) {
        this.areaRepository = areaRepository;
        this.selectedLanguage = selectedLanguage;
        this.recentSearches = recentSearches;
        onItemSelectListener = itemSelectListener;
        recentSearchesHelper=new FormattedPriceProvider();
    }

    /**
     * Mutates the query before it is handed out: for a query with a pin-map location, the
     * formatted title goes into the lang1 slot when the selected language equals the primary
     * language and into lang2 otherwise.
     */
    private void updatePinMapLocationTitle(PropertySearchQueryModel propertySearchQueryModel) {
        if (propertySearchQueryModel != null && propertySearchQueryModel.hasPinMapLocation()) {
            String pinMapTitle = recentSearchesHelper.getStringForPinMap(propertySearchQueryModel, mContext, selectedLanguage);

            if (selectedLanguage.getValue().equals(Configuration.PRIMARY_LANGUAGE)) {
                propertySearchQueryModel.getMapPinLocation().setTitleLang1(pinMapTitle);
            } else {
                propertySearchQueryModel.getMapPinLocation().setTitleLang2(pinMapTitle);
            }
        }
    }

    @Override
    public int getItemCount() {
        return recentSearches != null ? recentSearches.size() : 0;
    }

    /**
     * Swaps in the new list reference and refreshes every row; a null list shows zero rows.
     */
    public void updateDataSet(List<PropertySearchQueryModel> recentSearches) {
        this.recentSearches = recentSearches;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setPropertySearchQueryModel(recentSearches.get(position));
        holder.binding.setLanguageEnum(selectedLanguage);
        holder.binding.setContext(mContext);
        holder.binding.setAreaUtils(areaRepository);
        holder.binding.tvPurpose.setSelected(true);
        holder.binding.setRecentSearchesHelper(recentSearchesHelper);

        holder.binding.lytRootRecentSearches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured in onBindViewHolder, so
                // it stays correct after rows move; NO_POSITION means the row has no current
                // adapter position and the click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemSelectListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    updatePinMapLocationTitle(recentSearches.get(adapterPosition));
                    onItemSelectListener.onRecentSearchSelected(adapterPosition, recentSearches.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflated with attachToRoot false, as RecyclerView requires, and the holder then obtains
        // its binding from the root view.
        RowRecentSearchesBinding rowRecentSearchesBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_recent_searches, parent, false);
        return new ViewHolder(rowRecentSearchesBinding.getRoot());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowRecentSearchesBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
