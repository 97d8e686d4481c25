/*
 * Small helpers that treat null and "" alike through TextUtils.isEmpty. They swap between null and
 * "", fall back to a default for empty text, and parse int or double values with a default for
 * empty input. The rest only forward to these under other names, and overloads that share a name
 * can differ in return type and behaviour.
 */
package com.albefen.lcyg.dxb.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class NumberParser {
    public static String emptyIfNull(@Nullable String text) {
        // Null becomes ""; any other text is returned as given, so the result is never null.
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public static String nullIfEmpty(@Nullable String text) {
        // The reverse mapping: "" becomes null, so the result is never an empty string.
        return TextUtils.isEmpty(text) ? null : text;
    }

    public static String ifNotEmpty(String text, String ifEmpty, String ifNotEmpty) {
        // Never returns text itself; it only picks one of the two supplied strings, e.g.
        // ifNotEmpty("", "a", "b") returns "a".
        return TextUtils.isEmpty(text) ? ifEmpty : ifNotEmpty;
    }

    public static String orDefault(String value, String defaults) {
        return TextUtils.isEmpty(value) ? defaults : value;
    }

    public static int parseIntOr(String value, int defaults) {
        // Only null and "" take the default; other text goes to Integer.parseInt, so "12" gives 12
        // while "1.5" or " 12" throws NumberFormatException to the caller.
        return TextUtils.isEmpty(value) ? defaults : Integer.parseInt(value);
    }

    public static double parseDoubleOr(String value, double defaults) {
        // Double.parseDouble trims surrounding whitespace, so " 2.5 " gives 2.5, but a blank " "
        // still throws NumberFormatException.
        return TextUtils.isEmpty(value) ? defaults : Double.parseDouble(value);
    }

    public static Integer parseIntegerOr(String value, Integer defaults) {
        // The default is boxed, so it may be null, and empty input then yields null.
        return TextUtils.isEmpty(value) ? defaults : Integer.valueOf(value);
    }

    public static Double parseDoubleObjectOr(String value, Double defaults) {
        return TextUtils.isEmpty(value) ? defaults : Double.valueOf(value);
    }

    // BEGIN the same helpers under the other names the callers use
    public static String nullToEmpty(@Nullable String text) {
        return emptyIfNull(text);
    }

    public static String orEmpty(@Nullable String text) {
        return emptyIfNull(text);
    }

    public static String safeString(@Nullable String text) {
        return emptyIfNull(text);
    }

    public static String safeText(@Nullable String text) {
        return emptyIfNull(text);
    }

    public static String toText(@Nullable String text) {
        return emptyIfNull(text);
    }

    public static String format(@Nullable String text) {
        return emptyIfNull(text);
    }

    public static String formatCarNo(@Nullable String text) {
        // Does no formatting: null becomes "" and all other text comes back unchanged.
        return emptyIfNull(text);
    }

    public static String normalize(@Nullable String text) {
        return nullIfEmpty(text);
    }

    public static String normalizeNumber(@Nullable String text) {
        // Unlike the two-argument normalizeNumber below, this one maps "" to null instead of
        // substituting a default.
        return nullIfEmpty(text);
    }

    public static String formatNumber(@Nullable String text) {
        return nullIfEmpty(text);
    }

    public static String sanitize(@Nullable String text) {
        return nullIfEmpty(text);
    }

    public static String parse(@Nullable String text) {
        // This parse returns a String; the two-argument parse overloads return numbers.
        return nullIfEmpty(text);
    }

    public static String normalizeNumber(String value, String defaults) {
        return orDefault(value, defaults);
    }

    public static String textOrDefault(String value, String defaults) {
        return orDefault(value, defaults);
    }

    public static String valueOrDefault(String value, String defaults) {
        return orDefault(value, defaults);
    }

    public static String parseStringOrDefault(String value, String defaults) {
        return orDefault(value, defaults);
    }

    public static String defaultIfEmpty(String value, String defaults) {
        return orDefault(value, defaults);
    }

    public static String ifEmptyElse(String text, String ifEmpty, String ifNotEmpty) {
        return ifNotEmpty(text, ifEmpty, ifNotEmpty);
    }

    public static String select(String text, String ifEmpty, String ifNotEmpty) {
        return ifNotEmpty(text, ifEmpty, ifNotEmpty);
    }

    public static int parseInt(String value, int defaults) {
        return parseIntOr(value, defaults);
    }

    public static int parseIntOrDefault(String value, int defaults) {
        return parseIntOr(value, defaults);
    }

    public static Integer parseIntOrDefault(String value, Integer defaults) {
        // Chosen over the int overload only when the default's static type is Integer, e.g. a null
        // default; an int literal such as 0 selects the primitive version.
        return parseIntegerOr(value, defaults);
    }

    public static Integer parseInteger(String value, Integer defaults) {
        return parseIntegerOr(value, defaults);
    }

    public static double parseDouble(String value, double defaults) {
        return parseDoubleOr(value, defaults);
    }

    public static double parseDoubleOrDefault(String value, double defaults) {
        return parseDoubleOr(value, defaults);
    }

    public static double parseOrDefault(String value, double defaults) {
        return parseDoubleOr(value, defaults);
    }

    public static double parseNumber(String value, double defaults) {
        return parseDoubleOr(value, defaults);
    }

    public static double parse(String value, double defaults) {
        // parse(s, 0) resolves here, since widening int to double is preferred over boxing;
        // parse(s, null) selects the Double overload below.
        return parseDoubleOr(value, defaults);
    }

    public static Double parseDouble(String value, Double defaults) {
        return parseDoubleObjectOr(value, defaults);
    }

    public static Double parseDoubleOrDefault(String value, Double defaults) {
        return parseDoubleObjectOr(value, defaults);
    }

    public static Double parseNumber(String value, Double defaults) {
        return parseDoubleObjectOr(value, defaults);
    }

    public static Double parse(String value, Double defaults) {
        return parseDoubleObjectOr(value, defaults);
    }

    public static Double parseNullable(String value, Double defaults) {
        return parseDoubleObjectOr(value, defaults);
    }

    public static Double parseNullableDouble(String value, Double defaults) {
        return parseDoubleObjectOr(value, defaults);
    }

    public static Double parseBoxedDouble(String value, Double defaults) {
        return parseDoubleObjectOr(value, defaults);
    }

    public static Double parseDoubleOrNull(String value, Double defaults) {
        // Empty input returns the given default, which is null only when the caller passes null;
        // other text is parsed as in parseDoubleObjectOr.
        return parseDoubleObjectOr(value, defaults);
    }
    // END other names
}
