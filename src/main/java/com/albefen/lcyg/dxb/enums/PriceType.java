/*
 * Defines the price rounding-off modes, each with a display description.
 */
package com.albefen.lcyg.dxb.enums;

public enum PriceType {
    //抹零
    BML("抹零方式"),
    // 抹分
    MF("抹分"),
    // 抹角分
    MJF("抹角分"),
    // 抹元角分
    MYJF("抹元角分"),
    // 抹伍元角分
    MWYJF("抹伍元角分"),
    // 抹拾元角分
    MSYJF("抹拾元角分"),
    // 抹零方式
    CUSTOM("抹零方式");

    private String desc;

    PriceType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches the exact, case-sensitive constant name, and any unknown or null name falls back to
     * BML, so of("mf") returns BML rather than MF.
     */
    public static PriceType of(String name) {
        for (PriceType type : values()) {
            if (type.name().equals(name)) return type;
        }
        return BML;
    }
}
