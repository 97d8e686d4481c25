/*
 * One product line of a stock count, kept in Inventory's productList. When fastjson writes the
 * object, only productId, inventoryBefore and inventoryAfter are included; the other fields can be
 * read from replies but are not sent back. InventorySaveCallback pairs local lines with returned
 * ones by productId, so that value serves as the key within a list.
 */
package com.albefen.lcyg.dxb.inventory.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 盘库品规表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryProduct implements Serializable {
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String id; //唯一标识
    /**
     * Key for pairing lines in InventorySaveCallback. If two lines in a reply share a productId,
     * its map keeps only the later one.
     */
    private String productId; //产品ID
    /**
     * The stock before and after the count are the figures that go out with a save, together with
     * productId.
     */
    private Double inventoryBefore; //盘库前库存
    private Double inventoryAfter; //盘库后库存

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String inventoryId; //盘库表ID
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double inventoryCount; //盘库量
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String productCode; //产品编码
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String productName; //产品名称
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Integer px;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Integer supplyMode; //供应方式
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double inventoryMoney; //盘库金额
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplyCarNo; //供应车号
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplyBatchCode; //供应批次号
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double productCostPrice;

    /**
     * No-argument constructor, needed by JSON binding to create each line before setting its
     * fields.
     */
    public InventoryProduct() {
    }

    public String getId() {
        return id;
    }

    public Double getInventoryAfter() {
        return inventoryAfter;
    }

    public Double getInventoryBefore() {
        return inventoryBefore;
    }

    public Double getInventoryCount() {
        return inventoryCount;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public Double getInventoryMoney() {
        return inventoryMoney;
    }

    public String getProductCode() {
        return productCode;
    }

    public Double getProductCostPrice() {
        return productCostPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getPx() {
        return px;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryAfter(Double inventoryAfter) {
        this.inventoryAfter = inventoryAfter;
    }

    public void setInventoryBefore(Double inventoryBefore) {
        this.inventoryBefore = inventoryBefore;
    }

    public void setInventoryCount(Double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setInventoryMoney(Double inventoryMoney) {
        this.inventoryMoney = inventoryMoney;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCostPrice(Double productCostPrice) {
        this.productCostPrice = productCostPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPx(Integer px) {
        this.px = px;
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
}
