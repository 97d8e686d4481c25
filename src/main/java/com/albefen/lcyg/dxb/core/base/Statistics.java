/*
 * Aggregate figures for a list screen, filled by Jackson from a reply: stock, supply, sales,
 * expense, debt and accounting totals plus record counts. Unknown JSON keys are ignored, and every
 * field is a boxed Double, Integer or Long, so a key missing from the reply leaves its field null.
 * Only getItemCount and getRecordCount replace the raw field, by passing it to NullableValues with
 * a fallback of 0; every other getter returns the field unchanged. SimpleListDataBaseActivity
 * substitutes a new Statistics when a page arrives without one, so there every field starts null.
 */
package com.albefen.lcyg.dxb.core.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Statistics implements Serializable {

    /**
     * Read through getItemCount, which never returns this field directly but always routes it
     * through NullableValues.intOrDefault with 0.
     */
    private Integer itemCount;
    /**
     * 库存数量
     */
    private Double inventoryCount;

    /**
     * 库存重量
     */
    private Double inventoryWeight;

    /**
     * 成本金额
     */
    private Double inventoryMoney;

    /**
     * 供货数量
     */
    private Double supplyCount;

    /**
     * 供货重量
     */
    private Double supplyWeight;

    /**
     * 进货金额
     */
    private Double supplyMoney;

    /**
     * 供货记录数
     */
    private Integer supplyRecordCount;


    /**
     * 销售数量
     */
    private Double saleCount;

    /**
     * 销售所花成本
     */
    private Double primeMoney;

    /**
     * 销售利润
     */
    private Double profit;

    /**
     * 销售重量
     */
    private Double saleWeight;

    /**
     * 销售金额
     */
    private Double saleMoney;

    /**
     * No total in this class is derived from the sale or supply amounts; each holds only what the
     * reply or a setter put there.
     */
    private Double totalMoney;

    /**
     * Its accessors are named getSaleMoney2 and setSaleMoney2, so under Jackson's default
     * visibility, which detects the public accessors and not this private field, the JSON key is
     * saleMoney2; the capital S of the field name does not reach the JSON.
     */
    private Double SaleMoney2;

    /**
     * 销售记录数
     */
    private Integer saleRecordCount;

    /**
     * 销售优惠金额
     */
    private Double payDiscountMoney;

    /**
     * 销售实收金额
     */
    private Double realMoney;

    /**
     * 支出金额
     */
    private Double expenseMoney;

    /**
     * 客户欠款
     */
    private Double debtMoney;

    private Double szMoney;

    /**
     * 收入款合计
     */
    private Double incomeMoney;

    /**
     * 毛利
     */
    private Double mlMoney;

    private Double dxMoney;

    private Double jyMoney;

    /**
     * totalProfit and profit are separate fields with separate accessors; neither is computed from
     * the other.
     */
    private Double totalProfit;
    /**
     * 盈亏
     */
    private Double profitLoss;

    private Double preYhMoney;

    /**
     * The only Long among the counts, while itemCount, totalCount and the record counts are
     * Integer, so arithmetic mixing them widens to long.
     */
    private Long recordCount;

    /**
     * 核算数
     */
    private Integer hsRecordCount;

    private Double payMoney;

    private Double qkMoney;

    private Double depositMoney;


    /**
     * 核算款合计
     */
    private Double hsMoney;

    private Double totalCost;

    private Double totalRealMoney;

    /**
     * 合计数
     */
    private Integer totalCount;

    /**
     * Like every getter here except getItemCount and getRecordCount, returns the field as
     * deserialized, null when the reply lacked the key; unboxing that into a double throws
     * NullPointerException.
     */
    public Double getDebtMoney() {
        return debtMoney;
    }

    public Double getDepositMoney() {
        return depositMoney;
    }

    public Double getDxMoney() {
        return dxMoney;
    }

    public Double getExpenseMoney() {
        return expenseMoney;
    }

    public Double getHsMoney() {
        return hsMoney;
    }

    public Integer getHsRecordCount() {
        return hsRecordCount;
    }

    public Double getIncomeMoney() {
        return incomeMoney;
    }

    public Double getInventoryCount() {
        return inventoryCount;
    }

    public Double getInventoryMoney() {
        return inventoryMoney;
    }

    public Double getInventoryWeight() {
        return inventoryWeight;
    }

    /**
     * Even after setItemCount(null) or a reply without the key, callers still receive the value
     * from intOrDefault with the 0 fallback, not the null field.
     */
    public Integer getItemCount() {
        return NullableValues.intOrDefault(itemCount, 0);
    }

    public Double getJyMoney() {
        return jyMoney;
    }

    public Double getMlMoney() {
        return mlMoney;
    }

    public Double getPayDiscountMoney() {
        return payDiscountMoney;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public Double getPreYhMoney() {
        return preYhMoney;
    }

    public Double getPrimeMoney() {
        return primeMoney;
    }

    public Double getProfit() {
        return profit;
    }

    public Double getProfitLoss() {
        return profitLoss;
    }

    public Double getQkMoney() {
        return qkMoney;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    /**
     * Same pattern as getItemCount, with 0L because the field is a Long.
     */
    public Long getRecordCount() {
        return NullableValues.longOrDefault(recordCount, 0L);
    }

    public Double getSaleCount() {
        return saleCount;
    }

    public Double getSaleMoney() {
        return saleMoney;
    }

    public Double getSaleMoney2() {
        return SaleMoney2;
    }

    public Integer getSaleRecordCount() {
        return saleRecordCount;
    }

    public Double getSaleWeight() {
        return saleWeight;
    }

    public Double getSupplyCount() {
        return supplyCount;
    }

    public Double getSupplyMoney() {
        return supplyMoney;
    }

    public Integer getSupplyRecordCount() {
        return supplyRecordCount;
    }

    public Double getSupplyWeight() {
        return supplyWeight;
    }

    public Double getSzMoney() {
        return szMoney;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public Double getTotalRealMoney() {
        return totalRealMoney;
    }

    /**
     * Setters store the value as given, null included, with no sign or range check, so a negative
     * or NaN amount passes straight through to the getters.
     */
    public void setDebtMoney(Double debtMoney) {
        this.debtMoney = debtMoney;
    }

    public void setDepositMoney(Double depositMoney) {
        this.depositMoney = depositMoney;
    }

    public void setDxMoney(Double dxMoney) {
        this.dxMoney = dxMoney;
    }

    public void setExpenseMoney(Double expenseMoney) {
        this.expenseMoney = expenseMoney;
    }

    public void setHsMoney(Double hsMoney) {
        this.hsMoney = hsMoney;
    }

    public void setHsRecordCount(Integer hsRecordCount) {
        this.hsRecordCount = hsRecordCount;
    }

    public void setIncomeMoney(Double incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public void setInventoryCount(Double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setInventoryMoney(Double inventoryMoney) {
        this.inventoryMoney = inventoryMoney;
    }

    public void setInventoryWeight(Double inventoryWeight) {
        this.inventoryWeight = inventoryWeight;
    }

    /**
     * Storing null here does not reach callers of getItemCount, which still applies its fallback.
     */
    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setJyMoney(Double jyMoney) {
        this.jyMoney = jyMoney;
    }

    public void setMlMoney(Double mlMoney) {
        this.mlMoney = mlMoney;
    }

    public void setPayDiscountMoney(Double payDiscountMoney) {
        this.payDiscountMoney = payDiscountMoney;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPreYhMoney(Double preYhMoney) {
        this.preYhMoney = preYhMoney;
    }

    public void setPrimeMoney(Double primeMoney) {
        this.primeMoney = primeMoney;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setProfitLoss(Double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setQkMoney(Double qkMoney) {
        this.qkMoney = qkMoney;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public void setRecordCount(Long recordCount) {
        this.recordCount = recordCount;
    }

    public void setSaleCount(Double saleCount) {
        this.saleCount = saleCount;
    }

    public void setSaleMoney(Double saleMoney) {
        this.saleMoney = saleMoney;
    }

    /**
     * Writes SaleMoney2, not saleMoney; the two fields are independent of each other.
     */
    public void setSaleMoney2(Double saleMoney2) {
        this.SaleMoney2 = saleMoney2;
    }

    public void setSaleRecordCount(Integer saleRecordCount) {
        this.saleRecordCount = saleRecordCount;
    }

    public void setSaleWeight(Double saleWeight) {
        this.saleWeight = saleWeight;
    }

    public void setSupplyCount(Double supplyCount) {
        this.supplyCount = supplyCount;
    }

    public void setSupplyMoney(Double supplyMoney) {
        this.supplyMoney = supplyMoney;
    }

    public void setSupplyRecordCount(Integer supplyRecordCount) {
        this.supplyRecordCount = supplyRecordCount;
    }

    public void setSupplyWeight(Double supplyWeight) {
        this.supplyWeight = supplyWeight;
    }

    public void setSzMoney(Double szMoney) {
        this.szMoney = szMoney;
    }

    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalRealMoney(Double totalRealMoney) {
        this.totalRealMoney = totalRealMoney;
    }
}
