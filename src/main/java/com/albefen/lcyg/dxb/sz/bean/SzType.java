/*
 * Defines a pay type that is stored as an ObjectBox entity and sent as JSON, and it inherits the
 * members of MqttOptData. innerId is the local store key and is kept out of fastjson output. id,
 * szTypeCode, szTypeName and enableFlag are the data written both to JSON and, by
 * SzTypeCursor.put, to the store.
 */
package com.albefen.lcyg.dxb.sz.bean;

import com.alibaba.fastjson.annotation.JSONField;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.albefen.lcyg.dxb.common.bean.MqttOptData;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class SzType extends MqttOptData implements Serializable {
    // ObjectBox主键
    @JSONField(serialize = false)
    private long innerId;
    private String id;
    // 类型编码
    private String szTypeCode;
    // 类型名称
    private String szTypeName;
    // 删除标识
    @JSONField(serialize = false)
    private Boolean delFlag = false;
    // 启用标识
    private Boolean enableFlag;

    /**
     * delFlag starts as false, is excluded from fastjson output, and is not among the values
     * SzTypeCursor.put writes to the store.
     */
    public Boolean getDelFlag() {
        return delFlag;
    }

    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public String getId() {
        return id;
    }

    public long getInnerId() {
        return innerId;
    }

    public String getSzTypeCode() {
        return szTypeCode;
    }

    public String getSzTypeName() {
        return szTypeName;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public void setSzTypeCode(String szTypeCode) {
        this.szTypeCode = szTypeCode;
    }

    public void setSzTypeName(String szTypeName) {
        this.szTypeName = szTypeName;
    }
}
