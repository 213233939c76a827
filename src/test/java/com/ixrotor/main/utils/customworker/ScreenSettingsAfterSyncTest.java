/*
 * After the sync, opens AdcbBankWebViewActivity through its Companion.open helper and takes the
 * BaseViewModel the screen left in its ViewModelStore. It then uses the area and currency
 * repositories held by that view model: it selects a unit and a currency, and checks both the
 * read-back selection and the conversions that use it.
 */
package com.ixrotor.main.utils.customworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.detail.ui.activity.AdcbBankWebViewActivity;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * After the start-up sync, a screen's view model reads the synced area units and currencies
 * through the repositories the application injected into it, and keeps the user's choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenSettingsAfterSyncTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
        SyncRun.forgetWorkManager();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
        SyncRun.forgetWorkManager();
    }

    @Test
    public void screenViewModelUsesTheSyncedUnitsAndCurrencies() throws Exception {
        SyncRun.awaitSync();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdcbBankWebViewActivity.Companion.open(caller, "Loan", "http://127.0.0.1:1/loan");
        // open only starts the activity, so the started intent is taken from the caller's shadow
        // and used to build the screen.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AdcbBankWebViewActivity activity = Robolectric.buildActivity(AdcbBankWebViewActivity.class, intent).setup().get();
        // The view model the screen created; this factory is never asked, the store already holds it.
        BaseViewModel viewModel = new ViewModelProvider(activity.getViewModelStore(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                throw new AssertionError("the screen has no view model");
            }
        }).get(BaseViewModel.class);

        AreaRepository areas = viewModel.getAreaRepository();
        // Before any choice, the default conversion unit is sqft and no area unit is selected.
        // Selecting Katha makes the unit with id 2 the selection.
        assertEquals("sqft", areas.getApi6DefaultConversionUnit().getCode());
        assertNull(areas.getDefaultSelectedAreaUnit());
        areas.updateSelectedAreaUnit("Katha");
        assertEquals(2, areas.getDefaultSelectedAreaUnit().getUnitId());

        CurrencyRepository currencies = viewModel.getCurrencyRepository();
        currencies.updateSelectedCurrencyUnit("USD");
        assertEquals("US Dollar", currencies.getCurrencyUnit());
        // convertPrice turns 1,000,000 into 9,100 for the selected USD, grouping thousands with a
        // comma. convertPriceDigitToName with the default currency names 15,000,000 as 1.5 Crore,
        // one and a half times 10,000,000.
        assertEquals("9,100", currencies.convertPrice(1000000.0, currencies.getSelectedCurrencyUnit()));
        assertEquals("1.5 Crore", currencies.convertPriceDigitToName(15000000.0, currencies.getDefaultCurrencyUnit()));
    }
}
