/*
 * Totals for one payment mode: an amount, a second amount held in fszMoney, and an order count.
 * Jackson fills it through the no-arg constructor and setters. The primitive fields start at 0, so
 * a mode missing from the JSON reads as zero money and zero orders.
 */
package com.albefen.lcyg.dxb.vip.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Extra JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VipPayModeSummary implements Serializable {
    private String payMode;
    private double money;
    private double fszMoney;
    private int orderCount;

    public VipPayModeSummary() {
    }

    /**
     * Sets only the mode label; both amounts and the count stay at 0 until set.
     */
    public VipPayModeSummary(String payMode) {
        this.payMode = payMode;
    }

    public double getFszMoney() {
        return fszMoney;
    }

    public double getMoney() {
        return money;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setFszMoney(double fszMoney) {
        this.fszMoney = fszMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Prints payMode, money and orderCount only; fszMoney does not appear in the output.
     */
    @Override
    public String toString() {
        return "VipPayModeSummary{" +
                "payMode='" + payMode + '\'' +
                ", money=" + money +
                ", orderCount=" + orderCount +
                '}';
    }
}
