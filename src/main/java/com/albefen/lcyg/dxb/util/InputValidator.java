package com.albefen.lcyg.dxb.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on what users type. Names, tags and plate numbers may hold Chinese, letters, digits,
 * spaces and plain punctuation such as "-", "_", "(" and ")"; the symbols in SPECIAL are refused.
 */
public class InputValidator {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,11}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*+=|{}':;\",\\[\\].<>/?\\\\！￥…—【】‘；：”“’。，、？]");

    // BEGIN mobile phone numbers: 11 digits starting with 1
    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean isMobilePhone(String text) {
        return isMobile(text);
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    public static boolean isValidMobile(String text) {
        return isMobile(text);
    }

    public static boolean isValidPhone(String text) {
        return isMobile(text);
    }
    // END mobile phone numbers

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }

    public static boolean isQq(String text) {
        return text != null && QQ.matcher(text).matches();
    }

    public static boolean isValidQq(String text) {
        return isQq(text);
    }

    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    // BEGIN free text without special characters; empty text passes
    public static boolean hasNoSpecialChars(String text) {
        return TextUtils.isEmpty(text) || !SPECIAL.matcher(text).find();
    }

    public static boolean containsNoSpecialChars(String text) {
        return hasNoSpecialChars(text);
    }

    public static boolean isNormalText(String text) {
        return hasNoSpecialChars(text);
    }

    public static boolean isValidText(String text) {
        return hasNoSpecialChars(text);
    }

    public static boolean isLegalName(String text) {
        return hasNoSpecialChars(text);
    }

    public static boolean isValidName(String text) {
        return hasNoSpecialChars(text);
    }

    public static boolean isValid(String text) {
        return hasNoSpecialChars(text);
    }
    // END free text
}
