/*
 * Holds one supplier record that ObjectBox stores and that is also moved as JSON. The fastjson and
 * Jackson annotations control which fields go into JSON, while SupplierInfo and SupplierCursor
 * decide which fields reach the database. Plain getters and setters carry the state. Three getters
 * pass their stored value to NullableValues along with a default argument. SupplierCursor.put
 * reads through the getters rather than the fields, so accountBalance is stored as
 * getAccountBalance returns it, and innerId is the ObjectBox key that put writes back after each
 * store.
 */
package com.albefen.lcyg.dxb.supplier.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.common.bean.MqttOptData;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.Date;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class Supplier extends MqttOptData implements Serializable {

    /**
     * Business key string, separate from innerId; SupplierCursor writes it under store property id
     * 23 and skips it when it is null.
     */
    private String id;
    private String supplierCode;
    private String supplierName;
    private Integer px;
    private String pinyin;
    private Double accountBalance;
    private Integer totalSuppliedTimes;
    private Double totalDxMoney;
    private String mobilePhone;
    private String tag;
    private String wechat;
    private String qq;
    private String address;
    private String email;
    private String telephone;
    private String description;
    /**
     * Fields marked serialize = false are left out when fastjson writes this object as JSON,
     * though fastjson can still fill them when reading JSON.
     */
    @JSONField(serialize = false)
    private Date lastSuppliedTime;
    @JSONField(serialize = false)
    private Boolean delFlag = false;
    private Boolean enableFlag;

    @JSONField(serialize = false)
    private Boolean didBalanceClear;
    @JSONField(serialize = false)
    private Date lastBalanceClearTime;

    /**
     * ObjectBox key, declared as the id property in SupplierInfo; it is 0 on a new instance, and
     * SupplierCursor.put passes it as the key and then overwrites it with the id the store
     * returns.
     */
    @JSONField(serialize = false)
    private long innerId;

    /**
     * choiceProduct, disableProduct, productCount and wechatCount have no SupplierInfo property,
     * so they exist only on this object and are never put to the store.
     */
    @JSONField(serialize = false)
    private int choiceProduct = 0;

    @JSONField(serialize = false)
    private int disableProduct = 0;

    @JSONField(serialize = false)
    private long productCount = 0;

    @JSONField(serialize = false)
    private Integer wechatCount;

    public Double getAccountBalance() {
        // Passes 0D as the default argument to NullableValues.valueOrDefault; because put calls
        // this getter, its accountBalanceId null check sees this result rather than the raw field.
        return NullableValues.valueOrDefault(accountBalance, 0D);
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getChoiceProduct() {
        return choiceProduct;
    }

    public void setChoiceProduct(int choiceProduct) {
        this.choiceProduct = choiceProduct;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getDidBalanceClear() {
        // Uses true as the default argument to NullableValues.booleanOrDefault; didBalanceClear is
        // not a SupplierInfo property, so the store never holds it.
        return NullableValues.booleanOrDefault(didBalanceClear, true);
    }

    public void setDidBalanceClear(Boolean didBalanceClear) {
        this.didBalanceClear = didBalanceClear;
    }

    public int getDisableProduct() {
        return disableProduct;
    }

    public void setDisableProduct(int disableProduct) {
        this.disableProduct = disableProduct;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getInnerId() {
        return innerId;
    }

    /**
     * SupplierCursor.put calls this with the key returned by its final collect call.
     */
    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public Date getLastBalanceClearTime() {
        return lastBalanceClearTime;
    }

    public void setLastBalanceClearTime(Date lastBalanceClearTime) {
        this.lastBalanceClearTime = lastBalanceClearTime;
    }

    public Date getLastSuppliedTime() {
        return lastSuppliedTime;
    }

    public void setLastSuppliedTime(Date lastSuppliedTime) {
        this.lastSuppliedTime = lastSuppliedTime;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public long getProductCount() {
        return productCount;
    }

    public void setProductCount(long productCount) {
        this.productCount = productCount;
    }

    public Integer getPx() {
        return px;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Double getTotalDxMoney() {
        return totalDxMoney;
    }

    public void setTotalDxMoney(Double totalDxMoney) {
        this.totalDxMoney = totalDxMoney;
    }

    public Integer getTotalSuppliedTimes() {
        return totalSuppliedTimes;
    }

    public void setTotalSuppliedTimes(Integer totalSuppliedTimes) {
        this.totalSuppliedTimes = totalSuppliedTimes;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public Integer getWechatCount() {
        // Passes wechatCount with 0 as the default argument to NullableValues.intOrDefault.
        return NullableValues.intOrDefault(wechatCount, 0);
    }

    public void setWechatCount(Integer wechatCount) {
        this.wechatCount = wechatCount;
    }

    @Override
    public String toString() {
        return "Supplier{" +
                "id=" + id +
                ", supplierCode='" + supplierCode + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", px=" + px +
                ", pinyin='" + pinyin + '\'' +
                ", accountBalance=" + accountBalance +
                ", totalSuppliedTimes=" + totalSuppliedTimes +
                ", totalDxMoney=" + totalDxMoney +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", tag='" + tag + '\'' +
                ", wechat='" + wechat + '\'' +
                ", qq='" + qq + '\'' +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", telephone='" + telephone + '\'' +
                ", description='" + description + '\'' +
                ", lastSuppliedTime=" + lastSuppliedTime +
                ", delFlag=" + delFlag +
                ", enableFlag=" + enableFlag +
                ", choiceProduct=" + choiceProduct +
                '}';
    }
}
