package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Conversions of prices between currencies and of areas between units, and the naming of large
 * prices in lakh and crore. A currency's rate is its amount for one unit of the default currency;
 * an area unit's size is given in square feet. Results are plain numbers (no digit grouping).
 */
public class ConverstionUtils {
    private static final double LAKH = 100000;
    private static final double CRORE = 10000000;
    private static final String KEY_LAKH = "Lakh";
    private static final String KEY_CRORE = "Crore";

    /**
     * The price, given in the default currency, in the given currency; unchanged without one.
     */
    public static double convertPrice(CurrencyInfo toCurrency, double price) {
        return toCurrency != null && toCurrency.getRate() > 0 ? price * toCurrency.getRate() : price;
    }

    public static double convertPrice(CurrencyInfo fromCurrency, CurrencyInfo toCurrency, double price) {
        double inDefault = fromCurrency != null && fromCurrency.getRate() > 0 ? price / fromCurrency.getRate() : price;
        return convertPrice(toCurrency, inDefault);
    }

    /**
     * The price in the other currency, rounded to at most that many decimals.
     */
    public static String getConvertedPrice(CurrencyInfo fromCurrency, CurrencyInfo toCurrency, double price, int decimals) {
        return format(convertPrice(fromCurrency, toCurrency, price), decimals);
    }

    /**
     * The area in the other unit, rounded to at most that many decimals; "" for an empty value.
     */
    public static String getConvertedArea(AreaUnitInfo fromUnit, AreaUnitInfo toUnit, String area, int decimals) {
        if (isValueEmptyOrZero(area)) {
            return area == null || area.trim().isEmpty() || "null".equals(area) ? "" : "0";
        }
        return getConvertedArea(fromUnit, toUnit, parseDouble(area.trim(), 0), decimals);
    }

    public static String getConvertedArea(AreaUnitInfo fromUnit, AreaUnitInfo toUnit, Double area, int decimals) {
        return area == null ? "" : format(getConvertedAreaDouble(fromUnit, toUnit, area, decimals), decimals);
    }

    public static double getConvertedAreaDouble(AreaUnitInfo fromUnit, AreaUnitInfo toUnit, double area, int decimals) {
        double converted = area;
        if (fromUnit != null && toUnit != null && toUnit.getSquareFeet() > 0) {
            converted = area * fromUnit.getSquareFeet() / toUnit.getSquareFeet();
        }
        return BigDecimal.valueOf(converted).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A price given as text (digit grouping allowed) named in crore or lakh from one lakh up,
     * e.g. "1.5 Crore", "25 Lakh"; smaller prices as the plain number.
     */
    public static String convertPriceDigitToName(Context context, String price) {
        double value = parseDouble(price == null ? "" : price.replaceAll("[^0-9.]", ""), 0);
        if (value >= CRORE) {
            return format(value / CRORE, 2) + " " + KEY_CRORE;
        }
        if (value >= LAKH) {
            return format(value / LAKH, 2) + " " + KEY_LAKH;
        }
        return format(value, 0);
    }

    /**
     * The whole number in the text, 0 when there is none.
     */
    public static long stringToLong(String value) {
        try {
            return new BigDecimal(value.trim()).longValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * True for no text, "null", or a number equal to zero.
     */
    public static boolean isValueEmptyOrZero(String value) {
        if (value == null || value.trim().isEmpty() || "null".equals(value.trim())) {
            return true;
        }
        return parseDouble(value.trim(), 0) == 0;
    }

    private static double parseDouble(String value, double fallback) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String format(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The images' addresses for the image slider: the file on the device, else the uploaded file's name. */
    public static java.util.ArrayList<String> getConvertedImageList(java.util.List<com.talrinia.common.model.api6.Images> images) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        for (com.talrinia.common.model.api6.Images image : images) {
            list.add(image.getPathLocal() != null ? image.getPathLocal() : image.getS3fileName());
        }
        return list;
    }
}
