/*
 * Static text helpers: blank tests, number parsing that falls back instead of throwing, number
 * formatting either with fixed US separators or with the device locale, e-mail checks, joining,
 * and marking part of a TextView's text. getDelimeterString strips old commas through
 * getUnDelimeterString before grouping again, so already grouped input is regrouped, not rejected.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String helpers.
 */
public class StringUtils {

    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    /** Keeps spaces out of an e-mail field. */
    public static final InputFilter[] emailInputFilter = new InputFilter[]{
            (source, start, end, dest, dstart, dend) -> {
                // Collects the typed or pasted characters that are not whitespace; pasting "a b"
                // inserts "ab".
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (!Character.isWhitespace(source.charAt(i))) {
                        kept.append(source.charAt(i));
                    }
                }
                // Null tells the framework to keep the original input; a changed string replaces
                // it only when something was dropped.
                return kept.length() == end - start ? null : kept.toString();
            }
    };

    public static String getStringFromId(Context context, int id) {
        return context.getString(id);
    }

    public static boolean isEmpty(String value) {
        // Trimmed first, so "  " counts as empty.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value);
    }

    /** False for null, blank and the text "null". */
    public static boolean isNotEmptyOrNULL(String value) {
        // isEmpty runs first, so trim never sees null; " NULL " is rejected too.
        return !isEmpty(value) && !value.trim().equalsIgnoreCase("null");
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static int toInt(String value, int fallback) {
        try {
            // Trimmed, so " 42 " gives 42; "4.2", "" and values past the int range throw
            // NumberFormatException and give the fallback.
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static long toLong(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Forms Double.parseDouble takes are accepted, so "1e3" gives 1000.0 and "NaN" gives NaN.
     */
    public static double toDouble(String value, double fallback) {
        try {
            return value == null ? fallback : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The number as plain digits, without an exponent (1.5E7 gives 15000000). */
    public static String resolveExponential(double value) {
        // BigDecimal.valueOf starts from the double's shortest text, so 0.1 stays 0.1 and 100.0
        // becomes "100"; NaN and infinity throw NumberFormatException.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String toString(Object value) {
        return value == null ? "" : value.toString();
    }

    /** The number with thousands separators: "1234567.5" gives "1,234,567.5". */
    public static String getDelimeterString(String value) {
        if (isEmpty(value)) {
            return value;
        }
        try {
            // Scale sets the decimals kept, though # drops trailing zeros: "1234.500" gives
            // "1,234.5"; a negative scale, as in "1E+3", counts as 0, and text that is not a
            // number comes back as is.
            BigDecimal number = new BigDecimal(getUnDelimeterString(value).trim());
            DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
            format.setMaximumFractionDigits(Math.max(number.scale(), 0));
            return format.format(number);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String getUnDelimeterString(String value) {
        // Removes every comma, so it only undoes US-style grouping.
        return value == null ? null : value.replace(",", "");
    }

    /** Two decimal places: "7" gives "7.00". */
    public static String getDecimalString(String value) {
        try {
            // DecimalFormat rounds half to even, so "2.345" gives "2.34"; null or non-numeric
            // text, even "1,000", comes back unchanged through the catch.
            return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
                    .format(new BigDecimal(value.trim()));
        } catch (RuntimeException e) {
            return value;
        }
    }

    /** The number in the device's locale, grouped, with no decimals when it is whole. */
    public static String formatNumberInLocale(double value) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        // Rounds half to even at two places: 1234.567 gives "1,234.57" in an English locale, and
        // 3.0 gives "3".
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    public static String formatNumberInLocale(long value) {
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(value);
    }

    public static String formatNumberInLocale(int value) {
        return formatNumberInLocale((long) value);
    }

    public static String formatFilterPropertyCount(int count) {
        return formatNumberInLocale(count);
    }

    /** The value grouped (when asked) and with no decimals when it is whole. */
    public static String getFormatedString(boolean grouped, double value) {
        // US symbols fix the separators; 1234.5 gives "1,234.5" grouped or "1234.5" not, and 0.125
        // rounds to "0.12".
        DecimalFormat format = new DecimalFormat(grouped ? "#,##0.##" : "0.##",
                DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(value);
    }

    /** Short form of a large number: 1500 gives "1.5K", 2300000 gives "2.3M", 4000000000 "4B". */
    public static String formatNumberToMillionBillion(Context context, double value, int decimals, Locale locale) {
        String[] suffixes = {"", "K", "M", "B", "T"};
        int index = 0;
        double shown = value;
        // Rounding comes after the suffix is chosen, so 999999 with one decimal gives "1000K";
        // past T no more division happens, so 5e15 gives "5000T", and -1500 gives "-1.5K", in an
        // English locale.
        while (Math.abs(shown) >= 1000 && index < suffixes.length - 1) {
            shown /= 1000;
            index++;
        }
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(decimals);
        return format.format(shown) + suffixes[index];
    }

    public static String getConcatenatedIds(String[] ids) {
        // TextUtils.join appends each element as text, so a null element becomes "null".
        return ids == null ? "" : TextUtils.join(",", ids);
    }

    public static String getStringSeparatedByComma(List<String> values) {
        return values == null ? "" : TextUtils.join(",", values);
    }

    public static String getFirstLetterCapital(String value) {
        if (isEmpty(value)) {
            return value;
        }
        // Only the first char changes, in the device locale; the rest keeps its case.
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    /** The text without the given ending, when it has it. */
    public static String removeTrailingCharacter(String value, String trailing) {
        // Strips one ending only: ("a,,", ",") gives "a,".
        if (value != null && trailing != null && !trailing.isEmpty() && value.endsWith(trailing)) {
            return value.substring(0, value.length() - trailing.length());
        }
        return value;
    }

    /**
     * Shows text in the view with spanText, where it occurs, marked: coloured (unless the colour is
     * 0), bold, a link to url (when given) and scaled by relativeSize (when above 0).
     */
    public static void setSpannableString(android.widget.TextView view, String text, String spanText, int spanColor,
                                          boolean bold, String url, float relativeSize, boolean underline,
                                          String prefix, String suffix, int start, int end) {
        if (text == null) {
            return;
        }
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        // Only the first occurrence is marked; without one the text is shown plain.
        int from = spanText == null ? -1 : text.indexOf(spanText);
        if (from >= 0) {
            int to = from + spanText.length();
            if (spanColor != 0) {
                spannable.setSpan(new android.text.style.ForegroundColorSpan(spanColor), from, to, 0);
            }
            if (bold) {
                spannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), from, to, 0);
            }
            if (url != null) {
                spannable.setSpan(new android.text.style.URLSpan(url), from, to, 0);
                // LinkMovementMethod lets taps reach the URLSpan.
                view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            }
            if (relativeSize > 0) {
                spannable.setSpan(new android.text.style.RelativeSizeSpan(relativeSize), from, to, 0);
            }
        }
        view.setText(spannable);
    }
}
