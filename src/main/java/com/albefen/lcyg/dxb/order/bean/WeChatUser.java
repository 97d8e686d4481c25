/*
 * Holds one user record as a plain bean that Jackson fills from JSON and that Java serialization
 * can copy. Apart from the getter and setter pairs, the class contains only a toString that prints
 * every field. Every field is a reference type, so any value absent from the input stays null. The
 * record carries two sets of linked fields, one for vip values and one for supplier values, next
 * to the user's own fields.
 */
package com.albefen.lcyg.dxb.order.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * Unknown JSON keys are skipped instead of failing the read, so input carrying extra fields still
 * maps onto the fields present here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeChatUser implements Serializable {
    /**
     * id and wechatId are separate values, and nothing in this class ties one to the other.
     */
    private String id;
    private String wechatId;
    private String nickName;
    private String aliasName;
    /**
     * No date format is declared, so both Date fields are parsed by whatever date handling the
     * ObjectMapper in use has.
     */
    private Date createdTime;
    private Date updatedTime;
    private String openId;
    private String vipCode;
    private String vipName;
    private String address;
    private String vipId;
    private String vipWechatId;
    /**
     * Boolean and Integer wrappers keep absent values as null rather than false or 0. Unboxing
     * getShowPrice, getEnableFlag or getState straight into a primitive therefore throws
     * NullPointerException on such records.
     */
    private Boolean showPrice;
    private Boolean enableFlag;
    private Integer state;
    private String supplierCode;
    private String supplierName;
    private String supplierWechatId;
    private String supplierId;

    /**
     * Jackson derives the JSON keys from these accessor names under its default bean naming. For
     * example, setVipWechatId binds the key vipWechatId, so renaming an accessor changes the key
     * it reads or writes.
     */
    public String getAddress() {
        return address;
    }

    public String getAliasName() {
        return aliasName;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    /**
     * Named get rather than is, and Jackson accepts this form for a Boolean wrapper, so the key
     * stays enableFlag.
     */
    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public Boolean getShowPrice() {
        return showPrice;
    }

    public Integer getState() {
        return state;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierWechatId() {
        return supplierWechatId;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public String getVipCode() {
        return vipCode;
    }

    public String getVipId() {
        return vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipWechatId() {
        return vipWechatId;
    }

    public String getWechatId() {
        return wechatId;
    }

    /**
     * The setters store whatever they are given without checks, including null.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierWechatId(String supplierWechatId) {
        this.supplierWechatId = supplierWechatId;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipWechatId(String vipWechatId) {
        this.vipWechatId = vipWechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    /**
     * Dates print through Date.toString, and a null field prints as null. A quoted string field
     * that is null shows as 'null', which looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "WeChatUser{" +
                "id='" + id + '\'' +
                ", wechatId='" + wechatId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", aliasName='" + aliasName + '\'' +
                ", createdTime=" + createdTime +
                ", updatedTime=" + updatedTime +
                ", openId='" + openId + '\'' +
                ", vipCode='" + vipCode + '\'' +
                ", vipName='" + vipName + '\'' +
                ", address='" + address + '\'' +
                ", vipId=" + vipId +
                ", vipWechatId='" + vipWechatId + '\'' +
                ", showPrice=" + showPrice +
                ", enableFlag=" + enableFlag +
                ", state=" + state +
                ", supplierCode='" + supplierCode + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", supplierWechatId='" + supplierWechatId + '\'' +
                ", supplierId=" + supplierId +
                '}';
    }
}
