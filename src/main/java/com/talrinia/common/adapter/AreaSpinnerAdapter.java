/*
 * Binds a list of AreaUnitInfo entries to an AppCompatSpinner and supports two-way data binding on
 * it. Each row shows either the unit's short title or its code for the given language, chosen by
 * isShowTitle. At construction a default value is resolved to a list position. The static bind
 * helper installs a listener that uses the first callback after a fresh bind to jump to that
 * stored position, and later forwards each selection to the InverseBindingListener.
 * getSelectedCurrency then reads the selected unit's code back for the inverse binding.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;

import app.databinding.LayoutIds;
import app.databinding.progress.SimpleSpinnerItemBinding;
import app.databinding.progress.SpinnerItemViewBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;

import java.util.List;

public class AreaSpinnerAdapter extends ArrayAdapter<AreaUnitInfo> {

    /**
     * Position returned by getPosition when nothing matches, including when the list or the value
     * is null.
     */
    private static final int DEFAULT_SPINNER_SELECTION = -1;
    private List<AreaUnitInfo> areaUnitInfoList;

    private LanguageEnum languageEnum;
    private int initialSelectedPostion;
    private Boolean isShowTitle = true; //For TRUE title , FALSE Code.

    public AreaSpinnerAdapter(Context context, List<AreaUnitInfo> areaUnitInfo, String defaultSelectedVal, LanguageEnum languageEnum,Boolean isShowTitle) {
        // Passing resource 0 and no list leaves ArrayAdapter's own storage empty. For that reason
        // getCount, getItem and both view methods are overridden to read areaUnitInfoList.
        super(context, 0);
        this.languageEnum = languageEnum;
        this.areaUnitInfoList = areaUnitInfo;
        // Must run after areaUnitInfoList is assigned, because getPosition reads it. The position
        // is resolved only once, so later changes to the list do not move it.
        initialSelectedPostion = getPosition(defaultSelectedVal);
        this.isShowTitle = isShowTitle;
    }

    /**
     * The initial-selection mode applies only when the spinner has no adapter yet and a value is
     * being bound. In that case the first onItemSelected restores the adapter's stored position
     * instead of reporting a change. Each call replaces the spinner's previous listener.
     */
    public static void bindCurrencySelected(AppCompatSpinner pView,
                                      String areaUnit,
                                      InverseBindingListener inverseBindingListener) {

        boolean isInitialSelection = false;
        if (pView.getAdapter() == null && areaUnit != null) {
            isInitialSelection = true;
        }

        pView.setOnItemSelectedListener(new SpinnerOnItemSelectedListener(isInitialSelection,inverseBindingListener));
    }


    /**
     * Compares case-insensitively against the first-language title, the second-language title
     * (both checked only when the first title is non-null) and the code, and returns the first
     * index that matches. Example: a value that equals the code of the second entry, ignoring
     * case, returns 1.
     */
    private int getPosition(String currencyCode) {
        if (areaUnitInfoList != null && currencyCode !=null) {
            for (int i = 0; i < areaUnitInfoList.size(); i++) {
                AreaUnitInfo areaUnitInfo = areaUnitInfoList.get(i);
                if (areaUnitInfo != null) {
                    if ((areaUnitInfo.getTitleLang1() != null &&
                            (areaUnitInfo.getTitleLang1().equalsIgnoreCase(currencyCode) ||
                                    areaUnitInfo.getTitleLang2().equalsIgnoreCase(currencyCode)))
                            || areaUnitInfo.getCode().equalsIgnoreCase(currencyCode)
                    ) {
                        return i;
                    }
                }
            }
        }
        return DEFAULT_SPINNER_SELECTION;
    }


    /**
     * Returns the code of the currently selected item. The spinner's adapter must be an
     * AreaSpinnerAdapter.
     */
    public static String getSelectedCurrency(AppCompatSpinner pView) {
        AreaSpinnerAdapter adapter = (AreaSpinnerAdapter) pView.getAdapter();
        return adapter.getItem(pView.getSelectedItemPosition()).getCode();
    }

    private static class SpinnerOnItemSelectedListener implements
            AdapterView.OnItemSelectedListener {
        private boolean isInitialSelection;
        private InverseBindingListener inverseBindingListener;

        public SpinnerOnItemSelectedListener(boolean isInitialSelection, InverseBindingListener inverseBindingListener) {
            this.isInitialSelection = isInitialSelection;
            this.inverseBindingListener = inverseBindingListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            // The first callback after binding is absorbed here and replaced with the stored
            // initial position, so the binding is not told about the spinner's default pick. If
            // setSelection changes the position, it may fire another callback, which then reaches
            // the else branch.
            if (isInitialSelection) {
                AreaSpinnerAdapter adapter = (AreaSpinnerAdapter) parent.getAdapter();
                isInitialSelection = false;
                parent.setSelection(adapter.getInitialSelectedPostion());
            } else {
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    public int getCount() {
        return areaUnitInfoList.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerItemViewBinding mViewBinding;
        View view;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.spinner_item_view, parent, false);
            view = mViewBinding.getRoot();
            // Storing the binding in the view's tag lets a recycled convertView reuse it without
            // being inflated again.
            view.setTag(mViewBinding);
        } else {
            mViewBinding = (SpinnerItemViewBinding) convertView.getTag();
            view = convertView;
        }
        if(isShowTitle)
            mViewBinding.setValue(areaUnitInfoList.get(position).getShortTitle(languageEnum));
        else
            mViewBinding.setValue(areaUnitInfoList.get(position).getCode(languageEnum));


        // Applies the new text immediately, so a reused drop-down row does not briefly show the
        // previous item's value.
        mViewBinding.executePendingBindings();
        return view;
    }

    /**
     * Read by SpinnerOnItemSelectedListener during the first selection after a bind.
     */
    public int getInitialSelectedPostion() {
        return initialSelectedPostion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleSpinnerItemBinding mViewBinding;
        View view;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.simple_spinner_item, parent, false);
            view = mViewBinding.getRoot();
            view.setTag(mViewBinding);
        } else {
            mViewBinding = (SimpleSpinnerItemBinding) convertView.getTag();
            view = convertView;
        }
        if(isShowTitle)
            mViewBinding.setValue(areaUnitInfoList.get(position).getShortTitle(languageEnum));
        else
            mViewBinding.setValue(areaUnitInfoList.get(position).getCode(languageEnum));

          return view;
    }

    @Override
    public AreaUnitInfo getItem(int position) {
        return (areaUnitInfoList != null) ? areaUnitInfoList.get(position) : null;
    }
}
