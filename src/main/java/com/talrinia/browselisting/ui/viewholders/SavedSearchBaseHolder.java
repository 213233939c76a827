/*
 * A RecyclerView row holder that saved-search rows share. The base constructor finds the name
 * view. Each subclass finds its own value views, fills the values array and implements binding,
 * the filling of the values and the text alignment. The values array stays null until a subclass
 * constructor sets it, so the base never reads it.
 */
package com.talrinia.browselisting.ui.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.ui.SavedSearchAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.networking.models.api6.SavedSearchInfo;

/**
 * A saved search's row: its name, and the filter values (price, area, rooms, places, agencies, ...)
 * laid out in the row's value views one after the other.
 */
public abstract class SavedSearchBaseHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up in the base constructor, so it is set before any subclass constructor code runs.
     */
    public TextView tvSearchName;
    /**
     * Assigned by subclasses; its order is the order in which setDataAdjacently pairs texts with
     * views.
     */
    public TextView[] values;

    public SavedSearchBaseHolder(View itemView) {
        super(itemView);
        tvSearchName = itemView.findViewById(R.id.tv_search_name);
    }

    public abstract void bindData(SavedSearchInfo item, SavedSearchAdapter.OnClickListener listener);

    /**
     * The card holder reads the query and the context here without null checks, so both must be
     * non-null.
     */
    public abstract void setDataAdjacently(SavedSearchInfo savedSearchInfo, PropertySearchQueryModel propertySearchQueryModel,
                                           LanguageEnum languageEnum, Context context, CurrencyRepository currencyRepository,
                                           AreaRepository areaRepository);

    public abstract void setGravity(Context context);
}
