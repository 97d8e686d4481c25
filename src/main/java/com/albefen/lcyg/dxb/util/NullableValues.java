/*
 * Null-safe helpers for boxed values. Each returns the unboxed value when present, or a default or
 * zero when null. The string helpers keep null as null instead of formatting it. The second group
 * are plain aliases that delegate to the first.
 */
package com.albefen.lcyg.dxb.util;

import java.util.Date;
import java.util.List;

public class NullableValues {
    public static double valueOrDefault(Double value, double defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static double doubleOrZero(Double value) {
        return value != null ? value : 0D;
    }

    public static int intOrDefault(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static int intOrZero(Integer value) {
        return value != null ? value : 0;
    }

    public static long longOrDefault(Long value, long defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean booleanOrDefault(Boolean value, boolean defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static String intToString(Integer value) {
        return value == null ? null : value.toString();
    }

    public static String doubleToString(Double value) {
        // Non-null values are formatted through BigDecimalUtils.formatTwoDecimals, while null
        // stays null rather than becoming a number string.
        return value == null ? null : BigDecimalUtils.formatTwoDecimals(value);
    }

    public static String dateToString(Date date) {
        return date == null ? null : DateUtils.formatDate(date);
    }

    public static <T> T firstNonNull(T first, T second) {
        // Returns second even when it is also null, so the result can still be null.
        return first == null ? second : first;
    }

    public static String stringIfPresent(Double value, String text) {
        // The value only decides presence: stringIfPresent(0.0, "x") gives "x", and a null value
        // gives null.
        return value == null ? null : text;
    }

    public static List<?> listOrDefault(List<?> list, List<?> defaultList) {
        return list == null ? defaultList : list;
    }

    // BEGIN the same helpers under the other names the callers use
    public static double orDefault(Double value, double defaultValue) {
        return valueOrDefault(value, defaultValue);
    }

    public static double orZero(Double value) {
        return doubleOrZero(value);
    }

    public static double toDouble(Double value) {
        return doubleOrZero(value);
    }

    public static int toInt(Integer value) {
        return intOrZero(value);
    }

    public static int nullOrZero(Integer value) {
        return intOrZero(value);
    }
    // END other names
}
