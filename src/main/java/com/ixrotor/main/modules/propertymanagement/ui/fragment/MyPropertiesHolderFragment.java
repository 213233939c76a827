package com.ixrotor.main.modules.propertymanagement.ui.fragment;

import android.os.Bundle;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.pm.ui.addimages.AdManagementFragment2;

/**
 * The app's my-properties screen: the drafts and uploaded tabs, each the app's AdManagementFragment.
 */
public class MyPropertiesHolderFragment extends com.talrinia.pm.ui.addimages.MyPropertiesHolderFragment<BaseViewModel> {

    /** type is the drafts title (opens the drafts tab) or anything else (the uploaded tab). */
    public static MyPropertiesHolderFragment newInstance(String type, PropertySearchQueryModel propertySearchQueryModel) {
        MyPropertiesHolderFragment fragment = new MyPropertiesHolderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putParcelable("propertySearchQueryModel", propertySearchQueryModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AdManagementFragment2 getAdManagementInstance(AdManagementFragment2.PropertyListType type) {
        return AdManagementFragment.newInstance(null, searchQueryModel, type);
    }
}
