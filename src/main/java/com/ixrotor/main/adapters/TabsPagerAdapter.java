/*
 * Supplies ViewPager2 pages from a list of FavouriteSavedTabModel, each holding a ready-made
 * fragment and a title resource, and builds a matching view for each tab.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.TabItemFavouriteSavedSearchesBinding;
import com.ixrotor.main.home2.FavouriteSavedTabModel;
import com.talrinia.common.base.BaseFragment;

import java.util.ArrayList;

public class TabsPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<FavouriteSavedTabModel> tabModels;

    public TabsPagerAdapter( BaseFragment fragment,ArrayList<FavouriteSavedTabModel> fragments) {
        super(fragment);
        this.tabModels = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // With a null or empty list getItemCount is 0, so ViewPager2 asks for no page, and the
        // null return is reached only in that case.
        if (tabModels != null && tabModels.size() > 0)
            return tabModels.get(position).getFragment();

        return null;
    }

    @Override
    public int getItemCount() {
        return tabModels!=null ? tabModels.size() : 0;
    }


    public View getTabView(Context context, int position) {

        if (context==null) return null;

        // Inflated without a parent. The title text comes from the model's page-title string
        // resource id, and a null context returns null before any inflation.
        TabItemFavouriteSavedSearchesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_item_favourite_saved_searches, null, false);
        binding.setTabTitle(context.getString(tabModels.get(position).getPageTitle()));
        return binding.getRoot();
    }

}
