/*
 * Holds one stock count and its product lines, which the save, list and detail presenters pass
 * around as JSON. When fastjson writes the object, it skips every field marked serialize=false, so
 * only inventoryCode, description, batchCount, productCount and productList go out. When Jackson
 * reads the object, it ignores unknown properties, so extra fields in a reply do not stop parsing.
 * The class is a plain mutable bean with no checks: each accessor reads or writes its field
 * directly, and any field may be null.
 */
package com.albefen.lcyg.dxb.inventory.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 盘库表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Inventory implements Serializable{
    /**
     * Left out of fastjson output, so serialized JSON never carries the id.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String id;
    private String inventoryCode;
    private String description;
    private Integer batchCount;
    private Integer productCount; //盘库品规数量
    /**
     * InventorySaveCallback loops over this list without a null check, so an Inventory that is
     * saved, and the one the server returns, both need a non-null list.
     */
    private List<InventoryProduct> productList;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double inventoryMoney;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Date createdTime;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String createdUser;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplierId;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplierName;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplierCode;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String employeeName;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String employeeCode;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double YkCount; //盈亏件数
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double YkWeight; //盈亏重量
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Long createdTimestamp;

    /**
     * No-argument constructor, so JSON binding can create an instance before it calls the setters.
     */
    public Inventory() {
    }

    public Integer getBatchCount() {
        return batchCount;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public Long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getDescription() {
        return description;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getId() {
        return id;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public Double getInventoryMoney() {
        return inventoryMoney;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public List<InventoryProduct> getProductList() {
        return productList;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Double getYkCount() {
        return YkCount;
    }

    public Double getYkWeight() {
        return YkWeight;
    }

    public void setBatchCount(Integer batchCount) {
        this.batchCount = batchCount;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public void setInventoryMoney(Double inventoryMoney) {
        this.inventoryMoney = inventoryMoney;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductList(List<InventoryProduct> productList) {
        this.productList = productList;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setYkCount(Double ykCount) {
        // The parameter is lowercase and the field is uppercase, so this assignment reaches the
        // field without needing this.
        YkCount = ykCount;
    }

    public void setYkWeight(Double ykWeight) {
        YkWeight = ykWeight;
    }

    @Override
    public String toString() {
        // Prints productList through each InventoryProduct's toString. That class does not
        // override toString, so each line shows only its class name and hash code.
        return "Inventory{" +
                "id=" + id +
                ", inventoryCode='" + inventoryCode + '\'' +
                ", description='" + description + '\'' +
                ", batchCount=" + batchCount +
                ", productCount=" + productCount +
                ", productList=" + productList +
                ", inventoryMoney=" + inventoryMoney +
                ", createdTime=" + createdTime +
                ", createdUser=" + createdUser +
                ", supplierId=" + supplierId +
                ", supplierName='" + supplierName + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", employeeName='" + employeeName + '\'' +
                ", employeeCode='" + employeeCode + '\'' +
                ", YkCount=" + YkCount +
                ", YkWeight=" + YkWeight +
                '}';
    }
}
