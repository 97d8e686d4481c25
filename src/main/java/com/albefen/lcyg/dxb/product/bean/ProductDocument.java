/*
 * Carries a product together with the details of one document it appears on, including the sold
 * items as SaleProductItem objects. It extends Product, and the class annotation makes Jackson
 * skip any JSON property that has no matching setter instead of failing.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.model.bill.SaleProductItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 产品详情附加单据信息封装对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDocument extends Product implements Serializable {

    private String documentType;
    private Double hsMoney;
    private String supplierName;
    private String produceAddress;
    private String carNo;
    private String supplyBatchCode;
    private Double saleWeight;
    private Date createdTime;
    private List<SaleProductItem> productList;

    public String getCarNo() {
        return carNo;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getDocumentType() {
        return documentType;
    }

    public Double getHsMoney() {
        return hsMoney;
    }

    public String getProduceAddress() {
        return produceAddress;
    }

    public List<SaleProductItem> getProductList() {
        return productList;
    }

    /**
     * The three overriding pairs for sale weight, supplier name and batch code use this class's
     * own fields. Code that holds this object as a Product therefore reads and writes these
     * fields, not whatever Product's own versions use.
     */
    @Override
    public Double getSaleWeight() {
        return saleWeight;
    }

    @Override
    public String getSupplierName() {
        return supplierName;
    }

    @Override
    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setHsMoney(Double hsMoney) {
        this.hsMoney = hsMoney;
    }

    public void setProduceAddress(String produceAddress) {
        this.produceAddress = produceAddress;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show up here.
     */
    public void setProductList(List<SaleProductItem> productList) {
        this.productList = productList;
    }

    @Override
    public void setSaleWeight(Double saleWeight) {
        this.saleWeight = saleWeight;
    }

    @Override
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    @Override
    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }
}
