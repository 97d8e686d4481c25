/*
 * Lookup table that turns a PayMode constant into a fixed case number, so a switch can branch on
 * PayMode through a plain int array indexed by ordinal. The array length follows PayMode.values()
 * at class load, so it always fits every ordinal that exists at run time. Each constant is filled
 * in its own try block, so if one constant cannot be resolved only that entry stays 0 and the rest
 * still get their numbers.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import com.albefen.lcyg.dxb.enums.PayMode;

/**
 * 支付类型的switch映射表
 */
class PayTypeSwitchMap {
    /**
     * Maps a PayMode ordinal to a case number from 1 to 6. Any PayMode not listed keeps 0, so it
     * matches no case.
     */
    static final int[] $SwitchMap$com$sdby$lcyg$dxb$app$enums$PayType = new int[PayMode.values().length];

    static {
        // Example: if XJ cannot be found, its NoSuchFieldError is swallowed here and SZ still maps
        // to 1 while WZF through YE still map to 3 through 6.
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$enums$PayType[PayMode.SZ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$enums$PayType[PayMode.XJ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$enums$PayType[PayMode.WZF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$enums$PayType[PayMode.YLK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$enums$PayType[PayMode.ZFB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$enums$PayType[PayMode.YE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
