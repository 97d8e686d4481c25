package com.albefen.lcyg.dxb.lib.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as capitals, as a plate number is written; the text itself keeps what
 * was typed and is upper-cased when it is read.
 */
public class InputTransformation extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
