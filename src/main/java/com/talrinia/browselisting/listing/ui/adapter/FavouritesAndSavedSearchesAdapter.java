package com.talrinia.browselisting.listing.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.FavouritesAndSavedTabModel;

import java.util.List;

/**
 * The saved tab's pages (favourites, saved searches), each from its tab model, with the tab views
 * that carry their titles.
 */
public class FavouritesAndSavedSearchesAdapter extends FragmentStateAdapter {
    private final List<FavouritesAndSavedTabModel> tabModels;

    public FavouritesAndSavedSearchesAdapter(Fragment fragment, List<FavouritesAndSavedTabModel> tabModels) {
        super(fragment);
        this.tabModels = tabModels;
    }

    public List<FavouritesAndSavedTabModel> getTabModels() {
        return tabModels;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return tabModels.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return tabModels != null ? tabModels.size() : 0;
    }

    /** The tab's view, not attached to a parent; null without a context. */
    public View getTabView(Context context, int position) {
        if (context == null) return null;
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_favourite_saved_searches, null, false);
        ((TextView) view.findViewById(R.id.tv_tab_title)).setText(tabModels.get(position).getPageTitle());
        return view;
    }
}
