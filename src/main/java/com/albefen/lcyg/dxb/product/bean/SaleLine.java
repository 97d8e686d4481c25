/*
 * Holds one line of sales figures tied to a supplier, product, batch and vehicle, along with
 * supply, inventory, sale and money amounts. Every accessor only reads or assigns its field;
 * nothing is computed or checked, so totals and counts hold only what whoever fills the object
 * puts in. The class annotation makes Jackson skip JSON properties that have no setter instead of
 * failing.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 销售数据对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleLine implements Serializable {

    /**
     * The id is a String and may be null. No equals or hashCode is defined, so two lines with the
     * same id are still distinct objects.
     */
    private String id;
    private String supplierId;
    private String supplierName;
    private String productName;
    private String supplyBatchCode;
    private String carNo;
    /**
     * The only primitive field: it reads as 0 when never set, so a default position cannot be told
     * apart from an explicit 0.
     */
    private int position;

    /**
     * These amounts are boxed Doubles and stay null until set; arithmetic on them needs a null
     * check first, or unboxing throws NullPointerException.
     */
    private Double supplyWeight;
    private Double supplyPackageCount;
    private Integer supplyMode;
    private Double inventoryCount;
    private Double inventoryWeight;
    /**
     * Paired figures such as saleMoney and saleMoney2 are stored independently; setting one never
     * updates the other.
     */
    private Double saleCount;
    private Double saleMoney;
    private Double packageSaleMoney;
    private Double saleMoney2;
    private Double packageSaleMoney2;
    private Double saleWeight;
    private Double primeMoney;
    /**
     * Boxed Integer, null when unset, unlike position.
     */
    private Integer itemCount;
    private Double yhMoney;

    public String getCarNo() {
        return carNo;
    }

    public String getId() {
        return id;
    }

    public Double getInventoryCount() {
        return inventoryCount;
    }

    public Double getInventoryWeight() {
        return inventoryWeight;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public Double getPackageSaleMoney() {
        return packageSaleMoney;
    }

    public Double getPackageSaleMoney2() {
        return packageSaleMoney2;
    }

    public int getPosition() {
        return position;
    }

    public Double getPrimeMoney() {
        return primeMoney;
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

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplyBatchCode() {
        return supplyBatchCode;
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

    public Double getYhMoney() {
        return yhMoney;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryCount(Double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setInventoryWeight(Double inventoryWeight) {
        this.inventoryWeight = inventoryWeight;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setPackageSaleMoney(Double packageSaleMoney) {
        this.packageSaleMoney = packageSaleMoney;
    }

    public void setPackageSaleMoney2(Double packageSaleMoney2) {
        this.packageSaleMoney2 = packageSaleMoney2;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrimeMoney(Double primeMoney) {
        this.primeMoney = primeMoney;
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

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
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

    public void setYhMoney(Double yhMoney) {
        this.yhMoney = yhMoney;
    }
}
