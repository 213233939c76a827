package com.talrinia.common.repositories;

import android.os.Looper;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * The stored currencies and the one the user selected. Prices come from the backend in the
 * default currency; each currency's rate is its amount for one unit of the default currency.
 */
public class CurrencyRepository {
    private static final String DEFAULT_CURRENCY_CODE = "BDT";

    private static final ExecutorService DATABASE_EXECUTOR = Executors.newSingleThreadExecutor();

    private final CurrencyUnitsDao currencyUnitsDao;
    private final PreferenceHandler preferenceHandler;

    @Inject
    public CurrencyRepository(CurrencyUnitsDao currencyUnitsDao, PreferenceHandler preferenceHandler) {
        this.currencyUnitsDao = currencyUnitsDao;
        this.preferenceHandler = preferenceHandler;
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    /**
     * The currency the user selected, or null when none is selected (or it is no longer stored).
     */
    public CurrencyInfo getSelectedCurrencyUnit() {
        return getCurrencyByCode(preferenceHandler.getSelectedCurrencyCode());
    }

    /**
     * Selects the given currency; null clears the selection.
     */
    public void setSelectedCurrencyUnit(CurrencyInfo currencyInfo) {
        preferenceHandler.setSelectedCurrencyCode(currencyInfo != null ? currencyInfo.getBankCode() : null);
    }

    /**
     * Selects the currency with that bank code, if one is stored; otherwise the selection stays.
     */
    public void updateSelectedCurrencyUnit(String bankCode) {
        CurrencyInfo currency = getCurrencyByCode(bankCode);
        if (currency != null) {
            setSelectedCurrencyUnit(currency);
        }
    }

    /**
     * The currency the backend's prices are in.
     */
    public CurrencyInfo getDefaultCurrencyUnit() {
        return getCurrencyByCode(DEFAULT_CURRENCY_CODE);
    }

    public String getDefaultCurrencyUnitTitle() {
        return getTitle(getDefaultCurrencyUnit(), DEFAULT_CURRENCY_CODE);
    }

    /**
     * The title of the selected currency, or of the default one when none is selected.
     */
    public String getCurrencyUnit() {
        CurrencyInfo selected = getSelectedCurrencyUnit();
        return selected != null ? getTitle(selected, selected.getBankCode()) : getDefaultCurrencyUnitTitle();
    }

    public ArrayList<CurrencyInfo> getCurrencyListForAddProperty() {
        return new ArrayList<>(getCurrencies());
    }

    /**
     * A price of the default currency in the given one, with digit grouping.
     */
    public String convertPrice(Double price, CurrencyInfo currencyInfo) {
        double converted = ConverstionUtils.convertPrice(getDefaultCurrencyUnit(), currencyInfo,
                price != null ? price : 0);
        return NumberFormat.getIntegerInstance(Locale.US).format(Math.round(converted));
    }

    /**
     * A price of the default currency in the given one, large amounts named in lakh and crore.
     */
    public String convertPriceDigitToName(Double price, CurrencyInfo currencyInfo) {
        double converted = ConverstionUtils.convertPrice(getDefaultCurrencyUnit(), currencyInfo,
                price != null ? price : 0);
        return ConverstionUtils.convertPriceDigitToName(null, BigDecimal.valueOf(converted).toPlainString());
    }

    private String getTitle(CurrencyInfo currency, String fallback) {
        if (currency == null) {
            return fallback;
        }
        String title = currency.getTitle(Configuration.getLanguageEnum(preferenceHandler));
        return title != null ? title : currency.getTitle(LanguageEnum.PRIMARY_LANGUAGE);
    }

    private CurrencyInfo getCurrencyByCode(String bankCode) {
        if (bankCode == null) {
            return null;
        }
        for (CurrencyInfo currency : getCurrencies()) {
            if (bankCode.equalsIgnoreCase(currency.getBankCode())) {
                return currency;
            }
        }
        return null;
    }

    /**
     * The stored currencies; read on the database thread when called on the main thread, which
     * Room does not allow to query.
     */
    private List<CurrencyInfo> getCurrencies() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return currencyUnitsDao.getCurrencyUnitsSync();
        }
        try {
            return DATABASE_EXECUTOR.submit(currencyUnitsDao::getCurrencyUnitsSync).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("Reading the currencies failed", e);
        }
    }
}
