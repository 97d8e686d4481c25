package com.albefen.lcyg.dxb.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class NumberParser {
    public static String emptyIfNull(@Nullable String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public static String nullIfEmpty(@Nullable String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    public static String ifNotEmpty(String text, String ifEmpty, String ifNotEmpty) {
        return TextUtils.isEmpty(text) ? ifEmpty : ifNotEmpty;
    }

    public static String orDefault(String value, String defaults) {
        return TextUtils.isEmpty(value) ? defaults : value;
    }

    public static int parseIntOr(String value, int defaults) {
        return TextUtils.isEmpty(value) ? defaults : Integer.parseInt(value);
    }

    public static double parseDoubleOr(String value, double defaults) {
        return TextUtils.isEmpty(value) ? defaults : Double.parseDouble(value);
    }

    public static Integer parseIntegerOr(String value, Integer defaults) {
        return TextUtils.isEmpty(value) ? defaults : Integer.valueOf(value);
    }

    public static Double parseDoubleObjectOr(String value, Double defaults) {
        return TextUtils.isEmpty(value) ? defaults : Double.valueOf(value);
    }
}
