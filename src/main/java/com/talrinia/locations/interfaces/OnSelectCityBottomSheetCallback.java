package com.talrinia.locations.interfaces;

import android.content.Intent;

/**
 * What the city picker sheet tells its host: the chosen city (in the "selected_cities" extra of
 * the intent) and its closing.
 */
public interface OnSelectCityBottomSheetCallback {

    void onCitySelected(Intent data);

    void onDismissDialog();
}
