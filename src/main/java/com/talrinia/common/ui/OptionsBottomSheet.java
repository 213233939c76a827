/*
 * Each of the three public overloads turns its source list into display labels plus the index of
 * the current option, then passes both to show(), which builds the dialog, the list and the tap
 * handling. The labels keep the order of the source list, so a reported position indexes the
 * caller's own list directly. Nothing is kept between calls; each call makes a new sheet.
 */
package com.talrinia.common.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrinia.common.adapter.BottomSheetOptionsAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.interfaces.OnListItemSelected;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;

import app.R;

/**
 * A bottom sheet listing the options of a setting (language, area unit, currency) with the current
 * one checked; a tapped row is reported by its position and closes the sheet.
 */
public final class OptionsBottomSheet {

    private OptionsBottomSheet() {
    }

    /** The app's languages; selectedKey is the stored language's key. */
    public static void showBottomSheet(Activity activity, String title, String selectedKey, OnListItemSelected listener) {
        ArrayList<String> options = new ArrayList<>();
        // Stays -1 when no key matches or the list is empty, and that value goes to the adapter as
        // the checked position; when keys repeat, the last match wins.
        int selected = -1;
        for (int i = 0; i < Configuration.languages.size(); i++) {
            KeyValueModel language = Configuration.languages.get(i);
            // Each language's value is read as a string resource id, so the label is the localized
            // name.
            options.add(activity.getString((Integer) language.getValue()));
            if (language.getKey().equals(selectedKey)) {
                selected = i;
            }
        }
        show(activity, title, options, selected, listener);
    }

    /** The area units, by title in the given language; selectedCode is the user's unit code. */
    public static void showBottomSheet(Activity activity, String title, String selectedCode, List<AreaUnitInfo> areaUnits,
                                       LanguageEnum language, OnListItemSelected listener) {
        ArrayList<String> options = new ArrayList<>();
        int selected = -1;
        for (int i = 0; i < areaUnits.size(); i++) {
            options.add(areaUnits.get(i).getTitle(language));
            // Unit codes match ignoring case, so "SQFT" checks the "sqft" row.
            if (areaUnits.get(i).getCode().equalsIgnoreCase(selectedCode)) {
                selected = i;
            }
        }
        show(activity, title, options, selected, listener);
    }

    /** The currencies, by title in the given language; selectedBankCode is the user's currency. */
    public static void showBottomSheet(Activity activity, String title, List<CurrencyInfo> currencies, String selectedBankCode,
                                       LanguageEnum language, OnListItemSelected listener) {
        ArrayList<String> options = new ArrayList<>();
        int selected = -1;
        for (int i = 0; i < currencies.size(); i++) {
            options.add(currencies.get(i).getTitle(language));
            // Bank codes match with equals, so case must agree; a null selectedBankCode checks no
            // row.
            if (currencies.get(i).getBankCode().equals(selectedBankCode)) {
                selected = i;
            }
        }
        show(activity, title, options, selected, listener);
    }

    private static void show(Activity activity, String title, ArrayList<String> options, int selected,
                             OnListItemSelected listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Inflated with no parent because the dialog takes the view through setContentView below.
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_options, null);
        ((TextView) view.findViewById(R.id.options_title)).setText(title);
        RecyclerView list = view.findViewById(R.id.options_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The position is the row's index in options, the same index the caller's source list
        // uses.
        list.setAdapter(new BottomSheetOptionsAdapter(activity, options, selected, position -> {
            // RecyclerView.NO_POSITION is not forwarded, but the sheet still closes below.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemSelected(position);
            }
            dialog.dismiss();
        }));
        dialog.setContentView(view);
        dialog.show();
    }
}
