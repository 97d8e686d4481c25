/*
 * Gives decimal arithmetic and text formatting for amounts and quantities held as Double. Each
 * operation turns its operands into BigDecimal via Double.toString, so values like 0.1 keep their
 * short decimal form. It computes exactly, then converts the result back to double. Null Double
 * operands count as 0; only addStrings takes text and parses it as it is. The format methods apply
 * DecimalFormat patterns to these results, and the alias block at the end only forwards to them.
 */
package com.albefen.lcyg.dxb.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * BigDecimal工具类
 *
 */
public final class BigDecimalUtils {

    // 格式化成2位小数
    public static double roundTwo(Double value) {
        // Rounds half up, away from zero on ties, so 2.675 gives 2.68 and -2.675 gives -2.68.
        return round(value, 2);
    }

    // 保留2位小数
    public static String formatTwoDecimals(Double value) {
        return formatTwoDecimalsAbs(value, false);
    }

    // 保留2位小数，abs为true时取绝对值
    public static String formatTwoDecimalsAbs(Double value, boolean abs) {
        return formatAmount(value, abs, 2);
    }

    // 保留scale位小数
    public static String formatScaled(Double value, int scale) {
        return formatAmount(value, false, scale);
    }

    // 格式化数量，最多保留5位小数
    public static String formatNumber(Double value) {
        return formatNumberAbs(value, false);
    }

    // 格式化数量，最多保留5位小数
    public static String formatNumberAbs(Double value, boolean abs) {
        // Null prints as "0". The pattern keeps up to five decimals and drops trailing zeros, so
        // 2.50 prints "2.5" and 1.234567 prints "1.23457".
        Double doubleValue = NullableValues.valueOrDefault(value, 0D);
        if (abs) {
            doubleValue = Math.abs(doubleValue);
        }
        String pattern = "#.#####";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(doubleValue);
    }

    // 格式化金额，保留scale位小数
    public static String formatAmount(Double value, boolean abs, int scale) {
        Double doubleValue = NullableValues.valueOrDefault(value, 0D);
        if (abs) {
            doubleValue = Math.abs(doubleValue);
        }
        // The pattern clamps scale to 2..5, but the rounding below uses the scale as given. With
        // scale 0, 3.6 rounds to 4.0 and prints "4.00", and a negative scale makes round throw.
        String pattern = decimalPattern(scale);
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(round(doubleValue, scale));
    }

