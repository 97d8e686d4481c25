/*
 * Sums up sales for one id and product name: total real money, discount, total count and weight,
 * plus supplier and batch details and an image URL. The money and totals are primitive doubles
 * that read 0 when unset, while supplyMode is an Integer that can stay null. Jackson fills it
 * through the setters and ignores unknown JSON properties, and it is Serializable.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleSummary implements Serializable {
    /**
     * 1 ID和产品名称保存
     */
    private String id;
    private String productName;
    /**
     * 2 销售实际价格保存
     */
    private double totalRealMoney;
    /**
     * A primitive double, so a missing discount reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double preYhMoney;
    /**
     * 3 供应商和批次信息
     */
    private String supplierName;
    /**
     * Integer unlike the other numbers, so null can mean no supply mode was given; the code gives
     * no meaning to its values.
     */
    private Integer supplyMode;
    private String supplyBatchCode;
    private String supplyCarNo;
    /**
     * 4 公共属性与字段
     */
    private String imageUrl;
    /**
     * Both totals are doubles, so counts can hold fractions, for example 2.5.
     */
    private double totalCount;
    private double totalWeight;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPreYhMoney() {
        return preYhMoney;
    }

    public String getProductName() {
        return productName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    public String getSupplyCarNo() {
        return supplyCarNo;
    }

    /**
     * May return null; unboxing it into an int throws NullPointerException.
     */
    public Integer getSupplyMode() {
        return supplyMode;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public double getTotalRealMoney() {
        return totalRealMoney;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPreYhMoney(double preYhMoney) {
        this.preYhMoney = preYhMoney;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    public void setSupplyCarNo(String supplyCarNo) {
        this.supplyCarNo = supplyCarNo;
    }

    public void setSupplyMode(Integer supplyMode) {
        this.supplyMode = supplyMode;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Stores the value as given; no code here checks it against preYhMoney or the totals.
     */
    public void setTotalRealMoney(double totalRealMoney) {
        this.totalRealMoney = totalRealMoney;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }
}
