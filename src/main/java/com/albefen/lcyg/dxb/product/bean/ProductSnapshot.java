/*
 * Holds a subset of a product's data: identity, naming, origin, specification, package link,
 * image, weight and package prices, sale mode and enable flag. It is a plain bean whose accessors
 * only read and assign fields, with no checks or derived values, so any field may be null. Only
 * the pinyin field carries a fastjson annotation.
 */
package com.albefen.lcyg.dxb.product.bean;

import java.io.Serializable;

/**
 * 产品部分信息封装对象
 */
public class ProductSnapshot implements Serializable {

    private String id;
    private String productName;
    /**
     * Excluded from fastjson serialization, so JSON written by fastjson omits it; the getter and
     * setter still expose it to other code.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String pinyin;
    private String firstAddress;
    private String secondAddress;
    private String produceAddress;
    private String productSpec;
    private String shelfLife;
    private String productPackageId;
    private String imageUrl;
    /**
     * Both prices are kept side by side, and nothing here picks one according to saleMode.
     */
    private Double weightPrice;
    private Double packagePrice;
    /**
     * Boxed, so an unset mode is null rather than 0; unboxing it without a null check throws
     * NullPointerException.
     */
    private Integer saleMode;
    /**
     * Three-state: true, false, or null when never set.
     */
    private Boolean enableFlag;

    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getPackagePrice() {
        return packagePrice;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getProduceAddress() {
        return produceAddress;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPackageId() {
        return productPackageId;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public Integer getSaleMode() {
        return saleMode;
    }

    public String getSecondAddress() {
        return secondAddress;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public Double getWeightPrice() {
        return weightPrice;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPackagePrice(Double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setProduceAddress(String produceAddress) {
        this.produceAddress = produceAddress;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPackageId(String productPackageId) {
        this.productPackageId = productPackageId;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    public void setSecondAddress(String secondAddress) {
        this.secondAddress = secondAddress;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public void setWeightPrice(Double weightPrice) {
        this.weightPrice = weightPrice;
    }
}
