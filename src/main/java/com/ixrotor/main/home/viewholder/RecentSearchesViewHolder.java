/*
 * View holder for the recent-searches row. It sets up a nested RecyclerView with the given
 * decoration and nested scrolling turned off, and attaches a RecentSearchesAdapter that receives
 * the listener directly. bindData forwards each new list of saved queries to that adapter.
 */
package com.ixrotor.main.home.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.binding.RowRecentSearchesSectionBinding;
import com.ixrotor.main.home.adapter.RecentSearchesAdapter;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchesViewHolder extends RecyclerView.ViewHolder {

    RowRecentSearchesSectionBinding binding;
    RecentSearchesAdapter recentSearchesAdapter;
    /**
     * Empty list given to the adapter at construction; bindData does not touch this field.
     */
    List<PropertySearchQueryModel> recentSearchesList = new ArrayList<>();

    public RecentSearchesViewHolder(View view, AreaRepository areaRepository, LanguageEnum languageEnum, HomeScreenActionListener listener, MultiLangMarginItemDecoration marginItemDecoration) {
        super(view);
        binding = DataBindingUtil.bind(view);
        binding.recyclerRecentSearches.addItemDecoration(marginItemDecoration);
        binding.recyclerRecentSearches.setNestedScrollingEnabled(false);
        // Unlike the property rows, this holder installs no click callback of its own; the
        // listener is passed to the adapter instead.
        recentSearchesAdapter = new RecentSearchesAdapter(languageEnum, recentSearchesList, areaRepository, listener);
        binding.recyclerRecentSearches.setAdapter(recentSearchesAdapter);

    }

    public void bindData(List<PropertySearchQueryModel> value) {
        recentSearchesAdapter.updateDataSet(value);
    }
}
