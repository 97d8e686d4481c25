/*
 * Holds one product package, an id and a name, as an ObjectBox entity built on MqttOptData.
 * ProductPackageCursor stores innerId, id and the name, but not delFlag.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.common.bean.MqttOptData;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

/**
 * 商品包装实体类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
public class ProductPackage extends MqttOptData implements Serializable {
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private long innerId;
    /**
     * 商品包装id
     */
    private String id;
    /**
     * 商品包装名称
     */
    private String productPackageName;

    /**
     * Starts as false and is hidden from fastjson output; ProductPackageCursor.put writes no
     * column for it.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Boolean delFlag = false;

    public long getInnerId() {
        return innerId;
    }

    /**
     * ProductPackageCursor.put calls this with the id the store returns.
     */
    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductPackageName() {
        return productPackageName;
    }

    public void setProductPackageName(String productPackageName) {
        this.productPackageName = productPackageName;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }
}
