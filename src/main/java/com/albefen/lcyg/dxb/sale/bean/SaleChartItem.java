/*
 * Holds one entry of sale figures for a chart: a name, an int color value, record and sale counts,
 * sale money and a scale. Every field is a primitive, so anything never set reads as 0 rather than
 * null. Jackson fills it through the setters and skips JSON properties it has no field for, and it
 * is Serializable so it can be passed as one object.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleChartItem implements Serializable {

    private int colorRes;
    private String name;
    private int recordCount;
    private int saleCount;
    private double saleMoney;
    private double scale;

    public int getColorRes() {
        return colorRes;
    }

    public String getName() {
        return name;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public double getScale() {
        return scale;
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

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

}
