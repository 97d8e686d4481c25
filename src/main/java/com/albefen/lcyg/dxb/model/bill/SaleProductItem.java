/*
 * Holds one product line of a bill as a mutable bean, adding sale, cost and fee figures for the
 * line to what it inherits from SelectableSupplyItem. Jackson skips unknown properties when
 * reading it. Fields marked with fastjson's serialize=false are still read by fastjson but left
 * out of its output. Getters for most Double and Integer fields pass the field to NullableValues
 * with a zero default, while getUnitDxFee, getPx and the String getters return the stored value
 * directly.
 */
package com.albefen.lcyg.dxb.model.bill;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.product.bean.SelectableSupplyItem;

import java.io.Serializable;

/**
 * The fastjson annotations below have no effect on Jackson, so Jackson output still includes
 * fields that fastjson leaves out, such as xjId and productName.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleProductItem extends SelectableSupplyItem implements Serializable {

    /**
     * Carries no annotation, so both Jackson and fastjson read and write it.
     */
    private String id;

    //小计id
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String xjId;

    //本次代销金额
    private Double saleMoney;

    //本次代销数量
    private Double saleCount;

    //本次代销重量
    private Double saleWeight;

    //成本价
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double primeMoney;

    //本次代销总成本金额
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double packagePrimeMoney;

    //商品ID
    private String productId;

    //名称
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String productName;

    //本次代销总金额
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double packageSaleMoney;

    //本次代销总数量
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double packageSaleCount;

    /**
     * Unlike the Double figures, this Integer is read back through intOrDefault with 0 as the
     * fallback.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Integer packageSaleOrderCount;

    /**
     * Only a string key; no reference to a bill object is kept, so keeping it in step with the
     * bill that lists this item is up to the caller.
     */
    private String supplyBalanceId;

    //排序
    private Integer px;

    /**
     * Left out of fastjson output and read back through intOrDefault with a default of 0, like
     * packageSaleOrderCount.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Integer saleOrderCount;

    /**
     * Left out of fastjson output; the getter returns the raw value, which is null until set.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplyBatchCode;

    //代销费
    private Double dxMoney;

    //标准单品代销费
    private Double unitDxFee;

    /**
     * Left out of fastjson output but still accepted on input, and returned as stored.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String carNo;

    /**
     * Left out of fastjson output; nothing in this class fills it from other fields.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplierName;

    public String getCarNo() {
        return carNo;
    }

    public Double getDxMoney() {
        // Passes 0D as the default. For an item whose dxMoney was never set, this getter goes
        // through NullableValues, while getUnitDxFee on the same item returns null because it
        // reads its field directly.
        return NullableValues.valueOrDefault(dxMoney, 0D);
    }

    public String getId() {
        return id;
    }

    public Double getPackagePrimeMoney() {
        return NullableValues.valueOrDefault(packagePrimeMoney, 0D);
    }

    public Double getPackageSaleCount() {
        return NullableValues.valueOrDefault(packageSaleCount, 0D);
    }

    public Double getPackageSaleMoney() {
        return NullableValues.valueOrDefault(packageSaleMoney, 0D);
    }

    public Integer getPackageSaleOrderCount() {
        // Uses intOrDefault rather than valueOrDefault because the field is an Integer, with 0 as
        // the fallback.
        return NullableValues.intOrDefault(packageSaleOrderCount, 0);
    }

    public Double getPrimeMoney() {
        return NullableValues.valueOrDefault(primeMoney, 0D);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getPx() {
        // Returns the raw Integer, so code that sorts by px and unboxes it throws
        // NullPointerException for items whose px is null.
        return px;
    }

    public Double getSaleCount() {
        return NullableValues.valueOrDefault(saleCount, 0D);
    }

    public Double getSaleMoney() {
        return NullableValues.valueOrDefault(saleMoney, 0D);
    }

    public Integer getSaleOrderCount() {
        return NullableValues.intOrDefault(saleOrderCount, 0);
    }

    public Double getSaleWeight() {
        return NullableValues.valueOrDefault(saleWeight, 0D);
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplyBalanceId() {
        return supplyBalanceId;
    }

    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    public Double getUnitDxFee() {
        // Unlike getDxMoney, no default is applied here, so a caller that unboxes this to double
        // throws NullPointerException when the fee is unset.
        return unitDxFee;
    }

    public String getXjId() {
        // xjId is read from fastjson input but never written back out by fastjson.
        return xjId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setDxMoney(Double dxMoney) {
        // Null can be stored here; the zero default is applied only when getDxMoney reads the
        // field, so the field itself stays null.
        this.dxMoney = dxMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackagePrimeMoney(Double packagePrimeMoney) {
        this.packagePrimeMoney = packagePrimeMoney;
    }

    public void setPackageSaleCount(Double packageSaleCount) {
        this.packageSaleCount = packageSaleCount;
    }

    public void setPackageSaleMoney(Double packageSaleMoney) {
        this.packageSaleMoney = packageSaleMoney;
    }

    public void setPackageSaleOrderCount(Integer packageSaleOrderCount) {
        this.packageSaleOrderCount = packageSaleOrderCount;
    }

    public void setPrimeMoney(Double primeMoney) {
        this.primeMoney = primeMoney;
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

    public void setSaleCount(Double saleCount) {
        this.saleCount = saleCount;
    }

    public void setSaleMoney(Double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setSaleOrderCount(Integer saleOrderCount) {
        this.saleOrderCount = saleOrderCount;
    }

    public void setSaleWeight(Double saleWeight) {
        this.saleWeight = saleWeight;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplyBalanceId(String supplyBalanceId) {
        this.supplyBalanceId = supplyBalanceId;
    }

    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    public void setUnitDxFee(Double unitDxFee) {
        this.unitDxFee = unitDxFee;
    }

    public void setXjId(String xjId) {
        this.xjId = xjId;
    }
}
