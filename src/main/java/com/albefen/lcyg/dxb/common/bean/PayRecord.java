/*
 * Holds one payment entry as read from JSON by Jackson, with plain getters and setters and a
 * toString for logging. No logic ties the fields together.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * Unknown JSON keys are skipped instead of failing the parse, so extra fields in the input do no
 * harm.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayRecord implements Serializable {

    /**
     * Every field is a boxed type, so a key missing from the JSON stays null. Unboxing money,
     * multiPay, px or state into a primitive without a null check throws NullPointerException.
     */
    private Date createdTime;
    private String documentType;
    private String id;
    private Double money;
    private Boolean multiPay;
    private String orderId;
    private String payMode;
    private Integer px;
    private Integer state;

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getId() {
        return id;
    }

    public Double getMoney() {
        return money;
    }

    public Boolean getMultiPay() {
        return multiPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayMode() {
        return payMode;
    }

    public Integer getPx() {
        return px;
    }

    public Integer getState() {
        return state;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setMultiPay(Boolean multiPay) {
        this.multiPay = multiPay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Labels the record Pay and quotes only documentType and payMode. A null field prints as
        // the word null; for example, an unset money gives money=null.
        return "Pay{" +
                "id=" + id +
                ", px=" + px +
                ", orderId=" + orderId +
                ", documentType='" + documentType + '\'' +
                ", multiPay=" + multiPay +
                ", state=" + state +
                ", payMode='" + payMode + '\'' +
                ", money=" + money +
                ", createdTime=" + createdTime +
                '}';
    }
}
