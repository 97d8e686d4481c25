package com.albefen.lcyg.dxb.vip.activity.doc;

import com.albefen.lcyg.dxb.app.constant.VipDocType;

class DocTypeSwitchMap {
    /**
     * Indexed by VipDocType ordinal: HYCZ 1, HYJS 2, HYXDJS 3, HYTK 4; every other constant stays
     * 0.
     */
    static final int[] $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType = new int[VipDocType.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError, which is skipped so the rest
        // still map.
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType[VipDocType.HYCZ.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType[VipDocType.HYJS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType[VipDocType.HYXDJS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$app$constant$VipDocType[VipDocType.HYTK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