    // 至少显示2位、最多5位小数的格式
    private static String decimalPattern(int scale) {
        // Out-of-range scales are clamped: 0 or less becomes 2, and anything above 5 becomes 5.
        if (scale <= 0) {
            scale = 2;
        }
        if (scale > 5) {
            scale = 5;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("0.");
        // Scale 4 traces as i=4 and i=3 giving "0" and i=2 and i=1 giving "#", so the pattern is
        // "0.00##". Two decimals always show, and the rest show only when nonzero.
        for (int i = scale; i > 0; i--) {
            if (i <= (scale - 2)) {
                builder.append("#");
            } else {
                builder.append("0");
            }
        }
        return builder.toString();
    }

    // 四舍五入
    public static double round(Double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        Double doubleValue = NullableValues.valueOrDefault(value, 0D);
        // Going through Double.toString keeps the decimal text, so 2.675 is rounded as 2.675 and
        // not as its slightly smaller binary value. A null value rounds to 0.0.
        BigDecimal b = new BigDecimal(Double.toString(doubleValue));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 格式化2位小数，最多保持5位小数
    public static String formatMultiplyExact(Double v1, Double v2) {
        String pattern = "#.#####";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // multiply has already rounded to 2 places, so at most two decimals appear and trailing
        // zeros are dropped: 1.5 × 2 prints "3".
        return decimalFormat.format(multiply(v1, v2));
    }

    // 格式化2为小数
    public static String formatMultiply(Double v1, Double v2) {
        String pattern = "0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // The fixed "0.00" pattern always shows two decimals, so 1.5 × 2 prints "3.00".
        return decimalFormat.format(multiply(v1, v2));
    }

    // 加法
    public static double add(Double v1, Double v2) {
        v1 = NullableValues.valueOrDefault(v1, 0D);
        v2 = NullableValues.valueOrDefault(v2, 0D);
        BigDecimal bv1 = new BigDecimal(Double.toString(v1));
        BigDecimal bv2 = new BigDecimal(Double.toString(v2));
        return bv1.add(bv2).doubleValue();
    }

    // 加法(字符串)
    public static double addStrings(String v1, String v2) {
        // Both strings must be decimal numerals; null or non-numeric text throws instead of
        // counting as 0.
        BigDecimal bv1 = new BigDecimal(v1);
        BigDecimal bv2 = new BigDecimal(v2);
        return bv1.add(bv2).doubleValue();
    }

    // 和
    public static double sum(Double... values) {
        // A null or empty array throws, but null elements inside count as 0, so sum(0.1, 0.2,
        // null) is exactly 0.3.
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("no value");
        }
        BigDecimal bv1 = new BigDecimal("0");
        for (Double value : values) {
            value = NullableValues.valueOrDefault(value, 0D);
            BigDecimal bv2 = new BigDecimal(Double.toString(value));
            bv1 = bv1.add(bv2);
        }
        return bv1.doubleValue();
    }

    // 和，保留2位小数
    public static String formatSum(Double... values) {
        String pattern = "0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(sum(values));
    }

    // 减法
    public static double subtract(Double v1, Double v2) {
        v1 = NullableValues.valueOrDefault(v1, 0D);
        v2 = NullableValues.valueOrDefault(v2, 0D);
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    // 减法，保留2位小数
    public static String formatSubtract(Double v1, Double v2) {
        String pattern = "0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(subtract(v1, v2));
    }

    // 多个数相减
    public static double subtractAll(Double... values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("no value");
        }

        BigDecimal bv2 = new BigDecimal("0");
        // The first value is the minuend and every later one is subtracted from it: (10, 3, null,
        // 2) gives 10 - 3 - 0 - 2 = 5.
        for (int i = 0; i < values.length; i++) {
            Double value = values[i];
            value = NullableValues.valueOrDefault(value, 0D);
            if (i == 0) {
                bv2 = new BigDecimal(Double.toString(value));
            } else {
                BigDecimal bv1 = new BigDecimal(Double.toString(value));
                bv2 = bv2.subtract(bv1);
            }
        }

        return bv2.doubleValue();
    }

    // 乘法(2位小数)
    public static double multiply(Double m, Double n) {
        return multiplyScaled(m, n, 2);
    }

    // 乘法(scale位小数)
    public static double multiplyScaled(Double m, Double n, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        m = NullableValues.valueOrDefault(m, 0D);
        n = NullableValues.valueOrDefault(n, 0D);
        BigDecimal b1 = new BigDecimal(Double.toString(m));
        BigDecimal b2 = new BigDecimal(Double.toString(n));
        // The exact product passes through double before round takes it half up to scale, so 1.005
        // × 1 becomes 1.01 at scale 2.
        double result = b1.multiply(b2).doubleValue();
        return round(result, scale);
    }

    // 除法(2位小数)
    public static double divide(Double m, Double n) {
        return divideScaled(m, n, 2);
    }

    // 除法，保留scale位小数，除数为0时返回0
    public static double divideScaled(Double m, Double n, int scale) {
        m = NullableValues.valueOrDefault(m, 0D);
        n = NullableValues.valueOrDefault(n, 0D);
        // A null or zero divisor returns 0 instead of throwing, so 5 / 0 gives 0.0 and
        // formatDivide prints "0.00".
        if (n == 0) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(m));
        BigDecimal b2 = new BigDecimal(Double.toString(n));
        // Division rounds half up straight to scale, so at scale 2, 1 / 3 gives 0.33 and 2 / 3
        // gives 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 格式化2位小数，最多保持5位小数
    public static String formatDivideExact(Double m, Double n) {
        String pattern = "#.#####";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // divide already rounds to 2 places, so at most two decimals appear and trailing zeros
        // are dropped: 1 / 4 prints "0.25" and 3 / 2 prints "1.5".
        return decimalFormat.format(divide(m, n));
    }

    // 格式化2位小数
    public static String formatDivide(Double m, Double n) {
        String pattern = "0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(divide(m, n));
    }

    // BEGIN the same operations under the other names the callers use
    public static String subtractText(Double v1, Double v2) {
        // subtractText and divideText print through the fixed "0.00" pattern.
        return formatSubtract(v1, v2);
    }

    public static String divideText(Double m, Double n) {
        return formatDivide(m, n);
    }

    public static String formatMoney(Double value) {
        return formatTwoDecimals(value);
    }

    public static String formatMoney(Double value, boolean abs) {
        return formatTwoDecimalsAbs(value, abs);
    }

    public static String formatPrice(Double value) {
        return formatTwoDecimals(value);
    }

    public static String formatAmount(Double value) {
        return formatTwoDecimals(value);
    }

    /**
     * Quantities use the up-to-five-decimal number format, not the two-decimal one used by the
     * money, price and amount aliases.
     */
    public static String formatQuantity(Double value) {
        return formatNumber(value);
    }

    public static String formatQuantity(Double value, boolean abs) {
        return formatNumberAbs(value, abs);
    }
    // END other names
}
