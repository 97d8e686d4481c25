/*
 * Holds one payment type's label, money amount, share ratio and color resource string as a
 * serializable value object, and Jackson skips unknown properties when reading it.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 支付方式比例类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayTypeShare implements Serializable {

    private String payType;
    private double money;
    /**
     * Stays at 0.0 when the three-argument constructor is used, until setScale is called; nothing
     * here derives it from money.
     */
    private double scale;
    /**
     * A String here, while Sale and SaleCategoryStat keep colorRes as an int.
     */
    private String colorRes;

    public PayTypeShare(String payType, double money, String colorRes) {
        this.payType = payType;
        this.money = money;
        this.colorRes = colorRes;
    }

    public PayTypeShare(String payType, double money, double scale, String colorRes) {
        this.payType = payType;
        this.money = money;
        this.scale = scale;
        this.colorRes = colorRes;
    }

    public String getColorRes() {
        return colorRes;
    }

    public double getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }

    public double getScale() {
        return scale;
    }

    public void setColorRes(String colorRes) {
        this.colorRes = colorRes;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }
}
