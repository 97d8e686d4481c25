package com.albefen.lcyg.dxb.sale.activity.revise;

import com.albefen.lcyg.dxb.enums.PriceType;

// Lookup table used by switch statements over PriceType.
class PriceTypeSwitchMap {

    /**
     * Gives each PriceType ordinal a fixed case number from 1 to 5, so switches keep working if
     * the enum is reordered. A slot that is never set stays 0 and falls to default.
     */
    static final int[] $SwitchMap$com$sdby$lcyg$dxb$config$constant$RoundOffMode = new int[PriceType.values().length];

    static {
        // Each entry has its own guard, so a constant absent at runtime only leaves its slot at 0
        // and does not stop the others.
        try {
            $SwitchMap$com$sdby$lcyg$dxb$config$constant$RoundOffMode[PriceType.MF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$com$sdby$lcyg$dxb$config$constant$RoundOffMode[PriceType.MJF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$com$sdby$lcyg$dxb$config$constant$RoundOffMode[PriceType.MYJF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$com$sdby$lcyg$dxb$config$constant$RoundOffMode[PriceType.BML.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$com$sdby$lcyg$dxb$config$constant$RoundOffMode[PriceType.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
    }
}
