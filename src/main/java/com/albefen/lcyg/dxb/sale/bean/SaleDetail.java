/*
 * Flattens one sale line into a single row that joins sale-level values, such as saleCode,
 * vipName, employeeName and supplierName, with product values such as price, weight and count.
 * Every numeric field is a primitive, so unset amounts read as 0 rather than null. There are no
 * fastjson marks here, so all fields are written, and Jackson reads the row with unknown
 * properties ignored. No method computes one field from another, so totals such as realMoney are
 * only as consistent as the values the caller copies in.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 销售明细实体类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleDetail implements Serializable {

    /** 序号 */
    private int position;
    /** 销售单号 */
    private String saleCode;
    /** 销售ID */
    private String saleId;
    /** 建立时间 */
    private Date createdTime;
    /** 商品名称 */
    private String productName;
    /** 商品价格 */
    private double productPrice;
    /** 商品重量 */
    private double productWeight;
    /** 商品数量 */
    private double productCount;
    /** 销售模式 */
    private int saleMode;
    /** 单据类型 */
    private String documentType;
    /** 付款方式 */
    private String payModes;
    /** 总折扣金额 */
    private double totalDiscountMoney;
    /** 抹分金额 */
    private double preYhMoney;
    /** 实收金额 */
    private double realMoney;
    /** VIP名称 */
    private String vipName;
    /** 操作员名称 */
    private String employeeName;
    /** 供货商名称 */
    private String supplierName;
    /** 供货商车牌号 */
    private String supplyCarNo;
    /** 批次编号 */
    private String supplyBatchCode;

    //Setter或Getter ================================================================//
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
     * 获取 操作员名称。
     */
    public String getEmployeeName() {
        // Written by fastjson here, though Sale hides its employeeName.
        return employeeName;
    }

    /**
     * 设置 操作员名称。
     */
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    /**
     * 获取 供货商名称。
     */
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * 设置 供货商名称。
     */
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * 获取 序号。
     */
    public int getPosition() {
        // Kept as given; this class does not assign or check it.
        return position;
    }

    /**
     * 设置 序号。
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 获取 销售单号。
     */
    public String getSaleCode() {
        // The same saleCode and saleId pair may repeat across rows; nothing here enforces
        // uniqueness.
        return saleCode;
    }

    /**
     * 设置 销售单号。
     */
    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    /**
     * 获取 建立时间。
     */
    public Date getCreatedTime() {
        // Holds the Date reference as given, so later edits to that same Date object show up here.
        return createdTime;
    }

    /**
     * 设置 建立时间。
     */
    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * 获取 付款方式。
     */
    public String getPayModes() {
        // The same single String form as Sale.payModes.
        return payModes;
    }

    /**
     * 设置 付款方式。
     */
    public void setPayModes(String payModes) {
        this.payModes = payModes;
    }

    /**
     * 获取 销售ID。
     */
    public String getSaleId() {
        return saleId;
    }

    /**
     * 设置 销售ID。
     */
    public void setSaleId(String saleId) {
        this.saleId = saleId;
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
     * 获取 商品价格。
     */
    public double getProductPrice() {
        return productPrice;
    }

    /**
     * 设置 商品价格。
     */
    public void setProductPrice(double productPrice) {
        // The parameter is a primitive double, so passing SaleProduct.getProductPrice() when it
        // returns null unboxes and throws NullPointerException.
        this.productPrice = productPrice;
    }

    /**
     * 获取 商品重量。
     */
    public double getProductWeight() {
        return productWeight;
    }

    /**
     * 设置 商品重量。
     */
    public void setProductWeight(double productWeight) {
        this.productWeight = productWeight;
    }

    /**
     * 获取 商品数量。
     */
    public double getProductCount() {
        return productCount;
    }

    /**
     * 设置 商品数量。
     */
    public void setProductCount(double productCount) {
        this.productCount = productCount;
    }

    /**
     * 获取 总折扣金额。
     */
    public double getTotalDiscountMoney() {
        // Has no counterpart in SaleProduct or Sale; it holds only what the caller sets.
        return totalDiscountMoney;
    }

    /**
     * 设置 总折扣金额。
     */
    public void setTotalDiscountMoney(double totalDiscountMoney) {
        this.totalDiscountMoney = totalDiscountMoney;
    }

    /**
     * 获取 实收金额。
     */
    public double getRealMoney() {
        // Not derived from price, count, discount or preYhMoney; the class stores it unchanged.
        return realMoney;
    }

    /**
     * 设置 实收金额。
     */
    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    /**
     * 获取 VIP名称。
     */
    public String getVipName() {
        return vipName;
    }

    /**
     * 设置 VIP名称。
     */
    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * 获取 车牌号
     */
    public String getSupplyCarNo() {
        // SaleProduct holds the same supplyCarNo and supplyBatchCode pair but hides it from
        // fastjson, while fastjson writes both here.
        return supplyCarNo;
    }

    /**
     * 设置 车牌号
     */
    public void setSupplyCarNo(String supplyCarNo) {
        this.supplyCarNo = supplyCarNo;
    }

    /**
     * 获取 批次编号
     */
    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    /**
     * 设置 批次编号
     */
    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    /**
     * 获取 抹分金额。
     */
    public double getPreYhMoney() {
        // A primitive here, so a missing value reads as 0.0, where SaleProduct's boxed field would
        // be null.
        return preYhMoney;
    }

    /**
     * 设置 抹分金额。
     */
    public void setPreYhMoney(double preYhMoney) {
        this.preYhMoney = preYhMoney;
    }

    /**
     * 获取 销售模式。
     */
    public int getSaleMode() {
        // An int, whereas SaleProduct.saleMode is an Integer, so copying a null one unboxes and
        // throws NullPointerException.
        return saleMode;
    }

    /**
     * 设置 销售模式。
     */
    public void setSaleMode(int saleMode) {
        this.saleMode = saleMode;
    }
}
