/*
 * Holds one named category's record count, total money, share ratio and int color resource, with
 * Jackson skipping unknown properties; every number is primitive and reads as 0 until set.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleCategoryStat implements Serializable {
    /**
     * An int, as in Sale, unlike PayTypeShare's String colorRes.
     */
    private int colorRes;
    private String name;
    private int recordCount;
    /**
     * Set independently of totalMoney and recordCount; nothing here computes it from them.
     */
    private double scale;
    private double totalMoney;

    public int getColorRes() {
        return colorRes;
    }

    public String getName() {
        return name;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public double getScale() {
        return scale;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
