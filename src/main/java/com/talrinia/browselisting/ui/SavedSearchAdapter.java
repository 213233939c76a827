/*
 * Shows saved searches as cards built from two lists, savedSearchInfos and
 * propertySearchQueryList, which have to stay aligned by index. Binding, taps, removal and update
 * all use the same position in both lists. A tap on a card reports SEARCH_OPERATION and a tap on
 * its delete button reports DELETE_OPERATION, through one OnClickListener that gets the entry from
 * each list. The lists belong to the caller and are changed in place by removeItem and
 * updateSavedSearchItem.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.ui.viewholders.SavedSearchBaseHolder;
import com.talrinia.browselisting.ui.viewholders.SavedSearchCardHolder;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.List;

/**
 * The saved searches list: one card a search, with its filters as the search's query shows them;
 * a tap on the card runs the search, the delete button asks to delete it. The two lists run in
 * step: the search as saved and the query it was turned back into.
 */
public class SavedSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These tags are the last argument of onItemClick, so the listener can tell which control was
     * tapped.
     */
    public static final String DELETE_OPERATION = "delete";
    public static final String SEARCH_OPERATION = "searchQuery";

    protected final Context mContext;
    protected final CurrencyRepository currencyRepository;
    protected final AreaRepository areaRepository;
    protected final List<PropertySearchQueryModel> propertySearchQueryList;
    protected final List<SavedSearchInfo> savedSearchInfos;
    protected final LanguageEnum languageEnum;
    protected final OnClickListener onClickListener;
    private boolean newCardRev1;

    public interface OnClickListener {
        void onItemClick(int position, PropertySearchQueryModel item, SavedSearchInfo savedSearchInfo, String tag);
    }

    public SavedSearchAdapter(Context context, CurrencyRepository currencyRepository, AreaRepository areaRepository,
                              List<PropertySearchQueryModel> propertySearchQueryList, List<SavedSearchInfo> savedSearchInfos,
                              LanguageEnum languageEnum, OnClickListener onClickListener) {
        this.mContext = context;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.propertySearchQueryList = propertySearchQueryList;
        this.savedSearchInfos = savedSearchInfos;
        this.languageEnum = languageEnum;
        this.onClickListener = onClickListener;
    }

    public boolean isNewCardRev1() {
        return newCardRev1;
    }

    public void setNewCardRev1(boolean newCardRev1) {
        this.newCardRev1 = newCardRev1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the card layout and holder, whatever viewType says.
        return new SavedSearchCardHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_saved_search_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SavedSearchBaseHolder searchHolder = (SavedSearchBaseHolder) holder;
        SavedSearchInfo info = savedSearchInfos.get(position);
        // Both lists are read at the same position, and the count comes from savedSearchInfos, so
        // propertySearchQueryList has to be at least as long.
        PropertySearchQueryModel query = propertySearchQueryList.get(position);
        searchHolder.bindData(info, onClickListener);
        searchHolder.setDataAdjacently(info, query, languageEnum, mContext, currencyRepository, areaRepository);
        searchHolder.setGravity(mContext);
        // Only card holders get click handlers; a different SavedSearchBaseHolder type would be
        // bound but would not answer taps here.
        if (holder instanceof SavedSearchCardHolder) {
            holder.itemView.setOnClickListener(v -> click(holder, SEARCH_OPERATION));
            ((SavedSearchCardHolder) holder).deleteButton.setOnClickListener(v -> click(holder, DELETE_OPERATION));
        }
    }

    private void click(RecyclerView.ViewHolder holder, String operation) {
        int position = holder.getAdapterPosition();
        // The position is read at tap time; a tap is ignored when the position is NO_POSITION (the
        // row is being removed) or past the end of the list after a removal.
        if (position != RecyclerView.NO_POSITION && position < savedSearchInfos.size()) {
            onClickListener.onItemClick(position, propertySearchQueryList.get(position), savedSearchInfos.get(position), operation);
        }
    }

    @Override
    public int getItemCount() {
        // Only savedSearchInfos sets the count, and a null list shows as empty.
        return savedSearchInfos != null ? savedSearchInfos.size() : 0;
    }

    public void removeItem(int position) {
        // Both lists lose the same index so they stay aligned, and only that row is animated out;
        // an out-of-range position throws from List.remove.
        savedSearchInfos.remove(position);
        propertySearchQueryList.remove(position);
        notifyItemRemoved(position);
    }

    /** The search changed on the results screen takes the place of the one with its id. */
    public void updateSavedSearchItem(SavedSearchInfo info, PropertySearchQueryModel queryModel) {
        if (info == null) return;
        // indexOf matches through SavedSearchInfo.equals, and an info that is not in the list
        // changes nothing. A null queryModel keeps the old query but still refreshes the row with
        // the new info.
        int position = savedSearchInfos.indexOf(info);
        if (position >= 0) {
            savedSearchInfos.set(position, info);
            if (queryModel != null) {
                propertySearchQueryList.set(position, queryModel);
            }
            notifyItemChanged(position);
        }
    }
}
