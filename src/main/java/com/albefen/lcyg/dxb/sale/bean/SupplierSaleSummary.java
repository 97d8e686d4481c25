/*
 * Carries one supplier's sales totals: its name, code and id, several money amounts, a scale,
 * record and total counts and a colour resource. It is a Serializable bean that Jackson populates
 * through the setters, skipping unknown JSON properties. Any property missing from the input
 * leaves its field at the Java default of null, 0 or 0.0. No accessor derives one value from
 * another, so keeping the money fields consistent with each other is up to whoever fills them.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplierSaleSummary  implements Serializable{

    private String supplierName;
    private String supplierCode;
    private double saleMoney;
    /**
     * A separate amount with its own accessors; nothing here links it to saleMoney.
     */
    private double saleMoney2;
    private double preYhMoney;
    private double jyMoney;
    private double realMoney;
    private double szMoney;
    private double scale;
    /**
     * Held as a long, so ids beyond the int range fit without truncation.
     */
    private long supplierId;
    private int recordCount;
    /**
     * Like the counts below, this value is only stored; no range check is made on set.
     */
    private int colorRes;
    private int totalCount;
    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public double getJyMoney() {
        return jyMoney;
    }

    public void setJyMoney(double jyMoney) {
        this.jyMoney = jyMoney;
    }

    public double getPreYhMoney() {
        return preYhMoney;
    }

    public void setPreYhMoney(double preYhMoney) {
        this.preYhMoney = preYhMoney;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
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

    public double getSaleMoney2() {
        return saleMoney2;
    }

    public void setSaleMoney2(double saleMoney2) {
        this.saleMoney2 = saleMoney2;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public double getSzMoney() {
        return szMoney;
    }

    public void setSzMoney(double szMoney) {
        this.szMoney = szMoney;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
