/*
 * Serves as a base for items that can be picked in a supply flow. It adds image, supply mode,
 * prices, counts, weights and selection flags to what MqttOptData holds. ProductTemplate extends
 * it and overrides the image and supply-mode accessors, so for templates those two values go to
 * ProductTemplate's fields. Several fields are excluded from fastjson output, and Jackson ignores
 * unknown properties on input.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.common.bean.MqttOptData;

import java.io.Serializable;

/**
 * 可选中的供货项目数据对象封装
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectableSupplyItem extends MqttOptData implements Serializable {

    private String imageUrl;
    private Integer supplyMode;
    /**
     * Weight and package prices are kept apart and both serialized; no rule here ties either one
     * to supplyMode.
     */
    private Double supplyWeightPrice;
    private Double supplyPackagePrice;
    /**
     * supplyPrice, supplyCount, tempTotalPrice and didData are working values that fastjson
     * excludes. Nothing here derives tempTotalPrice from price and count, so it holds only what a
     * caller sets.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double supplyPrice;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double supplyCount;
    private Double supplyWeight;
    private Double supplyPackageCount;

    /**
     * Primitive booleans default to false, so a new item starts with both selection flags off.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private boolean isSel;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempTotalPrice;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Boolean didData;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private boolean isSupplySel;

    public Boolean getDidData() {
        return didData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getSupplyCount() {
        return supplyCount;
    }

    public Integer getSupplyMode() {
        return supplyMode;
    }

    public Double getSupplyPackageCount() {
        return supplyPackageCount;
    }

    public Double getSupplyPackagePrice() {
        return supplyPackagePrice;
    }

    public Double getSupplyPrice() {
        return supplyPrice;
    }

    public Double getSupplyWeight() {
        return supplyWeight;
    }

    public Double getSupplyWeightPrice() {
        return supplyWeightPrice;
    }

    public Double getTempTotalPrice() {
        return tempTotalPrice;
    }

    public boolean isSel() {
        return isSel;
    }

    public boolean isSupplySel() {
        return isSupplySel;
    }

    public void setDidData(Boolean didData) {
        this.didData = didData;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Assigns the field directly; the bean property name derived from isSel() and setSel is sel.
     */
    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setSupplyCount(Double supplyCount) {
        this.supplyCount = supplyCount;
    }

    public void setSupplyMode(Integer supplyMode) {
        this.supplyMode = supplyMode;
    }

    public void setSupplyPackageCount(Double supplyPackageCount) {
        this.supplyPackageCount = supplyPackageCount;
    }

    public void setSupplyPackagePrice(Double supplyPackagePrice) {
        this.supplyPackagePrice = supplyPackagePrice;
    }

    public void setSupplyPrice(Double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setSupplySel(boolean supplySel) {
        isSupplySel = supplySel;
    }

    public void setSupplyWeight(Double supplyWeight) {
        this.supplyWeight = supplyWeight;
    }

    public void setSupplyWeightPrice(Double supplyWeightPrice) {
        this.supplyWeightPrice = supplyWeightPrice;
    }

    public void setTempTotalPrice(Double tempTotalPrice) {
        this.tempTotalPrice = tempTotalPrice;
    }
}
