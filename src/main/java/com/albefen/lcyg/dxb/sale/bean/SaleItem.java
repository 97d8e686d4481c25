/*
 * Holds one sale item read from JSON: supplier and product names, money, counts and weights for
 * sale, supply and inventory, an image URL, a supply mode, and the batch code and car number.
 * Jackson creates it with the no-argument constructor and fills it through the setters. Fields
 * absent from the JSON stay null and extra JSON properties are skipped. Each field has only a
 * plain getter and setter, and there is no logic tying the values together.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are ignored instead of making deserialization fail, so new server fields
 * do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleItem implements Serializable {

    private String id;
    private String supplierName;
    private String productName;
    /**
     * Numeric fields are boxed, so a value missing from the JSON stays null rather than 0. Callers
     * must check for null before unboxing, because auto-unboxing a null Double throws
     * NullPointerException.
     */
    private Double saleMoney;
    private Double saleCount;
    private Double supplyPackageCount;
    private Double packageSaleMoney;
    private Double saleWeight;
    private Double supplyWeight;
    private Double inventoryCount;
    private Double inventoryWeight;
    private String imageUrl;
    /**
     * The two "2" fields are separate stored values; nothing in this class derives them from
     * saleMoney or packageSaleMoney.
     */
    private Double saleMoney2;
    private Double packageSaleMoney2;
    /**
     * A boxed Integer, so an unset supply mode is null rather than 0.
     */
    private Integer supplyMode;
    private String supplyBatchCode;
    /**
     * The car number is kept as text exactly as received.
     */
    private String supplyCarNo;

    /**
     * Jackson needs this no-argument constructor to create the object before calling the setters.
     */
    public SaleItem() {

    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getPackageSaleMoney() {
        return packageSaleMoney;
    }

    public Double getPackageSaleMoney2() {
        return packageSaleMoney2;
    }

    public String getProductName() {
        return productName;
    }

    public Double getSaleCount() {
        return saleCount;
    }

    public Double getSaleMoney() {
        return saleMoney;
    }

    public Double getSaleMoney2() {
        return saleMoney2;
    }

    public Double getSaleWeight() {
        return saleWeight;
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

    public Integer getSupplyMode() {
        return supplyMode;
    }

    public Double getSupplyPackageCount() {
        return supplyPackageCount;
    }

    public Double getSupplyWeight() {
        return supplyWeight;
    }

    public Double getInventoryCount() {
        return inventoryCount;
    }

    public Double getInventoryWeight() {
        return inventoryWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPackageSaleMoney(Double packageSaleMoney) {
        this.packageSaleMoney = packageSaleMoney;
    }

    public void setPackageSaleMoney2(Double packageSaleMoney2) {
        this.packageSaleMoney2 = packageSaleMoney2;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSaleCount(Double saleCount) {
        this.saleCount = saleCount;
    }

    public void setSaleMoney(Double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setSaleMoney2(Double saleMoney2) {
        this.saleMoney2 = saleMoney2;
    }

    public void setSaleWeight(Double saleWeight) {
        this.saleWeight = saleWeight;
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

    public void setSupplyPackageCount(Double supplyPackageCount) {
        this.supplyPackageCount = supplyPackageCount;
    }

    public void setSupplyWeight(Double supplyWeight) {
        this.supplyWeight = supplyWeight;
    }

    public void setInventoryCount(Double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setInventoryWeight(Double inventoryWeight) {
        this.inventoryWeight = inventoryWeight;
    }
}
