/*
 * Holds one named sales entry (a name, an int colour resource, a scale, a record count and a sale
 * amount) that Jackson fills through the setters and that can be passed on as a Serializable. JSON
 * properties with no matching field are skipped instead of failing the read.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ColorSaleItem implements Serializable{

    private String name;
    /**
     * Stored as a plain int; nothing in this class checks that it refers to an existing resource.
     */
    private int colorRes;
    private double scale;
    private int recordCount;
    private double saleMoney;

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

}
