/*
 * An abstract tab fragment whose layout holds a search button. The base class builds the view,
 * then the button is wired to start the activity class the subclass returns. The Intent carries no
 * extras, so the search screen starts with no state from this tab.
 */
package com.talrinia.browselisting.floorplan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FragmentFloorPlanParentListBinding;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseViewModel;

/**
 * The home's floor plans tab: its search button opens the app's floor plan search.
 */
public abstract class FloorPlanFragment extends BaseFragment<BaseViewModel, FragmentFloorPlanParentListBinding> {

    /**
     * Each subclass names the search screen to open; the class is read at tap time, not when the
     * view is built.
     */
    public abstract Class<? extends Activity> getFloorPlanSearchClass();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_floor_plan_parent_list;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base builds the view first, so the button can be looked up in it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.btn_search_floor_plans).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), getFloorPlanSearchClass())));
        return view;
    }
}
