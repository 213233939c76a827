package com.talrinia.common.repositories;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * The stored area units and the one the user selected. A unit is named by its code or either
 * title; "Sq. Ft.", "sqft" and "Sq Ft" name the same unit (case, dots and spaces do not count).
 */
public class AreaRepository {
    /** The unit in which Api6 sends and takes areas. */
    private static final String API6_DEFAULT_UNIT = "Sq. Ft.";
    /** The unit in which the listings index (Strat) holds areas. */
    private static final String STRAT_DEFAULT_UNIT = "Sq. M.";
    /** The unit in which the user's own listings are entered. */
    private static final String PROPERTY_MANAGEMENT_DEFAULT_UNIT = "Sq. Ft.";

    private static final ExecutorService DATABASE_EXECUTOR = Executors.newSingleThreadExecutor();

    private final AreaUnitsDao areaUnitsDao;
    private final PreferenceHandler preferenceHandler;

    @Inject
    public AreaRepository(AreaUnitsDao areaUnitsDao, PreferenceHandler preferenceHandler) {
        this.areaUnitsDao = areaUnitsDao;
        this.preferenceHandler = preferenceHandler;
    }

    /**
     * The unit the user selected, or null when none is selected (or it is no longer stored).
     */
    public AreaUnitInfo getDefaultSelectedAreaUnit() {
        int unitId = preferenceHandler.getSelectedAreaUnitId();
        return unitId > 0 ? getAreaUnitById(unitId) : null;
    }

    /**
     * Selects the given unit; null clears the selection.
     */
    public void setDefaultSelectedAreaUnit(AreaUnitInfo areaUnitInfo) {
        preferenceHandler.setSelectedAreaUnitId(areaUnitInfo != null ? areaUnitInfo.getUnitId() : 0);
    }

    /**
     * Selects the unit of that name, if one is stored; otherwise the selection stays as it was.
     */
    public void updateSelectedAreaUnit(String unitName) {
        AreaUnitInfo unit = findUnit(unitName);
        if (unit != null) {
            setDefaultSelectedAreaUnit(unit);
        }
    }

    public AreaUnitInfo getStratDefaultAreaUnit() {
        return findUnit(STRAT_DEFAULT_UNIT);
    }

    public AreaUnitInfo getApi6DefaultConversionUnit() {
        return findUnit(API6_DEFAULT_UNIT);
    }

    public AreaUnitInfo getApi6DefaultUnit() {
        return findUnit(API6_DEFAULT_UNIT);
    }

    public AreaUnitInfo getPropertyManagementDefaultAreaUnit() {
        return findUnit(PROPERTY_MANAGEMENT_DEFAULT_UNIT);
    }

    public AreaUnitInfo getAreaUnitById(int unitId) {
        for (AreaUnitInfo unit : getAreaUnits()) {
            if (unit.getUnitId() == unitId) {
                return unit;
            }
        }
        return null;
    }

    public AreaUnitInfo getAreaUnitByShortTitle(String shortTitle) {
        return findUnit(shortTitle);
    }

    public AreaUnitInfo getAreaUnitByTitle(String title) {
        return findUnit(title);
    }

    /**
     * The unit's title in the user's language.
     */
    public String getAreaUnit(AreaUnitInfo areaUnitInfo) {
        if (areaUnitInfo == null) {
            return "";
        }
        return Configuration.getLanguageEnum(preferenceHandler) == LanguageEnum.SECONDARY_LANGUAGE
                ? areaUnitInfo.getTitleLang2() : areaUnitInfo.getTitleLang1();
    }

    public ArrayList<AreaUnitInfo> getAreaListForAddProperty() {
        return new ArrayList<>(getAreaUnits());
    }

    /**
     * Loads the stored units into the given live data, off the main thread, and returns it.
     */
    public LiveData<List<AreaUnitInfo>> getAreaUnitList(MutableLiveData<List<AreaUnitInfo>> areaUnits) {
        DATABASE_EXECUTOR.execute(() -> areaUnits.postValue(areaUnitsDao.getAreaUnitsSync()));
        return areaUnits;
    }

    private AreaUnitInfo findUnit(String name) {
        String key = normalise(name);
        if (key.isEmpty()) {
            return null;
        }
        for (AreaUnitInfo unit : getAreaUnits()) {
            if (key.equals(normalise(unit.getCode())) || key.equals(normalise(unit.getTitleLang1()))
                    || key.equals(normalise(unit.getTitleLang2()))) {
                return unit;
            }
        }
        return null;
    }

    private static String normalise(String name) {
        return name == null ? "" : name.replaceAll("[.\\s]", "").toLowerCase(Locale.ROOT);
    }

    /**
     * The stored units; read on the database thread when called on the main thread, which Room
     * does not allow to query.
     */
    private List<AreaUnitInfo> getAreaUnits() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return areaUnitsDao.getAreaUnitsSync();
        }
        try {
            return DATABASE_EXECUTOR.submit(areaUnitsDao::getAreaUnitsSync).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("Reading the area units failed", e);
        }
    }
}
