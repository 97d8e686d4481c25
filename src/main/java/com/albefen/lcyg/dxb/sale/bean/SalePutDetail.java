/*
 * Defines one line of a SalePut, stored in ObjectBox and read from JSON. A line holds a price,
 * count, weight and total, plus modes and batch state, and the string ids of its product,
 * template, supplier and supply batch. It also holds the batch code and car number. Four relation
 * objects point to the owning SalePut, the Supplier, the Product and the ProductTemplate.
 * SalePutDetailCursor persists all of these values, saves any new relation targets first, and
 * writes the assigned id back through setId.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import java.io.Serializable;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class SalePutDetail implements Serializable {

    /**
     * Transient and unpersisted; SalePutDetailCursor sets it after a put so the relations can load
     * their targets.
     */
    transient BoxStore __boxStore;

    /**
     * 0 means not yet stored; the put assigns an id and writes it back through setId.
     */
    private long id;
    /**
     * Primitive doubles, so a value missing from the JSON becomes 0 rather than null.
     */
    private double tempSalePrice;
    private double tempSaleCount;
    private double tempSaleWeight;
    private double tempPreYhMoney;
    private double tempTotalPrice;

    /**
     * Stored as plain ints; this class gives no meaning to the values.
     */
    private int supplyMode;
    private int saleMode;
    private int batchState;
    /**
     * String ids are plain columns, kept apart from the relation target ids; nothing here keeps a
     * productId and its productToOne target consistent.
     */
    private String productId;
    private String productTemplateId;
    private String supplierId;
    private String supplyBatchId;
    private String batchCode;
    private String carNo;

    /**
     * The link to the owning sale; the cursor saves an unsaved SalePut target before writing this
     * row.
     */
    public ToOne<SalePut> salePutToOne=new ToOne<>(this,SalePutDetailEntityInfo.salePutToOne);

    /**
     * Each relation is built with this owner and its relation info, so the cursor can save a new
     * target and store its id.
     */
    public ToOne<Supplier> supplierToOne=new ToOne<>(this,SalePutDetailEntityInfo.supplierToOne);

    public ToOne<Product> productToOne=new ToOne<>(this,SalePutDetailEntityInfo.productToOne);

    public ToOne<ProductTemplate> productTemplateToOne=new ToOne<>(this,SalePutDetailEntityInfo.productTemplateToOne);


    /**
     * Only the default constructor exists, and both Jackson and ObjectBox create instances through
     * it.
     */
    public String getBatchCode() {
        return batchCode;
    }

    public int getBatchState() {
        return batchState;
    }

    public String getCarNo() {
        return carNo;
    }

    public long getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductTemplateId() {
        return productTemplateId;
    }

    public int getSaleMode() {
        return saleMode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplyBatchId() {
        return supplyBatchId;
    }

    public int getSupplyMode() {
        return supplyMode;
    }

    public double getTempPreYhMoney() {
        return tempPreYhMoney;
    }

    public double getTempSaleCount() {
        return tempSaleCount;
    }

    public double getTempSalePrice() {
        return tempSalePrice;
    }

    public double getTempSaleWeight() {
        return tempSaleWeight;
    }

    public double getTempTotalPrice() {
        return tempTotalPrice;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setBatchState(int batchState) {
        this.batchState = batchState;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductTemplateId(String productTemplateId) {
        this.productTemplateId = productTemplateId;
    }

    public void setSaleMode(int saleMode) {
        this.saleMode = saleMode;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplyBatchId(String supplyBatchId) {
        this.supplyBatchId = supplyBatchId;
    }

    public void setSupplyMode(int supplyMode) {
        this.supplyMode = supplyMode;
    }

    public void setTempPreYhMoney(double tempPreYhMoney) {
        this.tempPreYhMoney = tempPreYhMoney;
    }

    public void setTempSaleCount(double tempSaleCount) {
        this.tempSaleCount = tempSaleCount;
    }

    public void setTempSalePrice(double tempSalePrice) {
        this.tempSalePrice = tempSalePrice;
    }

    public void setTempSaleWeight(double tempSaleWeight) {
        this.tempSaleWeight = tempSaleWeight;
    }

    public void setTempTotalPrice(double tempTotalPrice) {
        this.tempTotalPrice = tempTotalPrice;
    }
}
