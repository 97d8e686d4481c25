/*
 * Holds one member record as an ObjectBox entity that is also read from JSON, with unknown JSON
 * keys ignored by Jackson. Fields are reached through plain getters and setters, except that three
 * getters pass their field through a NullableValues helper with a default: 0.0 for accountBalance,
 * true for didBalanceClear and 0 for wechatCount. VipCursor.put reads the values through these
 * getters, writes the store-assigned key back through setInnerId, and stores neither
 * didBalanceClear nor wechatCount.
 */
package com.albefen.lcyg.dxb.vip.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.common.bean.MqttOptData;
import com.albefen.lcyg.dxb.util.NullableValues;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.Date;

/**
 * ignoreUnknown lets Jackson skip JSON keys that have no matching field instead of failing the
 * whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
public class Vip extends MqttOptData implements Serializable {

    /**
     * This string id is separate from innerId: VipCursor stores it as an ordinary string property,
     * while innerId is the numeric key the store assigns.
     */
    private String id;
    private String vipCode;
    private String vipName;
    private String pinyin;
    private String mobilePhone;
    private String tag;
    private String wechat;
    private String qq;
    private String address;
    private String email;
    private String telephone;
    private String description;
    /**
     * Starts as false, so a newly built Vip has its delFlag stored as 0 rather than left absent,
     * unless it is set to null first.
     */
    private Boolean delFlag = false;

    private Integer px;
    private Boolean allowCredit;// 是否允许赊账
    private Boolean allowOrder;
    private Double accountBalance;// 账户余额
    private Date firstCreditTime;
    private Date lastCreditTime;// 最后赊账日期
    private Date lastBoughtTime;
    private Double maxCredit;
    private Double totalBoughtMoney;
    private Double totalBoughtTimes;
    /**
     * The three serialize = false fields, didBalanceClear, wechatCount and innerId, are left out
     * when this object is written with fastjson.
     */
    @JSONField(serialize = false)
    private Boolean didBalanceClear;
    private Date lastBalanceClearTime;
    private Boolean didOrder;
    @JSONField(serialize = false)
    private Integer wechatCount;
    private Boolean enableFlag;
    @JSONField(serialize = false)
    private long innerId;

    /**
     * Callers and VipCursor receive the 0.0 default in place of a null field, so a cleared balance
     * reads the same as a zero one.
     */
    public Double getAccountBalance() {
        return NullableValues.valueOrDefault(accountBalance,0.0);
    }

    public String getAddress() {
        return address;
    }

    /**
     * Unlike the defaulted getters this can return null, and VipCursor then leaves allowCredit
     * unstored instead of writing false.
     */
    public Boolean getAllowCredit() {
        return allowCredit;
    }

    public Boolean getAllowOrder() {
        return allowOrder;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A never-set flag reads as true.
     */
    public Boolean getDidBalanceClear() {
        return NullableValues.booleanOrDefault(didBalanceClear,true);
    }

    public Boolean getDidOrder() {
        return didOrder;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public Date getFirstCreditTime() {
        return firstCreditTime;
    }

    public String getId() {
        return id;
    }

    public long getInnerId() {
        return innerId;
    }

    public Date getLastBalanceClearTime() {
        return lastBalanceClearTime;
    }

    public Date getLastBoughtTime() {
        return lastBoughtTime;
    }

    public Date getLastCreditTime() {
        return lastCreditTime;
    }

    public Double getMaxCredit() {
        return maxCredit;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public Integer getPx() {
        return px;
    }

    public String getQq() {
        return qq;
    }

    public String getTag() {
        return tag;
    }

    public String getTelephone() {
        return telephone;
    }

    public Double getTotalBoughtMoney() {
        return totalBoughtMoney;
    }

    public Double getTotalBoughtTimes() {
        return totalBoughtTimes;
    }

    public String getVipCode() {
        return vipCode;
    }

    public String getVipName() {
        return vipName;
    }

    public String getWechat() {
        return wechat;
    }

    public Integer getWechatCount() {
        return NullableValues.intOrDefault(wechatCount,0);
    }

    /**
     * Accepts null; the getter then supplies 0.0.
     */
    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowCredit(Boolean allowCredit) {
        this.allowCredit = allowCredit;
    }

    public void setAllowOrder(Boolean allowOrder) {
        this.allowOrder = allowOrder;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Passing null makes getDidBalanceClear report its default of true again.
     */
    public void setDidBalanceClear(Boolean didBalanceClear) {
        this.didBalanceClear = didBalanceClear;
    }

    public void setDidOrder(Boolean didOrder) {
        this.didOrder = didOrder;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setFirstCreditTime(Date firstCreditTime) {
        this.firstCreditTime = firstCreditTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set by VipCursor.put with the key the store assigned; changing it by hand changes which
     * stored object the next put replaces.
     */
    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public void setLastBalanceClearTime(Date lastBalanceClearTime) {
        this.lastBalanceClearTime = lastBalanceClearTime;
    }

    public void setLastBoughtTime(Date lastBoughtTime) {
        this.lastBoughtTime = lastBoughtTime;
    }

    public void setLastCreditTime(Date lastCreditTime) {
        this.lastCreditTime = lastCreditTime;
    }

    public void setMaxCredit(Double maxCredit) {
        this.maxCredit = maxCredit;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTotalBoughtMoney(Double totalBoughtMoney) {
        this.totalBoughtMoney = totalBoughtMoney;
    }

    public void setTotalBoughtTimes(Double totalBoughtTimes) {
        this.totalBoughtTimes = totalBoughtTimes;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWechatCount(Integer wechatCount) {
        this.wechatCount = wechatCount;
    }

}
