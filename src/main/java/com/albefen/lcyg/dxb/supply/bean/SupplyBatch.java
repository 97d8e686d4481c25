/*
 * Holds one supply batch both as an ObjectBox entity stored locally and as a JSON bean extending
 * MqttOptData. SupplyBatchCursor writes it to the store, and SupplyBatchInfo describes its
 * properties and its Supplier relation.
 */
package com.albefen.lcyg.dxb.supply.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.common.bean.MqttOptData;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import java.io.Serializable;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyBatch extends MqttOptData implements Serializable {

    /**
     * The local ObjectBox key, left out of fastjson output. A put with 0 stores a new object and
     * writes the assigned key back here.
     */
    @JSONField(serialize = false)
    private long innerId;

    /**
     * Link to a Supplier whose target key is stored as the supplierToOneId property; it is
     * excluded from fastjson output.
     */
    @JSONField(serialize = false)
    public ToOne<Supplier> supplierToOne = new ToOne<>(this, SupplyBatchInfo.supplierToOne);

    /**
     * A string identifier kept apart from innerId, which is the value ObjectBox uses as the key.
     */
    private String id;

    private String batchCode;

    private String supplierId;

    private String supplyCode;

    private String carNo;

    private Boolean didData;

    private Integer  state;

    public String getBatchCode() {
        return batchCode;
    }

    public String getId() {
        return id;
    }

    public String getCarNo() {
        return carNo;
    }

    public Boolean getDidData() {
        return didData;
    }

    public Integer getState() {
        return state;
    }

    public long getInnerId() {
        return innerId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setDidData(Boolean didData) {
        this.didData = didData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    /**
     * Set by SupplyBatchCursor after each put. It is transient, so Java serialization skips it.
     */
    transient BoxStore __boxStore;
}
