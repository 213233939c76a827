package com.talrinia.browselisting.utils;

import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.StringUtils;

/**
 * Areas, given in the unit Api6 gives them in (square feet), shown in the unit the user chose
 * with its title, e.g. 1,800 Sq Ft as "2.5 Katha"; and prices per area likewise.
 */
public final class ConvertedAreaUtils {

    private ConvertedAreaUtils() {
    }

    /** The area in toUnit, at most two decimals, with the unit's title; in Api6's unit when toUnit is null. */
    public static String getConvertedAreaAndUnit(AreaUnitInfo toUnit, AreaRepository areaRepository, double area) {
        AreaUnitInfo fromUnit = areaRepository.getApi6DefaultUnit();
        AreaUnitInfo unit = toUnit != null ? toUnit : fromUnit;
        return StringUtils.formatNumberInLocale(ConverstionUtils.getConvertedAreaDouble(fromUnit, unit, area, 2))
                + " " + areaRepository.getAreaUnit(unit);
    }

    /**
     * A price per area of Api6's unit as the price per toUnit (per Api6's unit when toUnit is null),
     * whole: a price per area grows with the unit's size, 50 per Sq Ft being 36,000 per Katha.
     */
    public static long getConvertedPricePerArea(AreaUnitInfo toUnit, AreaRepository areaRepository, double price) {
        AreaUnitInfo api6Unit = areaRepository.getApi6DefaultUnit();
        return Math.round(ConverstionUtils.getConvertedAreaDouble(toUnit != null ? toUnit : api6Unit, api6Unit, price, 0));
    }
}
