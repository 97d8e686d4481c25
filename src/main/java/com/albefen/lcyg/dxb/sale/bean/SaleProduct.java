/*
 * Represents one product line of a sale with its price, count, weight and money amounts, plus
 * associated product, supplier, VIP and batch details. Jackson reads it with unknown properties
 * ignored. fastjson writes the ids, document type, amounts and saleMode, but drops createdTime and
 * every associated field. All values are boxed and stay null when unset; only getSupplyBatchState
 * substitutes a fallback, so callers must handle null when unboxing the others.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.io.Serializable;
import java.util.Date;

/**
 * 销售数据 产品 实体类。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleProduct implements Serializable {

    //ID ====================================================================//
    private String id;

    //基础属性 ================================================================//
    /** 销售ID */
    private String saleId;
    /** 商品ID */
    private String productId;
    /** 供货商ID */
    private String supplierId;
    /** 单据类型 */
    private String documentType;
    /** 商品价格 */
    private Double productPrice;
    /** 商品数量 */
    private Double productCount;
    /** 商品重量 */
    private Double productWeight;
    /** 销售总金额 */
    private Double saleMoney;
    /** 抹分金额 */
    private Double preYhMoney;
    /** 实收金额 */
    private Double realMoney;
    /** 毛利润 */
    private Double mlMoney;
    /** 销售模式 */
    private Integer saleMode;
    /** 建立时间 */
    @JSONField(serialize = false)
    private Date createdTime;

    //关联对象 ================================================================//
    /** 商品代码 */
    @JSONField(serialize = false)
    private String productCode;
    /** 商品名称 */
    @JSONField(serialize = false)
    private String productName;
    /** 供货商名称 */
    @JSONField(serialize = false)
    private String supplierName;
    /** VIP名称 */
    @JSONField(serialize = false)
    private String vipName;
    /** 供应商车牌号 */
    @JSONField(serialize = false)
    private String supplyCarNo;
    /** 供应商批次编号 */
    @JSONField(serialize = false)
    private String supplyBatchCode;
    /** 供应商批次状态 */
    @JSONField(serialize = false)
    private Integer supplyBatchState;

    //Setter或Getter ================================================================//
    /**
     * 获取 供应商批次状态，为空时为 NORMAL
     */
    public Integer getSupplyBatchState() {
        // Hands the field and DocState.NORMAL.code() to NullableValues.intOrDefault, so the
        // fallback follows whatever code the DocState enum gives NORMAL rather than a literal.
        return NullableValues.intOrDefault(supplyBatchState, DocState.NORMAL.code());
    }

    /**
     * 设置 供应商批次状态
     */
    public void setSupplyBatchState(Integer supplyBatchState) {
        // Stores null as given; only the getter applies the DocState fallback.
        this.supplyBatchState = supplyBatchState;
    }

    /**
     * 获取 供应商车牌号
     */
    public String getSupplyCarNo() {
        // Hidden from fastjson here, while SaleDetail's supplyCarNo is written.
        return supplyCarNo;
    }

    /**
     * 设置 供应商车牌号
     */
    public void setSupplyCarNo(String supplyCarNo) {
        this.supplyCarNo = supplyCarNo;
    }

    /**
     * 获取 供应商批次编号
     */
    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    /**
     * 设置 供应商批次编号
     */
    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    /**
     * 获取 VIP名称
     */
    public String getVipName() {
        // Hidden from fastjson like the other associated names.
        return vipName;
    }

    /**
     * 设置 VIP名称
     */
    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * 获取 ID。
     */
    public String getId() {
        // Written by fastjson; no code here generates or checks it.
        return id;
    }

    /**
     * 设置 ID。
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取 销售ID。
     */
    public String getSaleId() {
        // Nothing here checks that this matches the id of the Sale whose productList holds this
        // item.
        return saleId;
    }

    /**
     * 设置 销售ID。
     */
    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    /**
     * 获取 商品ID。
     */
    public String getProductId() {
        return productId;
    }

    /**
     * 设置 商品ID。
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * 获取 供应商ID。
     */
    public String getSupplierId() {
        // supplierId is also on Sale; the two are set separately and never compared.
        return supplierId;
    }

    /**
     * 设置 供应商ID。
     */
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * 获取 单据类型。
     */
    public String getDocumentType() {
        return documentType;
    }

    /**
     * 设置 单据类型。
     */
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    /**
     * 获取 商品价格。
     */
    public Double getProductPrice() {
        // Boxed and written by fastjson; unboxing a null price, for example into
        // SaleDetail.setProductPrice, throws NullPointerException.
        return productPrice;
    }

    /**
     * 设置 商品价格。
     */
    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * 获取 商品数量。
     */
    public Double getProductCount() {
        // productCount and productWeight are separate boxed fields, both written by fastjson;
        // nothing here derives one from the other or from saleMode.
        return productCount;
    }

    /**
     * 设置 商品数量。
     */
    public void setProductCount(Double productCount) {
        this.productCount = productCount;
    }

    /**
     * 获取 商品重量。
     */
    public Double getProductWeight() {
        return productWeight;
    }

    /**
     * 设置 商品重量。
     */
    public void setProductWeight(Double productWeight) {
        this.productWeight = productWeight;
    }

    /**
     * 获取 抹分金额。
     */
    public Double getPreYhMoney() {
        // Written by fastjson here, whereas Sale marks its preYhMoney serialize = false.
        return preYhMoney;
    }

    /**
     * 设置 抹分金额。
     */
    public void setPreYhMoney(Double preYhMoney) {
        this.preYhMoney = preYhMoney;
    }

    /**
     * 获取 销售总金额。
     */
    public Double getSaleMoney() {
        // Not computed from price times count or weight; with price 5.0 and count 2.0 this still
        // returns whatever setSaleMoney stored, even null.
        return saleMoney;
    }

    /**
     * 设置 销售总金额。
     */
    public void setSaleMoney(Double saleMoney) {
        this.saleMoney = saleMoney;
    }

    /**
     * 获取 实收金额。
     */
    public Double getRealMoney() {
        // Like saleMoney, stored as given; no relation to preYhMoney or saleMoney is enforced.
        return realMoney;
    }

    /**
     * 设置 实收金额。
     */
    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    /**
     * 获取 毛利润。
     */
    public Double getMlMoney() {
        // fastjson writes mlMoney for both Sale and SaleProduct.
        return mlMoney;
    }

    /**
     * 设置 毛利润。
     */
    public void setMlMoney(Double mlMoney) {
        this.mlMoney = mlMoney;
    }

    /**
     * 获取 销售模式。
     */
    public Integer getSaleMode() {
        // An Integer here and an int in SaleDetail, so copying a null across unboxes and throws
        // NullPointerException.
        return saleMode;
    }

    /**
     * 设置 销售模式。
     */
    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    /**
     * 获取 建立时间。
     */
    public Date getCreatedTime() {
        // The only base-property field hidden from fastjson; Jackson still reads and writes it.
        return createdTime;
    }

    /**
     * 设置 建立时间。
     */
    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * 获取 商品代码。
     */
    public String getProductCode() {
        // productCode and productName are left out of fastjson output, so a fastjson payload
        // carries productId but neither of these.
        return productCode;
    }

    /**
     * 设置 商品代码。
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * 获取 商品名称。
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 设置 商品名称。
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * 获取 供应商名称。
     */
    public String getSupplierName() {
        // Hidden from fastjson, while SaleDetail writes its supplierName.
        return supplierName;
    }

    /**
     * 设置 供应商名称。
     */
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
