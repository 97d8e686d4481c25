package com.albefen.lcyg.dxb.util;

/**
 * Weight text with the tenant's weight unit, e.g. "12.5斤".
 */
public class WeightFormat {

    public static String formatWeight(Double weight) {
        return BigDecimalUtils.formatNumber(weight) + AppHelper.getWeightUnit();
    }
}
