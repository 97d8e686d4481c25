/*
 * Serializable bean holding one VIP's account balance, day balance, balance-clear and share flags,
 * and three timestamps. Setters store whatever they receive, including null. Defaults for the two
 * Double amounts and the two Boolean flags are applied only on read, by getters that route through
 * NullableValues, while the String and Date getters return the fields as stored.
 */
package com.albefen.lcyg.dxb.vip.bean;

import com.albefen.lcyg.dxb.util.NullableValues;

import java.io.Serializable;
import java.util.Date;

public class VipAccount implements Serializable {

    private String id;

    private String vipCode;

    private String vipName;

    /**
     * Nullable on purpose: null means never set and is mapped to 0.0 only by getAccountBalance.
     */
    private Double accountBalance;

    private Boolean didBalanceClear;

    private Boolean isShareToday;

    private Double dayBalance;

    private Date dzStartTime;

    private Date dzEndTime;

    private Date lastBalanceClearTime;

    /**
     * Returns 0.0 when no balance was stored, so callers can add or compare without unboxing null.
     */
    public Double getAccountBalance() {
        return NullableValues.valueOrDefault(accountBalance, 0.0);
    }

    public Double getDayBalance() {
        return NullableValues.valueOrDefault(dayBalance, 0.0);
    }

    /**
     * A missing flag reads as true rather than false, so code that branches on this getter takes
     * the true path for records that never set it.
     */
    public Boolean getDidBalanceClear() {
        return NullableValues.booleanOrDefault(didBalanceClear, true);
    }

    public Date getDzEndTime() {
        return dzEndTime;
    }

    public Date getDzStartTime() {
        return dzStartTime;
    }

    public String getId() {
        return id;
    }

    public Date getLastBalanceClearTime() {
        return lastBalanceClearTime;
    }

    /**
     * Uses the same true default as getDidBalanceClear. Together with setShareToday, this exposes
     * the field isShareToday under the bean property name shareToday.
     */
    public Boolean getShareToday() {
        return NullableValues.booleanOrDefault(isShareToday, true);
    }

    public String getVipCode() {
        return vipCode;
    }

    public String getVipName() {
        return vipName;
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setDayBalance(Double dayBalance) {
        this.dayBalance = dayBalance;
    }

    public void setDidBalanceClear(Boolean didBalanceClear) {
        this.didBalanceClear = didBalanceClear;
    }

    public void setDzEndTime(Date dzEndTime) {
        this.dzEndTime = dzEndTime;
    }

    public void setDzStartTime(Date dzStartTime) {
        this.dzStartTime = dzStartTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastBalanceClearTime(Date lastBalanceClearTime) {
        this.lastBalanceClearTime = lastBalanceClearTime;
    }

    /**
     * Writes isShareToday; passing null makes getShareToday report true again.
     */
    public void setShareToday(Boolean shareToday) {
        isShareToday = shareToday;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

}
