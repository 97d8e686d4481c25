/*
 * Builds the display text for a piece count num and a weight wet in one of eight styles. When both
 * values are nonzero, the style decides how they are joined. Otherwise only the nonzero one is
 * printed, and both zero gives an empty string. Numbers go through BigDecimalUtils.formatNumber or
 * formatNumberAbs, so up to five decimals appear.
 */
package com.albefen.lcyg.dxb.util;

public class RateFormatter {

    /**
     * Styles ending in _ABS print absolute values and the others keep the sign, so -3 prints as
     * "-3件" under NORMAL and "3件" under NORMAL_ABS.
     */
    public enum RateStyle { // 风格
        SIMPLE, // 简单：1/5
        SIMPLE_ABS, // 去掉了正负符号:1/5
        NORMAL, // 正常：5/6，只有一项时带单位：5件
        NORMAL_ABS,
        ADV, // 加强：5件6斤
        ADV_ABS,
        ADV_HAS_SPLIT,
        ADV_HAS_SPLIT_ABS
    }

    /**
     * 格式化件数和重量
     * @param num 件数
     * @param wet 重量
     * @param rateStyle 显示风格
     * 注：中英文符号！！！
     */
    public static String formatRate(Double num, Double wet, RateStyle rateStyle) {
        // Nulls become 0, so a pair of nulls yields an empty string.
        num = NullableValues.doubleOrZero(num);
        wet = NullableValues.doubleOrZero(wet);
        // Both values must be nonzero to print a pair, so num 5 with wet 0 takes the single-value
        // branch.
        boolean hasRate = !(num == 0 || wet == 0);
        // The weight unit is read once and appended only outside the two SIMPLE styles.
        String weightUnit = AppHelper.getWeightUnit();

        switch (rateStyle) {

            case SIMPLE:
                if (hasRate) {
                    return BigDecimalUtils.formatNumber(num) + "/" + BigDecimalUtils.formatNumber(wet);
                } else {
                    // SIMPLE prints a lone value with no unit: num 5, wet 0 gives "5", and num 0,
                    // wet 2.5 gives "2.5".
                    if (num != 0) {
                        return BigDecimalUtils.formatNumber(num);
                    } else if (wet != 0) {
                        return BigDecimalUtils.formatNumber(wet);
                    }
                }
                break;

            case SIMPLE_ABS:
                if (hasRate) {
                    return BigDecimalUtils.formatNumberAbs(num, true) + "/" + BigDecimalUtils.formatNumberAbs(wet, true);
                } else {
                    if (num != 0) {
                        return BigDecimalUtils.formatNumberAbs(num, true);
                    } else if(wet != 0) {
                        return BigDecimalUtils.formatNumberAbs(wet, true);
                    }
                }
                break;

            case NORMAL:
                // Pairs print as in SIMPLE, e.g. "5/6"; units appear only on a lone value, as "5件"
                // or "6" plus the weight unit.
                if (hasRate) {
                    return BigDecimalUtils.formatNumber(num) + "/" + BigDecimalUtils.formatNumber(wet);
                } else {
                    if (num != 0) {
                        return BigDecimalUtils.formatNumber(num) + "件";
                    } else if (wet != 0) {
                        return BigDecimalUtils.formatNumber(wet) + weightUnit;
                    }
                }
                break;

            case NORMAL_ABS:
                if (hasRate) {
                    return BigDecimalUtils.formatNumberAbs(num, true) + "/" + BigDecimalUtils.formatNumberAbs(wet, true);
                } else {
                    if (num != 0) {
                        return BigDecimalUtils.formatNumberAbs(num, true) + "件";
                    } else if (wet != 0) {
                        return BigDecimalUtils.formatNumberAbs(wet, true) + weightUnit;
                    }
                }
                break;


            case ADV:
                if (hasRate) {
                    // Pairs keep both units with no separator: 5 and 6 give "5件6" followed by the
                    // weight unit.
                    return BigDecimalUtils.formatNumber(num) + "件" + BigDecimalUtils.formatNumber(wet) + weightUnit;
                } else {
                    if (num != 0) {
                        return BigDecimalUtils.formatNumber(num) + "件";
                    } else if (wet != 0) {
                        return BigDecimalUtils.formatNumber(wet) + weightUnit;
                    }
                }
                break;

            case ADV_ABS:
                if (hasRate) {
                    return BigDecimalUtils.formatNumberAbs(num, true) + "件" + BigDecimalUtils.formatNumberAbs(wet, true) + weightUnit;
                } else {
                    if (num != 0) {
                        return BigDecimalUtils.formatNumberAbs(num, true) + "件";
                    } else if (wet != 0) {
                        return BigDecimalUtils.formatNumberAbs(wet, true) + weightUnit;
                    }
                }
                break;

            case ADV_HAS_SPLIT:
                if (hasRate) {
                    // Same as ADV but with a slash after 件: "5件/6" plus the weight unit.
                    return BigDecimalUtils.formatNumber(num) + "件/" + BigDecimalUtils.formatNumber(wet) + weightUnit;
                } else {
                    if (num != 0) {
                        return BigDecimalUtils.formatNumber(num) + "件";
                    } else if (wet != 0) {
                        return BigDecimalUtils.formatNumber(wet) + weightUnit;
                    }
                }
                break;

            case ADV_HAS_SPLIT_ABS:
                if (hasRate) {
                    return BigDecimalUtils.formatNumberAbs(num, true) + "件/" + BigDecimalUtils.formatNumberAbs(wet, true) + weightUnit;
                } else {
                    if (num != 0) {
                        return BigDecimalUtils.formatNumberAbs(num, true) + "件";
                    } else if (wet != 0) {
                        return BigDecimalUtils.formatNumberAbs(wet, true) + weightUnit;
                    }
                }
                break;
        }

        // Reached when both values are zero, since every case breaks out only then.
        return "";
    }

    /**
     * 格式化件数和重量
     * @param num 件数
     * @param wet 重量
     * 注：中英文符号！！！
     */
    public static String formatNormalRate(Double num, Double wet) {
        // Shorthand for the NORMAL style.
        return formatRate(num, wet, RateStyle.NORMAL);
    }
}
