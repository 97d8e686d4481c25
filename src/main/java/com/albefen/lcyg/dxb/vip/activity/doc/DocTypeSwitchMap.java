/*
 * Maps DocumentType constants to small ints by ordinal: the array is sized to the enum's constant
 * count and filled once at class load, so an unset constant reads 0.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import com.albefen.lcyg.dxb.enums.DocumentType;

class DocTypeSwitchMap {
    /**
     * Indexed by DocumentType ordinal: HYCZ 1, HYJS 2, HYXDJS 3, HYTK 4; every other constant stays
     * 0.
     */
    static final int[] $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType = new int[DocumentType.values().length];

    static {
        // If a constant is absent from DocumentType at runtime, the NoSuchFieldError is caught so
        // the class still loads and that slot stays 0.
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType[DocumentType.HYCZ.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType[DocumentType.HYJS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType[DocumentType.HYXDJS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType[DocumentType.HYTK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
